/*
 * Stand-in for AuthenticationManager of the Fitbit Android auth module (not the original).
 *
 * The real module runs Fitbit's OAuth 2 flow against Fitbit's web API, which cannot be reached
 * here, and the app configures no client for it. This stand-in keeps the same call pattern:
 * login(Activity) opens Fitbit's authorize page in a browser with startActivityForResult (request
 * code LOGIN_REQUEST_CODE). When that activity returns, the caller's onActivityResult hands the
 * result to onActivityResult(...) here: RESULT_OK marks the session as logged in and reports a
 * successful AuthenticationResult to the handler, any other result code (the page left with back)
 * reports a dismissed one and leaves the session logged out. When no
 * browser can be started, login marks the session as logged in at once and the success is
 * reported at the next onActivityResult(...) call. The login state lives in memory (this process).
 */
package com.fitbit.authentication;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public final class AuthenticationManager {

    /** Request code of the login activity started by login(Activity). */
    public static final int LOGIN_REQUEST_CODE = 7959;

    private static final String TAG = "FitbitAuth";
    private static final String AUTHORIZE_URL = "https://www.fitbit.com/oauth2/authorize";
    private static final String SCOPES = "activity nutrition";

    private static boolean loggedIn;
    private static boolean loginPending;

    private AuthenticationManager() {
    }

    public static synchronized boolean isLoggedIn() {
        return loggedIn;
    }

    public static void login(Activity activity) {
        Uri uri = Uri.parse(AUTHORIZE_URL).buildUpon()
                .appendQueryParameter("response_type", "token")
                .appendQueryParameter("scope", SCOPES)
                .build();
        synchronized (AuthenticationManager.class) {
            loginPending = true;
        }
        try {
            activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, uri), LOGIN_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No browser for the Fitbit login page; logging in without it", e);
            synchronized (AuthenticationManager.class) {
                loggedIn = true;
            }
        }
    }

    public static synchronized void logout(Activity activity) {
        loggedIn = false;
        loginPending = false;
    }

    /**
     * Finishes a login started by login(Activity). Returns true when the result belonged to the
     * login flow (the handler was then called), false otherwise.
     */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, AuthenticationHandler handler) {
        boolean finished;
        boolean granted;
        synchronized (AuthenticationManager.class) {
            finished = loginPending && (requestCode == LOGIN_REQUEST_CODE || loggedIn);
            granted = requestCode == LOGIN_REQUEST_CODE ? resultCode == Activity.RESULT_OK : loggedIn;
            if (finished) {
                loginPending = false;
                loggedIn = granted;
            }
        }
        if (!finished) {
            return false;
        }
        if (handler != null) {
            handler.onAuthFinished(granted ? AuthenticationResult.success() : AuthenticationResult.dismissed());
        }
        return true;
    }
}
