/*
 * Wraps one date, calories and steps reading as a TotalStepsData record, appends it to the
 * fragment's shared total_steps list, clears noBandNear, and arms a single delayed UI update.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.os.Handler
import com.quavaRia.quavaRia.pojo.TotalStepsData

internal class IdealBandDataRunnable(val progress: FragmentStepsSyncProgress, private val date: String, private val calories: Float, private val steps: Int) : Runnable {

    override fun run() {
        val dData = TotalStepsData()
        dData.Date = date
        dData.calories = calories
        dData.steps = steps
        progress.total_steps.add(dData)

        progress.noBandNear = false

        // Only the first received record schedules the UI update; later ones are collected meanwhile
        if (progress.idealHandler == null) {
            // The no-argument Handler binds to the calling thread's Looper, so run needs a thread
            // that has one.
            progress.idealHandler = Handler()
            // The 10000 ms delay lets further records pile into total_steps before
            // IdealBandUiPostRunnable runs.
            progress.idealHandler!!.postDelayed(IdealBandUiPostRunnable(this), 10000)
        }
    }
}
