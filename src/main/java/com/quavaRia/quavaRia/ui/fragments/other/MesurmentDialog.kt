/*
 * Builds and shows a cancelable, untitled dialog from dialog_enter_measurment that lets the user
 * pick one body measurement. The public entry point showMeasurementDialog inflates the layout,
 * attaches a click listener to each row and then shows the dialog. Each measurement row hands its
 * localized label, upper-cased in the default locale, to CalenderDialog and then dismisses the
 * dialog. The back arrow and the cancel row only dismiss it.
 */
package com.quavaRia.quavaRia.ui.fragments.other

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.quavaRia.quavaRia.R
import java.util.Locale

class MesurmentDialog {
    fun showMeasurementDialog(activity: Context) {
        val dialog = Dialog(activity, R.style.DialogTheme)
        // The no-title feature has to be requested before setContentView below, because Android
        // refuses window feature requests once content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)

        // A transparent window background lets the layout's own background and shape show through
        // instead of the theme's frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_enter_measurment)

        val tvNeck: TextView
        val tvThorax: TextView
        val tvChest: TextView
        val tvArms: TextView
        val tvHip: TextView
        val tvWaist: TextView
        val tvThigh: TextView
        val tvCancel: TextView
        val linearLayout: LinearLayout
        tvNeck = dialog.findViewById(R.id.tv_neck)
        tvThorax = dialog.findViewById(R.id.tv_thorax)
        tvChest = dialog.findViewById(R.id.tv_chest)
        tvArms = dialog.findViewById(R.id.tv_arms)
        tvHip = dialog.findViewById(R.id.tv_hip)
        tvWaist = dialog.findViewById(R.id.tv_waist)
        tvThigh = dialog.findViewById(R.id.tv_thigh)
        tvCancel = dialog.findViewById(R.id.tv_cancel)
        // The arrow_image view is looked up as a LinearLayout, so the layout must declare it with
        // that type or the cast fails at runtime.
        linearLayout = dialog.findViewById(R.id.arrow_image)
        linearLayout!!.setOnClickListener { dialog.dismiss() }
        tvNeck!!.setOnClickListener {
            // Labels are upper-cased with Locale.getDefault(), so case mapping follows the device
            // language; under a Turkish locale, for example, the i in a label becomes a dotted
            // capital.
            CalenderDialog(activity.getString(R.string.neck).uppercase(Locale.getDefault()))
            dialog.dismiss()
        }
        tvThorax!!.setOnClickListener {
            CalenderDialog(activity.getString(R.string.throax).uppercase(Locale.getDefault()))
            dialog.dismiss()
        }
        tvChest!!.setOnClickListener {
            CalenderDialog(activity.getString(R.string.chest).uppercase(Locale.getDefault()))
            dialog.dismiss()
        }
        tvArms!!.setOnClickListener {
            CalenderDialog(activity.getString(R.string.arms).uppercase(Locale.getDefault()))
            dialog.dismiss()
        }
        tvHip!!.setOnClickListener {
            CalenderDialog(activity.getString(R.string.hip).uppercase(Locale.getDefault()))
            dialog.dismiss()
        }
        tvWaist!!.setOnClickListener {
            CalenderDialog(activity.getString(R.string.waist).uppercase(Locale.getDefault()))
            dialog.dismiss()
        }

        tvThigh!!.setOnClickListener {
            CalenderDialog(activity.getString(R.string.thigh).uppercase(Locale.getDefault()))
            dialog.dismiss()
        }

        tvCancel!!.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun CalenderDialog(text: String) {
    }

    fun getString(str: String): String {
        return "abc"
    }
}
