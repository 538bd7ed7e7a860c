/*
 * Closes the manual measurement dialog it was built with when the bound view is clicked.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.app.Dialog
import android.view.View

class AddMeasurementCancelListener(
    private val manualMeasurementDialog: Dialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        manualMeasurementDialog.dismiss()
    }
}
