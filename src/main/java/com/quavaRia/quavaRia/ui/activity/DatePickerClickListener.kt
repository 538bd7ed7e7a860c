/*
 * Opens a date dialog that starts on the activity's selectedDate and cannot go past today. When
 * the user picks a date, it stores the raw yyyy-MM-dd string and shows it reformatted in the
 * TextView held by the Ref. It also keeps a yyyy-MM-dd copy in sendDate.
 */
package com.quavaRia.quavaRia.ui.activity

import android.view.View
import android.widget.TextView

import com.app.basestructure.utils.Utility
import com.quavaRia.quavaRia.callbacks.DatePickerCallback
import com.quavaRia.quavaRia.customui.DatePickerCustomDialog

import java.util.Calendar

import kotlin.jvm.internal.Ref

class DatePickerClickListener(
    private val activity: SyncAddWaterActivity,
    private val tvDate: Ref.ObjectRef<TextView>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val datePickerDialog = DatePickerCustomDialog.getProfileDateInstance(
            activity.activity,
            activity.selectedDate,
            object : DatePickerCallback {
                // strDate arrives as yyyy-MM-dd. selectedDate is updated first, so the next click
                // reopens the dialog on the chosen day.
                override fun onDateSetCallBack(strDate: String) {
                    activity.selectedDate = strDate
                    tvDate.element.text = "" + Utility.parseDateTimeUtc(
                        strDate,
                        "yyyy-MM-dd",
                        "dd MMMM, yyyy"
                    )
                    activity.sendDate = Utility.parseDateTimeUtcNew(
                        strDate,
                        "yyyy-MM-dd",
                        "yyyy-MM-dd"
                    )
                }

            }
        )
        // The max date is built from the current calendar, so no day after today can be picked.
        val cle = Calendar.getInstance()
        val year = cle.get(Calendar.YEAR)
        val month = cle.get(Calendar.MONTH)
        val day = cle.get(Calendar.DATE)
        cle.set(year, month, day)
        datePickerDialog.setMaxDateCustom(cle.timeInMillis)
        datePickerDialog.show()
    }

}
