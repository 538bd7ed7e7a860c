/*
 * Handles the result of saving all scale readings. It hides the host's progress bar, then shows a
 * success snackbar, an error snackbar or a logout dialog, depending on the status code. After
 * success or a 400/404 it waits 1.5 seconds and closes the screen with RESULT_OK, but only for a
 * coach login.
 */
package com.quavaRia.quavaRia.ui.activity.syncweight

import android.app.Activity
import android.content.Context
import android.os.Handler

import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient
import com.quavaRia.quavaRia.utils.AppUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class SaveAllWeightCallback(private val host: SyncAddWeightActivity) : Callback<Void> {

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        host.showProgressBar(false)

        if (response.code() == 200) {
            if (host.getActivity() != null) {
                com.app.basestructure.utils.Utility.showTSnackBarColor(
                    host.getActivity() as Context,
                    host.getString(R.string.scale_data_sync_suc)
                )
            }
            host.isResultOk = true
            // Only a coach login closes here; other logins stay on the screen after the snackbar.
            Handler().postDelayed(FinishIfCoachRunnable(), 1500)
        } else if (response.code() == 400 || response.code() == 404) {
            com.quavaRia.quavaRia.utils.AppUtils.showTSnackBar(
                host.getActivity() as Context,
                host.getString(R.string.something_went_wrong)
            )
            // The error path also reports RESULT_OK to a coach caller.
            Handler().postDelayed(FinishIfCoachAfterErrorRunnable(), 1500)
        } else if (response.code() == 401) {
            // A 401 schedules no close, and status codes not matched above get no message at all.
            if (host.getActivity() != null) {
                AppUtils.showLogoutDialog(host.getActivity() as Context)
            }
        }
    }

    override fun onFailure(call: Call<Void>, t: Throwable) {
        // The screen finishes before the progress bar is hidden, on every failure.
        host.finish()
        host.showProgressBar(false)
        if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
            com.quavaRia.quavaRia.utils.AppUtils.showNoInternetConnectionDialog(host.getActivity() as Context?)
        }
    }

    private inner class FinishIfCoachRunnable : Runnable {
        override fun run() {
            if (host.loginType.equals("COACH")) {
                host.setResult(Activity.RESULT_OK)
                host.finish()
            }
        }
    }

    private inner class FinishIfCoachAfterErrorRunnable : Runnable {
        override fun run() {
            if (host.loginType.equals("COACH")) {
                host.setResult(Activity.RESULT_OK)
                host.finish()
            }
        }
    }


}
