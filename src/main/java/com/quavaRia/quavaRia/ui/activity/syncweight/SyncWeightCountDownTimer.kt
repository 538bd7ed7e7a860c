/*
 * Times the sync wait for SyncAddWeightActivity. Each tick increments the activity's counter and
 * posts SyncWeightTickRunnable to the UI thread. At the end it shows a wait message and schedules
 * SyncWeightFinishRunnable 15 seconds later.
 */
package com.quavaRia.quavaRia.ui.activity.syncweight

import android.os.CountDownTimer
import android.os.Handler

import com.quavaRia.quavaRia.R

class SyncWeightCountDownTimer(
    val syncActivity: SyncAddWeightActivity,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // The counter still advances when no activity is attached; only the on-screen update is
        // skipped.
        syncActivity.counter = syncActivity.counter + 1
        if (syncActivity.getActivity() != null) {
            syncActivity.getActivity()!!.runOnUiThread(SyncWeightTickRunnable(this@SyncWeightCountDownTimer))
        }
    }

    override fun onFinish() {
        syncActivity.tv_time_text?.setText(syncActivity.getString(R.string.please_wait2))
        val handlerNextScale = Handler()
        handlerNextScale.postDelayed(SyncWeightFinishRunnable(this@SyncWeightCountDownTimer), 15000)
    }
}
