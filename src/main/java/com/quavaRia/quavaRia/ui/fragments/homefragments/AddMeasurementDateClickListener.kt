/*
 * Opens a date picker seeded with the fragment's selected date and capped at today, whose callback
 * writes the chosen date back to the fragment and to the given label.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.view.View
import android.widget.TextView
import com.quavaRia.quavaRia.customui.DatePickerCustomDialog
import java.util.Calendar

class AddMeasurementDateClickListener(
    val fragment: FragmentAdd,
    val tvDate: TextView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val datePickerDialog = DatePickerCustomDialog.getProfileDateInstance(fragment.activity, fragment.selectedDate, AddMeasurementDatePickerCallback(this))

        val maxDate = Calendar.getInstance()
        // Setting only year, month and day keeps the current time of day, so the cap is the
        // present moment.
        maxDate.set(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DAY_OF_MONTH))
        datePickerDialog.setMaxDateCustom(maxDate.timeInMillis)

        datePickerDialog.show()
    }
}
