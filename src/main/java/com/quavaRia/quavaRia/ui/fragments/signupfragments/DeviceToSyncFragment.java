/*
 * Lets the user choose one activity data source out of four options, shows a check mark on the
 * chosen one, and records the choice during signup validation. Each tap sets exactly one of four
 * flags and calls updateDataUI. updateDataUI hides every check mark, shows the one for the set
 * flag, and starts the Google Fit or Fitbit link flow when one of those is chosen. The Google Fit
 * path checks step-count permissions on the last signed-in Google account and requests them if
 * missing. Once they are held or granted, it subscribes to cumulative step recording and then
 * reads today's step total. ValidStepTen maps the flags to a bandType string; choosing Apple
 * Health sets no band type and fails as if nothing were selected.
 */
package com.quavaRia.quavaRia.ui.fragments.signupfragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.FragmentDeviceSyncBinding;
import com.quavaRia.quavaRia.pojo.ProfileSetupBean;
import com.quavaRia.quavaRia.ui.activity.FitBitClientActivity;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.util.Objects;

public class DeviceToSyncFragment extends BaseFragment {
    private FragmentDeviceSyncBinding mDeviceSyncBinding;
    /**
     * All four flags start false, so ValidStepTen fails until a tap. onClick keeps at most one of
     * them true.
     */
    private boolean isGoogleFit, isQuavaRia, isFitBit, isAppleFit;
    /**
     * Holds the last daily step total read from Google Fit; it is 0 when the day's data set is
     * empty.
     */
    private long total;
    /**
     * Request code for the Google Fit permission request
     */
    private static final int REQUEST_OAUTH_REQUEST_CODE = 0x1001;
    String clientSecret = "YOUR_FITBIT_CLIENT_SECRET";
    String redirectURI = "quavaria://";
    String defaultScope = "sleep+settings+nutrition+activity+social+heartrate+profile+weight+location";
    String clientID = "YOUR_FITBIT_CLIENT_ID";

    @Override
    protected void initUi() {
        mDeviceSyncBinding = (FragmentDeviceSyncBinding) viewDataBinding;
        mDeviceSyncBinding.tvFitBit.setOnClickListener(this);
        mDeviceSyncBinding.relQuavaRia.setOnClickListener(this);
        mDeviceSyncBinding.tvAppleHealth.setOnClickListener(this);
        mDeviceSyncBinding.tvGoogleFit.setOnClickListener(this);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_device_sync;
    }

    @Override
    public void onClick(View v) {
        // Each case clears the other three flags before setting its own. This keeps the selection
        // single-choice, which updateDataUI and ValidStepTen rely on.
        switch (v.getId()) {
            case R.id.rel_quava_ria:
                isGoogleFit = false;
                isAppleFit = false;
                isFitBit = false;
                isQuavaRia = true;
                updateDataUI();
                break;
            case R.id.tv_apple_health:
                isGoogleFit = false;
                isAppleFit = true;
                isFitBit = false;
                isQuavaRia = false;
                updateDataUI();
                break;
            case R.id.tv_fit_bit:
                isGoogleFit = false;
                isAppleFit = false;
                isFitBit = true;
                isQuavaRia = false;
                updateDataUI();
                break;
            case R.id.tv_google_fit:
                isGoogleFit = true;
                isAppleFit = false;
                isFitBit = false;
                isQuavaRia = false;
                updateDataUI();
                break;
        }
    }

    private void updateDataUI() {
        // All four check marks are hidden first, so only the current choice is marked after a
        // switch.
        mDeviceSyncBinding.relQuavaRiaChecked.setVisibility(View.GONE);
        mDeviceSyncBinding.tvFitBitChecked.setVisibility(View.GONE);
        mDeviceSyncBinding.tvGoogleFitChecked.setVisibility(View.GONE);
        mDeviceSyncBinding.tvAppleHealthChecked.setVisibility(View.GONE);
        if (isGoogleFit) {
            mDeviceSyncBinding.tvGoogleFitChecked.setVisibility(View.VISIBLE);
            // The permission check runs on every tap of Google Fit. It goes straight to subscribe
            // when permissions are already held.
            CheckForGoogleFitSignUp();
        }
        if (isFitBit) {
            mDeviceSyncBinding.tvFitBitChecked.setVisibility(View.VISIBLE);
            checkFitBit();
        }
        if (isQuavaRia) {
            mDeviceSyncBinding.relQuavaRiaChecked.setVisibility(View.VISIBLE);
        }
        if (isAppleFit) {
            mDeviceSyncBinding.tvAppleHealthChecked.setVisibility(View.VISIBLE);
        }
    }

