/*
 * Starts the weight results pager after a sync and saves the weight. It resets the pager to page 0
 * and starts a Timer that posts a page advance to a Handler every 3000 ms after a 500 ms delay. It
 * then swaps the scale text for the pager and saves through callSaveAllWeightApi. swipeTimer is
 * shared by all instances, so only the newest timer keeps running.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.os.Handler
import android.view.View
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.utils.AppUtils
import java.util.Timer

class WeightScaleSliderRunnable(
    private val syncRunnable: WeightScaleSyncRunnable,
    private val weightInKg: Float
) : Runnable {
    companion object {
        internal var swipeTimer: Timer? = null
    }

    override fun run() {
        // Handler() binds to the looper of the thread running run(), and the timer thread posts
        // through it.
        val handler = Handler()
        // Auto-advances the weight pager, wrapping back to the first page
        val runnable = object : Runnable {
            override fun run() {
                // Post-increment shows currentPageWeight and then advances it. With
                // NUM_PAGES_WEIGHT 4, the ticks show 0, 1, 2, then reset 3 to 0 and show 0 again.
                if (syncRunnable.fragment.currentPageWeight == syncRunnable.fragment.NUM_PAGES_WEIGHT - 1) {
                    syncRunnable.fragment.currentPageWeight = 0
                }
                if (syncRunnable.fragment.viewPager != null) {
                    syncRunnable.fragment.viewPager?.setCurrentItem(
                        syncRunnable.fragment.currentPageWeight++,
                        true
                    )
                }
            }
        }
        syncRunnable.fragment.viewPager?.setOffscreenPageLimit(5)
        syncRunnable.fragment.viewPager?.currentItem = 0
        // One pager timer at a time: a later sync, or FragmentAdd's view going, cancels it.
        swipeTimer?.cancel()
        val timer = Timer()
        swipeTimer = timer
        timer.schedule(WeightScaleTimerTask(handler, runnable), 500, 3000)

        syncRunnable.fragment.tvScaleText?.visibility = View.GONE
        syncRunnable.fragment.viewPager?.visibility = View.VISIBLE
        syncRunnable.fragment.circlePageIndicater?.visibility = View.VISIBLE
        syncRunnable.fragment.tvScaleStatus?.text = syncRunnable.fragment.mContext.getString(R.string.scale_sync)
        syncRunnable.fragment.progressBar?.visibility = View.GONE
        // Saves the kilogram weight and the body fat passed through AppUtils.round(…, 1).
        syncRunnable.fragment.callSaveAllWeightApi(
            syncRunnable.dataForWeightScale,
            weightInKg,
            AppUtils.round(syncRunnable.dataForWeightScale.bodyFatPercent.toDouble(), 1)
        )
    }
}
