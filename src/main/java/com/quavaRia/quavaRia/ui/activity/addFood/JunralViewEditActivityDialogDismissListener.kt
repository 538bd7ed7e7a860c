/*
 * Click listener that dismisses its dialog, whichever view was clicked.
 */
package com.quavaRia.quavaRia.ui.activity.addFood

import android.app.Dialog
import android.view.View

class JunralViewEditActivityDialogDismissListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        this.dialog.dismiss()
    }
}
