/*
 * Click listener that only dismisses the given dialog, discarding any input without validating or
 * saving it.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.app.Dialog
import android.view.View

class WeightDialogDismissListener(
    private val manualWeightDialog: Dialog
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        manualWeightDialog.dismiss()
    }
}
