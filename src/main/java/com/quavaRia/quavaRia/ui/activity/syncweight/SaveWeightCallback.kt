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

/**
 * Retrofit callback for a single weight save; unlike the bulk save, every response closes the
 * screen.
 */
internal class SaveWeightCallback(private val host: SyncAddWeightActivity) : Callback<Void> {

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        host.showProgressDialog(false)
        if (response.code() == 200) {
            if (host.getActivity() != null) {

                com.app.basestructure.utils.Utility.showTSnackBarColor(
                    host.getActivity() as Context,
                    host.getString(R.string.added_successfully)
                )
            }
            host.isResultOk = true
        } else if (response.code() == 401) {
            if (host.getActivity() != null) {

                AppUtils.showLogoutDialog(host.getActivity() as Context)
                return
            }
        } else if (response.code() == 400 || response.code() == 404) {
            com.quavaRia.quavaRia.utils.AppUtils.showTSnackBar(
                host.getActivity() as Context,
                host.getString(R.string.something_went_wrong)
            )
            // Cleared so the pending finish does not report RESULT_OK for this failure.
            host.isResultOk = false

        }

        // Posted for every status code except a 401 that shows the logout dialog, so the screen
        // closes 1 s after the response; RESULT_OK is set only if isResultOk is true by then.
        Handler().postDelayed(FinishAfterSaveRunnable(), 1000)
    }

    override fun onFailure(call: Call<Void>, t: Throwable) {
        host.showProgressDialog(false)
        // Only a no-connectivity failure shows a dialog, and the screen stays open for it; it
        // closes on every other failure.
        if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
            if (host.getActivity() != null) {
                com.quavaRia.quavaRia.utils.AppUtils.showNoInternetConnectionDialog(host.getActivity() as Context)
                return
            }
        }

        host.finish()
        // Zero resources turn off the exit animation.
        host.overridePendingTransition(0, 0)
    }

    private inner class FinishAfterSaveRunnable : Runnable {
        override fun run() {
            if (host.isResultOk) {
                host.setResult(Activity.RESULT_OK)
            }
            host.finish()
            host.overridePendingTransition(0, 0)
        }
    }
}
