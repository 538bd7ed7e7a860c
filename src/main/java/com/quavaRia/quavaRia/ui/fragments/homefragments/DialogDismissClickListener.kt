/*
 * Click listener that dismisses the dialog it was built with, and does nothing else.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.app.Dialog

internal class DialogDismissClickListener(private val dialog: Dialog) : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View) {
        dialog.dismiss()
    }
}
