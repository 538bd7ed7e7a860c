/*
 * Opens the custom date picker for manual weight entry, seeded with the activity's current
 * selectedDate and answered by WeightManualDateCallback.
 */
package com.quavaRia.quavaRia.ui.activity.syncweight

import android.view.View
import android.widget.TextView

import com.quavaRia.quavaRia.customui.DatePickerCustomDialog

import java.util.Calendar

internal class WeightManualDateClickListener(
    val syncActivity: SyncAddWeightActivity,
    val tvDate: TextView
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Nothing opens while no activity is attached.
        if (syncActivity.getActivity() != null) {
            val dialog = DatePickerCustomDialog.getProfileDateInstance(
                syncActivity.getActivity()!!,
                syncActivity.selectedDate,
                WeightManualDateCallback(this@WeightManualDateClickListener)
            )
            val calendar = Calendar.getInstance()
            // Setting year, month and day to their current values leaves the time of day as it is,
            // so the maximum is the present moment and no future day can be picked.
            calendar.set(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE])
            dialog.setMaxDateCustom(calendar.getTimeInMillis())
            dialog.show()
        }
    }
}
