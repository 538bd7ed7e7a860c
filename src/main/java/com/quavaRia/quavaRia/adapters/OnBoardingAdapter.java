package com.quavaRia.quavaRia.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quavaRia.quavaRia.ui.fragments.onboarding.FragmentOnBoardingFirst;
import com.quavaRia.quavaRia.ui.fragments.onboarding.FragmentOnBoardingSecond;
import com.quavaRia.quavaRia.ui.fragments.onboarding.FragmentOnBoardingThird;

/**
 * The three onboarding pages, in order. Being a FragmentPagerAdapter, it tags each page
 * "android:switcher:" + pagerId + ":" + position, which OnBoardingActivity uses to find the
 * current page.
 */
public class OnBoardingAdapter extends FragmentPagerAdapter {

    private static final int PAGE_COUNT = 3;

    public OnBoardingAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new FragmentOnBoardingFirst();
            case 1:
                return new FragmentOnBoardingSecond();
            default:
                return new FragmentOnBoardingThird();
        }
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
