/*
 * Rotates the host's view pager one page every 3 seconds and reposts itself, so it keeps running
 * until removed from the handler.
 */
package com.quavaRia.quavaRia.ui.activity.syncweight

import android.os.Handler

internal class CyclePageRunnable(
    private val host: SyncAddWeightActivity,
    private val numPagesWeight: Int,
    private val weightHandler: Handler
) : Runnable {

    override fun run() {
        if (host.currentPageWeight >= numPagesWeight) {
            host.currentPageWeight = 0
        }
        if (host.viewPager != null) {
            val viewPager = host.viewPager
            // Post-increment shows the current index, so with 3 pages the pager shows 0, 1, 2,
            // then 0 again.
            viewPager?.setCurrentItem(host.currentPageWeight++, true)
        }
        weightHandler.postDelayed(this, 3000)
    }

}
