/*
 * Retrofit callback shared by API calls. It optionally shows a blocking progress dialog, then
 * routes each result by HTTP code. Successful bodies, and 403s as null, go to the
 * ApiResponseErrorCallback tagged with the caller's flag, so one listener can tell requests apart;
 * other error codes only show UI and never reach the listener. Transport failures go to
 * getApiError, and an unlisted status code clears preferences and restarts at the login screen.
 */
package com.quavaRia.quavaRia.network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.WindowManager;

import com.app.basestructure.utils.Utility;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quavaRia.quavaRia.IdealAppController;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.login.LoginActivity;
import com.quavaRia.quavaRia.utils.AlertToastUtils;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCallBack<T> implements Callback<T> {

    private ProgressDialog pDialog;
    private ApiResponseErrorCallback responseErrorCallback;
    private Context context;
    /**
     * Request id from ApiConstant, echoed back to the listener and used to choose the 400/409
     * handling.
     */
    private int flag;


    public ApiCallBack(Context context, ApiResponseErrorCallback responseErrorCallback, int flag) {
        this.context = context;
        this.responseErrorCallback = responseErrorCallback;
        this.flag = flag;
    }

    /**
     * Shows the dialog at construction, before the call runs; either onResponse or onFailure
     * dismisses it.
     */
    public ApiCallBack(Context context, ApiResponseErrorCallback responseErrorCallback, int flag, boolean showProgress) {
        this.context = context;
        this.responseErrorCallback = responseErrorCallback;
        this.flag = flag;
        if (showProgress)
            createProgressDialog(context);
    }


    @Override
    public void onResponse(Call<T> call, retrofit2.Response<T> response) {
        dismissDialog();
        // 204 counts as success; its body is null, so listeners must accept a null response.
        if (response.isSuccessful() || response.code() == 204) {
            responseErrorCallback.getApiResponse(response.body(), flag);
        } else if (response.code() == 500 || response.message().equals("Start date is missing")
                || response.message().equals("Internal server error occurred")) {
            Utility.showTSnackBarWithAction(context, response.message());
        } else {
            // 401 asks the user to log out through a dialog, while any code not listed here logs
            // out at once.
            switch (response.code()) {
                case 401:
                    AppUtils.INSTANCE.showLogoutDialog(context);
                    break;
                case 400:
                case 409:
                    // Favourite and combined food requests stay silent, booking shows the overlap
                    // message, and any other flag shows nothing.
                    if (flag == ApiConstant.FAVOURITE_FOOD || flag == ApiConstant.COMBINED_FOOD) {
                        // no message for these requests
                    } else if (flag == ApiConstant.BOOK_SLOT) {
                        new AlertToastUtils(context, context.getString(R.string.overlap_slot_msg));
                    }
                    break;
                case 403:
                    // The listener is told with a null response before the message is shown.
                    responseErrorCallback.getApiResponse(null, flag);
                    Utility.showTSnackBarWithAction(context, "Requested permission for at least one of the organizations is missing");
                    break;
                case 422:
                    Utility.showTSnackBarWithAction(context, response.message());
                    break;
                default:
                    new AlertToastUtils(context, "Server Not Responding");
                    // Wipes all stored preferences, including the token the header interceptors
                    // read.
                    logout();
                    break;
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (t.getMessage() != null) {
            Log.e("@@Error@@", t.getMessage());
        }
        // Called before dismissing, so the listener runs while the dialog may still be showing.
        responseErrorCallback.getApiError(t, flag);
        dismissDialog();
        // Only timeouts clear FLAG_NOT_TOUCHABLE from the Activity window; other failures leave
        // the window flags unchanged.
        if (t instanceof SocketTimeoutException) {
            if (context instanceof Activity)
                ((Activity) context).getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * The dialog window exists only after show(), so background and layout are applied afterwards.
     * Any failure is logged to Crashlytics and the request proceeds without a dialog.
     */
    private void createProgressDialog(Context context) {
        try {
            if (pDialog == null)
                pDialog = new ProgressDialog(context);
            pDialog.show();
            pDialog.setCancelable(false);
            pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            pDialog.setContentView(R.layout.progress_dialog);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log("Error in show progress");
        }
    }

    /**
     * Expects an Activity context. When that Activity is finishing, nothing is dismissed and
     * pDialog is kept; any exception is swallowed.
     */
    private void dismissDialog() {
        try {
            if (!((Activity) context).isFinishing()) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                pDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the cached product list and all preferences, then opens LoginActivity as a fresh
     * task. finishAffinity runs only when the context is an Activity; otherwise the cast error is
     * logged.
     */
    private void logout() {
        IdealAppController.productList.clear();
        AppPreferences.Companion.getMIntance().clearAllAppPrefrences();
        Intent loginIntent = new Intent(context, LoginActivity.class);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(loginIntent);
        try {
            ((Activity) context).finishAffinity();
        } catch (Exception e) {
            Log.e("Logout error", String.valueOf(e.getMessage()));
        }
    }

}
