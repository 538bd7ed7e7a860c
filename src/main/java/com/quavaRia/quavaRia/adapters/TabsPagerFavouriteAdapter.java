/*
 * Supplies a three-page fragment pager for the favourites area, with pages for full meals,
 * individual items and recipes. The hosting pager asks getItem for each page by index and getCount
 * fixes the number of pages at three. getPageTitle reads the array the caller passes in, so that
 * array needs at least three titles in page order.
 */
package com.quavaRia.quavaRia.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.FullMealsFragment;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.IndivedualItemFr;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.RecipeFragment;

public class TabsPagerFavouriteAdapter extends FragmentPagerAdapter {

    final int PAGE_COUNT = 3;
    private Fragment registeredFragments;
    private CharSequence tabTitles[];


    public TabsPagerFavouriteAdapter(FragmentManager fm, String[] tabTitles) {
        super(fm);
        this.tabTitles = tabTitles;
        registeredFragments = null;
    }

    @Override
    public Fragment getItem(int position) {

        // Each call builds a fresh fragment. Any index outside 0 to 2 falls back to a new
        // FullMealsFragment rather than null.
        switch (position) {

            case 0:
                return registeredFragments = new FullMealsFragment();
            case 1:
                return registeredFragments = new IndivedualItemFr();
            case 2:
                return registeredFragments = new RecipeFragment();
            default:
                return new FullMealsFragment();
        }
    }

    // Returns the page title for the top indicator
    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

}
