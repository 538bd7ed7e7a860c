/*
 * Loads a user's daily goals (weight, trigger weight, hydration, sleep, steps) from the server,
 * shows them in the units picked by the cached user's measurement preference, lets the user change
 * them, and posts them back. initUi and setMenuVisibility(true) fetch the goals, and
 * setDataForGoals fills the numeric fields and EditTexts that the plus/minus buttons and typed
 * text then change. The flags isFirstTime and isChange are shared by the text watchers, the click
 * handler and both save callbacks, so text the fragment loads is not taken for an edit. A save
 * runs from the save button or on hiding, after valid() passes, and divides values back by the
 * same divisors.
 */
package com.quavaRia.quavaRia.ui.fragments.profile;

import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.FragmentMyGoalsBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.GoalRequest;
import com.quavaRia.quavaRia.pojo.GoalsResponse;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.profile.UserProfileActivity;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Clicks from the plus/minus buttons and the save button are routed to onClick because initUi
 * registers the fragment itself as their listener.
 */
public class MyGoalFragment extends BaseFragment {

    /**
     * Set in initUi by casting the base class's viewDataBinding; any use before initUi has run
     * would see null.
     */
    private FragmentMyGoalsBinding myGoalsBinding;

    /**
     * Goal values in display units (kg, pound, Stone, lbs, ml or oz, and hours for sleep), kept in
     * step with the EditTexts; the starting numbers hold only until setDataForGoals or a text
     * watcher replaces them.
     */
    private double mWeightCount = 200d, mTriggerWeightCount = 200d, mHydrationCount = 300d, mSleepCount = 8;
    /**
     * Step goal as a whole count; plus/minus move it by 100 and the watcher floors typed decimals,
     * so 2950.7 becomes 2950.
     */
    private int mStepsCount = 3000;
    /**
     * Shortcuts to the binding's fields; mTextViewSleep stays null until initUi runs, which
     * setMenuVisibility checks before validating.
     */
    private EditText mTextViewWeight, mTextViewTriggerWeight, mTextViewHydration, mTextViewSleep;
    /**
     * Parsed from the JSON cached under "user_data"; its client id addresses both the load and the
     * save calls, and its measurementPreference picks the units.
     */
    private UserModelResponse userModelResponse;

    /**
     * isFirstTime is false while loaded text is still arriving and turns true one second after the
     * first watcher fires; isChange is true once the user has edited anything and is cleared by a
     * successful save or when the fragment becomes visible.
     */
    private boolean isFirstTime = false, isChange = false;

