/*
 * Handles the server reply to the edit-recipe request that AddRecipeFr sends, in the same order as
 * the add callback: hide the progress dialog, then branch on the HTTP status. On 200 or 204 it
 * shows the edit-success snackbar and posts an AddRecipeEditResponseRunnable after 500 ms.
 */
package com.quavaRia.quavaRia.ui.fragments.addRecipe

import android.content.Context
import android.os.Handler
import com.app.basestructure.utils.Utility
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient
import com.quavaRia.quavaRia.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class AddRecipeEditCallback(val fragment: AddRecipeFr) : Callback<Void> {

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        fragment.showProgressDialog(false)
        if (response.code() == 200 || response.code() == 204) {
            if (fragment.activity != null) {
                Utility.showTSnackBarColor(
                        fragment.activity,
                        fragment.getString(R.string.recipe_edit_suc)
                )
            }
            // The target fragment is notified 500 ms after the snackbar call, through the looper
            // of the thread running onResponse.
            Handler().postDelayed(AddRecipeEditResponseRunnable(this), 500)
        } else if (response.code() == 401) {
            if (fragment.activity != null) AppUtils.showLogoutDialog(fragment.activity as Context)
        } else if (response.code() == 400) {
            // Unlike the add callback, the 400 and fallback branches use showTSnackBar instead of
            // showTSnackBarColor.
            Utility.showTSnackBar(fragment.activity, "Please add ingredients.")
        }else {
            Utility.showTSnackBar(
                    fragment.activity,
                    fragment.getStringFromResource(R.string.something_went_wrong)
            )
        }

    }

    override fun onFailure(call: Call<Void>, t: Throwable) {
        fragment.showProgressDialog(false)
        // Only a no-connectivity failure shows a dialog; any other throwable just leaves the
        // progress dialog hidden.
        if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
            if (fragment.activity != null) {
                AppUtils.showNoInternetConnectionDialog(fragment.activity)
            }
        }
    }
}
