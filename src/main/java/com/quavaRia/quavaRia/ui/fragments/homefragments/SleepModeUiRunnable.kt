/*
 * Acts only when noBandNearForSleep is set. It turns the sleep switch off, rewrites the "switch"
 * preference when it has a value, and closes the connecting dialog and the progress dialog. When
 * an activity exists it also shows the connection error snackbar. Otherwise it changes nothing.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.content.Context
import com.app.basestructure.utils.Utility
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.preferences.AppPreferences

internal class SleepModeUiRunnable(val parent: SleepModeRunnable) : Runnable {

    override fun run() {
        if (parent.fragment.noBandNearForSleep) {
            if (parent.fragment.mAddBinding?.swtSleep?.isChecked!!) {
                parent.fragment.mAddBinding?.swtSleep?.isChecked = false
            }
            val flag = AppPreferences.mIntance.getBooleanFromSharedPreferce("switch")
            if (flag != null) {
                AppPreferences.mIntance.setBooleanInPreferences("switch", flag)
            }
            parent.fragment.progressDialogConnecting(false)
            parent.fragment.progressDialog(false)
            if (parent.fragment.activity != null)
                Utility.showTSnackBar(parent.fragment.activity!! as Context, parent.fragment.mContext.getString(R.string.error_while_connecting))
        }
    }
}
