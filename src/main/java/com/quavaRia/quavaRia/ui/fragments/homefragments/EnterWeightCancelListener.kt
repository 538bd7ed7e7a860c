/*
 * Dismisses the manual weight dialog it was given when the bound cancel view is clicked.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.app.Dialog
import android.view.View

class EnterWeightCancelListener(
    private val manualWeightDialog: Dialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        manualWeightDialog.dismiss()
    }
}
