package com.quavaRia.quavaRia.ui.fragments.homefragments

/**
 * Asks the band for the step history of one day; i is the day index (0 is today, up to 29).
 * Posted by SetStatusPulseRunnable once the band has been pulsed and its clock set.
 */
class PulseDelayRunnable(private val outer: SetStatusPulseRunnable, private val i: Int) : Runnable {

    override fun run() {
        // Does nothing once the fragment has dropped its protocol manager.
        outer.fragment.mFitBandProtocolManager?.fetchStepData(i)
    }
}
