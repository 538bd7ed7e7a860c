/*
 * Decides the outcome once the countdown and its 15 second delay have passed, reading flags that
 * the sync flow sets on the activity.
 */
package com.quavaRia.quavaRia.ui.activity.syncweight

import android.util.Log
import android.view.View

import com.quavaRia.quavaRia.IdealAppController
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.utils.AppUtils

internal class SyncWeightFinishRunnable(private val owner: SyncWeightCountDownTimer) : Runnable {

    override fun run() {
        // isDataSynced is set only by SetDataForWeightScaleRunnable after at least one page was
        // built. Without it the scale is disconnected here.
        if (!owner.syncActivity.isDataSynced) {
            owner.syncActivity.disconnectFull()
            // When isManualEntryTrue is set, the error screen, log entries and dnf event are all
            // skipped.
            if (!owner.syncActivity.isManualEntryTrue) {
                Log.i(
                    "SyncWeight",
                    "Error calculating body measurement"
                )
                AppUtils.appendLog("Error calculating body measurement\n")
                owner.syncActivity.tvScaleText?.setVisibility(View.VISIBLE)
                owner.syncActivity.tvScaleText?.setText(
                    owner.syncActivity.getString(R.string.error_cal_body)
                )
                owner.syncActivity.viewPager?.setVisibility(View.GONE)
                owner.syncActivity.circlePageIndicater?.setVisibility(View.GONE)
                owner.syncActivity.progressBar?.setVisibility(View.GONE)
                owner.syncActivity.tv_time_text?.setVisibility(View.GONE)
                owner.syncActivity.tvScaleText?.setVisibility(View.VISIBLE)
                owner.syncActivity.tvScaleStatus?.setText(
                    owner.syncActivity.getString(R.string.error)
                )
                IdealAppController.pushEvent("sync_weight_dnf")
                Log.e("Event Pushed", "sync_weight_dnf")
            }
        } else {
            // The success event is pushed again here, since SetDataForWeightScaleRunnable also
            // pushes it when it builds the pages.
            IdealAppController.pushEvent("sync_weight_success")
        }
    }
}
