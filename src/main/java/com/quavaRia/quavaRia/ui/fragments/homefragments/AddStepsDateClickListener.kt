/*
 * Opens a date picker seeded with the fragment's selectedDate and capped at today; the picked date
 * returns through DatePickerDateCallback, which reads progress and tv_date from this listener.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.view.View
import android.widget.TextView
import com.quavaRia.quavaRia.customui.DatePickerCustomDialog
import java.util.Calendar

internal class AddStepsDateClickListener(val progress: FragmentStepsSyncProgress, val tv_date: TextView) : View.OnClickListener {

    override fun onClick(v: View) {
        val dialog = DatePickerCustomDialog.getProfileDateInstance(
                progress.activity,
                progress.selectedDate,
                DatePickerDateCallback(this))


        val cal = Calendar.getInstance()
        // Sets today's year, month and day again, so the cap keeps the current time of day.
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
        dialog.setMaxDateCustom(cal.timeInMillis)
        dialog.show()
    }
}
