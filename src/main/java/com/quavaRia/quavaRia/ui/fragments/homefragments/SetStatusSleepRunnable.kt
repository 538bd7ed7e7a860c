/*
 * Swaps the connecting dialog for the progress dialog, stores the current time as the sleep end
 * time, then posts the finishing step to run 500 ms later.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.os.Handler
import com.quavaRia.quavaRia.preferences.AppPreferencesSleep
import java.util.Calendar

class SetStatusSleepRunnable(
    val fragment: FragmentAdd
) : Runnable {

    override fun run() {
        fragment.progressDialogConnecting(false)
        fragment.progressDialog(true)

        AppPreferencesSleep.mIntance.setLongValueInPreference("end_time", Calendar.getInstance().timeInMillis)
        Handler().postDelayed(SetStatusSleepFinishRunnable(this), 500)
    }
}
