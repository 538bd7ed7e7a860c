/*
 * Runs the first sign-up step. It validates an email, a password and its confirmation, then asks
 * the server whether the email is already registered. When the email is free, it stores the
 * credentials in shared preferences and opens profile setup. initUi wipes every stored preference
 * before writing the device location and push token, so each sign-up starts from empty state. The
 * sign-in text, terms link and sign-up button all go through onClick, and a clickable span inside
 * the sign-in text also opens the login screen. Network results arrive in Retrofit callbacks,
 * which hide the progress bar that the sign-up click showed.
 */
package com.quavaRia.quavaRia.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.app.basestructure.utils.Utility;
import com.google.firebase.iid.FirebaseInstanceId;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.ActivitySignUpBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.common.ActivityTermsOfUse;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.ui.activity.profilesetUp.ActivitySetupProfile;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.GPSTracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpActivity extends BaseActivity {

    /**
     * View binding for the sign-up layout, cast from the base class binding in initUi; every view
     * access in this class assumes initUi has already run.
     */
    private ActivitySignUpBinding mActivitySignUpBinding;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_sign_up;
    }

    @Override
    protected void initUi() {
        mActivitySignUpBinding = (ActivitySignUpBinding) viewBaseBinding;
        createSpannable();
        // Clears all stored preferences before the location and token writes below; moving this
        // line after them would erase the values just stored.
        AppPreferences.Companion.getMIntance().clearAllAppPrefrences();
        mActivitySignUpBinding.textViewTerms.setOnClickListener(this);
        mActivitySignUpBinding.textViewSignUp.setOnClickListener(this);
        mActivitySignUpBinding.textViewSignIn.setOnClickListener(this);
        getLocation();
        // A null token is stored as an empty string, so the "firebase_token" key is always written
        // with a non-null value.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        AppPreferences.Companion.getMIntance().setStringInSharedPreference("firebase_token", (refreshedToken == null) ? "" : refreshedToken);
    }

    /**
     * Builds the sign-in label so that only part of it is clickable, from character index 24 to
     * the end of the string resource; setSpan throws if the resource text is shorter than 24
     * characters.
     */
    private void createSpannable() {
        SpannableString spannableStringSignIn = new SpannableString(getString(R.string.signin));
        ClickableSpan clickableSpanSignIn = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                AppUtils.INSTANCE.hideKeyBoard(SignUpActivity.this);
                Intent loginActivity = new Intent(SignUpActivity.this, LoginActivity.class);
                startActivity(loginActivity);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the span's link colour from the superclass but drops the underline.
                ds.setUnderlineText(false);
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is later inserted at either
        // of its edges.
        spannableStringSignIn.setSpan(clickableSpanSignIn, 24, spannableStringSignIn.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mActivitySignUpBinding.textViewSignIn.setText(spannableStringSignIn);
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan.
        mActivitySignUpBinding.textViewSignIn.setMovementMethod(LinkMovementMethod.getInstance());
        mActivitySignUpBinding.textViewSignIn.setHighlightColor(Color.parseColor("#3C4659"));
    }

    private void getLocation() {
        if (getActivity() != null) {
            GPSTracker gpsTracker = new GPSTracker(getActivity());

            // Writes both coordinates only when the tracker can locate the device and has a
            // non-null fix; otherwise the keys stay absent after the earlier clear.
            if (gpsTracker.canGetLocation() && gpsTracker.getLocation() != null) {
                AppPreferences.Companion.getMIntance().setStringInSharedPreference("longitude", String.valueOf(gpsTracker.getLocation().getLongitude()));
                AppPreferences.Companion.getMIntance().setStringInSharedPreference("latitude", String.valueOf(gpsTracker.getLocation().getLatitude()));

            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Each case hides the keyboard first, so it is not left open over the next screen.
        switch (view.getId()) {
            case R.id.textView_sign_in:

                AppUtils.INSTANCE.hideKeyBoard(this);
                // Finishing this activity goes back to the previous screen, and onPause then plays
                // the reverse slide animation.
                finish();
                break;
            case R.id.textView_terms: {
                AppUtils.INSTANCE.hideKeyBoard(this);
                Intent intent = new Intent(this, ActivityTermsOfUse.class);
                // Passes "no" for "inApp"; the settings screen opens the same terms screen with
                // "yes".
                intent.putExtra("inApp", "no");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            }
            case R.id.textView_sign_up:
                AppUtils.INSTANCE.hideKeyBoard(this);
                // The progress bar is shown only once every validation passes; both callbacks of
                // callServiceCheckEmail hide it again.
                if (valid()) {
                    showProgressBar(true);
                    callServiceCheckEmail();
                }
                break;
        }
    }


    private void callServiceCheckEmail() {
        // Sends the trimmed email, which is the same text that saveData later stores.
        AppRetrofit.getInstance().apiServices.apiEmailCheck(mActivitySignUpBinding.etUsername.getText().toString().trim()).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                showProgressBar(false);
                // The server answers 404 for an unregistered email, so sign-up continues; 200
                // means the email is taken. Any other code only hides the progress bar.
                if (response.code() == 404) {
                    saveData();
                }else if (response.code() == 200) {
                    AppUtils.INSTANCE.showTSnackBar(getActivity(), "This email address is already registered with us. Please Login to access your account.");
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                showProgressBar(false);
                // A NoConnectivityException opens the no-internet dialog, and any other failure
                // shows a generic snackbar. Both are skipped when there is no activity.
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null)
                    {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                } else if (getActivity() != null)
                    AppUtils.INSTANCE.showTSnackBar(getActivity(), "Something went wrong. Please try again.");
            }
        });
    }

    /**
     * Keeps the trimmed email and password for the profile setup screen. The password validators
     * ran on the untrimmed text, so a valid password with surrounding spaces is stored without
     * them.
     */
    private void saveData() {
        AppPreferences.Companion.getMIntance().setStringInSharedPreference("email_signup", mActivitySignUpBinding.etUsername.getText().toString().trim());
        AppPreferences.Companion.getMIntance().setStringInSharedPreference("password_signup", mActivitySignUpBinding.etPassword.getText().toString().trim());
        startActivity(new Intent(this, ActivitySetupProfile.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Plays the reverse slide only when the activity is really finishing, not when it is just
        // paused behind another screen.
        if (isFinishing()) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * Checks run in order and stop at the first failure: empty email, email format, empty
     * password, then four password checks joined with ||, so a later check runs only if the
     * earlier ones pass.
     */
    private boolean valid() {
        if (getActivity() != null) {
            if (!AppUtils.INSTANCE.validateInputFields(mActivitySignUpBinding.etUsername.getText().toString().trim(),getActivity(), R.string.blank_email)) {
                return false;
            } else if (!AppUtils.INSTANCE.validateEmailFields(mActivitySignUpBinding.etUsername.getText().toString().trim(),getActivity(), R.string.valid_email)) {
                return false;
            } else if (!AppUtils.INSTANCE.validateInputFields(mActivitySignUpBinding.etPassword.getText().toString(),getActivity(), R.string.enter_password)) {
                return false;
            } else if (!AppUtils.INSTANCE.validatePasswordFields1(mActivitySignUpBinding.etPassword.getText().toString(), getActivity(), R.string.valid_password) ||
                    !AppUtils.INSTANCE.validatePasswordFields2(mActivitySignUpBinding.etPassword.getText().toString(), getActivity(), R.string.valid_password) ||
                    !AppUtils.INSTANCE.validatePasswordFields3(mActivitySignUpBinding.etPassword.getText().toString(), getActivity(), R.string.valid_password)||
                    !AppUtils.INSTANCE.validatePasswordFields4(mActivitySignUpBinding.etPassword.getText().toString(), getActivity(), R.string.valid_password)) {
               return false;
            }
        }

        // Compares the trimmed password with the trimmed confirmation, so "abc1 " and "abc1" count
        // as matching.
        if (getActivity() != null && !mActivitySignUpBinding.etPassword.getText().toString().trim().equals(mActivitySignUpBinding.etConfPassword.getText().toString().trim())) {
            Utility.showTSnackBar(getActivity(), R.string.password_dont_match);
            return false;
        }
        return true;
    }

}
