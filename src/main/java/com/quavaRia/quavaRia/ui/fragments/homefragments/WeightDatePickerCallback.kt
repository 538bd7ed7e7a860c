/*
 * Receives the picked date as "yyyy-MM-dd" and stores it raw in `selectedDate`. It shows it as
 * day, full month name and year, and keeps a UTC timestamp form in `sendDate`.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.widget.TextView
import com.app.basestructure.utils.Utility
import com.quavaRia.quavaRia.callbacks.DatePickerCallback

internal class WeightDatePickerCallback(private val outer: ShowDialogEnterWeightManuallyClickListener) :
    DatePickerCallback {
    override fun onDateSetCallBack(date: String) {
        // Keeping the raw string lets the next picker open at this date.
        outer.fragment.selectedDate = date
        (outer.tvDate.element as TextView).text = Utility.parseDateTimeUtc(date, "yyyy-MM-dd", "dd MMMM, yyyy")
        outer.fragment.sendDate =
            Utility.parseDateTimeUtcNew(date, "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    }
}
