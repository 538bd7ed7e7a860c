/*
 * Runs half a second after SetStatusSleepRunnable: shows a snackbar from the sleep-sync string,
 * sends a pulse, turns the stored and on-screen sleep switch off, then asks the band for sleep
 * data.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import com.app.basestructure.utils.Utility
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.preferences.AppPreferences

class SetStatusSleepFinishRunnable(
    private val owner: SetStatusSleepRunnable
) : Runnable {

    override fun run() {
        owner.fragment.activity?.let {
            Utility.showTSnackBarColor(it, owner.fragment.mContext.getString(R.string.sleep_data_sync__off_suc))
        }

        owner.fragment.mFitBandProtocolManager?.pulse(500)
        AppPreferences.mIntance.setBooleanInPreferences("switch", false)
        owner.fragment.mAddBinding?.swtSleep?.isChecked = false

        owner.fragment.mFitBandProtocolManager?.fetchSleepData()
    }
}
