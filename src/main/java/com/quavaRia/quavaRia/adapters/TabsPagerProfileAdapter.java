/*
 * Supplies a three-page fragment pager for the profile area, showing profile, preferences and goal
 * fragments, with titles taken from the caller's array.
 */
package com.quavaRia.quavaRia.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quavaRia.quavaRia.ui.fragments.profile.MyGoalFragment;
import com.quavaRia.quavaRia.ui.fragments.profile.MyPreferencesFragment;
import com.quavaRia.quavaRia.ui.fragments.profile.ProfileFragment;

public class TabsPagerProfileAdapter extends FragmentPagerAdapter {

    final int PAGE_COUNT = 3;
    private CharSequence tabTitles[];
    private Fragment fragment;


    public TabsPagerProfileAdapter(FragmentManager fm, String[] tabTitles) {
        super(fm);
        this.tabTitles = tabTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment for that position yet. Each
        // call returns a newly built fragment, and positions outside 0 to 2 return null.
        switch (position) {
            case 0:
                return fragment = new ProfileFragment();
            case 1:
                return fragment = new MyPreferencesFragment();
            case 2:
                return fragment = new MyGoalFragment();
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws ArrayIndexOutOfBoundsException if the title array is shorter than the page count
        // of three.
        return tabTitles[position];
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

}
