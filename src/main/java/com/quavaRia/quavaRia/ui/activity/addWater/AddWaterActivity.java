/*
 * Shows a one-week calendar strip and lets the user step a day's water intake up or down, then
 * sends the change to the server. The goals request runs first, and its response sets the display
 * unit, the multiplier and the goal before loading the hydration summary for the selected date.
 * That summary fills totalGoal and the baseline waterUpdate, and it chooses between the add and
 * update endpoints. The plus and minus buttons change totalGoal locally and redraw the amount and
 * percentage text. Save, or Yes in the back dialog, sends the difference from the baseline in
 * millilitres, while picking another day reloads the summary.
 */
package com.quavaRia.quavaRia.ui.activity.addWater;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.ActivityAddWaterBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.GoalsResponse;
import com.quavaRia.quavaRia.pojo.HydrationSummary;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter;
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callbacks arrive on the main thread after initUi returns, so currentDate set by
 * showCalenderView is already filled when the goals response triggers the first summary load.
 */
public class AddWaterActivity extends BaseActivity {

    private ActivityAddWaterBinding mAddWaterBinding;
    private MaterialCalendarView widget;
    /**
     * Selected day in "yyyy-MM-dd'T'HH:mm:ssZ" form. It is used as both start and end date of the
     * summary request and as the date of add/update requests.
     */
    private String currentDate = "";
    /**
     * Amount currently shown in tvAchieveGoal, in display units (litres or oz), not in
     * millilitres. The plus and minus buttons change it, and the summary response overwrites it.
     */
    private double totalGoal = 0;
    /**
     * Holds the "fromss" extra. When it is non-empty, a successful save returns an Intent with
     * "call"="service" instead of an empty result.
     */
    private String where = "";
    /**
     * Set by any plus or minus press and never cleared. It makes the back arrow ask before
     * leaving.
     */
    private boolean isChange = false;
    /**
     * Set by plus or minus and cleared after a save request is sent, so a second Save press does
     * nothing until the amount changes again.
     */
    private boolean isChanged = false;
    /**
     * Factor from millilitres to display units. setDataForGoals sets it to 0.001 for metric (1200
     * ml gives 1.2 L) or 0.033814 otherwise, and dividing by it turns a display delta back into
     * millilitres.
     */
    private double multiplier = 0.001;
    private String measureMentPref = "";
    private String unit;
    /**
     * Decimal places for the goal: 1 for metric, 0 otherwise.
     */
    int placesRound = 0;
    /**
     * myGoalWater is the daily goal in display units and stays null until the goals response holds
     * a value. waterUpdate is the amount already stored for the day, the baseline that add/update
     * requests subtract.
     */
    private Double myGoalWater, waterUpdate;
    /**
     * Chosen by the summary response: isAdd when the day has no recorded water, isUpdate when it
     * does. Before that response both are false and Save sends nothing.
     */
    private boolean isAdd, isUpdate;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_add_water;
    }

    @Override
    protected void initUi() {

        mAddWaterBinding = (ActivityAddWaterBinding) viewBaseBinding;
        // Only the initial "liter" unit is set here. The real unit and multiplier are chosen once
        // goals arrive.
        measureMentPref = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("MEASUREMENT_PREFERENCE");

        unit = " " + getString(R.string.liter_goal);
        callServiceGetGoals(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userId"));

        // Back asks to save only after the user pressed plus or minus. Otherwise it returns
        // RESULT_OK at once.
        mAddWaterBinding.toolbarMain.backTv.setOnClickListener(view -> {
            if (isChange) {
                showDialogForPop();
            } else {
                setResult(RESULT_OK);
                finish();
            }
        });
        mAddWaterBinding.toolbarMain.titleTv.setText(getString(R.string.add_water));

        mAddWaterBinding.toolbarMain.ivClose.setVisibility(View.VISIBLE);
        // Close never prompts, even with unsaved changes.
        mAddWaterBinding.toolbarMain.ivClose.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });

        if (getIntent() != null && getIntent().hasExtra("fromss")) {
            where = getIntent().getStringExtra("fromss");
        }

        widget = mAddWaterBinding.calendarView;
        showCalenderView();

        // Save goes ahead only after an unsaved change. The shown text such as "1.5 L" is stripped
        // to "1.5", an empty result does nothing, and zero shows a snackbar. The request is chosen
        // by isAdd/isUpdate, and isChanged is cleared once the value is non-zero.
        mAddWaterBinding.buttonSave.setOnClickListener(view -> {
            if (isChanged) {
                // The regex removes every character that is not a digit or a dot, so the unit
                // suffix and spaces disappear before parsing.
                if (!TextUtils.isEmpty(mAddWaterBinding.tvAchieveGoal.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim())) {
                    if (!(Double.parseDouble(mAddWaterBinding.tvAchieveGoal.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()) == 0)) {
                        if (isAdd) {
                            callServiceAdd();
                        } else if (isUpdate) {
                            callServiceUpdate();
                        }
                        isChanged = false;
                    } else {
                        if (getActivity() != null)
                            Utility.showTSnackBar(getActivity(), getString(R.string.this_value_must_greater));
                    }
                }
            }
        });

        // Plus and minus only change local state and text. Nothing is sent until Save.
        mAddWaterBinding.ivAdd.setOnClickListener(v -> calculatedAdd());
        mAddWaterBinding.ivMinus.setOnClickListener(v -> calculateMinus());
    }


    /**
     * Built only while getActivity() is non-null. Yes runs the same checks as Save and leaves the
     * screen open, since the save callback closes it on success. No closes at once without setting
     * a result or saving.
     */
    private void showDialogForPop() {
        if (getActivity() != null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            dialogBuilder.setMessage(getString(R.string.would_you_like));
            dialogBuilder.setPositiveButton(getString(R.string.yes), (dialog, id) -> {
                serviceCheckForChange();
                dialog.dismiss();
            });

            dialogBuilder.setNegativeButton(getString(R.string.no), (dialog, which) -> {
                dialog.dismiss();
                finish();
            });
            dialogBuilder.show();
        }
    }

    /**
     * Same validation as the Save button but without the isChanged guard, so it sends whenever the
     * shown amount is non-zero and an endpoint mode is set.
     */
    private void serviceCheckForChange() {
        if (!TextUtils.isEmpty(mAddWaterBinding.tvAchieveGoal.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim())) {

            if (!(Double.valueOf(Double.parseDouble(mAddWaterBinding.tvAchieveGoal.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim())) == 0)) {
                if (isAdd) {
                    callServiceAdd();
                } else if (isUpdate) {
                    callServiceUpdate();
                }
                isChanged = false;
            } else {
                if (getActivity() != null)
                    Utility.showTSnackBar(getActivity(), getString(R.string.this_value_must_greater));
            }
        }
    }

    /**
     * Sends only the change since the summary was loaded, converted back to millilitres. Example
     * in metric: baseline 1.2, shown "1.5 L", so (1.5 − 1.2) / 0.001 gives about 300. The int cast
     * truncates toward zero, and a lowered amount gives a negative quantity.
     */
    private void callServiceUpdate() {

        RequestBean requestBean = new RequestBean();
        requestBean.unit = "ml";
        requestBean.date = currentDate;

        String value = TextUtils.isEmpty(mAddWaterBinding.tvAchieveGoal.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()) ? "0" : mAddWaterBinding.tvAchieveGoal.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim();

        // waterUpdate must already be set by the summary response. isUpdate is only true after
        // that, so the Save path meets this.
        requestBean.quantity = (int) ((Double.parseDouble(value) - waterUpdate) / multiplier);
        requestBean.account = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userId");

        showProgressDialog(true);

        AppRetrofit.getInstance().apiServices.apiUpdateWater(requestBean)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        showProgressBar(false);
                        showProgressDialog(false);

                        // On success the summary is reloaded for the same date and the screen
                        // closes 1500 ms later, so the snackbar stays briefly visible.
                        if (response.code() == 200) {
                            if (getActivity() != null)
                                Utility.showTSnackBarColor(getActivity(), getString(R.string.update_successfully));
                            callServiceGetHydrationSummary(currentDate);
                            new Handler().postDelayed(() -> {
                                if (!TextUtils.isEmpty(where)) {
                                    Intent intent = new Intent();
                                    intent.putExtra("call", "service");
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    finish();
                                }
                            }, 1500);

                        } else if (response.code() == 401) {
                            if (getActivity() != null)
                                AppUtils.INSTANCE.showLogoutDialog(getActivity());
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        showProgressBar(false);
                        showProgressDialog(false);
                        if (getActivity() != null && t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {

                            AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                        }
                    }
                });
    }

    /**
     * Mirrors callServiceUpdate but posts to the add endpoint, chosen when the day had no recorded
     * water. waterUpdate is then 0.0, so the full shown amount is sent, e.g. "16.0 oz" gives 16 /
     * 0.033814 ≈ 473 ml after truncation.
     */
    private void callServiceAdd() {

        RequestBean requestBean = new RequestBean();
        requestBean.unit = "ml";
        requestBean.date = currentDate;

        String value = TextUtils.isEmpty(mAddWaterBinding.tvAchieveGoal.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()) ? "0" : mAddWaterBinding.tvAchieveGoal.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim();

        // Subtracting the baseline also holds here, but after an empty-day summary the baseline is
        // 0.0, so the quantity equals the full amount.
        requestBean.quantity = (int) ((Double.parseDouble(value) - waterUpdate) / multiplier);
        requestBean.account = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userId");

        showProgressDialog(true);

        AppRetrofit.getInstance().apiServices.apiAddWater(requestBean)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        showProgressBar(false);
                        showProgressDialog(false);

                        if (response.code() == 200) {
                            if (getActivity() != null)
                                Utility.showTSnackBarColor(getActivity(), getString(R.string.added_successfully));
                            // Reloading the summary after an add flips the screen into update mode
                            // if the 1500 ms close is interrupted.
                            callServiceGetHydrationSummary(currentDate);
                            new Handler().postDelayed(() -> {
                                if (!TextUtils.isEmpty(where)) {
                                    Intent intent = new Intent();
                                    intent.putExtra("call", "service");
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    finish();
                                }
                            }, 1500);

                        } else if (response.code() == 401) {
                            if (getActivity() != null)
                                AppUtils.INSTANCE.showLogoutDialog(getActivity());
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        showProgressBar(false);
                        showProgressDialog(false);
                        if (getActivity() != null && t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {

                            AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                        }
                    }
                });
    }

    /**
     * Scales by 10^places, rounds half up with Math.round, then scales back: with places 1, 1.26 →
     * 12.6 → 13 → 1.3. A negative places throws.
     */
    public double round(double value, int places) {

        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * Only a body without errorModel reaches setDataForGoals, which in turn starts the summary
     * load. A null body or an error body leaves the goal and summary unloaded.
     */
    private void callServiceGetGoals(String account) {

        AppRetrofit.getInstance().apiServices.apiGetGoals(account)
                .enqueue(new Callback<GoalsResponse>() {
                    @Override
                    public void onResponse(Call<GoalsResponse> call, Response<GoalsResponse> response) {
                        showProgressBar(false);
                        if (response.body() != null) {
                            if (response.body().errorModel != null) {
                                if (getActivity() != null)
                                    AppUtils.INSTANCE.showTSnackBar(getActivity(), response.body().errorModel.message);
                            } else {
                                // goal is passed on without a null check, so setDataForGoals
                                // expects the response to carry it.
                                setDataForGoals(response.body().goal);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GoalsResponse> call, Throwable t) {
                        showProgressBar(false);
                        if (getActivity() != null && t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {

                            AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                        }
                    }
                });
    }

    /**
     * Reads the measurement preference again rather than using measureMentPref. Any value other
     * than "metric", case-insensitive, selects ounces with places 0.
     */
    private void setDataForGoals(GoalsResponse.Goals goal) {

        if (AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("MEASUREMENT_PREFERENCE").equalsIgnoreCase("metric")) {
            multiplier = 0.001;
            unit = " " + getString(R.string.liter_goal);
            placesRound = 1;

        } else {
            placesRound = 0;
            unit = " " + getString(R.string.once_goal);
            multiplier = 0.033814;
        }

        // An empty goal leaves myGoalWater null. The plus and minus code then shows "0%" instead
        // of dividing by a missing goal.
        if (goal.dailyhydration != null && !TextUtils.isEmpty(goal.dailyhydration)) {

            // The goal is taken as millilitres and may hold a decimal value. Double.parseDouble
            // throws NumberFormatException on non-numeric text.
            double dailyHydration = Double.parseDouble(goal.dailyhydration);
            // Example in metric: "2000" × 0.001 gives 2.0 before rounding to placesRound places.
            myGoalWater = AppUtils.INSTANCE.round((dailyHydration * multiplier), placesRound);
            mAddWaterBinding.tvGoal.setText(String.valueOf(myGoalWater));
            mAddWaterBinding.tvUnit.setText(unit);
        } else {
            mAddWaterBinding.tvGoal.setText("0.0");
            mAddWaterBinding.tvUnit.setText(unit);
        }
        // Loaded here rather than in initUi so the summary is converted with the multiplier chosen
        // above.
        callServiceGetHydrationSummary(currentDate);
    }


    /**
     * One press adds 0.1 L in metric or 2 oz otherwise, then redraws the amount rounded to one
     * place and the goal percentage.
     */
    private void calculatedAdd() {
        isChange = true;
        isChanged = true;
        if (AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("MEASUREMENT_PREFERENCE").equalsIgnoreCase("metric")) {

            totalGoal = totalGoal + 0.1;
        } else {

            totalGoal = totalGoal + 2;
        }
        if (myGoalWater != null) {
            if ((myGoalWater != 0.0) && (myGoalWater > 0.0)) {
                // Example: total 1.3 and goal 2.0 give 65.0. Dropping the last two characters of
                // "65.0" leaves "65", so the one-place value is truncated to a whole percent
                // ("33.3" becomes "33").
                double percentage = (totalGoal * 100) / (myGoalWater);
                String value = String.valueOf(round(percentage, 1));
                String p = value.substring(0, value.length() - 2);
                mAddWaterBinding.tvGoalPercentage.setText("" + p + "%");
            } else {
                mAddWaterBinding.tvGoalPercentage.setText("0%");
            }

            if (AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("MEASUREMENT_PREFERENCE").equalsIgnoreCase("metric")) {
                // totalGoal keeps its raw sum while the text shows it rounded. Repeated 0.1 steps
                // can give 0.30000000000000004, which displays as 0.3.
                mAddWaterBinding.tvAchieveGoal.setText(round(totalGoal, 1) + " L");
            } else {
                mAddWaterBinding.tvAchieveGoal.setText(round(totalGoal, 1) + " oz");
            }
        } else {
            mAddWaterBinding.tvGoalPercentage.setText("0%");
            if (AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("MEASUREMENT_PREFERENCE").equalsIgnoreCase("metric")) {
                mAddWaterBinding.tvAchieveGoal.setText(round(totalGoal, 1) + " L");
            } else {
                mAddWaterBinding.tvAchieveGoal.setText(round(totalGoal, 1) + " oz");
            }
        }
    }

    /**
     * Lowers the amount by one step and never lets totalGoal stay below zero when a goal is known.
     * Every branch marks the screen as changed, even when it was already at zero.
     */
    private void calculateMinus() {
        isChanged = true;
        isChange = true;
        if (myGoalWater != null) {
            // The check uses the rounded value because repeated 0.1 steps leave float residue. For
            // example, 0.1 added three times and removed three times gives about 2.8E-17, which
            // rounds to 0.0 and is treated as empty.
            if (round(totalGoal, 1) > 0D) {
                if (totalGoal != 0) {
                    if (AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("MEASUREMENT_PREFERENCE").equalsIgnoreCase("metric")) {

                        totalGoal = totalGoal - 0.1;
                    } else {
                        totalGoal = totalGoal - 2;
                    }
                    // A step past zero clamps to exactly 0. With 1 oz shown, 1 − 2 = −1 becomes 0
                    // and shows "0.0 oz".
                    if (totalGoal < 0) {
                        totalGoal = 0D;
                        if (AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("MEASUREMENT_PREFERENCE").equalsIgnoreCase("metric")) {
                            mAddWaterBinding.tvAchieveGoal.setText("0.0 L");
                        } else {
                            mAddWaterBinding.tvAchieveGoal.setText("0.0 oz");
                        }

                    } else {
                        if (AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("MEASUREMENT_PREFERENCE").equalsIgnoreCase("metric")) {
                            mAddWaterBinding.tvAchieveGoal.setText(round(totalGoal, 1) + " L");
                        } else {
                            mAddWaterBinding.tvAchieveGoal.setText(round(totalGoal, 1) + " oz");
                        }
                    }


                    // totalGoal is never negative here after the clamp, so this branch only
                    // depends on a positive goal. The text is built by the same truncating
                    // substring as in calculatedAdd.
                    if (totalGoal >= 0 && (myGoalWater > 0.0)) {
                        double percentage = (totalGoal * 100) / (myGoalWater);
                        String value = String.valueOf(round(percentage, 1));
                        String p = value.substring(0, value.length() - 2);
                        mAddWaterBinding.tvGoalPercentage.setText("" + p + "%");
                    } else {
                        mAddWaterBinding.tvGoalPercentage.setText("0%");
                    }
                } else {
                    totalGoal = 0D;
                    if (AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("MEASUREMENT_PREFERENCE").equalsIgnoreCase("metric")) {
                        mAddWaterBinding.tvAchieveGoal.setText("0.0 L");
                    } else {
                        mAddWaterBinding.tvAchieveGoal.setText("0.0 oz");
                    }
                    mAddWaterBinding.tvGoalPercentage.setText("0%");
                }

            } else {
                // Rounded amount already at zero: reset the residue to an exact 0 and show empty
                // values.
                totalGoal = 0D;
                if (AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("MEASUREMENT_PREFERENCE").equalsIgnoreCase("metric")) {
                    mAddWaterBinding.tvAchieveGoal.setText("0.0 L");
                } else {
                    mAddWaterBinding.tvAchieveGoal.setText("0.0 oz");
                }
                mAddWaterBinding.tvGoalPercentage.setText("0%");
                totalGoal = 0D;
            }
        } else {
            // Without a goal the percentage is always "0%". The ounce path clamps with Math.max,
            // and the metric path subtracts 0.1 directly.
            if ((round(totalGoal, 1) > 0D)) {
                if (totalGoal != 0) {
                    mAddWaterBinding.tvGoalPercentage.setText("0%");
                    if (AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("MEASUREMENT_PREFERENCE").equalsIgnoreCase("metric")) {
                        totalGoal = totalGoal - 0.1;
                        mAddWaterBinding.tvAchieveGoal.setText(round(totalGoal, 1) + " L");
                    } else {
                        totalGoal = Math.max(0D, totalGoal - 2);
                        mAddWaterBinding.tvAchieveGoal.setText(round(totalGoal, 1) + " oz");
                    }
                }
            }
        }
    }

    /**
     * The built-in top bar is hidden, so the custom month buttons and tvMonth stand in for it. The
     * view is locked to week mode from Sunday, with today both shown and selected.
     */
    private void showCalenderView() {

        mAddWaterBinding.monthBack.setOnClickListener(view -> widget.movePager(false));

        mAddWaterBinding.monthForward.setOnClickListener(view -> widget.movePager(true));

        // The calendar holds one month-changed listener, so the listener set further down replaces
        // this one.
        widget.setOnMonthChangedListener((widget1, date) -> {
            CharSequence month = widget1.getTitleChanger().getTitleFormatter().format(date);
            mAddWaterBinding.tvMonth.setText(month);
        });
        widget.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
        widget.setArrowColor(getResources().getColor(R.color.white));
        widget.setLeftArrowMask(getResources().getDrawable(R.drawable.ic_grey_left));
        widget.setRightArrowMask(getResources().getDrawable(R.drawable.ic_grey_right));
        widget.setSelectionColor(getResources().getColor(R.color.white));
        widget.setHeaderTextAppearance(R.style.CustomHeaderTextAppearance);
        widget.setWeekDayTextAppearance(R.style.TextAppearance_AppCompat_Medium);
        widget.setTitleFormatter(new MonthArrayTitleFormatter(getResources().getTextArray(R.array.custom_months)));
        widget.setWeekDayFormatter(new ArrayWeekDayFormatter(getResources().getTextArray(R.array.custom_weekdays)));

        widget.setTitleAnimationOrientation(MaterialCalendarView.HORIZONTAL);
        widget.setTopbarVisible(false);

        Calendar calendar = Calendar.getInstance();
        CalendarDay today = CalendarDay.from(calendar);
        widget.setCurrentDate(today);
        widget.setSelectedDate(today);

        List<CalendarDay> calendarDayList = new ArrayList<>();
        for (int i = 1; i < 7; i++) {
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + i);
            calendarDayList.add(CalendarDay.from(calendar));
        }

        // The initial date keeps the full timestamp form so that the date-change check below can
        // compare its "yyyy-MM-dd" prefix.
        currentDate = Utility.getLocalTime(today.getDate().getTime(), "yyyy-MM-dd'T'HH:mm:ssZ");

        // Setting the maximum to the current date stops days after today from being selected, so
        // no water can be logged ahead.
        widget.state().edit()
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setMinimumDate(CalendarDay.from(1968, 4, 3))
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .setMaximumDate(new Date())
                .commit();

        mAddWaterBinding.tvMonth.setText(AppUtils.INSTANCE.getMonthNameLocale(today.getDate().getTime()));

        // The summary is refetched only when the picked day differs from the stored one.
        // Reselecting the same day updates only the month label.
        widget.setOnDateChangedListener((widget, date, selected) -> {

            mAddWaterBinding.tvMonth.setText(AppUtils.INSTANCE.getMonthNameLocale(date.getDate().getTime()));

            // Compares the day prefix, e.g. "2023-05-04" against "2023-05-04T10:00:00+0000", so
            // the time and zone parts never force a reload.
            if (!currentDate.startsWith(Utility.getLocalTime(date.getDate().getTime(), "yyyy-MM-dd"))) {
                currentDate = Utility.getLocalTime(date.getDate().getTime(), "yyyy-MM-dd'T'HH:mm:ssZ");
                callServiceGetHydrationSummary(currentDate);
            }
        });

        // Marks only today's cell with a circle background and primary-coloured text. today() is
        // read on each check, so the mark follows the clock while the screen is open.
        widget.addDecorator(new DayViewDecorator() {
            private CalendarDay date;

            @Override
            public boolean shouldDecorate(CalendarDay day) {
                date = CalendarDay.today();
                return day.equals(date);
            }

            @Override
            public void decorate(DayViewFacade view) {

                view.setBackgroundDrawable(ContextCompat.getDrawable(AddWaterActivity.this, R.drawable.trans_prim_circle));
                view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(AddWaterActivity.this, R.color.colorPrimary)));
            }
        });
        // Keeps the month label in the same locale format that the date-change listener and the
        // initial setup use.
        widget.setOnMonthChangedListener((widget1, date) -> {

            String month = AppUtils.INSTANCE.getMonthNameLocale(date.getDate().getTime());
            mAddWaterBinding.tvMonth.setText(month);

        });
    }

    /**
     * Requests one "day" bucket with start and end both set to the given date. The body arrives as
     * raw JSON so that it can be rewrapped below.
     */
    private void callServiceGetHydrationSummary(String currentDate) {

        // The progress bar shown here is hidden in both callbacks, including on a non-200 code.
        showProgressBar(true);
        RequestBean request = new RequestBean();
        request.startDate = currentDate;
        request.endDate = currentDate;
        request.unit = "day";
        request.max = 1;

        AppRetrofit.getInstance().apiServices.
                apiGetWaterSummary(request.startDate, request.unit, request.endDate, Integer.parseInt(request.max.toString()))
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        showProgressBar(false);

                        if (response.body() != null) {
                            if (response.code() == 200) {

                                // The response is a bare array; wrap it so it maps onto HydrationSummary.data
                                String results = "{data:" + String.valueOf(response.body()) + "}";
                                // The array must hold at least one element, because get(0) is read
                                // without a size check.
                                HydrationSummary hydrationSummary = new Gson().fromJson(results, HydrationSummary.class);

                                // All-zero total, average and max means nothing is stored for the
                                // day. The screen switches to add mode with a zero baseline and
                                // zero amount.
                                if (hydrationSummary.data.get(0).total == 0 && hydrationSummary.data.get(0).average == 0 && hydrationSummary.data.get(0).max == 0) {
                                    if (AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("MEASUREMENT_PREFERENCE").equalsIgnoreCase("metric")) {
                                        mAddWaterBinding.tvAchieveGoal.setText("0.0 " + "L");
                                    } else {
                                        mAddWaterBinding.tvAchieveGoal.setText("0.0 " + "oz");
                                    }
                                    mAddWaterBinding.tvGoalPercentage.setText("0%");
                                    isAdd = true;
                                    waterUpdate = 0.0;
                                    isUpdate = false;
                                    totalGoal = 0D;
                                } else {
                                    // Converts stored millilitres to display units at one place.
                                    // For example, 500 ml × 0.033814 = 16.907 shows as 16.9 oz,
                                    // and 1250 ml × 0.001 shows as 1.3 L.
                                    totalGoal = round(hydrationSummary.data.get(0).total * multiplier, 1);
                                    // Saved as the baseline so that a later Save sends only the
                                    // difference from what is already stored.
                                    waterUpdate = totalGoal;
                                    if (AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("MEASUREMENT_PREFERENCE").equalsIgnoreCase("metric")) {
                                        mAddWaterBinding.tvAchieveGoal.setText(totalGoal + " L");
                                    } else {
                                        mAddWaterBinding.tvAchieveGoal.setText(totalGoal + " oz");
                                    }


                                    // Without a positive goal the percentage text is left as it
                                    // was. The update mode below is still set.
                                    if (myGoalWater != null && myGoalWater > 0.0) {
                                        double percentage = (totalGoal * 100) / (myGoalWater);

                                        String value = String.valueOf(round(percentage, 1));
                                        String p = value.substring(0, value.length() - 2);
                                        mAddWaterBinding.tvGoalPercentage.setText("" + p + "%");
                                    }
                                    isAdd = false;
                                    isUpdate = true;
                                }

                            } else if (response.code() == 401) {
                                if (getActivity() != null)
                                    AppUtils.INSTANCE.showLogoutDialog(getActivity());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        showProgressBar(false);
                        if (getActivity() != null && t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                            AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                        }
                    }
                });
    }


}