    /**
     * Unit suffixes appended to the displayed text; the digit-stripping parse in valid() and the
     * save methods removes them again.
     */
    private String weightUnit = "", hyndrationUnit = "";
    /**
     * Factors from server units to display units; load multiplies by them and save divides by
     * them, so both directions must use the same pair. Left at 1.0 until setDataForGoals runs.
     */
    private Double devisor = 1.0, hyndrationDevisor = 1.0;

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_my_goals;
    }

    @Override
    protected void initUi() {
        // The cast must come first because every later line reaches the views through
        // myGoalsBinding.
        myGoalsBinding = (FragmentMyGoalsBinding) viewDataBinding;

        Gson gsonObj = new Gson();
        // Reads the user cached in shared preferences; if that string is missing the parse result
        // or its client field can be null and the next line would throw.
        userModelResponse = gsonObj.fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
        // The fetch is asynchronous, so the listeners and watchers set up below are in place
        // before its response fills the fields.
        callServiceGetGoals(userModelResponse.client.id);

        // The host activity must be a UserProfileActivity or this cast throws; the null check
        // covers a click after the fragment has been detached.
        myGoalsBinding.btnMyProfile.setOnClickListener(view1 -> {
            if (getActivity() != null) {
                ((UserProfileActivity) getActivity()).profileScreen();
            }
        });

        myGoalsBinding.btnMyPreferences.setOnClickListener(view1 -> {
            if (getActivity() != null) {
                ((UserProfileActivity) getActivity()).preferenceScreen();
            }
        });

        // Keeping these references lets the save methods and valid() read the fields without going
        // through the binding.
        mTextViewWeight = myGoalsBinding.textViewWeight;
        mTextViewTriggerWeight = myGoalsBinding.textViewTriggerWeight;
        mTextViewHydration = myGoalsBinding.textViewHydration;
        mTextViewSleep = myGoalsBinding.textViewSleep;

        // Steps have no stored EditText reference and are reached through
        // myGoalsBinding.textViewSteps wherever they are read.
        myGoalsBinding.ivMinusButtonWeight.setOnClickListener(this);
        myGoalsBinding.ivMinusButtonTriggerWeight.setOnClickListener(this);
        myGoalsBinding.ivMinusButtonHydration.setOnClickListener(this);
        myGoalsBinding.ivMinusButtonSleep.setOnClickListener(this);
        myGoalsBinding.ivMinusButtonSteps.setOnClickListener(this);

        myGoalsBinding.ivPlusButtonWeight.setOnClickListener(this);
        myGoalsBinding.ivPlusButtonTriggerWeight.setOnClickListener(this);
        myGoalsBinding.ivPlusButtonHydration.setOnClickListener(this);
        myGoalsBinding.ivPlusButtonSteps.setOnClickListener(this);
        myGoalsBinding.ivPlusButtonSleep.setOnClickListener(this);

        // The save button is shown by any edit and hidden again after a save that returns 200.
        myGoalsBinding.tvSaveGoal.setOnClickListener(this);

        // Length caps: 15 characters for weight, trigger weight and hydration, 6 for sleep and 5
        // for steps, so typed steps stay at or below 99999.
        myGoalsBinding.textViewTriggerWeight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        myGoalsBinding.textViewWeight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        myGoalsBinding.textViewHydration.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        myGoalsBinding.textViewSleep.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        myGoalsBinding.textViewSteps.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        // Watchers are attached last, after the fields are wired, so they see every text the goals
        // response writes.
        editTextWatchers();
    }

    /**
     * Adds one watcher per field; each parses non-empty text into its own count, apart from the
     * first second after loading.
     */
    private void editTextWatchers(){
        myGoalsBinding.textViewTriggerWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored, so clearing a field leaves its last count in place and
                // does not reveal the save button.
                if (!TextUtils.isEmpty(s) ) {
                    // While isFirstTime is false the text most likely came from setDataForGoals,
                    // so the count is left alone and isChange stays false. Each such change posts
                    // one more delayed task, and all of them set the same flag.
                    if (!isFirstTime) {
                        // Handler() binds to the current thread's looper, here the main thread, so
                        // the flag flips on the UI thread about 1000 ms later.
                        new Handler().postDelayed(() -> isFirstTime = true, 1000);
                    } else {
                        // Once isChange is true, valid() and a save can run from the save button
                        // or from setMenuVisibility(false).
                        isChange = true;
                        // Everything but digits and dots is stripped, so "82.5 kg" parses as 82.5;
                        // the unit text never reaches the parser.
                        mTriggerWeightCount = AppUtils.INSTANCE.convertStringToDouble(s.toString().replaceAll("[^\\d.]", ""));
                    }
                    // The save button appears even during the first second, while loaded text is
                    // still marked as not changed.
                    if (myGoalsBinding.tvSaveGoal.getVisibility() == View.GONE) {
                        myGoalsBinding.tvSaveGoal.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Same steps as the trigger weight watcher, storing into mWeightCount.
        myGoalsBinding.textViewWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    if (!isFirstTime) {
                        new Handler().postDelayed(() -> isFirstTime = true, 1000);
                    } else {
                        isChange = true;
                        mWeightCount = AppUtils.INSTANCE.convertStringToDouble(s.toString().replaceAll("[^\\d.]", ""));
                    }
                    if (myGoalsBinding.tvSaveGoal.getVisibility() == View.GONE) {
                        myGoalsBinding.tvSaveGoal.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Same steps, storing into mHydrationCount in the display unit (ml or oz).
        myGoalsBinding.textViewHydration.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) ) {
                    if (!isFirstTime) {
                        new Handler().postDelayed(() -> isFirstTime = true, 1000);
                    } else {
                        isChange = true;
                        mHydrationCount = AppUtils.INSTANCE.convertStringToDouble(s.toString().replaceAll("[^\\d.]", ""));
                    }
                    if (myGoalsBinding.tvSaveGoal.getVisibility() == View.GONE) {
                        myGoalsBinding.tvSaveGoal.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Same steps, storing hours into mSleepCount; the typed "7.5 hrs" parses as 7.5.
        myGoalsBinding.textViewSleep.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) ) {
                    if (!isFirstTime) {
                        new Handler().postDelayed(() -> isFirstTime = true, 1000);
                    } else {
                        isChange = true;
                        mSleepCount = AppUtils.INSTANCE.convertStringToDouble(s.toString().replaceAll("[^\\d.]", ""));
                    }
                    if (myGoalsBinding.tvSaveGoal.getVisibility() == View.GONE) {
                        myGoalsBinding.tvSaveGoal.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Same steps, but the parsed value is floored to a whole step count.
        myGoalsBinding.textViewSteps.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) ) {
                    if (!isFirstTime) {
                        new Handler().postDelayed(() -> isFirstTime = true, 1000);
                    } else {
                        isChange = true;
                        // A decimal such as "4500.9" floors to 4500 before the int cast.
                        mStepsCount = (int) Math.floor(AppUtils.INSTANCE.convertStringToDouble(s.toString().replaceAll("[^\\d.]", "")));
                    }
                    if (myGoalsBinding.tvSaveGoal.getVisibility() == View.GONE) {
                        myGoalsBinding.tvSaveGoal.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Fetches goals for the given client id and hands them to setDataForGoals; called from initUi,
     * from setMenuVisibility(true) and after a successful save.
     */
    private void callServiceGetGoals(String clientId) {

        // enqueue runs the request off the UI thread and delivers the callbacks back on the main
        // thread, where the views can be touched.
        final Call<GoalsResponse> getGoalsApi = AppRetrofit.getInstance().apiServices.apiGetGoals(clientId);
        getGoalsApi.enqueue(new Callback<GoalsResponse>() {
            @Override
            public void onResponse(Call<GoalsResponse> call, Response<GoalsResponse> response) {
                // The progress bar is hidden first, so it is cleared on every response, including
                // an empty body.
                showProgressBar(false);

                // A null body (for example a non-2xx status that Retrofit did not parse) is
                // ignored and leaves the fields as they were.
                if (response.body() != null) {
                    // An error model in the body wins over the goals; only its message is shown
                    // and the fields keep their values.
                    if (response.body().errorModel != null) {
                        if (getActivity() != null) {
                            AppUtils.INSTANCE.showTSnackBar(getActivity(), response.body().errorModel.message);
                        }
                    } else {
                        // The nested Goals object holds each value as a string, which
                        // setDataForGoals trims and parses.
                        GoalsResponse.Goals goalsResponse = response.body().goal;
                        setDataForGoals(goalsResponse);

                    }
                }
            }

            @Override
            public void onFailure(Call<GoalsResponse> call, Throwable t) {
                showProgressBar(false);
                // Failures other than the connectivity exception close the progress bar and show
                // nothing.
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });

    }

    // Goals arrive in grams and millilitres; the divisors convert them to the user's units.
    private void setDataForGoals(GoalsResponse.Goals goalsResponse) {
        // The preference picks one of four unit sets by case-insensitive match; any value other
        // than metric, us or uk falls through to the lbs branch.
        if (userModelResponse.client.measurementPreference.equalsIgnoreCase("metric")) {
            weightUnit = " kg";
            hyndrationUnit = " ml";
            hyndrationDevisor = 1.0;
            // Metric example: a weight of 70000 times 0.001 gives 70.0 kg before rounding.
            devisor = 0.001;
            if (!TextUtils.isEmpty(goalsResponse.weight)) {
                mWeightCount = AppUtils.INSTANCE.round(Double.parseDouble(goalsResponse.weight.trim()) * devisor, 1);
            } else {
                // A missing or empty goal string becomes 0 rather than the starting value.
                mWeightCount = 0;
            }
            if (!TextUtils.isEmpty(goalsResponse.triggerWeight)) {
                mTriggerWeightCount = AppUtils.INSTANCE.round(Double.parseDouble(goalsResponse.triggerWeight.trim()) * devisor, 1);
            } else {
                mTriggerWeightCount = 0;
            }

            if (!TextUtils.isEmpty(goalsResponse.dailyhydration)) {
                mHydrationCount = AppUtils.INSTANCE.round(Double.parseDouble(goalsResponse.dailyhydration.trim()) * hyndrationDevisor, 0);
            } else {
                mHydrationCount = 0;
            }
        } else if (userModelResponse.client.measurementPreference.equalsIgnoreCase("us")) {
            weightUnit = " pound";
            hyndrationUnit = " oz";
            // US example: a hydration of 2000 times 0.033814 gives 67.628 oz before rounding.
            hyndrationDevisor = 0.033814;
            // US example: a weight of 70000 times 0.00220462 gives 154.32 before rounding.
            devisor = 0.00220462;
            if (!TextUtils.isEmpty(goalsResponse.weight)) {
                mWeightCount = AppUtils.INSTANCE.round(Double.parseDouble(goalsResponse.weight.trim()) * devisor, 1);
            } else {
                mWeightCount = 0;
            }
            if (!TextUtils.isEmpty(goalsResponse.triggerWeight)) {
                mTriggerWeightCount = AppUtils.INSTANCE.round(Double.parseDouble(goalsResponse.triggerWeight.trim()) * devisor, 1);
            } else {
                mTriggerWeightCount = 0;
            }

            if (!TextUtils.isEmpty(goalsResponse.dailyhydration)) {
                mHydrationCount = AppUtils.INSTANCE.round(Double.parseDouble(goalsResponse.dailyhydration.trim()) * hyndrationDevisor, 1);
            } else {
                mHydrationCount = 0;
            }
        } else if (userModelResponse.client.measurementPreference.equalsIgnoreCase("uk")) {
            // UK example: a weight of 70000 times 0.000157473 gives about 11.02 Stone before
            // rounding.
            devisor = 0.000157473;
            hyndrationDevisor = 0.033814;
            weightUnit = " Stone";
            hyndrationUnit =" oz";
            if (!TextUtils.isEmpty(goalsResponse.weight)) {
                mWeightCount = AppUtils.INSTANCE.round(Double.parseDouble(goalsResponse.weight.trim()) * devisor, 1);
            } else {
                mWeightCount = 0;
            }
            if (!TextUtils.isEmpty(goalsResponse.triggerWeight)) {
                mTriggerWeightCount = AppUtils.INSTANCE.round(Double.parseDouble(goalsResponse.triggerWeight.trim()) * devisor, 1);
            } else {
                mTriggerWeightCount = 0;
            }

            if (!TextUtils.isEmpty(goalsResponse.dailyhydration)) {
                mHydrationCount = AppUtils.INSTANCE.round(Double.parseDouble(goalsResponse.dailyhydration.trim()) * hyndrationDevisor, 1);
            } else {
                mHydrationCount = 0;
            }
        } else {
            devisor = 0.00220462;
            hyndrationDevisor = 0.033814;
            weightUnit = " lbs";
            hyndrationUnit = " oz";
            if (!TextUtils.isEmpty(goalsResponse.weight)) {
                mWeightCount = AppUtils.INSTANCE.round(Double.parseDouble(goalsResponse.weight.trim()) * devisor, 1);
            } else {
                mWeightCount = 0;
            }
            if (!TextUtils.isEmpty(goalsResponse.triggerWeight)) {
                mTriggerWeightCount = AppUtils.INSTANCE.round(Double.parseDouble(goalsResponse.triggerWeight.trim()) * devisor, 1);
            } else {
                mTriggerWeightCount = 0;
            }

            if (!TextUtils.isEmpty(goalsResponse.dailyhydration)) {
                mHydrationCount = AppUtils.INSTANCE.round(Double.parseDouble(goalsResponse.dailyhydration.trim()) * hyndrationDevisor, 1);
            } else {
                mHydrationCount = 0;
            }
        }

        // This second pass writes the text of each field; each setText fires the matching watcher,
        // and during the first second those calls do not set isChange.
        if (!TextUtils.isEmpty(goalsResponse.weight)) {
            mTextViewWeight.setText(mWeightCount + weightUnit);
            mWeightCount = (int) (Integer.valueOf(goalsResponse.weight) * devisor);
        } else {
            mTextViewWeight.setText("0" + " " + weightUnit);
            mWeightCount = 0;
        }

        if (!TextUtils.isEmpty(goalsResponse.triggerWeight)) {
            mTextViewTriggerWeight.setText(mTriggerWeightCount + weightUnit);
            mTriggerWeightCount = (int) (Integer.parseInt(goalsResponse.triggerWeight.trim()) * devisor);
        } else {
            mTriggerWeightCount = 0;
            mTextViewTriggerWeight.setText("0" + " " + weightUnit);
        }

        if (!TextUtils.isEmpty(goalsResponse.dailyhydration)) {
            mHydrationCount = AppUtils.INSTANCE.round(Double.parseDouble(goalsResponse.dailyhydration.trim()) * hyndrationDevisor, 1);
            mTextViewHydration.setText(mHydrationCount + hyndrationUnit);
        } else {
            mHydrationCount = 0;
            mTextViewHydration.setText("0" + " " + hyndrationUnit);
        }

        // Sleep arrives in minutes and is shown in hours: 450 / 60 gives 7.5 hrs.
        if (!TextUtils.isEmpty(goalsResponse.dailySleep)) {
            mSleepCount = Double.parseDouble(goalsResponse.dailySleep.trim()) / 60;
            mTextViewSleep.setText(mSleepCount + " hrs");
        } else {
            mSleepCount = 0;
            mTextViewSleep.setText("0" + " hrs");
        }

        // A non-numeric step string makes parseInt throw here, after the other fields have already
        // been set.
        if (!TextUtils.isEmpty(goalsResponse.dailyStep)) {
            mStepsCount = Integer.parseInt(goalsResponse.dailyStep.trim());
            // Steps are shown exactly as the server sent them, without trimming.
            myGoalsBinding.textViewSteps.setText("" + goalsResponse.dailyStep);
        } else {
            mStepsCount =  0;
            myGoalsBinding.textViewSteps.setText("0");
        }
    }

    /**
     * Every plus/minus case hides the keyboard, sets isChange, sets the "goalSave" preference to
     * true and reveals the save button; the save case validates and posts.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_minus_button_weight:
                if (getActivity() != null) {
                    AppUtils.INSTANCE.hideKeyBoard(getActivity());
                }
                // A button press marks a change at once, without the one-second delay the text
                // watchers use.
                isChange = true;
                // The "goalSave" preference stays true until either save callback clears it.
                AppPreferences.Companion.getMIntance().setBooleanInPreferences("goalSave", true);
                // The outer check skips the redraw when the value is already 0; Math.max then
                // keeps it from going negative.
                if (mWeightCount > 0) {
                    // Weight moves by 1 in the current display unit: 0.4 goes to max(0, -0.6) = 0.
                    mWeightCount = Math.max(0, mWeightCount - 1);
                    showWeightCount();
                }
                if (myGoalsBinding.tvSaveGoal.getVisibility() == View.GONE) {
                    myGoalsBinding.tvSaveGoal.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.iv_plus_button_weight:
                if (getActivity() != null) {
                    AppUtils.INSTANCE.hideKeyBoard(getActivity());
                }
                isChange = true;
                AppPreferences.Companion.getMIntance().setBooleanInPreferences("goalSave", true);
                // No upper bound on weight; the displayed value keeps growing with each press.
                mWeightCount += 1;
                showWeightCount();
                if (myGoalsBinding.tvSaveGoal.getVisibility() == View.GONE) {
                    myGoalsBinding.tvSaveGoal.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.iv_minus_button_trigger_weight:
                if (getActivity() != null) {
                    AppUtils.INSTANCE.hideKeyBoard(getActivity());
                }
                isChange = true;
                AppPreferences.Companion.getMIntance().setBooleanInPreferences("goalSave", true);
                // Same floor at zero as weight, stepping by 1.
                if (mTriggerWeightCount > 0) {
                    mTriggerWeightCount = Math.max(0, mTriggerWeightCount - 1);
                    showTriggerWeightCount();
                }
                if (myGoalsBinding.tvSaveGoal.getVisibility() == View.GONE) {
                    myGoalsBinding.tvSaveGoal.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.iv_plus_button_trigger_weight:
                if (getActivity() != null) {
                    AppUtils.INSTANCE.hideKeyBoard(getActivity());
                }
                isChange = true;
                AppPreferences.Companion.getMIntance().setBooleanInPreferences("goalSave", true);
                mTriggerWeightCount += 1;
                showTriggerWeightCount();
                if (myGoalsBinding.tvSaveGoal.getVisibility() == View.GONE) {
                    myGoalsBinding.tvSaveGoal.setVisibility(View.VISIBLE);
                }
                break;

            // Hydration steps by whatever AppUtils.round returns for 4 with 1 as its second
            // argument, in ml or oz alike.
            case R.id.iv_minus_button_hydration:
                if (getActivity() != null) {
                    AppUtils.INSTANCE.hideKeyBoard(getActivity());
                }
                isChange = true;
                AppPreferences.Companion.getMIntance().setBooleanInPreferences("goalSave", true);
                if (mHydrationCount > 0) {
                    // The Math.max floor stops a small value such as 2 from going below 0.
                    mHydrationCount = Math.max(0, mHydrationCount - AppUtils.INSTANCE.round(4, 1));
                    showHydrationCount();
                }
                if (myGoalsBinding.tvSaveGoal.getVisibility() == View.GONE) {
                    myGoalsBinding.tvSaveGoal.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.iv_plus_button_hydration:
                if (getActivity() != null) {
                    AppUtils.INSTANCE.hideKeyBoard(getActivity());
                }
                isChange = true;
                AppPreferences.Companion.getMIntance().setBooleanInPreferences("goalSave", true);
                // Same step size as the minus case, with no upper bound.
                mHydrationCount += AppUtils.INSTANCE.round(4, 1);
                showHydrationCount();
                if (myGoalsBinding.tvSaveGoal.getVisibility() == View.GONE) {
                    myGoalsBinding.tvSaveGoal.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.iv_minus_button_steps:
                if (getActivity() != null) {
                    AppUtils.INSTANCE.hideKeyBoard(getActivity());
                }
                isChange = true;
                AppPreferences.Companion.getMIntance().setBooleanInPreferences("goalSave", true);
                // Nothing changes when steps are already 0.
                if (mStepsCount > 0) {
                    // Steps move by 100 and stop at zero.
                    mStepsCount = Math.max(0, mStepsCount - 100);
                    showStepsCount();
                }
                if (myGoalsBinding.tvSaveGoal.getVisibility() == View.GONE) {
                    myGoalsBinding.tvSaveGoal.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.iv_plus_button_steps:
                if (getActivity() != null) {
                    AppUtils.INSTANCE.hideKeyBoard(getActivity());
                }
                isChange = true;
                AppPreferences.Companion.getMIntance().setBooleanInPreferences("goalSave", true);
                // No upper cap here, so steps can grow past the five characters a user is allowed
                // to type.
                mStepsCount += 100;
                showStepsCount();
                if (myGoalsBinding.tvSaveGoal.getVisibility() == View.GONE) {
                    myGoalsBinding.tvSaveGoal.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.iv_minus_button_sleep:
                if (getActivity() != null) {
                    AppUtils.INSTANCE.hideKeyBoard(getActivity());
                }
                isChange = true;
                AppPreferences.Companion.getMIntance().setBooleanInPreferences("goalSave", true);

                // Sleep moves by half hours; 0.3 goes to max(0, -0.2) = 0.
                if (mSleepCount > 0) {
                    // The field shows the raw double, so 7.0 displays as "7.0hrs".
                    mSleepCount = Math.max(0, mSleepCount - 0.5);
                    showSleepCount();
                }
                if (myGoalsBinding.tvSaveGoal.getVisibility() == View.GONE) {
                    myGoalsBinding.tvSaveGoal.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.iv_plus_button_sleep:
                if (getActivity() != null) {
                    AppUtils.INSTANCE.hideKeyBoard(getActivity());
                }
                isChange = true;
                AppPreferences.Companion.getMIntance().setBooleanInPreferences("goalSave", true);
                // The guard caps sleep at 24: 23.5 becomes 24.0, and at 24.0 the press does
                // nothing, not even revealing the save button.
                if (mSleepCount <= 23.5) {
                    mSleepCount += 0.5;
                    showSleepCount();
                    if (myGoalsBinding.tvSaveGoal.getVisibility() == View.GONE) {
                        myGoalsBinding.tvSaveGoal.setVisibility(View.VISIBLE);
                    }
                }
                break;

            // Saving needs both a passing valid() and a recorded change; a press with no edits
            // does nothing past hiding the keyboard.
            case R.id.tv_save_goal:
                if (getActivity() != null) {
                    AppUtils.INSTANCE.hideKeyBoard(getActivity());
                }
                if (valid() && isChange) {
                    // The button is disabled until a callback of callServiceSaveGoals re-enables
                    // it, so repeated taps cannot queue parallel saves.
                    myGoalsBinding.tvSaveGoal.setEnabled(false);
                    callServiceSaveGoals();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Checks the fields in order weight, trigger weight, hydration, sleep, steps, shows a snackbar
     * for the first one that fails and returns false; true only when all five pass.
     */
    private boolean valid() {
        // Each field is stripped to digits and dots before testing, so a unit-only text such as "
        // kg" counts as empty.
        if (!TextUtils.isEmpty(mTextViewWeight.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim())) {
            // Zero spellings ".", "0", ".0", "0." and "0.0" are rejected by string match before
            // the numeric check.
            if (!mTextViewWeight.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim().equalsIgnoreCase(".")
                    && !mTextViewWeight.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim().equalsIgnoreCase("0")
            && !mTextViewWeight.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim().equalsIgnoreCase(".0")
                    && !mTextViewWeight.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim().equalsIgnoreCase("0.")
                    && !mTextViewWeight.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim().equalsIgnoreCase("0.0")) {
                // The numeric check still catches other zero forms such as "00" or "0.00".
                if (AppUtils.INSTANCE.convertStringToDouble(mTextViewWeight.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()) > 0) {
                    // Trigger weight gets the same three checks as weight.
                    if (!TextUtils.isEmpty(mTextViewTriggerWeight.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim())) {
                        if (!mTextViewTriggerWeight.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim().equalsIgnoreCase("0")
                                && !mTextViewTriggerWeight.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim().equalsIgnoreCase(".")
                                && !mTextViewTriggerWeight.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim().equalsIgnoreCase(".0")
                                && !mTextViewTriggerWeight.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim().equalsIgnoreCase("0.")
                                && !mTextViewTriggerWeight.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim().equalsIgnoreCase("0.0")) {
                            if (AppUtils.INSTANCE.convertStringToDouble(mTextViewTriggerWeight.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()) > 0) {
                                // Hydration gets the same three checks, with its own messages.
                                if (!TextUtils.isEmpty(mTextViewHydration.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim())) {
                                    if (!mTextViewHydration.getText().toString().trim().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim().equalsIgnoreCase("0")
                                            && !mTextViewHydration.getText().toString().trim().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim().equalsIgnoreCase(".")
                                            && !mTextViewHydration.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim().equalsIgnoreCase(".0")
                                            && !mTextViewHydration.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim().equalsIgnoreCase("0.")
                                            && !mTextViewHydration.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim().equalsIgnoreCase("0.0")) {
                                        if (AppUtils.INSTANCE.convertStringToDouble(mTextViewHydration.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()) > 0) {
                                            // Sleep gets the same zero checks plus an upper limit.
                                            if (!TextUtils.isEmpty(mTextViewSleep.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim())) {
                                                if (!mTextViewSleep.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim().equalsIgnoreCase("0")
                                                        && !mTextViewSleep.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim().equalsIgnoreCase(".")
                                                        && !mTextViewSleep.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim().equalsIgnoreCase(".0")
                                                        && !mTextViewSleep.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim().equalsIgnoreCase("0.")
                                                        && !mTextViewSleep.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim().equalsIgnoreCase("0.0")) {
                                                    // Parsed with Double.parseDouble, so a text such as
                                                    // "7.5.1" throws here instead of failing validation.
                                                    // 24.5 is rejected, and 24 itself passes.
                                                    if (Double.parseDouble(mTextViewSleep.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()) > 24) {
                                                        if (getActivity() != null) {
                                                            Utility.showTSnackBar(getActivity(), mContext.getString(R.string.sleep_must_be_24));
                                                        }
                                                        return false;
                                                    } else {
                                                        if (AppUtils.INSTANCE.convertStringToDouble(mTextViewSleep.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()) > 0) {
                                                            // Steps reject empty text and the string "0"; the
                                                            // numeric check below catches other zero forms such
                                                            // as "00".
                                                            if (!TextUtils.isEmpty(myGoalsBinding.textViewSteps.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim())) {
                                                                if (!myGoalsBinding.textViewSteps.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim().equalsIgnoreCase("0")) {
                                                                    // Reaching true means every field parsed above zero
                                                                    // and sleep is at most 24.
                                                                    if (AppUtils.INSTANCE.convertStringToDouble(myGoalsBinding.textViewSteps.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()) > 0) {
                                                                        return true;
                                                                    } else {
                                                                        if (getActivity() != null) {
                                                                            Utility.showTSnackBar(getActivity(), mContext.getString(R.string.please_enter_valid_step));
                                                                        }
                                                                        return false;
                                                                    }
                                                                } else {
                                                                    if (getActivity() != null) {
                                                                        Utility.showTSnackBar(getActivity(), mContext.getString(R.string.please_enter_valid_step));
                                                                    }
                                                                    return false;
                                                                }
                                                            } else {
                                                                if (getActivity() != null) {
                                                                    Utility.showTSnackBar(getActivity(), mContext.getString(R.string.please_enter_valid_step));
                                                                }
                                                                return false;
                                                            }
                                                        } else {
                                                            if (getActivity() != null) {
                                                                Utility.showTSnackBar(getActivity(), mContext.getString(R.string.please_enter_step));
                                                            }
                                                            return false;
                                                        }
                                                    }
                                                } else {
                                                    if (getActivity() != null) {
                                                        Utility.showTSnackBar(getActivity(), mContext.getString(R.string.please_enter_valid_sleep));
                                                    }
                                                    return false;
                                                }
                                            } else {
                                                if (getActivity() != null) {
                                                    Utility.showTSnackBar(getActivity(), mContext.getString(R.string.please_enter_valid_sleep));
                                                }
                                                return false;
                                            }
                                        } else {
                                            if (getActivity() != null) {
                                                Utility.showTSnackBar(getActivity(), mContext.getString(R.string.please_enter_hydration_data));
                                            }
                                            return false;
                                        }
                                    } else {
                                        if (getActivity() != null) {
                                            Utility.showTSnackBar(getActivity(), mContext.getString(R.string.please_enter_valid_hidration));
                                        }
                                        return false;
                                    }
                                } else {
                                    if (getActivity() != null) {
                                        Utility.showTSnackBar(getActivity(), mContext.getString(R.string.please_enter_hydration_data));
                                    }
                                    return false;
                                }
                            } else {
                                if (getActivity() != null) {
                                    Utility.showTSnackBar(getActivity(), mContext.getString(R.string.please_enter_trigger_weight));
                                }
                                return false;
                            }
                        } else {
                            if (getActivity() != null) {
                                Utility.showTSnackBar(getActivity(), mContext.getString(R.string.please_enter_valid_weight));
                            }
                            return false;
                        }
                    } else {
                        if (getActivity() != null) {
                            Utility.showTSnackBar(getActivity(), mContext.getString(R.string.please_enter_trigger_weight));
                        }
                        return false;
                    }
                } else {
                    if (getActivity() != null) {
                        Utility.showTSnackBar(getActivity(), mContext.getString(R.string.please_enter_weight));
                    }
                    return false;
                }
            } else {
                if (getActivity() != null) {
                    Utility.showTSnackBar(getActivity(), mContext.getString(R.string.please_enter_valid_weight));
                }
                return false;
            }
        } else {
            if (getActivity() != null) {
                Utility.showTSnackBar(getActivity(), mContext.getString(R.string.please_enter_weight));
            }
            return false;
        }
    }

    /**
     * Weight text is rebuilt from the count; the watcher then parses it back into the same count.
     */
    private void showWeightCount() {
        mTextViewWeight.setText(AppUtils.INSTANCE.round(mWeightCount, 1) + " " + weightUnit);
    }

    private void showTriggerWeightCount() {
        mTextViewTriggerWeight.setText(AppUtils.INSTANCE.round(mTriggerWeightCount, 1) + " " + weightUnit);
    }

    /**
     * Hydration text uses the unit suffix directly, which already begins with a space.
     */
    private void showHydrationCount() {
        mTextViewHydration.setText(AppUtils.INSTANCE.round(mHydrationCount, 1) + hyndrationUnit);
    }

    /**
     * No space before "hrs"; the digit-stripping parse does not care about spacing.
     */
    private void showSleepCount() {
        mTextViewSleep.setText(mSleepCount + "hrs");
    }

    /**
     * Steps show as a bare integer with no unit.
     */
    private void showStepsCount() {
        myGoalsBinding.textViewSteps.setText(mStepsCount + "");
    }

    /**
     * Visibility changes, for example when a pager switches pages, start a reload or trigger a
     * save on leaving.
     */
    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // On becoming visible, any unsaved edits are dropped: both flags reset, the cached user is
        // re-read and the goals are fetched again.
        if (visible) {
            // Resetting isFirstTime lets the next second of loaded text pass through the watchers
            // without marking a change.
            isChange = false;
            isFirstTime = false;
            Gson gsonObj = new Gson();
            userModelResponse = gsonObj.fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
            // Re-reading the user picks up a measurement preference changed elsewhere before the
            // values are converted.
            callServiceGetGoals(userModelResponse.client.id);
        } else {
            // Leaving saves only when the user edited something since the last load or save.
            if (isChange) {
                if (getActivity() != null) {
                    AppUtils.INSTANCE.hideKeyBoard(getActivity());
                }
                // The null check skips validation before initUi has bound the views; valid() may
                // still show a snackbar while the page is being left.
                if (mTextViewSleep != null && valid()) {
                    callServiceSaveGoalsFinish();
                }

            }
        }
    }

    /**
     * Builds the same five-goal request as callServiceSaveGoals, but its callback shows no
     * progress or success message, leaves the save button alone and clears the flags on any
     * response code.
     */
    public void callServiceSaveGoalsFinish() {
        // Goals are listed as hydration, sleep, steps, weight, trigger weight, each a name with an
        // integer quantity in server units.
        ArrayList<GoalRequest> mGoalArray = new ArrayList<>();
        GoalRequest goalRequest = new GoalRequest();
        goalRequest.goal = "dailyHydration";
        if (!TextUtils.isEmpty(mTextViewHydration.getText().toString().trim().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim())) {
            // Display hydration is divided back by the factor and then cut to an int: 67.6 oz /
            // 0.033814 is about 1999.2, sent as 1999.
            goalRequest.quantity = (int) (AppUtils.INSTANCE.round((Double.parseDouble(mTextViewHydration.getText().toString().trim().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()) / hyndrationDevisor), 1));
        } else {
            goalRequest.quantity = 0;
        }

        mGoalArray.add(goalRequest);

        GoalRequest goalRequest1 = new GoalRequest();
        goalRequest1.goal = "dailySleep";
        if (!TextUtils.isEmpty(mTextViewSleep.getText().toString().trim().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim())) {
            // Hours become minutes: 7.5 * 60 = 450.
            goalRequest1.quantity = (int) (AppUtils.INSTANCE.round(Double.parseDouble(mTextViewSleep.getText().toString().trim().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()), 1) * 60);
        } else {
            goalRequest1.quantity = 0;
        }

        mGoalArray.add(goalRequest1);

        GoalRequest goalRequest4 = new GoalRequest();
        goalRequest4.goal = "dailyStep";
        if (!TextUtils.isEmpty(myGoalsBinding.textViewSteps.getText().toString().trim().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim())) {
            // parseInt throws on a value with a dot such as "4500.5"; the steps field text
            // normally comes from showStepsCount or setDataForGoals as a whole number.
            goalRequest4.quantity = Integer.parseInt(myGoalsBinding.textViewSteps.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim());
        } else {
            goalRequest4.quantity = 0;
        }

        mGoalArray.add(goalRequest4);

        GoalRequest goalRequest5 = new GoalRequest();
        goalRequest5.goal = "weight";
        if (!TextUtils.isEmpty(mTextViewWeight.getText().toString().trim().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim())) {
            // Weight is divided back: 70.0 kg / 0.001 = 70000, while 154.3 pound / 0.00220462 is
            // about 69989.4, sent as 69989.
            goalRequest5.quantity = (int) (AppUtils.INSTANCE.round((Double.parseDouble(mTextViewWeight.getText().toString().trim().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()) / devisor), 1));
        } else {
            goalRequest5.quantity = 0;
        }
        mGoalArray.add(goalRequest5);

        GoalRequest goalRequest6 = new GoalRequest();
        goalRequest6.goal = "triggerWeight";
        if (!TextUtils.isEmpty(mTextViewTriggerWeight.getText().toString().trim().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim())) {
            goalRequest6.quantity = (int) (AppUtils.INSTANCE.round((Double.parseDouble(mTextViewTriggerWeight.getText().toString().trim().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()) / devisor), 1));
        } else {
            goalRequest6.quantity = 0;
        }
        mGoalArray.add(goalRequest6);

        // The request is addressed by the cached client id, the same one used to load.
        RequestBean saveGoals = new RequestBean();
        saveGoals.account = userModelResponse.client.id;
        saveGoals.goal = mGoalArray;

        // Both save paths post through apiUpdateGoals with the same body shape.
        final Call<Void> saveGoalsApi = AppRetrofit.getInstance().apiServices.apiUpdateGoals(saveGoals);
        saveGoalsApi.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Flags and "goalSave" are cleared whatever the status code, so a failed save here
                // is not retried later.
                isChange = false;
                isFirstTime = false;
                AppPreferences.Companion.getMIntance().setBooleanInPreferences("goalSave", false);
                // A 401 asks the user to log out; other codes show nothing.
                if (response.code() == 401) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Network failures leave isChange set, so the next hide or save button press can
                // try again.
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });

    }

    /**
     * Save-button path: builds the five goals from the field text, skipping fields whose view
     * reference is null, and posts them.
     */
    public void callServiceSaveGoals() {
        ArrayList<GoalRequest> mGoalArray = new ArrayList<>();
        GoalRequest goalRequest = new GoalRequest();
        goalRequest.goal = "dailyHydration";
        // A null reference or an empty field sends quantity 0 for that goal.
        if (mTextViewHydration != null && !TextUtils.isEmpty(mTextViewHydration.getText().toString().trim().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim())) {
            goalRequest.quantity = (int) (AppUtils.INSTANCE.round((Double.parseDouble(mTextViewHydration.getText().toString().trim().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()) / hyndrationDevisor), 1));
        } else {
            goalRequest.quantity = 0;
        }

        mGoalArray.add(goalRequest);

        GoalRequest goalRequest1 = new GoalRequest();
        goalRequest1.goal = "dailySleep";
        if (mTextViewSleep != null && !TextUtils.isEmpty(mTextViewSleep.getText().toString().trim().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim())) {
            goalRequest1.quantity = (int) (AppUtils.INSTANCE.round(Double.parseDouble(mTextViewSleep.getText().toString().trim().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()), 1) * 60);
        } else {
            goalRequest1.quantity = 0;
        }

        mGoalArray.add(goalRequest1);

        GoalRequest goalRequest4 = new GoalRequest();
        goalRequest4.goal = "dailyStep";
        if (myGoalsBinding.textViewSteps != null && !TextUtils.isEmpty(myGoalsBinding.textViewSteps.getText().toString().trim().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim())) {
            goalRequest4.quantity = Integer.parseInt(myGoalsBinding.textViewSteps.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim());
        } else {
            goalRequest4.quantity = 0;
        }

        mGoalArray.add(goalRequest4);

        GoalRequest goalRequest5 = new GoalRequest();
        goalRequest5.goal = "weight";
        if (mTextViewWeight != null && !TextUtils.isEmpty(mTextViewWeight.getText().toString().trim().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim())) {
            goalRequest5.quantity = (int) (AppUtils.INSTANCE.round((Double.parseDouble(mTextViewWeight.getText().toString().trim().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()) / devisor), 1));
        } else {
            goalRequest5.quantity = 0;
        }
        mGoalArray.add(goalRequest5);

        GoalRequest goalRequest6 = new GoalRequest();
        goalRequest6.goal = "triggerWeight";
        if (mTextViewTriggerWeight != null && !TextUtils.isEmpty(mTextViewTriggerWeight.getText().toString().trim().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim())) {
            goalRequest6.quantity = (int) (AppUtils.INSTANCE.round((Double.parseDouble(mTextViewTriggerWeight.getText().toString().trim().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()) / devisor), 1));
        } else {
            goalRequest6.quantity = 0;
        }
        mGoalArray.add(goalRequest6);

        RequestBean saveGoals = new RequestBean();
        saveGoals.account = userModelResponse.client.id;
        saveGoals.goal = mGoalArray;

        final Call<Void> saveGoalsApi = AppRetrofit.getInstance().apiServices.apiUpdateGoals(saveGoals);
        saveGoalsApi.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Both callbacks hide the progress bar and re-enable the button disabled in
                // onClick.
                showProgressBar(false);
                myGoalsBinding.tvSaveGoal.setEnabled(true);
                // Only 200 counts as saved; any other code other than 401 leaves isChange and the
                // save button as they were.
                if(response.code() == 200){
                    isChange = false;
                    isFirstTime = false;
                    AppPreferences.Companion.getMIntance().setBooleanInPreferences("goalSave", false);
                    if (getActivity() != null) {
                        Utility.showTSnackBarColor(getActivity(), mContext.getString(R.string.goal_update_suc));
                    }
                    // Reloading after a save redraws the fields from the server's stored values,
                    // so rounding in the round trip shows up at once.
                    callServiceGetGoals(userModelResponse.client.id);
                    // Hiding the button last means a new edit is needed before it shows again.
                    myGoalsBinding.tvSaveGoal.setVisibility(View.GONE);
                } else if(response.code() == 401){
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // The button is re-enabled on failure as well, so the user can retry.
                myGoalsBinding.tvSaveGoal.setEnabled(true);
                showProgressBar(false);
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });

    }

}
