/*
 * Decides the first real screen of the app. On each resume, Play Core is asked whether an update
 * is pending. If one is, a non-cancellable dialog offers it and routing stops there. Otherwise the
 * routing runnable built in initUi is posted 1.5 seconds later on the main-thread handler. The
 * runnable reads saved flags to choose coach organisation, login, language selection or
 * MasterActivity. onPause removes any pending runnable, and the next resume checks again. An
 * accepted immediate update comes back through onActivityResult.
 */
package com.quavaRia.quavaRia.ui.activity.common;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.coachType.CoachOrganizationActivity;
import com.quavaRia.quavaRia.ui.activity.login.LoginActivity;
import com.quavaRia.quavaRia.utils.AppUtil;

public class SplashActivity extends BaseActivity {

    /**
     * Created with the activity on the main thread, so posted runnables run on the UI thread and
     * can be cancelled by reference in onPause.
     */
    private final Handler mHandler = new Handler();
    /**
     * Assigned in initUi; UpdateApp posts this same reference and onPause removes it, so it must
     * be set before the update check first posts it.
     */
    private Runnable runnable;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initUi() {
        // A shared static value, reset to "1" every time the splash runs.
        AppConstants.FROM_PAGE = "1";
        runnable = () -> {
            // Coach accounts skip the language and session checks: the stored
            // "1.0/token/azurelogin" flag leads to the coach organisation screen when true and to
            // login otherwise.
            if (AppPreferences.Companion.getMIntance().getBooleanFromSharedPreferce("is_coach")) {
                if (AppPreferences.Companion.getMIntance().getBooleanFromSharedPreferce("1.0/token/azurelogin")) {
                    Intent intent = new Intent(this, CoachOrganizationActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finish();
                }

            } else {
                try {
                    // For non-coach users the order is: no stored language goes to language
                    // selection; then a false "session" flag goes to login; only a signed-in user
                    // with a language reaches MasterActivity.
                    if (TextUtils.isEmpty(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("Language"))) {
                        Intent intent = new Intent(this, SelectLanguageActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        finish();
                    } else if (!AppPreferences.Companion.getMIntance().getBooleanFromSharedPreferce("session")) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        finish();
                    } else {

                        String fcm_token = FirebaseInstanceId.getInstance().getToken();
                        AppPreferences.Companion.getMIntance().setStringInSharedPreference("firebase_token", fcm_token == null ? "" : fcm_token);
                        AppPreferences.Companion.getMIntance().setStringInSharedPreference("banner", "1");
                        Intent intent = new Intent(this, MasterActivity.class);
                        extras = new Bundle();
                        // The launching intent's extras are copied onto the MasterActivity intent;
                        // when there are none, it starts without extras.
                        extras = getIntent().getExtras();
                        if (extras != null) {
                            intent.putExtras(extras);
                        }
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        finish();

                    }
                } catch (NullPointerException e) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finish();
                }
            }
        };

        // Gson returns null for null or empty input, so when no user JSON is saved, nothing is
        // passed to AppUtil.saveUserData.
        String userData = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data");
        UserModelResponse userResponse = new Gson().fromJson(userData, UserModelResponse.class);
        if (userResponse != null) {
            AppUtil.saveUserData(userResponse);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, because onPause cancels any pending routing
        // and this check is what posts it again.
        UpdateApp();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels routing that has not fired yet; without this, the runnable could start a screen
        // after the user has left.
        mHandler.removeCallbacks(runnable);
        if (isFinishing()) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the extras of a new intent delivered to this running instance in the inherited
        // extras field.
        extras = new Bundle();
        extras = intent.getExtras();
    }

    public void UpdateApp() {
        try {
            AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
            // The routing runnable is scheduled from the success listener, or when the check fails.
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                // When both update types are allowed, the immediate flow wins: an available
                // update, or one already in progress, opens the Play Core full-screen update flow
                // with REQUEST_UPDATE.
                if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.Theme_AppCompat_Dialog_Alert);
                    AlertDialog.Builder adb = new AlertDialog.Builder(ctw);
                    adb.setTitle(getString(R.string.update) + " " + getString(R.string.app_name));
                    // The dialog cannot be cancelled and has no negative button, and this branch
                    // never posts the runnable, so updating is the only way forward.
                    adb.setCancelable(false);
                    adb.setIcon(R.mipmap.ic_launcher);
                    adb.setMessage(getString(R.string.update_app_msg));
                    adb.setPositiveButton(getString(R.string.update), (dialogInterface, i) -> {
                        try {
                            appUpdateManager.startUpdateFlowForResult(
                                    // The info returned by 'getAppUpdateInfo()'.
                                    appUpdateInfo,
                                    // The current activity making the update request.
                                    this,
                                    // Include a request code to later monitor this update request.
                                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).setAllowAssetPackDeletion(true).build(), REQUEST_UPDATE);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    });
                    adb.show();
                } else if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.Theme_AppCompat_Dialog_Alert);
                    AlertDialog.Builder adb = new AlertDialog.Builder(ctw);
                    adb.setTitle(getString(R.string.update) + " " + getString(R.string.app_name));
                    adb.setCancelable(false);
                    adb.setIcon(R.mipmap.ic_launcher);
                    adb.setMessage(getString(R.string.update_app_msg));
                    adb.setPositiveButton(getString(R.string.update), (dialogInterface, i) -> {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                    });
                    adb.show();
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) {
                    // Every other availability value, UNKNOWN included, goes on to routing after
                    // 1500 ms.
                    mHandler.postDelayed(runnable, 1500);
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UNKNOWN) {
                    mHandler.postDelayed(runnable, 1500);
                } else {
                    mHandler.postDelayed(runnable, 1500);
                }
            }).addOnFailureListener(e -> mHandler.postDelayed(runnable, 1500));
        } catch (Exception e) {
            // If creating the manager or registering the listeners throws, this catch only prints
            // the error and nothing posts the runnable.
            e.printStackTrace();
        }
    }

    // update code
    private final int REQUEST_UPDATE = 123;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_UPDATE) {
            // Cancelling the immediate update shows a toast and closes the splash instead of
            // continuing to route.
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, getString(R.string.canceledd), Toast.LENGTH_LONG).show();
                finish();
            } else if (resultCode == 1) {
                // in-app update failed
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_LONG).show();
                finish();
            } else if (resultCode == RESULT_OK) {
                // A completed update starts a fresh splash, so routing runs again from a new
                // instance.
                startActivity(new Intent(this, SplashActivity.class));
                finish();
            }
        }
    }

}
