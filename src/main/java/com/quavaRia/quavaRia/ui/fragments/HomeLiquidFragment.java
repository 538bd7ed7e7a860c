/*
 * Shows one day's water total against the user's daily hydration goal and starts the flows that
 * log water. initUi binds a shared view model, asks it for the goals and for the day's summary,
 * and registers observers for both answers. The goals answer sets the display unit, conversion
 * factor and goal, then requests the summary again, so the total and percentage are converted with
 * the right factor. The summary is also refreshed on resume and after a log screen returns
 * RESULT_OK. The edit button opens a dialog whose choice arrives in onButtonClick, which picks the
 * screen to start.
 */
package com.quavaRia.quavaRia.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.FragmentHomeLiquidBinding;
import com.quavaRia.quavaRia.dialogBoxs.DialogForSyncWater;
import com.quavaRia.quavaRia.pojo.GoalsResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.SyncAddWaterActivity;
import com.quavaRia.quavaRia.ui.activity.addWater.AddWaterActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.DateTimeStatus;
import com.quavaRia.quavaRia.viewModel.HomeLiquidViewModel;

/**
 * home liquid fragment for add liquid and shows summary and goals for liquid
 */
public class HomeLiquidFragment extends BaseFragment implements DialogForSyncWater.AddNoteCallback {
    private HomeLiquidViewModel viewModel;
    private FragmentHomeLiquidBinding binding;
    /**
     * Set by the summary observer: add when the day's total, average and max are all zero, update
     * otherwise.
     */
    private boolean isAdd, isUpdate;
    private Double myGoalWater;
    /**
     * Day in yyyy-MM-dd form whose summary is requested; filled only while empty, so a later
     * initUi keeps the same day.
     */
    private String currentDate = "";

