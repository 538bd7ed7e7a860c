/*
 * When the fragment's noBandNear flag is true, switches the fragment's screen into an error state
 * on the UI thread. It clears errorHandler, hides the band list, sync panel and main data, and
 * shows the fit data panel, the step views and a "try again" message.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.view.View
import com.quavaRia.quavaRia.R

internal class BandNotFoundRunnable(private val fragment: FragmentAdd, private val progressBar: View?) : Runnable {

    override fun run() {
        // A detached fragment has no activity, so the run does nothing and no view is touched.
        if (fragment.activity != null) {
            fragment.activity!!.runOnUiThread {
                // Only a true flag changes the views; otherwise the run leaves the screen as it
                // is.
                if (fragment.noBandNear == true) {
                    fragment.errorHandler = null
                    if (fragment.tv_header_choose_band != null)
                        fragment.tv_header_choose_band!!.text = fragment.getString(R.string.error)
                    // progressBar is dereferenced without a check, so it must be non-null here.
                    // Each fragment view is null-checked before use.
                    progressBar!!.visibility = View.GONE
                    if (fragment.lv_bt_list != null)
                        fragment.lv_bt_list!!.visibility = View.GONE
                    if (fragment.rel_fit_data != null)
                        fragment.rel_fit_data!!.visibility = View.VISIBLE
                    if (fragment.tv_steps_count != null)
                        fragment.tv_steps_count!!.visibility = View.VISIBLE
                    if (fragment.rel_bt_sync != null)
                        fragment.rel_bt_sync!!.visibility = View.GONE
                    if (fragment.tv_steps_label != null)
                        fragment.tv_steps_label!!.visibility = View.VISIBLE
                    if (fragment.ll_main_data != null)
                        fragment.ll_main_data!!.visibility = View.GONE

                    if (fragment.tv_error != null)
                        fragment.tv_error!!.visibility = View.VISIBLE
                    if (fragment.tv_error != null)
                        fragment.tv_error!!.text = fragment.mContext.getString(R.string.error_occured_try_again)
                }
            }
        }
    }
}
