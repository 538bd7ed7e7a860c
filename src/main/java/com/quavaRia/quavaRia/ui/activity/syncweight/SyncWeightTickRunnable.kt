/*
 * Shows the activity's counter as a tab-indented percentage and logs it. SyncWeightCountDownTimer
 * posts it to the UI thread on each tick.
 */
package com.quavaRia.quavaRia.ui.activity.syncweight

import android.util.Log

internal class SyncWeightTickRunnable(
    private val owner: SyncWeightCountDownTimer,
) : Runnable {

    override fun run() {
        owner.syncActivity.tv_time_text?.setText(("\t" + owner.syncActivity.counter + "%"))
        Log.i(
            "SyncWeight",
            "Counter running :- " + owner.syncActivity.counter
        )
    }
}
