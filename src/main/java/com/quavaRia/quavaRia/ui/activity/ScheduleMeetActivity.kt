/*
 * Hosts the coach-selection screen. initUi shows an AvailableCoachs fragment in fragment_container
 * and routes bottom-bar taps to this activity's onClick. A tap records the chosen tab in the
 * shared AppConstants.FROM_PAGE_CLICK field, then returns to MasterActivity. Back presses pop
 * fragments until only AvailableCoachs remains, which then closes the screen. onBookedSlot ends
 * the screen with RESULT_OK.
 */
package com.quavaRia.quavaRia.ui.activity

import android.content.Intent
import android.view.View
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.constants.AppConstants
import com.quavaRia.quavaRia.databinding.ActivityScheduleMeetBinding
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity
import com.quavaRia.quavaRia.ui.fragments.schduleMeet.AvailableCoachs
import com.quavaRia.quavaRia.utils.FragmentTransactions

class ScheduleMeetActivity : BaseActivity() {

    private lateinit var binding: ActivityScheduleMeetBinding

    private lateinit var fragment: AvailableCoachs

    override fun initUi() {
        // The cast throws ClassCastException unless the base class bound an
        // ActivityScheduleMeetBinding.
        binding = viewBaseBinding as ActivityScheduleMeetBinding
        fragment =
            AvailableCoachs()

        FragmentTransactions.replaceFragmnet(
            this,
            fragment,
            "PERSONAL",
            R.id.fragment_container,
            true
        )

        setClickListeners();
    }

    private fun setClickListeners() {

        // Each bottom-bar view sends its click to onClick below, which tells them apart by id.
        binding.bottomBarLayout.llHomeView.setOnClickListener(this);
        binding.bottomBarLayout.llProgressView.setOnClickListener(this);
        binding.bottomBarLayout.llJournalView.setOnClickListener(this);
        binding.bottomBarLayout.llClinicView.setOnClickListener(this);
        binding.bottomBarLayout.llAddView.setOnClickListener(this);

        binding.titleTv.text = getString(R.string.add_schedule)
    }

    override fun getLayoutById(): Int {
        return R.layout.activity_schedule_meet
    }

    override fun onClick(view: View) {

        // Ids map to tab markers "#0" through "#4". An unmatched id leaves FROM_PAGE_CLICK
        // unchanged but still navigates.
        when (view.id) {

            R.id.ll_home_view->{
                AppConstants.FROM_PAGE_CLICK = "#0"
            }
            R.id.ll_progress_view->{
                AppConstants.FROM_PAGE_CLICK = "#1"
            }
            R.id.llAddView->{
                AppConstants.FROM_PAGE_CLICK = "#2"
            }
            R.id.ll_journal_view->{
                AppConstants.FROM_PAGE_CLICK = "#3"
            }
            R.id.ll_clinic_view->{
                AppConstants.FROM_PAGE_CLICK = "#4"
            }

        }

        val intent = Intent(getActivity(), MasterActivity::class.java)
        // If MasterActivity is already in the task, CLEAR_TOP finishes the activities above it,
        // including this one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)

        overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit)

    }

    override fun onBackPressed() {

        // With two or more entries, for example a detail fragment over the list, the default
        // behavior pops one entry.
        if (supportFragmentManager.backStackEntryCount >= 2) {
            super.onBackPressed()
        } else if (supportFragmentManager.backStackEntryCount == 1) {
            val currentFragment =
                FragmentTransactions.getCurrentFragment(this, R.id.fragment_container)

            // At a single entry, back only pops a fragment other than AvailableCoachs. When the
            // list itself is showing, the activity closes instead.
            if (currentFragment !is AvailableCoachs) {
                super.onBackPressed()
            } else {
                finish()
            }
        }
    }

    fun onBookedSlot() {
        // Only this path sets a result. Leaving with back sets none.
        setResult(RESULT_OK)
        finish()
    }


}
