/*
 * Adds one day of band step data (date, calories, steps) to FragmentAdd's total_steps and clears
 * its noBandNear flag.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.os.Handler
import com.quavaRia.quavaRia.pojo.TotalStepsData

internal class IdealBandStepDataRunnable(internal val fragment: FragmentAdd, internal val date: String, internal val calories: Float, internal val steps: Int) : Runnable {

    override fun run() {
        val data = TotalStepsData()
        data.Date = date
        data.calories = calories
        data.steps = steps
        fragment.total_steps.add(data)
        fragment.noBandNear = false

        // Only the run that finds no handler creates one and posts IdealBandRunnable 10 s later;
        // later runs just add their day to the list.
        if (fragment.idealHandler == null) {


            fragment.idealHandler = Handler()
            fragment.idealHandler!!.postDelayed(IdealBandRunnable(this@IdealBandStepDataRunnable), 10000L)

        }
    }
}
