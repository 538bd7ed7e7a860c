/*
 * Runs the login screen in two modes that the loginType field switches between: email and password
 * login against the app's REST API, and coach login through an OpenID Connect authorization-code
 * flow built with AppAuth. In credential mode, valid gates callApiLogin. A 200 reply stores the
 * token and queues the device-association and notification-preference calls, and the notification
 * reply leads to getUserDetail, which saves the profile and opens MasterActivity. In coach mode,
 * attemptLogin launches the authorization intent. onActivityResult exchanges the returned code
 * through performTokenRequest and GetAccessToken, onGetToken passes the tokens to
 * startAuthenticated, and getApiResponse stores the coach session and opens
 * CoachOrganizationActivity. mAuthState and mAuthorizationService carry the OAuth state across
 * these callbacks.
 */
package com.quavaRia.quavaRia.ui.activity.login;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.databinding.ActivityLoginBinding;
import com.quavaRia.quavaRia.network.ApiCallBack;
import com.quavaRia.quavaRia.network.ApiResponseErrorCallback;
import com.quavaRia.quavaRia.network.ApiServices;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.network.GetAccessToken;
import com.quavaRia.quavaRia.pojo.LoginResponse;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.SyncedDeviceData;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.pojo_coach.AzureLoginResponse;
import com.quavaRia.quavaRia.pojo_coach.CoachLoginResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.preferences.AppPreferencesSleep;
import com.quavaRia.quavaRia.ui.activity.coachType.CoachOrganizationActivity;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.activity.others.ForgetPassActivity;
import com.quavaRia.quavaRia.utils.AppUtil;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ClientAuthentication;
import net.openid.appauth.TokenRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own API callback for the coach login request and as the receiver of the asynchronous
 * token exchange result.
 */
public class LoginActivity extends BaseActivity implements ApiResponseErrorCallback, GetAccessToken.AzureCallback {
    private static final String TAG = "AZURE";
    private ActivityLoginBinding mActivityLoginBinding;
    /**
     * Trimmed password from the last credential login attempt, filled in by callApiLogin.
     */
    private String passwordMain = "";
    /**
     * Created fresh for each authorization result and read by performTokenRequest to build the
     * token endpoint's client authentication.
     */
    private AuthState mAuthState;
    /**
     * Request code for the authorization intent; onActivityResult ignores results carrying any
     * other code.
     */
    private static final int RC_AUTH = 12344;
    /**
     * 0 selects the email and password path and 1 selects the coach OAuth path; only the toggle in
     * userType changes it.
     */
    int loginType = 0;
    /**
     * Kept so the previous instance can be disposed before a new login attempt and when the
     * activity is destroyed.
     */
    private AuthorizationService mAuthorizationService;

    @Override
    protected void initUi() {
        setLayout();
        // Wipes all stored preferences whenever the login screen is built, so no token or user
        // data from an earlier session survives into the new login.
        AppPreferences.Companion.getMIntance().clearAllAppPrefrences();
        createSpannable();
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // Stores an empty string when no token is available yet; callApiLogin later reads this key
        // as the push token.
        AppPreferences.Companion.getMIntance().setStringInSharedPreference("firebase_token", refreshedToken != null ? refreshedToken : "");
        mActivityLoginBinding.textViewForgetPass.setOnClickListener(this);
        mActivityLoginBinding.textViewLogin.setOnClickListener(this);
        mActivityLoginBinding.textViewSignUp.setOnClickListener(this);

        // Static shared values are reset before the page markers are set, so values left by
        // earlier screens don't carry over.
        AppConstants.clearStatic();
        AppConstants.FROM_PAGE = "1";
        AppConstants.FROM_PAGE_CLICK = "#*06#";


        // Wires the mode toggle; until it is tapped the screen stays in credential mode because
        // loginType starts at 0.
        userType();
    }

    private void setLayout() {
        mActivityLoginBinding = (ActivityLoginBinding) viewBaseBinding;
    }

    @Override
    protected int getLayoutById() {
        return R.layout.activity_login;
    }


