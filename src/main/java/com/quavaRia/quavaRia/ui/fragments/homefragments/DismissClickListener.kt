/*
 * Closes the dialog it was built with each time the view it is set on is clicked.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.app.Dialog
import android.view.View

internal class DismissClickListener(private val manualMeasurementDialog: Dialog) : View.OnClickListener {
        override fun onClick(view: View) {
                manualMeasurementDialog.dismiss()
        }
    }
