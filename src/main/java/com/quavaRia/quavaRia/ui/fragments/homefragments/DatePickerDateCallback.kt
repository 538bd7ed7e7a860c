/*
 * Writes a picked yyyy-MM-dd date back to the fragment: the raw string into selectedDate, a "dd
 * MMMM, yyyy" form into tv_date, and a reparsed yyyy-MM-dd into sendDate.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import com.app.basestructure.utils.Utility
import com.quavaRia.quavaRia.callbacks.DatePickerCallback

internal class DatePickerDateCallback(private val listener: AddStepsDateClickListener) : DatePickerCallback {

    override fun onDateSetCallBack(date: String) {
        listener.progress.selectedDate = date
        listener.tv_date.text = "" + Utility.parseDateTimeUtc(date, "yyyy-MM-dd", "dd MMMM, yyyy")
        listener.progress.sendDate = Utility.parseDateTimeUtcNew(date, "yyyy-MM-dd", "yyyy-MM-dd")
    }
}
