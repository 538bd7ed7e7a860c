/*
 * Supplies a three-page fragment pager for the journal screen, mapping its pages to meals and
 * supplements fragments and taking tab labels from the caller's array.
 */
package com.quavaRia.quavaRia.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quavaRia.quavaRia.ui.fragments.journalsframgment.MealsFragment;
import com.quavaRia.quavaRia.ui.fragments.journalsframgment.SupllementsFragment;

public class TabsPagerJournalAdapter extends FragmentPagerAdapter {

    final int PAGE_COUNT = 3;
    private CharSequence tabTitles[];
    private Fragment fragment;


    public TabsPagerJournalAdapter(FragmentManager fm, String[] tabTitles) {
        super(fm);
        this.tabTitles = tabTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 and 1 both get a new MealsFragment and position 2 gets a
        // SupllementsFragment. Any other index returns null.
        switch (position) {
            case 0:
                return fragment = new MealsFragment();
            case 1:
                return new MealsFragment();
            case 2:
                return fragment = new SupllementsFragment();
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes straight into the caller's array, so it must hold one title per page.
        return tabTitles[position];
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

}
