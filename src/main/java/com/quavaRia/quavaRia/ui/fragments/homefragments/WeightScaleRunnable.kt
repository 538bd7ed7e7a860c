/*
 * Switches the fragment's scale area from status text to an auto-swiping ViewPager and saves the
 * measured weight. run() starts a Timer whose task posts a page-advance step to a Handler, then
 * updates the views and calls callSaveAllWeightApi with the weight and the setup's body-fat value.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.os.Handler
import android.view.View

import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.utils.AppUtils

import java.util.Timer
import java.util.TimerTask

internal class WeightScaleRunnable(weightScaleSetup: WeightScaleSetup, private val weightInKg: Float) :
    Runnable {
    private val outer: WeightScaleSetup

    private val fragment: FragmentHomeBase
        get() = outer.fragment

    companion object {
        /**
         * Shared by every instance, so each run cancels the previous timer and only one swipe
         * schedule stays live.
         */
        private var swipeTimer: Timer? = null
    }

    init {
        outer = weightScaleSetup
    }
    override fun run() {
        // Handler() binds to the Looper of the thread calling run(), so page changes from the
        // Timer thread run on that thread; run() needs a thread with a Looper.
        val handler = Handler()
        val runnable = Runnable {
            // The page counter wraps to 0 at NUM_PAGES_WEIGHT - 1 and is post-incremented after
            // each move.
            if (fragment.currentPageWeight == fragment.NUM_PAGES_WEIGHT - 1) {
                fragment.currentPageWeight = 0
            }
            if (fragment.viewPagers != null) {
                fragment.viewPagers?.setCurrentItem(fragment.currentPageWeight++, true)
            }
        }
        if (fragment.viewPagers != null) {
            fragment.viewPagers?.setOffscreenPageLimit(5)
        }
        if (fragment.viewPagers != null) {
            fragment.viewPagers?.setCurrentItem(0)
        }
        swipeTimer?.cancel()
        val timer = Timer()
        swipeTimer = timer
        // First swipe after 500 ms, then every 3000 ms until a later run cancels the timer.
        timer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(runnable)
            }
        }, 500, 3000)
        if (fragment.tvScaleText != null) {
            fragment.tvScaleText?.setVisibility(View.GONE)
        }
        if (fragment.viewPagers != null) {
            fragment.viewPagers?.setVisibility(View.VISIBLE)
        }
        if (fragment.tvScaleStatus != null) {
            fragment.tvScaleStatus?.setText(fragment.mContext.getString(R.string.scale_sync))
        }
        if (fragment.circlePageIndicater != null) {
            fragment.circlePageIndicater?.setVisibility(View.VISIBLE)
        }
        if (fragment.progressBar != null) {
            fragment.progressBar?.setVisibility(View.GONE)
        }
        // Body fat goes through AppUtils.round with 1 before saving, and the weight is widened
        // from Float to Double.
        fragment.callSaveAllWeightApi(
            outer.dataForWeightScale,
            weightInKg.toDouble(),
            AppUtils.round(outer.dataForWeightScale.bodyFatPercent, 1)
        )
    }
}
