/*
 * Opens the custom date picker, starting at the fragment's `selectedDate` and capped at the
 * current time. WeightDatePickerCallback then writes the picked date back into the fragment and
 * into the TextView held by `tvDate`.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.content.Context
import android.view.View
import com.quavaRia.quavaRia.customui.DatePickerCustomDialog
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * `tvDate` must hold a TextView, because the callback casts its element to one.
 */
internal class ShowDialogEnterWeightManuallyClickListener(
    val fragment: FragmentHomeBase,
    val tvDate: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val datePickerDialog = DatePickerCustomDialog.getProfileDateInstance(
            fragment.activity as Context?,
            fragment.selectedDate,
            WeightDatePickerCallback(this)
        )

        val now = Calendar.getInstance()
        now[now[Calendar.YEAR], now[Calendar.MONTH]] = now[Calendar.DATE]
        // Setting the maximum to now keeps future dates from being picked.
        datePickerDialog.setMaxDateCustom(now.timeInMillis)
        datePickerDialog.show()

    }
}