    /**
     * Makes the link part of the sign-up text tappable, placing the span according to the stored
     * language preference.
     */
    private void createSpannable() {
        String signMeUpButtonText = getString(R.string.signup);
        SpannableString spannableSignUp = new SpannableString(signMeUpButtonText);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View textView) {

                AppUtils.INSTANCE.hideKeyBoard(LoginActivity.this);
                Intent intent2 = new Intent(LoginActivity.this, SignUpActivity.class);
                startActivity(intent2);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link looking like plain text by suppressing the underline that
                // ClickableSpan draws by default.
                ds.setUnderlineText(false);
            }
        };

        String languagePrefrencess = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("Language");
        // With no stored language, no span is attached and the text is set without a link, leaving
        // only the view's own click listener.
        if (languagePrefrencess != null && !TextUtils.isEmpty(languagePrefrencess)) {
            if (languagePrefrencess.equals("en")) {
                // If "Sign Up" is missing from the localized text, indexOf returns -1 and the
                // start falls back to 0, making the whole text the link. For example, with a text
                // of 30 characters ending in "Sign Up", the span covers 23 to 30.
                int startIndexOfLink = signMeUpButtonText.indexOf("Sign Up");
                if (startIndexOfLink < 0) {
                    startIndexOfLink = 0;
                }
                // The span always runs to the end of the text, so the link must be the last words
                // of the string resource.
                spannableSignUp.setSpan(clickableSpan1, startIndexOfLink, spannableSignUp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Non-English texts place the link at a fixed offset
                spannableSignUp.setSpan(clickableSpan1, 27, spannableSignUp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        mActivityLoginBinding.textViewSignUp.setText(spannableSignUp);

        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        mActivityLoginBinding.textViewSignUp.setMovementMethod(LinkMovementMethod.getInstance());
        // Sets the colour shown behind the link while it is being pressed.
        mActivityLoginBinding.textViewSignUp.setHighlightColor(Color.parseColor("#3C4659"));
    }


    @Override
    public void onClick(View view) {
        // The base class handles the click first, then this switch handles the ids owned by this
        // screen.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.textView_signUp:
                AppUtils.INSTANCE.hideKeyBoard(LoginActivity.this);
                Intent intent2 = new Intent(this, SignUpActivity.class);
                startActivity(intent2);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            case R.id.textView_forget_pass:
                AppUtils.INSTANCE.hideKeyBoard(LoginActivity.this);
                Intent intent = new Intent(this, ForgetPassActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            case R.id.textView_login:
                if (loginType == 1) {
                    // Disables the button so repeated taps cannot launch a second authorization
                    // intent; it is enabled again in onActivityResult or when the launch fails.
                    mActivityLoginBinding.textViewLogin.setClickable(false);
                    attemptLogin();
                } else {
                    // The progress bar is shown only after validation passes, so invalid input
                    // leaves the screen idle apart from the validation message.
                    if (valid()) {
                        AppUtils.INSTANCE.hideKeyBoard(LoginActivity.this);
                        showProgressBar(true);
                        callApiLogin();
                    }
                }
                break;
            default:
                break;

        }
    }

    /**
     * Builds an authorization-code request with an account chooser prompt and launches it through
     * AppAuth; the result comes back to onActivityResult under RC_AUTH.
     */
    private void attemptLogin() {
        // Both endpoints are made by appending a path to SIGN_IN_URL, so that constant must end
        // with a path separator.
        AuthorizationServiceConfiguration authorizationServiceConfiguration = new AuthorizationServiceConfiguration(
                Uri.parse(AppConstants.SIGN_IN_URL + "authorize"),
                Uri.parse(AppConstants.SIGN_IN_URL + "token"));

        AuthorizationRequest authRequest = new AuthorizationRequest.Builder(authorizationServiceConfiguration,
                "YOUR_CLIENT_ID",
                "code",
                Uri.parse("com.example.coachapp://oauth/redirect")).setScope("openid profile").setAdditionalParameters(null)
                .setPrompt("select_account")
                .setResponseType("code")
                .build();
        try {
            // The earlier service is disposed before a replacement is created, so only one
            // instance is open at a time.
            if (mAuthorizationService != null) {
                mAuthorizationService.dispose();
            }
            AuthorizationService authorizationService = new AuthorizationService(this);
            mAuthorizationService = authorizationService;
            Intent authIntent = authorizationService.getAuthorizationRequestIntent(authRequest);
            startActivityForResult(authIntent, RC_AUTH);
        } catch (Exception exception) {
            String string = getString(R.string.not_support_msg);
            if (exception instanceof ActivityNotFoundException) {
                string = exception.getMessage();
            }
            Log.e("LOG IN ** ", String.valueOf(exception.getMessage()));
            Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
            mActivityLoginBinding.textViewLogin.setClickable(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_AUTH) {
            // The button is enabled again for every outcome, including cancellation.
            mActivityLoginBinding.textViewLogin.setClickable(true);
            // When the user cancels, the response is null and nothing further happens; a returned
            // error is only logged.
            AuthorizationResponse response = AuthorizationResponse.fromIntent(data);
            AuthorizationException error = AuthorizationException.fromIntent(data);
            if (error != null) {
                Log.e("error", error.toJsonString());
            }
            if (response != null) {
                Log.e("response", "authorization response received");
                mAuthState = new AuthState();
                // A new AuthState per result means no state from an earlier attempt is reused for
                // the token exchange.
                mAuthState.update(response, error);
                // Turns the authorization code in the response into a token request for the token
                // endpoint.
                TokenRequest tokenRequest = response.createTokenExchangeRequest();
                performTokenRequest(tokenRequest);
            }
        }
    }

    /**
     * Resolves client authentication from mAuthState and starts the exchange off the main thread;
     * the result arrives in onGetToken.
     */
    private void performTokenRequest(TokenRequest request) {
        ClientAuthentication clientAuthentication;
        try {
            clientAuthentication = mAuthState.getClientAuthentication();
        } catch (ClientAuthentication.UnsupportedAuthenticationMethod ex) {
            Log.d(TAG, "Token request cannot be made, client authentication for the token endpoint could not be constructed (%s)", ex);
            return;
        }
        showProgressBar(true);
        // Runs on the shared thread pool rather than AsyncTask's default serial executor, so other
        // queued tasks don't hold it up.
        new GetAccessToken(request, clientAuthentication, LoginActivity.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onGetToken(AzureLoginResponse azureLoginResponse) {
        showProgressBar(false);
        // The backend call proceeds only when an ID token is present and notBefore is non-zero;
        // otherwise the progress bar is hidden and the user stays on this screen with no message.
        if (azureLoginResponse != null && azureLoginResponse.getIdToken() != null && azureLoginResponse.getNotBefore() != 0) {
            startAuthenticated(azureLoginResponse);
        }
    }

    private void startAuthenticated(AzureLoginResponse azureLoginResponse) {
        // The email is saved before the backend call, so it is stored even if that call fails.
        AppPreferences.Companion.getMIntance().setStringInSharedPreference("coach_email", azureLoginResponse.getEmailId());
        AppUtils.INSTANCE.hideKeyBoard(LoginActivity.this);
        showProgressBar(true);
        // Sends the email, notBefore (converted to a string) and ID token to the coach login
        // endpoint; ApiCallBack delivers the reply to getApiResponse or getApiError with request
        // code 123.
        AppRetrofit.getClient()
                .create(ApiServices.class)
                .loginCoach("2", azureLoginResponse.getEmailId(), String.valueOf(azureLoginResponse.getNotBefore()), azureLoginResponse.getIdToken())
                .enqueue(new ApiCallBack<>(this, this, 123));
    }

    @Override
    public void getApiResponse(Object response, int requestCode) {
        showProgressBar(false);
        // The request code is not checked; the cast relies on the coach login being the only
        // request that reports to this callback.
        CoachLoginResponse coachLoginResponse = (CoachLoginResponse) response;
        // When accountId is null nothing is stored and the user stays on this screen.
        if (coachLoginResponse.getAccountId() != null) {
            // Uses the same token key as the credential login, with extra flags marking the
            // session as a coach login.
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("1.0/token", coachLoginResponse.getToken());
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("coach_id", coachLoginResponse.getAccountId());
            AppPreferences.Companion.getMIntance().setBooleanInPreferences("1.0/token/azurelogin", true);
            AppPreferences.Companion.getMIntance().setBooleanInPreferences("is_coach", true);
            startActivity(new Intent(this, CoachOrganizationActivity.class));
            // Finishing removes the login screen, so pressing back from the coach screen doesn't
            // return here.
            finish();
        }
    }

    @Override
    public void getApiError(Throwable throwable, int requestCode) {
        // Errors only hide the progress bar; no message is shown from here.
        showProgressBar(false);
    }

    private void userType() {
        TextView mTextSignUp = findViewById(R.id.textView_signUp);
        ImageView loginIv = findViewById(R.id.iv_loginType);
        // Each tap flips loginType between 0 and 1 and swaps the button text, icon and tab
        // styling. Coach mode hides the credential fields, sign-up text and forgot-password link
        // because the OAuth flow does not use them.
        mActivityLoginBinding.loginType.setOnClickListener(view -> {
            if (loginType == 0) {
                loginType = 1;
                mActivityLoginBinding.textViewLogin.setText(getStringFromResource(R.string.coach_login));
                loginIv.setImageDrawable(getResources().getDrawable(R.drawable.coach_login));
                mTextSignUp.setVisibility(View.GONE);
                mActivityLoginBinding.credentialLayout.setVisibility(View.GONE);
                mActivityLoginBinding.textViewForgetPass.setVisibility(View.GONE);
                mActivityLoginBinding.coachLogin.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_dieter));
                mActivityLoginBinding.coachLogin.setTextColor(ContextCompat.getColor(this, R.color.white));
                mActivityLoginBinding.dieterLogin.setBackground(ContextCompat.getDrawable(this, R.color.transparent));
                mActivityLoginBinding.dieterLogin.setTextColor(ContextCompat.getColor(this, R.color.grey_700));
            } else {
                loginType = 0;
                mActivityLoginBinding.textViewLogin.setText(getStringFromResource(R.string.login));
                loginIv.setImageDrawable(getResources().getDrawable(R.drawable.diater_login));
                mTextSignUp.setVisibility(View.VISIBLE);
                mActivityLoginBinding.credentialLayout.setVisibility(View.VISIBLE);
                mActivityLoginBinding.textViewForgetPass.setVisibility(View.VISIBLE);
                mActivityLoginBinding.dieterLogin.setTextColor(ContextCompat.getColor(this, R.color.white));
                mActivityLoginBinding.dieterLogin.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_dieter));
                mActivityLoginBinding.coachLogin.setBackground(ContextCompat.getDrawable(this, R.color.transparent));
                mActivityLoginBinding.coachLogin.setTextColor(ContextCompat.getColor(this, R.color.grey_700));
            }
        });
    }

    /**
     * The checks short-circuit, so only the first failing field's message is shown: empty email,
     * then invalid email, then empty password. The email is trimmed before checking, while the
     * password is checked as typed.
     */
    private boolean valid() {
        return (AppUtils.INSTANCE.validateInputFields(mActivityLoginBinding.etUsername.getText().toString().trim(), getActivity(), R.string.blank_email))
                && (AppUtils.INSTANCE.validateEmailFields(mActivityLoginBinding.etUsername.getText().toString().trim(), getActivity(), R.string.valid_email))
                && (AppUtils.INSTANCE.validateInputFields(mActivityLoginBinding.etPassword.getText().toString(), getActivity(), R.string.enter_password));
    }

    /**
     * Sends the credential login request, and on success starts the follow-up calls that finish
     * the login.
     */
    private void callApiLogin() {

        final RequestBean request = new RequestBean();
        request.email = mActivityLoginBinding.etUsername.getText().toString().trim();
        request.password = mActivityLoginBinding.etPassword.getText().toString().trim();
        passwordMain = mActivityLoginBinding.etPassword.getText().toString().trim();
        // Fixed type codes expected by the login endpoint.
        request.accountType = "3";
        request.deviceType = "3";
        // Reads the push token saved in initUi, which is empty when none was available.
        request.pushToken = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("firebase_token");
        AppRetrofit.getInstance()
                .apiServices
                .apiLogin(request)
                .enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        // The progress bar is hidden on every response, even though the follow-up
                        // calls keep running after a success.
                        showProgressBar(false);
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                // The token is stored before the follow-up calls are queued.
                                AppPreferences.Companion.getMIntance().setStringInSharedPreference("1.0/token", response.body().getToken());
                                AppPreferences.Companion.getMIntance().setStringInSharedPreference("MainPassword", passwordMain);
                                // The two calls run in parallel with no order between them. Only
                                // the notification chain leads to navigation, so the device
                                // association may finish after the next screen opens.
                                getDeviceAssociatedWithAccount();
                                callNotificationEnable();
                            }
                        } else if (response.code() == 500 || response.code() == 401) {
                            AppUtils.INSTANCE.showTSnackBar(getActivity(), getString(R.string.incurrect_username_password));
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        showProgressBar(false);
                        // Only connectivity failures show a dialog; other failures just hide the
                        // progress bar.
                        if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                            if(getActivity() != null)
                                AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                        }
                    }
                });
    }

    /**
     * Saves at most one scale and one band from the account's associated devices into preferences.
     */
    private void getDeviceAssociatedWithAccount() {
        AppRetrofit.getInstance()
                .apiServices
                .apigetAssociation(true).enqueue(new Callback<ArrayList<SyncedDeviceData>>() {
            @Override
            public void onResponse(Call<ArrayList<SyncedDeviceData>> call, Response<ArrayList<SyncedDeviceData>> response) {
                // A 204 normally carries no body, which the null check below covers; any other
                // status is ignored.
                if (response.code() == 200 || response.code() == 204) {
                    if (response.body() != null) {
                        if (response.body().size() > 0) {
                            // The copy is reversed and the first match in each slot wins, so the
                            // last device of each kind in server order is kept. For example,
                            // [scaleA, band1, scaleB] reversed is [scaleB, band1, scaleA], which
                            // saves scaleB and band1.
                            ArrayList<SyncedDeviceData> syncedDeviceDataLst = new ArrayList<SyncedDeviceData>(response.body());
                            Collections.reverse(syncedDeviceDataLst);
                            boolean scaleSaved = false;
                            boolean bandSaved = false;
                            for (int i = 0; i < syncedDeviceDataLst.size(); i++) {
                                // Device code "2" goes to the scale slot; every other code goes to
                                // the band slot.
                                if (syncedDeviceDataLst.get(i).getDevice().equalsIgnoreCase("2")) {
                                    if (!scaleSaved) {
                                        AppPreferences.Companion.getMIntance().setStringInSharedPreference("associatedDeviceScale", syncedDeviceDataLst.get(i).getDeviceUuid());
                                        scaleSaved = true;
                                    }
                                } else {
                                    if (!bandSaved) {
                                        String mDeviceName;
                                        mDeviceName = syncedDeviceDataLst.get(i).getDeviceName();
                                        // Each of the three recognised band names stores the
                                        // device UUID with its display label; an unrecognised name
                                        // clears both keys.
                                        if (mDeviceName.equalsIgnoreCase("FitBit")) {
                                            AppPreferences.Companion.getMIntance().setStringInSharedPreference("associatedDeviceBand", syncedDeviceDataLst.get(i).getDeviceUuid());
                                            AppPreferences.Companion.getMIntance().setStringInSharedPreference("devices", "Fitbit");
                                        } else if (mDeviceName.equalsIgnoreCase("GoogleFit")) {
                                            AppPreferences.Companion.getMIntance().setStringInSharedPreference("associatedDeviceBand", syncedDeviceDataLst.get(i).getDeviceUuid());
                                            AppPreferences.Companion.getMIntance().setStringInSharedPreference("devices", "Google Fit");
                                        } else if (mDeviceName.equalsIgnoreCase("QuavaRiaBand")) {
                                            AppPreferences.Companion.getMIntance().setStringInSharedPreference("associatedDeviceBand", syncedDeviceDataLst.get(i).getDeviceUuid());
                                            AppPreferences.Companion.getMIntance().setStringInSharedPreference("devices", "Ideal smart");
                                        } else {
                                            AppPreferences.Companion.getMIntance().setStringInSharedPreference("associatedDeviceBand", "");
                                            AppPreferences.Companion.getMIntance().setStringInSharedPreference("devices", "");
                                        }
                                        // The band slot is marked filled even for an unrecognised
                                        // name, so bands earlier in server order are never
                                        // considered.
                                        bandSaved = true;
                                    }
                                }
                            }

                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<ArrayList<SyncedDeviceData>> call, Throwable t) {
                showProgressBar(false);
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if(getActivity() != null)
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });
    }

    /**
     * Sends a preference update with push notifications turned on, then continues the login chain
     * in getUserDetail.
     */
    private void callNotificationEnable() {
        RequestBean request = new RequestBean();
        request.pushNotifications = "true";
        request.password = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("MainPassword");
        AppRetrofit.getInstance().
                apiServices.
                apiUpdatePreferences(request).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Retrofit calls onResponse for any completed HTTP exchange, so user details are
                // fetched even when this update returns an error status.
                getUserDetail();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                showProgressBar(false);
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if(getActivity() != null)
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });

    }

    /**
     * Fetches the profile and, when it is valid, saves it and replaces the task with the main
     * screen.
     */
    private void getUserDetail() {
        AppRetrofit.getInstance().
                apiServices.
                apiUserDetail().enqueue(new Callback<UserModelResponse>() {
            @Override
            public void onResponse(Call<UserModelResponse> call, Response<UserModelResponse> response) {
                if (response.code() == 200) {
                    // Sleep preferences are cleared on any 200, before the body is checked.
                    AppPreferencesSleep.Companion.getMIntance().clearAllAppPrefrences();
                    if (response.body() != null) {
                        // An error model inside a 200 body is treated as a failure and its message
                        // is shown.
                        if (response.body().errorModel != null) {
                            showProgressBar(false);
                            AppUtils.INSTANCE.showTSnackBar(LoginActivity.this, response.body().errorModel.message);
                        } else {

                            AppPreferences.Companion.getMIntance().setBooleanInPreferences("session", true);
                            AppPreferences.Companion.getMIntance().setStringInSharedPreference("banner", "1");
                            // The profile is saved both through AppUtil and as a Gson JSON string
                            // under "user_data".
                            AppUtil.saveUserData(response.body());
                            AppPreferences.Companion.getMIntance().setStringInSharedPreference("user_data", new Gson().toJson(response.body()));
                            showProgressBar(false);
                            Intent intent = new Intent(LoginActivity.this, MasterActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            // finishAffinity clears the task, so back from the main screen cannot
                            // return to login.
                            finishAffinity();
                        }
                    }
                } else if (response.code() == 401) {
                    showProgressBar(false);
                    AppPreferences.Companion.getMIntance().clearAllAppPrefrences();
                    AppPreferences.Companion.getMIntance().setBooleanInPreferences("session", false);
                }
                // Also hides the progress bar for statuses handled by neither branch.
                showProgressBar(false);
            }

            @Override
            public void onFailure(Call<UserModelResponse> call, Throwable t) {
                showProgressBar(false);
                if (getActivity() != null && t instanceof ConnectivityAwareUrlClient.NoConnectivityException)
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The reverse slide runs only when the activity is finishing, not when it is paused by
        // another screen.
        if (this.isFinishing()) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the resources held by the AppAuth service and clears the field before the
        // activity goes away.
        if (mAuthorizationService != null) {
            mAuthorizationService.dispose();
            mAuthorizationService = null;
        }
        super.onDestroy();
    }

}
