/*
 * Takes the date picked in the dialog and saves it on the weight fragment reached through the
 * click listener. It shows the date in the label as day, month name and year, and keeps a UTC
 * ISO-style timestamp of it as sendDate.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import com.app.basestructure.utils.Utility
import com.quavaRia.quavaRia.callbacks.DatePickerCallback

internal class DatePickerCallbackListener(private val listener: DatePickerClickListener) :
        DatePickerCallback {
                override fun onDateSetCallBack(date: String) {
                        listener.weight.selectedDate = date
                        listener.tvDate.text = "" + Utility.parseDateTimeUtc(date,
                                "yyyy-MM-dd", "dd MMMM, yyyy")
                        listener.weight.sendDate = Utility.parseDateTimeUtcNew(date,
                                "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    }
            }
