/*
 * Shows the Bluetooth connection error state on the fragment of the parent SyncBtDataRunnable, but
 * only if no band was found nearby when it runs.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.view.View

import com.quavaRia.quavaRia.R

internal class SyncBtDataErrorRunnable(
    private val parent: SyncBtDataRunnable,
) : Runnable {

    override fun run() {
        // When noBandNear is false, the run changes nothing and the current views stay as they
        // are.
        if (parent.fragment.noBandNear) {
            parent.fragment.errorHandler = null
            parent.fragment.tvHeaderChooseBand?.text = parent.fragment.getText(R.string.error)
            parent.progressBar.visibility = View.GONE
            parent.fragment.lv_bt_list?.visibility = View.GONE
            // The device list and sync panel are hidden, while the fit data panel, steps count and
            // error text are shown.
            parent.fragment.rel_fit_data?.visibility = View.VISIBLE
            parent.fragment.tv_steps_count?.visibility = View.VISIBLE
            parent.fragment.rel_bt_sync?.visibility = View.GONE
            parent.fragment.ll_main_data?.visibility = View.GONE
            parent.fragment.tv_error?.visibility = View.VISIBLE
            parent.fragment.tv_error?.text =
                parent.fragment.getString(R.string.error_while_connecting)
        }
    }
}
