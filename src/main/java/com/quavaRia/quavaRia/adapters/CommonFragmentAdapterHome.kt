/*
 * Provides fragment pages for a pager from two lists kept parallel by index, so a page's fragment
 * and its title share one position. It extends FragmentPagerAdapter, which keeps visited page
 * fragments in the FragmentManager rather than destroying them. Pages appear in the order they
 * were added.
 */
package com.quavaRia.quavaRia.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CommonFragmentAdapterHome(manager: FragmentManager) :  FragmentPagerAdapter(manager) {
    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun addFragment(fragment: Fragment, title: String) {
        // Both lists must grow together, or getPageTitle would return a title that belongs to
        // another page.
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    fun addFragment(fragment: Fragment, title: String, index: Int) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mFragmentTitleList[position]
    }
}
