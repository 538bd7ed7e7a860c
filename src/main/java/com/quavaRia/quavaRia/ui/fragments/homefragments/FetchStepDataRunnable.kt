/*
 * Runnable that calls fetchStepData(i) on setStatusRunnable.progress's band protocol manager,
 * skipping when it is null.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

internal class FetchStepDataRunnable(private val setStatusRunnable: SetStatusRunnable, private val i: Int) : Runnable {

    override fun run() {
        setStatusRunnable.progress.mFitBandProtocolManager?.fetchStepData(i)
    }
}
