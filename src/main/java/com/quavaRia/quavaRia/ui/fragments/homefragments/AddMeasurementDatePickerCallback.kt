/*
 * Stores a picked yyyy-MM-dd date on the fragment, shows it as day, full month name and year, and
 * keeps a UTC timestamp form of it in sendDate.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import com.app.basestructure.utils.Utility
import com.quavaRia.quavaRia.callbacks.DatePickerCallback

class AddMeasurementDatePickerCallback(
    private val owner: AddMeasurementDateClickListener
) : DatePickerCallback {

    override fun onDateSetCallBack(s: String?) {
        owner.fragment.selectedDate = s
        // Joining with the empty string turns the parser's result into plain String text for the
        // label.
        owner.tvDate.text = "" + Utility.parseDateTimeUtc(s, "yyyy-MM-dd", "dd MMMM, yyyy")
        owner.fragment.sendDate = Utility.parseDateTimeUtcNew(s, "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    }
}
