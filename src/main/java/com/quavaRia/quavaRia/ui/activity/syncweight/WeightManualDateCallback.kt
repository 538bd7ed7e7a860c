/*
 * Receives the picked date as yyyy-MM-dd and stores it unchanged as selectedDate. It shows the
 * date in the "dd MMMM, yyyy" form and keeps a UTC timestamp form of it in sendDate.
 */
package com.quavaRia.quavaRia.ui.activity.syncweight

import com.app.basestructure.utils.Utility
import com.quavaRia.quavaRia.callbacks.DatePickerCallback

internal class WeightManualDateCallback(private val owner: WeightManualDateClickListener) :
    DatePickerCallback {

    override fun onDateSetCallBack(s: String) {
        owner.syncActivity.selectedDate =s
        owner.tvDate.setText(
            "" + Utility.parseDateTimeUtc(
                s, "yyyy-MM-dd",
                "dd MMMM, yyyy"
            )
        )

        owner.syncActivity.sendDate =
            Utility.parseDateTimeUtcNew(s,
                "yyyy-MM-dd",
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    }
}
