/*
 * Moves IdealBandUiUpdateRunnable onto the UI thread, and skips it when the fragment's activity is
 * null.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

internal class IdealBandUiPostRunnable(val dataRunnable: IdealBandDataRunnable) : Runnable {

    override fun run() {
        if (dataRunnable.progress.activity != null) {
            dataRunnable.progress.activity!!.runOnUiThread(IdealBandUiUpdateRunnable(this))
        }
    }
}
