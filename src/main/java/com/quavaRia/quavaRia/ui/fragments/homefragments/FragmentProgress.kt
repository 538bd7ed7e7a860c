/*
 * Shows a swipeable set of progress pages, one per ScreenTypes value, with a scrollable tab strip
 * kept in step with a ViewPager. initUi fills an ordered map from screen type to label and child
 * fragment, and setupViewPager turns that map into adapter pages and tabs in the same order. Tab
 * taps, page swipes and EventBus string events all move the pager, and then setDataForGraph or
 * setDataForFragmentHydration refreshes the child fragment of the page that ends up shown. When
 * the stored "userPhase" preference is "0", only the first two pages (indexes 0 and 1) can be
 * reached, and later ones bring up the upgrade snackbar instead.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.app.basestructure.base.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.adapters.CommonFragmentAdapter
import com.quavaRia.quavaRia.databinding.FragmentProgressBinding
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity
import com.quavaRia.quavaRia.ui.fragments.progressfragments.FragmentBMIProgress
import com.quavaRia.quavaRia.ui.fragments.progressfragments.FragmentBodyFatProgress
import com.quavaRia.quavaRia.ui.fragments.progressfragments.FragmentBodyWeightProgress
import com.quavaRia.quavaRia.ui.fragments.progressfragments.FragmentHydrationProgress
import com.quavaRia.quavaRia.ui.fragments.progressfragments.FragmentStepsProgress
import com.quavaRia.quavaRia.ui.fragments.progressfragments.FragmentWeightProgress
import com.quavaRia.quavaRia.utils.AppUtils

import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentProgress : BaseFragment(), ViewPager.OnPageChangeListener {
    private lateinit var mFragmentProgresBinding: FragmentProgressBinding
    var adapter: CommonFragmentAdapter? = null
    private var screenTypes: ScreenTypes? = null
    /**
     * Insertion order sets both page order and tab order, for 18 pages from WEIGHT at index 0 to
     * RESTFULLNESS at index 17; each tab is tagged with its key so a tab can be mapped back to its
     * entry here.
     */
    private val itemListLinkedHashMap = LinkedHashMap<ScreenTypes, ProgressModel>()
    var viewPager: ViewPager? = null
    var tabLayouts: TabLayout? = null

    companion object {
        private const val EXTRA_SCREEN_TYPE = "extra_screen_type"

        /**
         * Stores the optional starting screen type as a Serializable argument, which
         * setupViewPager uses to choose the first page.
         */
        @JvmStatic
        fun newInstance(screenTypes: ScreenTypes): BaseFragment {
            val fragmentProgress = FragmentProgress()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_SCREEN_TYPE, screenTypes)
            fragmentProgress.arguments = bundle
            return fragmentProgress
        }
    }

    override fun getLayoutById(): Int {
        return R.layout.fragment_progress
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before the super call, so it is already set if the base class runs initUi from
        // there; setupViewPager reads it to choose the first page.
        screenTypes = arguments?.getSerializable(EXTRA_SCREEN_TYPE) as ScreenTypes?
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initUi() {
        mFragmentProgresBinding = viewDataBinding as FragmentProgressBinding
        viewPager = mFragmentProgresBinding.viewPagerHome
        mFragmentProgresBinding.ivHome.setOnClickListener {
            // Because this fragment is registered on the default bus while resumed, this post also
            // reaches its own onMessageEvent, where "tab0" falls into the branch that keeps the
            // current page.
            EventBus.getDefault().post("tab0")
        }
        // Each entry gets its own new fragment instance, and this insertion order fixes the page
        // indexes used elsewhere, such as index 4 being STEPS.
        itemListLinkedHashMap[ScreenTypes.WEIGHT] =
            ProgressModel(
                mContext.getString(R.string.weight).uppercase(Locale.getDefault()),
                FragmentWeightProgress(),
                ScreenTypes.WEIGHT
            )
        itemListLinkedHashMap[ScreenTypes.MOOD_TRACKER] =
            ProgressModel(
                mContext.getString(R.string.mood_tracker).uppercase(Locale.getDefault()),
                MoodProgressFragment(),
                ScreenTypes.MOOD_TRACKER
            )
        itemListLinkedHashMap[ScreenTypes.BODY_FAT] =
            ProgressModel(
                mContext.getString(R.string.body_fat).uppercase(Locale.getDefault()),
                FragmentBodyFatProgress(),
                ScreenTypes.BODY_FAT
            )
        itemListLinkedHashMap[ScreenTypes.BMI] =
            ProgressModel(
                mContext.getString(R.string.bmi_label).uppercase(),
                FragmentBMIProgress(),
                ScreenTypes.BMI
            )
        itemListLinkedHashMap[ScreenTypes.STEPS] =
            ProgressModel(
                mContext.getString(R.string.steps).uppercase(Locale.getDefault()),
                FragmentStepsProgress(),
                ScreenTypes.STEPS
            )
        itemListLinkedHashMap[ScreenTypes.WATER] =
            ProgressModel(
                mContext.getString(R.string.water).uppercase(Locale.getDefault()),
                FragmentHydrationProgress(),
                ScreenTypes.WATER
            )
        // Many screen types share the FragmentBodyWeightProgress class with separate instances;
        // the label passed later to refreshList is the only thing that tells them apart.
        itemListLinkedHashMap[ScreenTypes.TOTAL_LEAN_MASS_PERCENT] =
            ProgressModel(
                mContext.getString(R.string.total_lean_mass_1).uppercase(Locale.getDefault()),
                FragmentBodyWeightProgress(), ScreenTypes.TOTAL_LEAN_MASS_PERCENT
            )
        itemListLinkedHashMap[ScreenTypes.TOTAL_LEAN_MASS] =
            ProgressModel(
                mContext.getString(R.string.total_lean_mass).uppercase(Locale.getDefault()),
                FragmentBodyWeightProgress(), ScreenTypes.TOTAL_LEAN_MASS
            )
        itemListLinkedHashMap[ScreenTypes.HYDRATION] =
            ProgressModel(
                mContext.getString(R.string.hydration).uppercase(Locale.getDefault()),
                FragmentBodyWeightProgress(), ScreenTypes.HYDRATION
            )
        itemListLinkedHashMap[ScreenTypes.WAIST] =
            ProgressModel(
                mContext.getString(R.string.waist).uppercase(Locale.getDefault()),
                FragmentBodyWeightProgress(), ScreenTypes.WAIST
            )

        itemListLinkedHashMap[ScreenTypes.ARMS] =
            ProgressModel(
                mContext.getString(R.string.arms).uppercase(Locale.getDefault()),
                FragmentBodyWeightProgress(), ScreenTypes.ARMS
            )
        itemListLinkedHashMap[ScreenTypes.HIP] =
            ProgressModel(
                mContext.getString(R.string.hip).uppercase(Locale.getDefault()),
                FragmentBodyWeightProgress(), ScreenTypes.HIP
            )
        itemListLinkedHashMap[ScreenTypes.CHEST] =
            ProgressModel(
                mContext.getString(R.string.chest).uppercase(Locale.getDefault()),
                FragmentBodyWeightProgress(), ScreenTypes.CHEST
            )
        itemListLinkedHashMap[ScreenTypes.THIGH] =
            ProgressModel(
                mContext.getString(R.string.thigh).uppercase(Locale.getDefault()),
                FragmentBodyWeightProgress(), ScreenTypes.THIGH
            )
        itemListLinkedHashMap[ScreenTypes.NECK] =
            ProgressModel(
                mContext.getString(R.string.neck).uppercase(Locale.getDefault()),
                FragmentBodyWeightProgress(), ScreenTypes.NECK
            )
        itemListLinkedHashMap[ScreenTypes.THORAX] =
            ProgressModel(
                mContext.getString(R.string.throax).uppercase(Locale.getDefault()),
                FragmentBodyWeightProgress(), ScreenTypes.THORAX
            )

        itemListLinkedHashMap[ScreenTypes.SLEEP] =
            ProgressModel(
                mContext.getString(R.string.sleep).uppercase(Locale.getDefault()),
                FragmentBodyWeightProgress(), ScreenTypes.SLEEP
            )
        itemListLinkedHashMap[ScreenTypes.RESTFULLNESS] =
            ProgressModel(
                mContext.getString(R.string.restfullness).uppercase(Locale.getDefault()),
                FragmentBodyWeightProgress(), ScreenTypes.RESTFULLNESS
            )
        tabLayouts = mFragmentProgresBinding.tabLayout
        mFragmentProgresBinding.tabLayout.setTabTextColors(
            ContextCompat.getColor(mContext, R.color.edit_text_grey),
            ContextCompat.getColor(mContext, R.color.black)
        )
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        adapter = CommonFragmentAdapter(childFragmentManager)
        viewPager?.addOnPageChangeListener(this)
        // Both views were assigned from the binding just above, so the non-null assertions hold
        // when setup runs here.
        setupViewPager(viewPager!!, tabLayouts!!, itemListLinkedHashMap)
    }

    override fun onClick(v: View) {

    }

    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration happens only while resumed and is undone in onPause, so page-switch events
        // posted while this fragment is in the background are not received.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        (activity as MasterActivity).validateBottomText(2)
    }


    /**
     * Handles events on the main thread because it moves the pager. For example, "progress03"
     * opens index 4, which is STEPS. Matching ignores case, and any other non-empty string sets
     * the current item to itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        if (!TextUtils.isEmpty(event)) {
            if (event.equals("progress00", true)) {
                viewPager?.setCurrentItem(0)
            } else if (event.equals("progress01", true)) {
                viewPager?.setCurrentItem(1)
            } else if (event.equals("progress03", true)) {
                viewPager?.setCurrentItem(4)
            } else {
                viewPager?.apply { setCurrentItem(currentItem) }
            }
        }
    }

    /**
     * Pages are added to the adapter and tabs are added to the strip by two passes over the same
     * LinkedHashMap, so adapter index i and tab index i always point to the same entry.
     */
    private fun setupViewPager(
        viewPager: ViewPager,
        tabLayout: TabLayout,
        result: LinkedHashMap<ScreenTypes, ProgressModel>
    ) {
        for (entry in result.entries) {
            val progressModel = entry.value
            adapter?.addFragment(progressModel.baseFragment, progressModel.label)
        }
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        viewPager.adapter = this.adapter
        for (entry in result.entries) {
            val screenTypes = entry.key
            val progressModel = entry.value
            tabLayout.addTab(tabLayout.newTab().apply {
                tag = screenTypes
            }.setText(progressModel.label))
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The page model is found through the tag of the tab at the pager's current item
            // rather than through p0, so for a phase "0" user who taps BMI at index 3, tab 1 is
            // selected first (running this listener again and refreshing MOOD_TRACKER), and the
            // outer call then shows the upgrade snackbar.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                // Users in phase "0" may only open the first two tabs
                if (AppPreferences.getMIntance().getStringFromSharedPreferce("userPhase")
                        .equals("0", true)
                ) {
                    if (p0!!.position > 1) {
                        tabLayout.getTabAt(1)!!.select()
                    } else {
                        viewPager.setCurrentItem(p0.position)
                    }
                } else {
                    viewPager.setCurrentItem(p0!!.position)
                }
                // This check uses the tapped position, not the position after any redirect, so the
                // snackbar shows whenever a phase "0" user taps beyond index 1.
                if (p0.position > 1) {
                    if (!AppPreferences.getMIntance()
                            .getStringFromSharedPreferce("userPhase")
                            .equals("0", true)
                    ) {
                        val progressModel =
                            itemListLinkedHashMap[tabLayouts?.getTabAt(viewPager.currentItem)?.tag]
                        if (progressModel?.baseFragment is FragmentHydrationProgress) {
                            setDataForFragmentHydration(progressModel.label)
                        } else {
                            setDataForGraph(progressModel!!.label, p0.position)
                        }
                    } else {
                        activity?.apply {
                            AppUtils.showTSnackBar(
                                this,
                                mContext.getString(R.string.please_upgrade)
                            )
                        }
                    }
                } else {
                    val progressModel =
                        itemListLinkedHashMap[tabLayouts?.getTabAt(viewPager.currentItem)?.tag]
                    if (progressModel?.baseFragment is FragmentHydrationProgress) {
                        setDataForFragmentHydration(progressModel.label)
                    } else {
                        setDataForGraph(progressModel!!.label, p0.position)
                    }
                }
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

            override fun onTabReselected(p0: TabLayout.Tab?) {

            }
        })
        // With a starting type, the pager jumps to the page whose adapter title equals that type's
        // label, then the matching tab is selected 500 ms later through a Handler on the current
        // looper, which runs the tab listener again.
        if (screenTypes != null) {
            if (screenTypes == ScreenTypes.HYDRATION) {
                val progressModel =
                    itemListLinkedHashMap[screenTypes as ScreenTypes]
                viewPager.setCurrentItem(adapter!!.getIndexOfTitle(progressModel!!.label))
                // The hydration refresh runs only when the model's fragment really is a
                // FragmentHydrationProgress, since setDataForFragmentHydration casts the current
                // page to that class.
                if (progressModel.baseFragment is FragmentHydrationProgress) {
                    setDataForFragmentHydration(progressModel.label)
                }
                val tab: TabLayout.Tab? = tabLayouts!!.getTabAt(viewPager.currentItem)
                Handler().postDelayed({ tab!!.select() }, 500)
            } else {
                // A starting type with no map entry throws at the non-null assertion; the
                // exception is caught and printed, and the pager stays where it was.
                try {
                    screenTypes?.let {
                        val progressModel =
                            itemListLinkedHashMap[screenTypes as ScreenTypes]!!
                        viewPager.setCurrentItem(adapter!!.getIndexOfTitle(progressModel.label))
                        setDataForGraph(progressModel.label, viewPager.currentItem)
                        val tab: TabLayout.Tab? = tabLayouts!!.getTabAt(viewPager.currentItem)
                        Handler().postDelayed({ tab!!.select() }, 500)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // With no starting type, the first page in map order, WEIGHT, is shown and refreshed
            // right away.
            viewPager.setCurrentItem(0)
            val progressModel =
                itemListLinkedHashMap[tabLayouts?.getTabAt(viewPager.currentItem)?.tag]
            setDataForGraph(progressModel!!.label, viewPager.currentItem)
        }
    }

    /**
     * Casts the adapter item at the pager's current index, so it must only be called while a
     * FragmentHydrationProgress page is current, or the cast throws. The refresh with the given
     * label runs 200 ms later on the current looper.
     */
    private fun setDataForFragmentHydration(get: String) {
        val progress: FragmentHydrationProgress =
            adapter?.getItem(viewPager?.currentItem!!) as FragmentHydrationProgress
        Handler().postDelayed({ progress.refreshListStylist(get) }, 200)

    }


    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Selecting the matching tab runs onTabSelected, which moves the pager back to this position.
     * Setting the current item again does not fire this callback a second time, and selecting a
     * tab that is already selected counts as a reselect, which does nothing here, so the two
     * listeners do not call each other forever.
     */
    override fun onPageSelected(position: Int) {
        tabLayouts!!.getTabAt(position)!!.select()
        if (AppPreferences.getMIntance().getStringFromSharedPreferce("userPhase")
                .equals("0", true)
        ) {
            // Phase "0" users who swipe past index 1 are sent back to index 1, and the later check
            // still shows the upgrade snackbar for the original position.
            if (position > 1) {
                viewPager!!.setCurrentItem(1)
            } else {
                viewPager!!.setCurrentItem(position)
            }
        } else {
            viewPager!!.setCurrentItem(position)
        }

        if (position > 1) {
            if (!AppPreferences.getMIntance().getStringFromSharedPreferce("userPhase")
                    .equals("0", true)
            ) {
                val progressModel =
                    itemListLinkedHashMap[tabLayouts?.getTabAt(position)?.tag]
                if (progressModel?.baseFragment is FragmentHydrationProgress) {
                    setDataForFragmentHydration(progressModel.label)
                } else {
                    setDataForGraph(progressModel!!.label, position)
                }
            } else {
                activity?.apply {
                    AppUtils.showTSnackBar(
                        this,
                        mContext.getString(R.string.please_upgrade)
                    )
                }
            }
        } else {
            val progressModel =
                itemListLinkedHashMap[tabLayouts?.getTabAt(position)?.tag]
            if (progressModel?.baseFragment is FragmentHydrationProgress) {
                setDataForFragmentHydration(progressModel.label)
            } else {
                setDataForGraph(progressModel!!.label, position)
            }
        }

    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Finds the page's fragment through the tag of the tab at position and dispatches on its
     * class. FragmentWeightProgress refreshes without the label, the class shared by many screen
     * types gets the label to choose its data, and classes with no branch, such as
     * MoodProgressFragment, are left alone.
     */
    private fun setDataForGraph(get: String, position: Int) {
        when (val fragment =
            itemListLinkedHashMap[tabLayouts?.getTabAt(position)?.tag]?.baseFragment) {
            is FragmentWeightProgress -> {
                fragment.refreshList()
            }
            is FragmentStepsProgress -> {
                fragment.refreshList(get)
            }
            is FragmentHydrationProgress -> {
                setDataForFragmentHydration(get)
            }
            is FragmentBodyWeightProgress -> {
                fragment.refreshList(get)
            }
            is FragmentBMIProgress -> {
                fragment.refreshList(get)
            }
            else -> {
            }
        }
    }
}
