/*
 * Writes a picked yyyy-MM-dd date into the weight form: the fragment's selected date, the
 * referenced label as day, month name and year, and a UTC timestamp for sending.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.widget.TextView
import com.app.basestructure.utils.Utility
import com.quavaRia.quavaRia.callbacks.DatePickerCallback

class EnterWeightDatePickerCallback(
    private val owner: EnterWeightDateClickListener
) : DatePickerCallback {

    override fun onDateSetCallBack(s: String?) {
        owner.fragment.selectedDate = s
        (owner.tvDate.element as TextView).text = "" + Utility.parseDateTimeUtc(s, "yyyy-MM-dd", "dd MMMM, yyyy")
        owner.fragment.sendDate = Utility.parseDateTimeUtcNew(s, "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    }
}
