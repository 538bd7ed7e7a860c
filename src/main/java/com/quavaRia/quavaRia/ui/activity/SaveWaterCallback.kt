/*
 * Receives the result of a water save request. Every reply hides the progress dialog and clears
 * the WaterSave flag. A 200 marks the water as saved and shows a success snackbar, and a 401 shows
 * the logout dialog.
 */
package com.quavaRia.quavaRia.ui.activity

import android.app.Activity
import android.os.Handler

import com.app.basestructure.utils.Utility
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.utils.AppUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveWaterCallback(private val activity: SyncAddWaterActivity,
                        private val isManual: Boolean) :
    Callback<Void> {
    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        activity.showProgressDialog(false)
        AppPreferences.mIntance.setBooleanInPreferences("WaterSave", false)
        if (response.code() == 200) {
            activity.setWaterSaved(true)
            if (activity.activity != null) {

                Utility.showTSnackBarColor(activity,
                    activity.getString(R.string.water_added_successfully))
                // For a manual entry, the screen closes with RESULT_OK 100 ms after the snackbar
                // is shown; other saves keep the screen open.
                if (isManual) {
                    Handler().postDelayed(
                        Runnable {
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                            activity.overridePendingTransition(0, 0)
                        },
                        100
                    )
                }
            }
        } else {
            // Codes other than 200 and 401 end with only the progress dialog hidden and the flag
            // cleared.
            if (response.code() == 401) {
                if (activity.activity != null)
                    AppUtils.showLogoutDialog(activity.activity!!)
            }
        }

    }

    /**
     * A failure hides the progress dialog but leaves the WaterSave flag unchanged. Only a
     * no-connectivity error shows a dialog; other failures produce no message.
     */
    override fun onFailure(call: Call<Void>, t: Throwable) {
        activity.showProgressDialog(false)
        if (activity.activity != null) {
            if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                AppUtils.showNoInternetConnectionDialog(activity.activity)
            }
        }
    }
}
