/*
 * Singleton alert button handler that only dismisses the dialog, if there is one.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.content.DialogInterface

object ShowAlertClickListener : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        di?.dismiss()
    }
}
