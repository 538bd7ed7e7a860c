package com.quavaRia.quavaRia.ui.fragments.homefragments

class FetchStepDataRunnable(
    private val outer: SetStatusRunnable,
    private val i: Int
) : Runnable {
    override fun run() {
        // Does nothing when the protocol manager is null.
        outer.fragment.mFitBandProtocolManager?.fetchStepData(i)
    }
}
