/*
 * Refreshes whichever page the fragment's view pager currently shows. It looks up that page
 * through the adapter and calls the `refreshList` overload that fits its type, passing `goals`, a
 * progress model or nothing. Any other page type is left untouched.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

internal class ShowDialogEnterWeightManuallyRefresher(private val outer: ShowDialogEnterWeightManuallyRunnable) : Runnable {
    override fun run() {
        // The branches are tested in order and only the first type match runs. `currentItem!!`
        // throws if the view pager is null.
        if (outer.fragment.adapter?.getItem(outer.fragment.viewPager?.currentItem!!) is FragmentHome) {
          (outer.fragment.adapter?.getItem(outer.fragment.viewPager?.currentItem!!) as FragmentHome).refreshList(outer.fragment.goals)
        } else if (outer.fragment.adapter?.getItem(outer.fragment.viewPager?.currentItem!!) is FragmentHomeBMI) {
            (outer.fragment.adapter?.getItem(outer.fragment.viewPager?.currentItem!!) as FragmentHomeBMI).refreshList(outer.fragment.goals)

        } else if (outer.fragment.adapter?.getItem(outer.fragment.viewPager?.currentItem!!) is FragmentBodyFat) {
            (outer.fragment.adapter?.getItem(outer.fragment.viewPager?.currentItem!!) as FragmentBodyFat).refreshList(outer.fragment.goals)

        } else if (outer.fragment.adapter?.getItem(outer.fragment.viewPager?.currentItem!!) is FragmentBodyWeight) {
            val fragmentBodyWeight = outer.fragment.adapter?.getItem(outer.fragment.viewPager?.currentItem!!) as FragmentBodyWeight
            // The progress model comes from the map using the tag of the tab at the same index as
            // the current page. If there is no entry for that tag, the `!!` on the next line
            // throws a NullPointerException.
            val progressModel =
                outer.fragment.itemListLinkedHashMap[outer.fragment.tabLayouts?.getTabAt(outer.fragment.viewPager?.currentItem!!)?.tag]
            fragmentBodyWeight.refreshList(progressModel!!.label, progressModel)
        }  else if (outer.fragment.adapter?.getItem(outer.fragment.viewPager?.currentItem!!) is FragmentBodyWeight) {
            val fragmentBodyWeight = outer.fragment.adapter?.getItem(outer.fragment.viewPager?.currentItem!!) as FragmentBodyWeight
            val progressModel =
                outer.fragment.itemListLinkedHashMap[outer.fragment.tabLayouts?.getTabAt(outer.fragment.viewPager?.currentItem!!)?.tag]
            fragmentBodyWeight.refreshList(progressModel!!.label, progressModel)
        }else if (outer.fragment.adapter?.getItem(outer.fragment.viewPager?.currentItem!!) is FragmentHydrationSummary) {
            (outer.fragment.adapter?.getItem(outer.fragment.viewPager?.currentItem!!) as FragmentHydrationSummary).refreshList()

        }
    }
}
