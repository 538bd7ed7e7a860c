/*
 * Moves the work to the UI thread by running IdealBandUiRunnable, only when an activity exists.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

internal class IdealBandRunnable(val parent: IdealBandStepDataRunnable) : Runnable {


    override fun run() {
        if (parent.fragment.activity != null) {
            parent.fragment.activity!!.runOnUiThread(IdealBandUiRunnable(this))
        }
    }
}
