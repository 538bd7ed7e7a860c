/*
 * Runs on the UI thread after the band descriptor is written. It waits 500 ms, then toggles sleep
 * mode through the band protocol manager. isSleep is checked when the delay ends, not when the
 * runnable is posted.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.os.Handler

internal class ToggleSleepRunnable(val parent: GattCallback) : Runnable {

    override fun run() {
        Handler().postDelayed(object : Runnable {
            override fun run() {
                if (parent.fragment.isSleep) {
                    if (parent.fragment.mFitBandProtocolManager != null) {
                        parent.fragment.mFitBandProtocolManager!!.toggleSleepMode()
                    }
                }
            }
        }, 500)

    }
}
