/*
 * Reacts to broadcast GATT and device actions. It updates the host's connection flag, passes
 * received bytes to the weight protocol manager, and switches the host's progress, timer and
 * scale-text views. The data and device-connected actions show progress and start the countdown.
 * The not-connected action disconnects and shows an error on the UI thread.
 */
package com.quavaRia.quavaRia.ui.activity.syncweight

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View

import com.quavaRia.quavaRia.R

internal class MGattUpdateReceiver(private val host: SyncAddWeightActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if ("ACTION_GATT_CONNECTED" == action) {
            host.mConnected = true
            // Connecting ends the scan on the shared controller.
            BluetoothController.getInstance(context).stopScan()
            BluetoothController.getInstance(context).stopHandler()

        } else if ("ACTION_GATT_DISCONNECTED" == action) {
            host.mConnected = false

        } else if ("ACTION_GATT_SERVICES_DISCOVERED" == action) {
            // Nothing to do once services are discovered
        } else if ("ACTION_DATA_AVAILABLE" == action) {
            Log.e("BroadCast Service", "ACTION_DATA_AVAILABLE")
            val bytes = intent.getByteArrayExtra("data")
            // Every data packet goes to the protocol manager, even when the progress views are
            // already showing.
            host.mWeightProtocolManager?.setResponse(bytes)

            // Because of the GONE check, only the first packet that arrives while progress is
            // hidden and canShowProgress is true starts the timer and views.
            if (host.progressBar != null && host.progressBar!!.visibility == View.GONE && host.canShowProgress) {
                host.progressBar!!.visibility = View.VISIBLE
                if (host.tv_time_text != null) host.tv_time_text!!.visibility = View.VISIBLE
                if (host.countDownTimer != null) host.countDownTimer!!.start()
                if (host.tvScaleText != null) host.tvScaleText!!.text = "\n\n\n"
            }

        } else if ("ACTION_DEVICE_CONNECTED" == action) {
            Log.e("BroadCast Service", "ACTION_DEVICE_CONNECTED")
            // Unlike the data case, this shows progress and starts the timer without checking
            // visibility or canShowProgress.
            if (host.progressBar != null) {
                host.progressBar!!.visibility = View.VISIBLE
            }
            if (host.tv_time_text != null) host.tv_time_text!!.visibility = View.VISIBLE
            if (host.countDownTimer != null) host.countDownTimer!!.start()
            if (host.tvScaleText != null) host.tvScaleText!!.text = "\n\n\n"
        } else if ("ACTION_DEVICE_NOT_CONNECTED" == action) {
            Log.e("BroadCast Service", "ACTION_DEVICE_NOT_CONNECTED")
            // Posted to the UI thread because it changes views; it is skipped if the host has no
            // activity.
            if (host.activity != null) {
                host.activity!!.runOnUiThread(ScaleConnectErrorRunnable())
            }


        }
    }

    private inner class ScaleConnectErrorRunnable : Runnable {
        override fun run() {
            // Drops the connection first, then replaces the progress bar with the error text.
            BluetoothController.getInstance(host).disconnect()
            if (host.tvScaleText != null) {
                host.tvScaleText!!.visibility = View.VISIBLE
                host.tvScaleText!!.text = host.getString(R.string.error_connecting_scale)
            }
            if (host.progressBar != null) {
                host.progressBar!!.visibility = View.GONE
            }
        }
    }
}
