/*
 * Handles the server reply to the add-recipe request that AddRecipeFr sends. Each outcome first
 * hides the fragment's progress dialog and then acts on the HTTP status. On 200 or 204 it shows a
 * success snackbar and, 200 ms later, posts an AddRecipeAddResponseRunnable that reports RESULT_OK
 * to the fragment's target fragment.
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

internal class AddRecipeAddCallback(val fragment: AddRecipeFr) : Callback<Void> {

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        fragment.showProgressDialog(false)
        // The body type is Void, so a 204 with no content is a success just as 200 is.
        if (response.code() == 200 || response.code() == 204) {
            if (fragment.activity != null) {
                Utility.showTSnackBarColor(
                        fragment.activity,
                        fragment.getString(R.string.recipe_add_suc)
                )
            }
            // Handler() binds to the looper of the thread running onResponse. The runnable reads
            // the fragment's target fragment when it runs, not when it is posted.
            Handler().postDelayed(AddRecipeAddResponseRunnable(this), 200)
        } else if (response.code() == 401) {
            if (fragment.activity != null) AppUtils.showLogoutDialog(fragment.activity as Context)
        } else if (response.code() == 400) {
            // A 400 reply gets a fixed English text instead of a string resource.
            Utility.showTSnackBarColor(fragment.activity, "Please add ingredients.")
        }else {
            Utility.showTSnackBarColor(
                    fragment.activity,
                    fragment.getStringFromResource(R.string.something_went_wrong)
            )
        }
    }

    override fun onFailure(call: Call<Void>, t: Throwable) {
        fragment.showProgressDialog(false)
        // Failures other than the no-connectivity exception only hide the progress dialog and show
        // no message.
        if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
            if (fragment.activity != null) {
                AppUtils.showNoInternetConnectionDialog(fragment.activity)
            }
        }
    }
}
