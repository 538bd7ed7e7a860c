/*
 * Dismisses the given dialog on click, so that dialog must be non-null.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.app.Dialog
import android.view.View

internal class MeasurementDialogClickListener(private val dialog: Dialog?) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog!!.dismiss()
    }
}
