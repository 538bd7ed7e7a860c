/*
 * Runs on the UI thread when discovery found no scale read characteristic. It disconnects, shows
 * the scale connection error, hides the progress bar and sets noSrevice.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.view.View
import com.quavaRia.quavaRia.R

internal class ScaleErrorRunnable(val parent: GattCallback) : Runnable {

    override fun run() {
        parent.fragment.disconnect()
        parent.fragment.tvScaleText?.visibility = View.VISIBLE
        parent.fragment.tvScaleText?.text = parent.fragment.mContext.getString(R.string.error_connecting_scale)
        if (parent.fragment.progressBar != null) {
            parent.fragment.progressBar?.visibility = View.GONE
        }
        parent.fragment.noSrevice = true
    }
}
