/*
 * Delayed second save: sends the records after the first 15 to callSaveStepAll with the flag
 * false, reaching the fragment through the runnable chain.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import com.quavaRia.quavaRia.pojo.TotalStepsData

internal class IdealBandSaveDelayedRunnable(private val updateRunnable: IdealBandUiUpdateRunnable, private val list: ArrayList<TotalStepsData>) : Runnable {

    override fun run() {
        updateRunnable.postRunnable.dataRunnable.progress.callSaveStepAll(list, false)
    }
}
