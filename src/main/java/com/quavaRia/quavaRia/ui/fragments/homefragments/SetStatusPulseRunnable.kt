/*
 * Pushes a pulse, the current time and the time format to the band, shows the progress bar, then
 * queues delayed follow-up work.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.os.Handler
import android.view.View

class SetStatusPulseRunnable(
    val fragment: FragmentAdd
) : Runnable {

    override fun run() {
        fragment.mFitBandProtocolManager?.pulse(500)
        fragment.mFitBandProtocolManager?.setTime()
        fragment.mFitBandProtocolManager?.setTrackerTimeFormat()

        fragment.progressBar?.visibility = View.VISIBLE

        // 0..29 queues thirty runnables, each with the same 100 ms delay, so they run back to
        // back.
        for (i in 0..29) {
            Handler().postDelayed(PulseDelayRunnable(this, i), 100L)
        }
    }
}
