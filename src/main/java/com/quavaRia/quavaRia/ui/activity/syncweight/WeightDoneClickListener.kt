/*
 * Saves the confirmed scale reading when the done button is tapped. It shows progress and disables
 * the button against repeat taps. It then sends the weight and the body fat rounded with precision
 * 1, and closes the sync dialog.
 */
package com.quavaRia.quavaRia.ui.activity.syncweight

import android.view.View
import android.widget.Button

import com.quavaRia.quavaRia.hardwareDevicesManager.WeightProtocolManager

class WeightDoneClickListener(
    private val host: SyncAddWeightActivity,
    private val buttonDone: Button,
    val scaleData: Float,
    private val dataForWeightScale: WeightProtocolManager.ScaleData
) : View.OnClickListener {

    override fun onClick(v: View) {
        host.showProgressBar(true)
        buttonDone.isClickable = false
        host.callSaveAllWeightApi(
            dataForWeightScale,
            scaleData.toDouble(),
            com.quavaRia.quavaRia.utils.AppUtils.round(dataForWeightScale.bodyFatPercent, 1)
        )
        host.dialogSyncWeight!!.dismiss()
    }
}
