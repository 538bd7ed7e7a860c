/*
 * Sends pulse, time and time-format commands to the band manager when one exists, and shows the
 * progress bar. It then posts 30 FetchStepDataRunnable jobs with indexes 0 to 29, all with the
 * same 100 ms delay.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.os.Handler
import android.view.View

internal class SetStatusRunnable(val progress: FragmentStepsSyncProgress) : Runnable {

    override fun run() {
        progress.mFitBandProtocolManager?.pulse(500)
        progress.mFitBandProtocolManager?.setTime()
        progress.mFitBandProtocolManager?.setTrackerTimeFormat()


        progress.progressBar?.visibility = View.VISIBLE
        // Request the step data of the last 30 days
        for (i in 0..29) {
            Handler().postDelayed(FetchStepDataRunnable(this, i), 100)
        }
    }
}