    /**
     * Mirrors the converted daily total shown on screen, or 0 when nothing is logged.
     */
    private double totalGoal = 0;
    private boolean fromRefresh = false;
    private String unit;
    /**
     * Converts stored amounts to the display unit: 0.001 for liters (the default until goals
     * arrive), 0.033814 for ounces.
     */
    private double multiplier = .001;
    /**
     * Decimal places for the goal: 1 in metric, 0 in ounces.
     */
    private int placesRound = 0;
    /**
     * Converted, rounded day total; null until the first summary arrives.
     */
    private Double waterUpdate;

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_home_liquid;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void initUi() {
        binding = (FragmentHomeLiquidBinding) viewDataBinding;
        // The view model is obtained through getInstance and released in onDestroy.
        viewModel = HomeLiquidViewModel.getInstance(mContext);
        binding.setViewModel(viewModel);
        setListener();
        if (currentDate.isEmpty())
            currentDate = Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd");

        try {
            unit = " " + mContext.getString(R.string.liter_goal);
            if (binding != null) {
                // The "WaterSave" preference is reset to false on every initUi.
                AppPreferences.Companion.getMIntance().setBooleanInPreferences("WaterSave", false);
                // The goals answer is delivered to the observer set up in setObserver, which calls
                // setDataForGoals.
                viewModel.callServiceGetGoals(AppPreferences.getMIntance().getStringFromSharedPreferce("userId"));
                if (fromRefresh) {
                    fromRefresh = false;
                    if (getActivity() != null)
                        ((MasterActivity) getActivity()).visibilityOfBottomBar(false);
                }
                // This first summary request uses the default liter factor; setDataForGoals
                // requests it again once the unit is set.
                viewModel.callServiceGetHydrationSummary(currentDate);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        setObserver();
    }

    private void setListener() {
        binding.tvEdit.setOnClickListener(view -> {
            // The dialog gets this fragment as its callback, and the user's choice comes back
            // through onButtonClick.
            new DialogForSyncWater(mContext, this).show();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.destroyModel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the total each time the fragment resumes, for example after returning from
        // another screen.
        viewModel.callServiceGetHydrationSummary(currentDate);
    }

    private void setObserver() {
        viewModel.getLiquidGoals().observe(this, goalsResponse -> {
            setDataForGoals(goalsResponse);
        });
        /*
         * summary response is set to the views.
         * */
        viewModel.getSummary().observe(this, dashboardMainData -> {

            if(dashboardMainData!=null){
                // Only the first entry of the summary data is read; all three values at zero means
                // nothing was logged that day.
                if (dashboardMainData.data.get(0).total == 0 && dashboardMainData.data.get(0).average == 0 && dashboardMainData.data.get(0).max == 0) {
                    if (binding.tvAchieveGoal != null) {
                        if (AppPreferences.getMIntance().getStringFromSharedPreferce("MEASUREMENT_PREFERENCE").equalsIgnoreCase("metric")) {
                            binding.tvAchieveGoal.setText("0.0 L");
                        } else {
                            binding.tvAchieveGoal.setText("0.0 oz");
                        }

                        binding.tvGoalPercentage.setText("0%");
                    }

                    isAdd = true;
                    isUpdate = false;
                    totalGoal = 0;
                    waterUpdate = 0.0;
                } else {
                    // For example, 500 stored becomes 0.5 L in metric, or 500 × 0.033814 = 16.907,
                    // which shows as 16.9 oz; the total is always rounded to one place, whatever
                    // placesRound holds.
                    waterUpdate = round(dashboardMainData.data.get(0).total * multiplier, 1);
                    totalGoal = waterUpdate;
                    if (binding.tvAchieveGoal != null) {

                        if (AppPreferences.getMIntance().getStringFromSharedPreferce("MEASUREMENT_PREFERENCE").equalsIgnoreCase("metric")) {
                            binding.tvAchieveGoal.setText(waterUpdate + " L");
                        } else {
                            binding.tvAchieveGoal.setText(waterUpdate + " oz");
                        }
                        binding.tvGoalPercentage.setText("0%");
                        if (myGoalWater != null && myGoalWater > 0) {
                            // The ratio is rounded to one place and its last two characters are
                            // dropped: 1.5 of a 2.0 goal gives "75.0", which shows as "75%", and
                            // 1.0 of 3.0 gives "33.3", which shows as "33%".
                            String totalString = String.valueOf(round(waterUpdate * 100 / myGoalWater, 1));
                            String percentage = totalString.substring(0, totalString.length() - 2);
                            binding.tvGoalPercentage.setText(percentage + "%");
                        }
                    }
                    isAdd = false;
                    isUpdate = true;
                }
            }


        });
    }

    /*          Goals Response is set to views           */
    private void setDataForGoals(GoalsResponse.Goals myGoals) {
        try {
            if (AppPreferences.getMIntance().getStringFromSharedPreferce("MEASUREMENT_PREFERENCE").equalsIgnoreCase("metric")) {
                multiplier = .001;
                unit = " " + mContext.getString(R.string.liter_goal);
                placesRound = 1;
            } else {
                placesRound = 0;
                unit = " " + mContext.getString(R.string.once_goal);
                multiplier = 0.033814;
            }

            if (binding != null) {
                if (myGoals.dailyhydration != null && !TextUtils.isEmpty(myGoals.dailyhydration)) {
                    // The daily goal may hold a decimal value. For example, "2000" gives 2.0 in
                    // metric, or 67.628 rounded to 68.0 in ounces.
                    double dailyHydration = Double.parseDouble(myGoals.dailyhydration);
                    myGoalWater = AppUtils.INSTANCE.round(dailyHydration * multiplier, placesRound);
                    binding.tvGoal.setText(myGoalWater + "");
                    binding.tvUnit.setText(unit + "");
                } else {
                    binding.tvGoal.setText("0.0");
                    binding.tvUnit.setText(unit + "");
                }
                // the unit is known now: the day's total is converted with it
                viewModel.callServiceGetHydrationSummary(currentDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public double round(double toBeRound, int precision) {
        // A negative precision throws; otherwise Math.round rounds half up on the scaled value, so
        // 67.628 at precision 1 becomes 676.28, then 676, then 67.6.
        if (precision < 0) {
            throw new IllegalArgumentException();
        }
        long factor = (long) Math.pow(10, precision);
        long tmp = Math.round(toBeRound * factor);
        return (double) tmp / factor;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child screen that returns RESULT_OK refreshes
        // the summary.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.callServiceGetHydrationSummary(currentDate);
        }
    }


    @Override
    public void onButtonClick(boolean isSync) {
        if (isSync) {
            // The stored device type chooses the sync screen: a case-insensitive match with the
            // idea_smart string opens AddWaterActivity, and any other value opens
            // SyncAddWaterActivity.
            String devicesType = AppPreferences.getMIntance().getStringFromSharedPreferce("devices");
            if (!TextUtils.isEmpty(devicesType)) {
                if (devicesType.equalsIgnoreCase(mContext.getString(R.string.idea_smart))) {
                    startActivityForResult(new Intent(mContext, AddWaterActivity.class), 5662);
                } else {

                    startActivityForResult(new Intent(mContext, SyncAddWaterActivity.class), 5662);
                }
            } else {

                // With no stored device type, syncing falls back to SyncAddWaterActivity.
                startActivityForResult(new Intent(mContext, SyncAddWaterActivity.class), 5662);
            }
        } else {
            // Manual entry opens AddWaterActivity with the same request code, and it is started
            // only while the fragment is attached.
            if (getActivity() != null) {
                startActivityForResult(new Intent(mContext, AddWaterActivity.class), 5662);
            }
        }

    }
}
