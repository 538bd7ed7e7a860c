/*
 * Runs 700 ms after the first save and saves the records after the first 15, passing false where
 * the first batch passed true.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import com.quavaRia.quavaRia.pojo.TotalStepsData

internal class SaveRemainingStepsRunnable(val parent: IdealBandUiRunnable, val remaining: ArrayList<TotalStepsData>) : Runnable {

    override fun run() {
        parent.parent.parent.fragment.callSaveStepAll(remaining, false)
    }

}
