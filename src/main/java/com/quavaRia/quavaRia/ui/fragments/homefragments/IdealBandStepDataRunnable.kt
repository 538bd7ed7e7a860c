package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.os.Handler
import com.quavaRia.quavaRia.pojo.TotalStepsData

/**
 * FragmentAdd's receiver for one day of band steps. It adds the day to total_steps and, for the
 * first record only, schedules IdealBandRunnable 10 s later, which shows today's count and saves
 * the collected days. (IdealBandDataRunnable does the same for FragmentStepsSyncProgress.)
 */
internal class IdealBandStepDataRunnable(internal val fragment: FragmentAdd, internal val date: String, internal val calories: Float, internal val steps: Int) : Runnable {

    override fun run() {
        val data = TotalStepsData()
        data.Date = date
        data.calories = calories
        data.steps = steps
        fragment.total_steps.add(data)
        // Any record means a band answered, so the 60 s "no band" timeout does nothing.
        fragment.noBandNear = false

        if (fragment.idealHandler == null) {
            fragment.idealHandler = Handler()
            fragment.idealHandler!!.postDelayed(IdealBandRunnable(this), 10000L)
        }
    }
}
