/*
 * Runnable that calls fetchStepData(i) on the outer fragment's band protocol manager when one is
 * set.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

class PulseDelayRunnable(
    private val outer: SetStatusPulseRunnable,
    private val i: Int
) : Runnable {
    override fun run() {
        outer.fragment.mFitBandProtocolManager?.fetchStepData(i)
    }
}
