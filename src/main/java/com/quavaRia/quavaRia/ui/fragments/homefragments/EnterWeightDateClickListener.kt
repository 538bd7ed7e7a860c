/*
 * Opens the weight-entry date picker with the fragment's selected date preselected and no day
 * after today, handing it a callback bound to this listener.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.view.View
import com.quavaRia.quavaRia.customui.DatePickerCustomDialog
import kotlin.jvm.internal.Ref
import java.util.Calendar

class EnterWeightDateClickListener(
    val fragment: FragmentAdd,
    val tvDate: Ref.ObjectRef<*>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.activity?.let {
            val datePickerDialog: DatePickerCustomDialog =
                DatePickerCustomDialog.getProfileDateInstance(it, fragment.selectedDate, EnterWeightDatePickerCallback(this))

            // Built from the current calendar; setting only year, month and day keeps the time of
            // day.
            val maxDate = Calendar.getInstance()
            maxDate.set(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DAY_OF_MONTH))
            datePickerDialog.setMaxDateCustom(maxDate.timeInMillis)

            datePickerDialog.show()
        }
    }
}
