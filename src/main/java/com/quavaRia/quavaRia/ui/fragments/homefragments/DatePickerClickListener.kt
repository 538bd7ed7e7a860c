/*
 * Opens the custom date picker when the view is tapped. The picker starts on the fragment's
 * current selectedDate and is tied to a DatePickerCallbackListener, which writes the choice back
 * through this listener's weight fragment and tvDate label. Dates after today cannot be picked.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.view.View
import android.widget.TextView
import com.quavaRia.quavaRia.customui.DatePickerCustomDialog
import java.util.Calendar

internal class DatePickerClickListener(internal val weight: FragmentBodyWeight, internal val tvDate: TextView) : View.OnClickListener {

            override fun onClick(view: View) {
                val datePickerCustomDialog = DatePickerCustomDialog.getProfileDateInstance(weight.activity,weight.selectedDate,
                        DatePickerCallbackListener(this))
                        val maxDate = Calendar.getInstance()

                        // Sets year, month and day to their current values and leaves the time of
                        // day as it is, so the maximum is the current moment.
                        maxDate[maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH)] =
                            maxDate.get(
                                Calendar.DAY_OF_MONTH
                            )
                        datePickerCustomDialog.setMaxDateCustom(maxDate.timeInMillis)
                        datePickerCustomDialog.show()
            }

    }
