/*
 * Runs a ten-page profile setup wizard and then creates the account. Toolbar back, the system back
 * key, the next button and two skip buttons all find the current page's fragment by its pager tag
 * and act on its type. Next first asks that fragment to validate, while skip and back do not. Each
 * move sets the pager position, the two skip buttons' visibility and a progress value in steps of
 * ten. Once the last page is passed, asynchronous Retrofit calls run one after another from each
 * other's callbacks: signup, enabling notifications, fetching user detail and uploading the
 * picture, after which the welcome screen opens. An optional band registration runs alongside, and
 * answers are read from the ProfileSetupBean singleton and AppPreferences keys.
 */
package com.quavaRia.quavaRia.ui.activity.profilesetUp;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.SignupPagerAdapter;
import com.quavaRia.quavaRia.databinding.ActivityProfileSetupBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.ProfileRequest;
import com.quavaRia.quavaRia.pojo.ProfileSetupBean;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.SignupModel;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.ui.activity.common.WelcomeActivity;
import com.quavaRia.quavaRia.ui.fragments.signupfragments.ChooseClinicFragment;
import com.quavaRia.quavaRia.ui.fragments.signupfragments.DOBFragment;
import com.quavaRia.quavaRia.ui.fragments.signupfragments.DeviceToSyncFragment;
import com.quavaRia.quavaRia.ui.fragments.signupfragments.GenderFragment;
import com.quavaRia.quavaRia.ui.fragments.signupfragments.HearAboutUsFragment;
import com.quavaRia.quavaRia.ui.fragments.signupfragments.HeightFragment;
import com.quavaRia.quavaRia.ui.fragments.signupfragments.NameFragment;
import com.quavaRia.quavaRia.ui.fragments.signupfragments.PhoneFragment;
import com.quavaRia.quavaRia.ui.fragments.signupfragments.PreferedMeasurmentUnitsFragment;
import com.quavaRia.quavaRia.ui.fragments.signupfragments.UploadProfileFragment;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for its own toolbar and next button, so onClick below must handle
 * every view id registered in initUi.
 */
public class ActivitySetupProfile extends BaseActivity {

    /**
     * Request code passed with the location permission request made in initUi.
     */
    private final static int LOCATION_REQUEST = 7879;
    private ActivityProfileSetupBinding mProfileSetupBinding;
    /**
     * Private preference file read in the signup callback, where its device_ids value is used to
     * build the address sent with a band registration.
     */
    private SharedPreferences prefs;

