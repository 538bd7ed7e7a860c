/*
 * Prepares the connected band by sending pulse(500) and setting its time and time format. It then
 * shows the progress bar and queues step-data fetches for indexes 0 to 29, all with the same 100
 * ms delay.
 */
package com.quavaRia.quavaRia.ui.activity

import android.os.Handler
import android.view.View

class SetStatusRunnable(private val activity: SyncAddWaterActivity) : Runnable {
    override fun run() {
        activity.mFitBandProtocolManager?.pulse(500)
        activity.mFitBandProtocolManager?.setTime()
        activity.mFitBandProtocolManager?.setTrackerTimeFormat()
        if (activity.progressBar != null) {
            activity.progressBar!!.visibility = View.VISIBLE
        }
        for (i in 0..29) {
            Handler().postDelayed({ activity.mFitBandProtocolManager?.fetchStepData(i) }, 100)
        }
    }
}
