/*
 * When the activity reports no band nearby, switches the band panel to an error state on the UI
 * thread. The header and error text show error messages, and the device list, sync panel and main
 * data are hidden. The Fitbit data panel and step views are shown. If noBandNear is false or
 * activity.activity is null, running it does nothing.
 */
package com.quavaRia.quavaRia.ui.activity

import android.view.View

class SyncBandDataRunnable(private val activity: SyncAddWaterActivity, private val progressBar: View) :
    Runnable {

    override fun run() {
        if (activity.activity != null) {
            // runOnUiThread lets this runnable be posted from any thread while the view changes
            // still happen on the main thread.
            activity.activity!!.runOnUiThread(Runnable {
                if (activity.noBandNear) {
                    // errorHandler is set to null before the views switch, so the activity no
                    // longer holds it once the error is shown.
                    activity.errorHandler = null
                    if (activity.tv_header_choose_band != null) {
                        activity.tv_header_choose_band?.setText(activity.getText(com.quavaRia.quavaRia.R.string.error))
                    }
                    progressBar.visibility = View.GONE
                    if (activity.lv_bt_list != null) {
                        activity.lv_bt_list?.visibility = View.GONE
                    }
                    if (activity.rel_fit_data != null) {
                        activity.rel_fit_data?.visibility = View.VISIBLE
                    }
                    if (activity.tv_steps_count != null) {
                        activity.tv_steps_count?.visibility = View.VISIBLE
                    }
                    if (activity.rel_bt_sync != null)
                        activity.rel_bt_sync?.visibility = View.GONE
                    if (activity.tv_steps_measurement != null) {
                        activity.tv_steps_measurement?.visibility = View.VISIBLE
                    }
                    if (activity.ll_main_data != null) {
                        activity.ll_main_data?.visibility = View.GONE
                    }
                    if (activity.tv_error != null) {
                        activity.tv_error?.visibility = View.VISIBLE
                    }
                    if (activity.tv_error != null) {
                        activity.tv_error?.text =
                            activity.getString(com.quavaRia.quavaRia.R.string.error_while_connecting)
                    }
                }
            })
        }
    }
}
