/*
 * Provides fragment pages for a pager from two lists kept parallel by index, where the fragment
 * and the title at one index belong to the same page. Fragments are shown in the order addFragment
 * was called, and getIndexOfTitle maps a title back to its tab position.
 */
package com.quavaRia.quavaRia.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class CommonFragmentAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {
    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }


    override fun getPageTitle(position: Int): CharSequence {
        return mFragmentTitleList[position]
    }

    fun getIndexOfTitle(title: String): Int {
        // Returns the first match when titles repeat, and -1 when the title was never added.
        return mFragmentTitleList.indexOf(title)
    }
}