    private void checkFitBit() {
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), FitBitClientActivity.class);
        intent.putExtra("auth", "https://www.fitbit.com/oauth2/authorize");
        // The intent is started from the host activity rather than the fragment, so the result for
        // code 22 goes to the activity's onActivityResult. This fragment's branch for 22 runs only
        // if the activity passes that result on.
        getActivity().startActivityForResult(intent, 22);
    }

    private void CheckForGoogleFitSignUp() {
        // Only the cumulative and delta step-count types are requested. The same options object
        // must cover every data type that subscribe and readData use, or the permission check
        // would not cover them.
        FitnessOptions fitnessOptions =
                FitnessOptions.builder()
                        .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                        .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
                        .build();
        if (getActivity() != null) {
            if (!GoogleSignIn.hasPermissions(
                    GoogleSignIn.getLastSignedInAccount(getActivity()),
                    fitnessOptions)) {
                // Requesting through the fragment delivers the result to this fragment's
                // onActivityResult, tagged with REQUEST_OAUTH_REQUEST_CODE.
                GoogleSignIn.requestPermissions(
                        this,
                        REQUEST_OAUTH_REQUEST_CODE,
                        GoogleSignIn.getLastSignedInAccount(getActivity()),
                        fitnessOptions);
            } else {
                subscribe();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a declined permission prompt, are ignored with no
        // message.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_OAUTH_REQUEST_CODE) {
                subscribe();
            } else if (requestCode == 22) {
                if (getActivity() != null) {
                    AppUtils.INSTANCE.showToast(getActivity(), "working...");
                }
            }
        }
    }

    public void subscribe() {
        if (getActivity() != null) {
            // requireNonNull throws a NullPointerException if no Google account is signed in at
            // this point.
            Fitness.getRecordingClient(getActivity(), Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(getActivity())))
                    .subscribe(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                    .addOnCompleteListener(
                            task -> {
                                // A successful subscription chains into readData. An unsuccessful
                                // one shows the Google Fit configuration message.
                                if (task.isSuccessful()) {
                                    readData();
                                } else {
                                    if (getActivity() != null) {
                                        AppUtils.INSTANCE.showTSnackBar(getActivity(), mContext.getString(R.string.please_config_google_fit));
                                    }
                                }
                            }).addOnFailureListener(e -> {
                if (getActivity() != null) {
                    AppUtils.INSTANCE.showTSnackBar(getActivity(), mContext.getString(R.string.please_config_google_fit));
                }
            }).addOnCanceledListener(() -> {
                if (getActivity() != null) {
                    AppUtils.INSTANCE.showTSnackBar(getActivity(), mContext.getString(R.string.cancel_by_user));
                }
            });
        }
    }

    /**
     * Validates the device selection step of signup
     *
     * @return boolean true/false for validation
     */
    public boolean ValidStepTen() {
        // The flags are tested in the order Fitbit, Google Fit, QuavaRia. Since onClick sets only
        // one, the order matters only if that rule changes.
        if (isFitBit) {
            ProfileSetupBean.getInstance().bandType = "fitBit";
            return true;
        } else if (isGoogleFit) {
            ProfileSetupBean.getInstance().bandType = "googleFit";
            return true;
        } else if (isQuavaRia) {
            ProfileSetupBean.getInstance().bandType = "idealBand";
            return true;
        }
        // Reached with no flag set or with only Apple Health chosen.
        if (getActivity() != null) {
            Utility.showTSnackBar(getActivity(), mContext.getString(R.string.please_select_device));
        }
        return false;
    }

    private void readData() {
        if (getActivity() != null) {
            Fitness.getHistoryClient(getActivity(), Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(getActivity())))
                    .readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA)
                    .addOnSuccessListener(
                            dataSet -> {
                                // An empty data set counts as 0. Otherwise the steps field of the
                                // first data point is used; e.g. 4200 is shown as "4200 " followed
                                // by the success text.
                                total =
                                        dataSet.isEmpty()
                                                ? 0
                                                : dataSet.getDataPoints().get(0).getValue(Field.FIELD_STEPS).asInt();
                                Utility.showTSnackBarColor(getActivity(), total + " " + mContext.getString(R.string.steps_get_suc));
                            })
                    .addOnFailureListener(e -> {
                        if (getActivity() != null) {
                            AppUtils.INSTANCE.showTSnackBar(getActivity(), mContext.getString(R.string.please_config_google_fit));

                        }

                    });
        }
    }
}