    @Override
    protected void initUi() {
        // The base class holds the binding under a general type, so this cast holds only while
        // getLayoutById returns activity_profile_setup.
        mProfileSetupBinding = (ActivityProfileSetupBinding) viewBaseBinding;
        // Opened here rather than in the callback so that the signup response handler can read it
        // straight away.
        prefs = getSharedPreferences("device_id.xml",
                Context.MODE_PRIVATE);
        //set listeners
        mProfileSetupBinding.toolbarMain.ivBack.setOnClickListener(this);
        mProfileSetupBinding.fabNextButton.setOnClickListener(this);
        mProfileSetupBinding.toolbarMain.tvClinicSkip.setOnClickListener(this);
        mProfileSetupBinding.toolbarMain.tvSkip.setOnClickListener(this);

        // The tag lookups elsewhere rely on pages being tagged android:switcher:<pager
        // id>:<position>, the scheme FragmentPagerAdapter uses.
        SignupPagerAdapter adapter = new SignupPagerAdapter(getSupportFragmentManager());
        // The limit is larger than the highest position the wizard reaches (9), so no page is
        // destroyed when off screen and its entered values and tag lookup stay available.
        mProfileSetupBinding.nsvContainer.setOffscreenPageLimit(11);
        mProfileSetupBinding.nsvContainer.setCurrentItem(0);
        mProfileSetupBinding.nsvContainer.setAdapter(adapter);

        // With a maximum of 100 and steps of ten, the page at position n shows 10 * (n + 1), so
        // the first page shows 10 and the last shows 100.
        mProfileSetupBinding.mpbProfile.setMax(100);
        mProfileSetupBinding.mpbProfile.setBackgroundColor(Color.parseColor("#ffffff"));
        // Both permissions are requested together when either one is missing, so a partial grant
        // brings up the request again.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);
        }
        // Matches position 0, the name page; back and next keep this progress value in step with
        // the page.
        updateProgress(10);
    }

    @Override
    public void onBackPressed() {
        onBackClicked();
    }

    /**
     * Maps the current page type to the position before it, with that page's progress value.
     * Example: on HeightFragment (position 5) it goes to 4 and progress 50. Skip visibility is set
     * to what onNextClick shows on arrival at that page: position 6 shows tv_skip, 7 shows
     * tv_clinic_skip, and the rest hide both.
     */
    private void onBackClicked() {
        // Hides the keyboard before the page changes, so it does not remain over the page shown
        // next.
        Utility.hideKeyboard(this);
        // If no fragment carries this tag, the result is null, every instanceof test fails and the
        // back press does nothing.
        Fragment frg = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.nsv_container + ":"
                + mProfileSetupBinding.nsvContainer.getCurrentItem());
        if (frg instanceof NameFragment) {
            // On the first page, back leaves the wizard; the two calls after it only change views
            // of an activity that is already finishing.
            finish();
            setmSkipButtonClinicGone();
            setmSkipButtonGone();
        } else if (frg instanceof PhoneFragment) {
            setmSkipButtonClinicGone();
            setmSkipButtonGone();
            mProfileSetupBinding.nsvContainer.setCurrentItem(0);
            updateProgress(10);
        } else if (frg instanceof GenderFragment) {
            setmSkipButtonClinicGone();
            setmSkipButtonGone();
            mProfileSetupBinding.nsvContainer.setCurrentItem(1);
            updateProgress(20);
        } else if (frg instanceof HearAboutUsFragment) {
            setmSkipButtonClinicGone();
            setmSkipButtonGone();
            mProfileSetupBinding.nsvContainer.setCurrentItem(2);
            updateProgress(30);
        } else if (frg instanceof PreferedMeasurmentUnitsFragment) {
            setmSkipButtonClinicGone();
            setmSkipButtonGone();
            mProfileSetupBinding.nsvContainer.setCurrentItem(3);
            updateProgress(40);
        } else if (frg instanceof HeightFragment) {
            setmSkipButtonClinicGone();
            setmSkipButtonGone();
            mProfileSetupBinding.nsvContainer.setCurrentItem(4);
            updateProgress(50);
        } else if (frg instanceof UploadProfileFragment) {
            setmSkipButtonClinicGone();
            setmSkipButtonGone();
            mProfileSetupBinding.nsvContainer.setCurrentItem(5);
            updateProgress(60);
        } else if (frg instanceof ChooseClinicFragment) {
            setmSkipButtonClinicGone();
            skipButtonVisible();
            mProfileSetupBinding.nsvContainer.setCurrentItem(6);
            updateProgress(70);
        } else if (frg instanceof DOBFragment) {
            skipButtonClinicVisible();
            setmSkipButtonGone();
            mProfileSetupBinding.nsvContainer.setCurrentItem(7);
            updateProgress(80);
        } else if (frg instanceof DeviceToSyncFragment) {
            setmSkipButtonClinicGone();
            setmSkipButtonGone();
            mProfileSetupBinding.nsvContainer.setCurrentItem(8);
            updateProgress(90);
        }
    }

    /**
     * Moves one page forward from the current page type. With isValidationNeeded true, the
     * fragment's own check must pass, or the page, progress and skip buttons stay as they are.
     * With false, the move happens without any check. Positions run name 0, phone 1, gender 2,
     * source 3, units 4, height 5, picture 6, clinic 7, birth date 8, device 9.
     */
    public void onNextClick(boolean isValidationNeeded) {
        Fragment frg = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.nsv_container + ":"
                + mProfileSetupBinding.nsvContainer.getCurrentItem());
        // On the name page the keyboard is not hidden before moving, unlike the later branches.
        if (frg instanceof NameFragment) {
            if (isValidationNeeded) {
                if (((NameFragment) frg).ValidStepOne()) {
                    setmSkipButtonClinicGone();
                    setmSkipButtonGone();
                    mProfileSetupBinding.nsvContainer.setCurrentItem(1);
                    updateProgress(20);
                }
            } else {
                setmSkipButtonClinicGone();
                setmSkipButtonGone();
                mProfileSetupBinding.nsvContainer.setCurrentItem(1);
                updateProgress(20);
            }
        } else if (frg instanceof PhoneFragment) {
            Utility.hideKeyboard(this);
            if (isValidationNeeded) {
                if (((PhoneFragment) frg).validStepTwo()) {
                    setmSkipButtonClinicGone();
                    setmSkipButtonGone();
                    mProfileSetupBinding.nsvContainer.setCurrentItem(2);
                    updateProgress(30);
                }
            } else {
                setmSkipButtonClinicGone();
                setmSkipButtonGone();
                mProfileSetupBinding.nsvContainer.setCurrentItem(2);
                updateProgress(30);
            }
        } else if (frg instanceof GenderFragment) {
            Utility.hideKeyboard(this);
            if (isValidationNeeded) {
                if (((GenderFragment) frg).validStepThree()) {
                    setmSkipButtonClinicGone();
                    setmSkipButtonGone();
                    mProfileSetupBinding.nsvContainer.setCurrentItem(3);
                    updateProgress(40);
                }
            } else {
                setmSkipButtonClinicGone();
                setmSkipButtonGone();
                mProfileSetupBinding.nsvContainer.setCurrentItem(3);
                updateProgress(40);
            }
        } else if (frg instanceof HearAboutUsFragment) {
            Utility.hideKeyboard(this);
            if (isValidationNeeded) {
                if (((HearAboutUsFragment) frg).validStepFour()) {
                    setmSkipButtonClinicGone();
                    setmSkipButtonGone();
                    mProfileSetupBinding.nsvContainer.setCurrentItem(4);
                    updateProgress(50);
                }
            } else {
                setmSkipButtonClinicGone();
                setmSkipButtonGone();
                mProfileSetupBinding.nsvContainer.setCurrentItem(4);
                updateProgress(50);
            }
        } else if (frg instanceof PreferedMeasurmentUnitsFragment) {
            Utility.hideKeyboard(this);
            if (isValidationNeeded) {
                if (((PreferedMeasurmentUnitsFragment) frg).validStepFive()) {
                    setmSkipButtonClinicGone();
                    setmSkipButtonGone();
                    mProfileSetupBinding.nsvContainer.setCurrentItem(5);
                    updateProgress(60);
                }
            } else {
                setmSkipButtonClinicGone();
                setmSkipButtonGone();
                mProfileSetupBinding.nsvContainer.setCurrentItem(5);
                updateProgress(60);
            }
        } else if (frg instanceof HeightFragment) {
            Utility.hideKeyboard(this);
            if (isValidationNeeded) {
                if (((HeightFragment) frg).validStepSix()) {
                    setmSkipButtonClinicGone();
                    // Reaching the picture page (position 6) shows the general skip button so that
                    // step can be passed over.
                    skipButtonVisible();
                    mProfileSetupBinding.nsvContainer.setCurrentItem(6);
                    updateProgress(70);
                }
            } else {
                setmSkipButtonClinicGone();
                skipButtonVisible();
                mProfileSetupBinding.nsvContainer.setCurrentItem(6);
                updateProgress(70);
            }
        } else if (frg instanceof UploadProfileFragment) {
            Utility.hideKeyboard(this);
            if (isValidationNeeded) {
                if (((UploadProfileFragment) frg).ValidStepSeven()) {
                    // Reaching the clinic page (position 7) swaps in the clinic skip view and
                    // hides the general one.
                    skipButtonClinicVisible();
                    setmSkipButtonGone();
                    mProfileSetupBinding.nsvContainer.setCurrentItem(7);
                    updateProgress(80);
                }
            } else {
                skipButtonClinicVisible();
                setmSkipButtonGone();
                mProfileSetupBinding.nsvContainer.setCurrentItem(7);
                updateProgress(80);
            }
        } else if (frg instanceof ChooseClinicFragment) {
            Utility.hideKeyboard(this);
            if (isValidationNeeded) {
                if (((ChooseClinicFragment) frg).ValidStepEight()) {
                    setmSkipButtonClinicGone();
                    setmSkipButtonGone();
                    mProfileSetupBinding.nsvContainer.setCurrentItem(8);
                    updateProgress(90);
                }
            } else {
                setmSkipButtonClinicGone();
                setmSkipButtonGone();
                mProfileSetupBinding.nsvContainer.setCurrentItem(8);
                updateProgress(90);
            }
        } else if (frg instanceof DOBFragment) {
            Utility.hideKeyboard(this);
            if (isValidationNeeded) {
                if (((DOBFragment) frg).ValidStepNine()) {
                    // Reaching the device page (position 9) fills the bar to 100 and shows the
                    // general skip button again.
                    skipButtonVisible();
                    setmSkipButtonClinicGone();
                    mProfileSetupBinding.nsvContainer.setCurrentItem(9);
                    updateProgress(100);
                }
            } else {
                skipButtonVisible();
                setmSkipButtonClinicGone();
                mProfileSetupBinding.nsvContainer.setCurrentItem(9);
                updateProgress(100);
            }
        } else if (frg instanceof DeviceToSyncFragment) {
            Utility.hideKeyboard(this);
            if (isValidationNeeded) {
                // The device page is the last one: instead of moving the pager, it starts the
                // signup chain. The progress bar shown here is hidden only by a callback further
                // down the chain.
                if (((DeviceToSyncFragment) frg).ValidStepTen()) {
                    showProgressBar(true);
                    CallApiSignupUser();
                }
            } else {
                showProgressBar(true);
                CallApiSignupUser();
            }
        }
    }

    /**
     * Call Api signup
     */
    private void CallApiSignupUser() {
        // Builds the signup request from the bean's answers plus the stored credentials. A
        // NumberFormatException raised while building it is caught at the end, and in that case no
        // request is sent.
        try {
            final RequestBean requestBean = new RequestBean();
            //Signup
            requestBean.email = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("email_signup");
            requestBean.password = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("password_signup");
            // Optional text fields are copied only when non-empty; otherwise the request field
            // keeps the value RequestBean starts with.
            if (!TextUtils.isEmpty(ProfileSetupBean.getInstance().firstName))
                requestBean.firstName = ProfileSetupBean.getInstance().firstName;
            if (!TextUtils.isEmpty(ProfileSetupBean.getInstance().lastName)) {
                requestBean.lastName = ProfileSetupBean.getInstance().lastName;
            }
            if (!TextUtils.isEmpty(ProfileSetupBean.getInstance().clientBirthday)) {
                requestBean.clientBirthday = ProfileSetupBean.getInstance().clientBirthday;
            }
            if (!TextUtils.isEmpty(ProfileSetupBean.getInstance().clientGender)) {
                // Gender is lowercased before sending, and "male" is sent when none was chosen.
                requestBean.clientGender = ProfileSetupBean.getInstance().clientGender.toLowerCase();
            } else {
                requestBean.clientGender="male";
            }
            if (!TextUtils.isEmpty(ProfileSetupBean.getInstance().clientPhone)) {
                requestBean.clientPhone = ProfileSetupBean.getInstance().clientPhone;
            }
            // Matched by substring, with CA tested first: a value containing "CA" sends CA, else
            // one containing "US" sends US, and any other value leaves the field unset.
            if (!TextUtils.isEmpty(ProfileSetupBean.getInstance().countryCode)) {
                if (ProfileSetupBean.getInstance().countryCode.contains("CA")) {
                    requestBean.countryCode = "CA";
                } else if (ProfileSetupBean.getInstance().countryCode.contains("US")) {
                    requestBean.countryCode = "US";
                }
            }
            if (!TextUtils.isEmpty(ProfileSetupBean.getInstance().hearAboutUs)) {
                requestBean.referralSource = ProfileSetupBean.getInstance().hearAboutUs;
            }
            // The height text splits on apostrophes, e.g. 5'7'' gives ["5", "7"], since split
            // drops the trailing empty pieces. Feet 5 and inches 7 go to the converter, and the
            // int cast drops any fractional centimetres.
            if (ProfileSetupBean.getInstance().clientHeight != null) {
                String clientHeight = ProfileSetupBean.getInstance().clientHeight.toString();
                String[] split = clientHeight.split("'");
                String feet = split[0].trim();
                String inches = split[1].replace("''", "").trim();
                requestBean.clientHeight = (int) AppUtils.INSTANCE.convertFeetandInchesToCentimeter(feet, inches);
            } else {
                //if height not provide then set default height 160
                requestBean.clientHeight = 160;
            }
            // The organization id is sent as a one-element array with an ip_ prefix, e.g. 42
            // becomes ["ip_42"].
            if (!TextUtils.isEmpty(ProfileSetupBean.getInstance().organizationId)) {
                List<String> organizationIds = new ArrayList<>();
                organizationIds.add("ip_" + ProfileSetupBean.getInstance().organizationId);
                requestBean.organizationShortcodes = organizationIds.toArray(new String[organizationIds.size()]);
            }
            requestBean.timezone = "America/Los_Angeles";
            // Copied unconditionally, so a null or empty preference is sent as it is.
            requestBean.measurementPreference = ProfileSetupBean.getInstance().measurementPreference;
            // Constant codes sent on every signup; their values come from the server contract.
            requestBean.accountType = "3";
            requestBean.deviceType = "3";
            // Push token read from the firebase_token preference key, whatever it holds at this
            // moment.
            requestBean.pushToken = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("firebase_token");
            // Retrofit enqueues the call and delivers the callback on the main thread, so views
            // and dialogs can be touched directly inside it.
            AppRetrofit.getInstance().apiServices.apiSignUp(requestBean).enqueue(new Callback<SignupModel>() {
                @Override
                public void onResponse(Call<SignupModel> call, Response<SignupModel> response) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            // A 200 reply can still carry an errorModel; its message is shown and
                            // the chain stops there.
                            if (response.body().errorModel != null) {
                                showProgressBar(false);
                                AppUtils.INSTANCE.showTSnackBar(ActivitySetupProfile.this, response.body().errorModel.message);
                            } else {
                                // Token, the raw reply text and a MainPassword copy of the signup
                                // password are stored before anything else; callNotificationEnable
                                // reads MainPassword as it starts.
                                AppPreferences.Companion.getMIntance().setStringInSharedPreference("1.0/token", response.body().token);
                                AppPreferences.Companion.getMIntance().setStringInSharedPreference("signup_data", response.body().toString());
                                AppPreferences.Companion.getMIntance().setStringInSharedPreference("MainPassword", AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("password_signup"));
                                // Only three band type values, compared without regard to case,
                                // lead to a device registration. Each writes its own label to the
                                // devices key; a null, empty or unknown type writes an empty
                                // string there instead.
                                if (ProfileSetupBean.getInstance().bandType != null) {
                                    if (!TextUtils.isEmpty(ProfileSetupBean.getInstance().bandType)) {
                                        String enteredMac;
                                        String type = ProfileSetupBean.getInstance().bandType;
                                        if (type.equalsIgnoreCase("fitBit")) {
                                            // The address is the stored device_ids value with the
                                            // current millisecond time appended, or the time alone
                                            // when none is stored; e.g. "abc" at time 123 gives
                                            // "abc123".
                                            enteredMac = !TextUtils.isEmpty(prefs
                                                    .getString("device_ids", "")) ? prefs
                                                    .getString("device_ids", "")
                                                    .concat(String.valueOf(System.currentTimeMillis())) :
                                                    String.valueOf(System.currentTimeMillis());
                                            AppPreferences.Companion.getMIntance().setStringInSharedPreference("devices", "Fitbit");
                                            // Registration is sent separately and is not awaited;
                                            // callNotificationEnable below starts right away,
                                            // whatever the registration's outcome.
                                            callServiceDeviceAssociation(enteredMac, "8", "Fitbit");
                                        } else if (type.equalsIgnoreCase("googleFit")) {
                                            AppPreferences.Companion.getMIntance().setStringInSharedPreference("devices", "Google Fit");
                                            enteredMac = !TextUtils.isEmpty(prefs
                                                    .getString("device_ids", "")) ? prefs
                                                    .getString("device_ids", "")
                                                    .concat(String.valueOf(System.currentTimeMillis())) :
                                                    String.valueOf(System.currentTimeMillis());
                                            callServiceDeviceAssociation(enteredMac, "7", "GoogleFit");
                                        } else if (type.equalsIgnoreCase("idealBand")) {
                                            AppPreferences.Companion.getMIntance().setStringInSharedPreference("devices", "Ideal smart");
                                            enteredMac = !TextUtils.isEmpty(prefs
                                                    .getString("device_ids", "")) ? prefs
                                                    .getString("device_ids", "")
                                                    .concat(String.valueOf(System.currentTimeMillis())) :
                                                    String.valueOf(System.currentTimeMillis());
                                            callServiceDeviceAssociation(enteredMac, "4", "QuavaRiaBand");
                                        } else {
                                            AppPreferences.Companion.getMIntance().setStringInSharedPreference("devices", "");
                                        }
                                    } else {
                                        AppPreferences.Companion.getMIntance().setStringInSharedPreference("devices", "");
                                    }
                                } else {
                                    AppPreferences.Companion.getMIntance().setStringInSharedPreference("devices", "");
                                }
                                // Continues the chain on every path of a successful signup,
                                // whether or not a band was registered.
                                callNotificationEnable();
                            }
                        }
                    } else if (response.code() == 401) {
                        showProgressBar(false);
                        AppUtils.INSTANCE.showLogoutDialog(ActivitySetupProfile.this);
                    } else {
                        showProgressBar(false);
                        AppUtils.INSTANCE.showTSnackBar(ActivitySetupProfile.this, response.message());
                    }
                }

                @Override
                public void onFailure(Call<SignupModel> call, Throwable t) {
                    // Any failure ends the chain and hides the bar, but only a lack of
                    // connectivity shows a dialog; other errors pass silently.
                    showProgressBar(false);
                    if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException){
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(ActivitySetupProfile.this);
                    }
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the selected band or fitness service as an active device of the account.
     */
    private void callServiceDeviceAssociation(String address, String type, String deviceName) {
        // Sends the device as active with the given address, type code and display name.
        RequestBean requestBean = new RequestBean();
        requestBean.address = address;
        requestBean.device = type;
        requestBean.active = true;
        requestBean.deviceName = deviceName;
        AppRetrofit.getInstance().apiServices.apiAddDevice(requestBean).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Both 200 and 204 count as success, and the address is then remembered under
                // associatedDeviceBand. Other codes except 401 are ignored, and the progress bar
                // is never touched, since this call is not part of the chain.
                if (response.code() == 200 || response.code() == 204) {
                    AppPreferences.Companion.getMIntance().setStringInSharedPreference("associatedDeviceBand", address);
                } else if (response.code() == 401) {
                    // Dialogs from this call are shown only while getActivity() returns a value.
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }

            }
        });
    }

    /**
     * Enables push notifications for the new account
     */
    private void callNotificationEnable() {
        RequestBean requestBean = new RequestBean();
        // The flag is sent as the string "true", along with the MainPassword copy stored by the
        // signup callback.
        requestBean.pushNotifications = "true";
        requestBean.password = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("MainPassword");
        AppRetrofit.getInstance().apiServices.apiUpdatePreferences(requestBean).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Any HTTP reply, including an error status, moves on to fetching the user detail.
                getUserDetail();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // A transport failure stops the chain here: the account already exists, but the
                // user detail is not fetched and the welcome screen is not opened.
                showProgressBar(false);
                if (getActivity() != null)
                    if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException){
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
            }
        });
    }

    /**
     * get user detail
     */
    private void getUserDetail() {
        AppRetrofit.getInstance().apiServices.apiUserDetail().enqueue(new Callback<UserModelResponse>() {
            @Override
            public void onResponse(Call<UserModelResponse> call, Response<UserModelResponse> response) {
                // Only a 200 with a body and no errorModel continues; every other outcome hides
                // the bar and stops the chain.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        if (response.body().errorModel != null) {
                            showProgressBar(false);
                            AppUtils.INSTANCE.showTSnackBar(ActivitySetupProfile.this, response.body().errorModel.message);
                        } else {
                            // Marks the session as active and stores the client's country code and
                            // the whole reply as Gson JSON before the picture upload, so these are
                            // saved even if the upload fails.
                            AppPreferences.Companion.getMIntance().setBooleanInPreferences("session", true);
                            AppPreferences.Companion.getMIntance().setStringInSharedPreference("country_code", response.body().client.country_code);
                            AppPreferences.Companion.getMIntance().setStringInSharedPreference("user_data", new Gson().toJson(response.body()));
                            // The client id from the reply is needed as the path parameter of the
                            // upload.
                            UpdateProfilePic(response.body().client.id);
                        }
                    } else {
                        showProgressBar(false);
                    }
                } else if (response.code() == 401) {
                    showProgressBar(false);
                    AppUtils.INSTANCE.showLogoutDialog(ActivitySetupProfile.this);
                } else {
                    showProgressBar(false);
                }
            }

            @Override
            public void onFailure(Call<UserModelResponse> call, Throwable t) {
                showProgressBar(false);
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException){
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(ActivitySetupProfile.this);
                }
            }
        });
    }

    /**
     * Uploads the chosen profile image, then opens the welcome screen either way.
     */
    private void UpdateProfilePic(final String client_id) {
        // The image is read from the bean and sent whether or not one was chosen.
        String ClientImage = ProfileSetupBean.getInstance().clientImage;
        final ProfileRequest requestBean = new ProfileRequest();
        requestBean.image = ClientImage;
        requestBean.client = client_id;
        AppRetrofit.getInstance().apiServices.apiUpdateProfilePic(client_id, requestBean).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Every HTTP reply, success or error, ends the wizard the same way; the reply
                // status is not checked.
                showProgressBar(false);
                Intent intent = new Intent(ActivitySetupProfile.this, WelcomeActivity.class);
                // Tells WelcomeActivity to hide its back button.
                intent.putExtra("hide_back_button", true);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // Clears this activity and every one below it in the task, so back cannot return
                // to setup or signup.
                finishAffinity();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // On a transport failure the message is shown as a snackbar, but the welcome
                // screen still opens and this activity finishes.
                AppUtils.INSTANCE.showTSnackBar(ActivitySetupProfile.this, t.getLocalizedMessage());
                showProgressBar(false);
                Intent intent = new Intent(ActivitySetupProfile.this, WelcomeActivity.class);
                intent.putExtra("hide_back_button", true);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finishAffinity();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base handling runs first; the result is then passed on only when the device page is
        // current, and other pages do not receive it.
        super.onActivityResult(requestCode, resultCode, data);
        Fragment frg = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.nsv_container + ":"
                + mProfileSetupBinding.nsvContainer.getCurrentItem());
        if (frg instanceof DeviceToSyncFragment) {
            frg.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View view) {
        // The floating button moves on with validation, back steps back, and either skip view
        // moves on without validation.
        switch (view.getId()) {
            case R.id.fab_next_button:
                onNextClick(true);
                break;
            case R.id.iv_back:
                onBackClicked();
                break;
            case R.id.tv_skip:
            case R.id.tv_clinic_skip:
                onNextClick(false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
        }
    }

    /**
     * Sets the bar directly; wizard callers pass multiples of ten up to the maximum of 100 set in
     * initUi.
     */
    public void updateProgress(int progress) {
        mProfileSetupBinding.mpbProfile.setProgress(progress);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.activity_profile_setup;
    }

}
