/*
 * Screen for logging one day's water intake: the user picks a day on a week-mode calendar strip,
 * steps the amount up or down, and saves it to the server. initUi reads the stored user record and
 * requests the hydration goal. That callback, on success or failure, fetches the day's hydration
 * summary, which sets the stored baseline (waterUpdate), the running total and whether saving uses
 * the add or the update endpoint. The plus and minus buttons change only local state and labels,
 * and a save from the button or the saveData dialog sends the difference from the baseline.
 */
package com.quavaRia.quavaRia.ui.fragments.journalsframgment;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.FragmentLiquidsBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.GoalsResponse;
import com.quavaRia.quavaRia.pojo.HydrationSummary;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.DateTimeStatus;
import com.quavaRia.quavaRia.utils.HandlerCustom;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter;
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on viewBaseBinding, titleTv, showProgressBar and getActivity inherited from BaseActivity,
 * and overrides its getLayoutById and initUi hooks.
 */
public class LiquidsFragment extends BaseActivity {

    private FragmentLiquidsBinding mLiquidsBinding;
    Context mContext;

    /**
     * Amount already stored on the server for currentDate, in display units. It stays null until
     * the first successful summary response, and every save is skipped while it is null because it
     * is the baseline subtracted from the shown amount.
     */
    private Double waterUpdate;
    /**
     * Set together by the summary response: isAdd when the day has no record, isUpdate otherwise.
     * They pick which endpoint a save calls, and if neither is true a save sends nothing.
     */
    private boolean isUpdate, isAdd;
    /**
     * Parsed from the "user_data" preference; client.measurementPreference chooses litres or
     * ounces in every branch below and client.id is sent as the account on saves.
     */
    private UserModelResponse userModelResponse;
    private MaterialCalendarView widget;
    /**
     * Day being edited, as yyyy-MM-dd. It is reformatted into a timestamp for every request and
     * compared with calendar taps so the same day is not fetched twice.
     */
    private String currentDate = "";
    /**
     * Holds the intake currently shown, in display units; seeded from the summary and changed by
     * the plus and minus buttons.
     */
    private double totalGoal = 0;
    /**
     * Unit label under the goal, chosen from the measurement preference in setDataForGoals.
     */
    private String unit;
    /**
     * One-shot flag set by refreshListList and cleared in initUi after it hides the bottom bar.
     */
    private boolean fromRefresh = false;

    /**
     * multiplier turns millilitres into display units, 0.001 for litres and 0.033814 for ounces,
     * and dividing by it turns a shown amount back into millilitres for saves. goalWater is the
     * goal after that conversion and rounding.
     */
    private double multiplier = 0.001, goalWater = 0;
    /**
     * Stays null until a goal with dailyhydration arrives; while it is null or not positive, the
     * percentage shows 0%.
     */
    private Double myGoalWater;
    /**
     * Set by any plus or minus tap; the save button does nothing until it is set, and it is
     * cleared once a save request is sent.
     */
    private boolean isChanged = false;
    /**
     * Decimal places used to round the goal: 1 for litres, 0 for ounces.
     */
    int placesRound = 0;


    @Override
    protected int getLayoutById() {
        return R.layout.fragment_liquids;
    }

    /**
     * Clicks are wired with lambdas in initUi, so this override has no work.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initUi() {
        mLiquidsBinding = (FragmentLiquidsBinding) viewBaseBinding;
        mContext = getActivity();
        titleTv.setText(getString(R.string.add_water));

        // Fills in today only when empty, so a date passed to refreshListList survives the re-run
        // of initUi.
        if (currentDate.isEmpty()) {
            currentDate = Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd");
        }

        try {
            unit = " " + mContext.getString(R.string.liter_goal);

            if (mLiquidsBinding != null) {
                // WaterSave is false while nothing is unsaved; the plus and minus handlers set it
                // true and each save response sets it back.
                AppPreferences.Companion.getMIntance().setBooleanInPreferences("WaterSave", false);

                userModelResponse = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
                // Starts the load chain: the day's summary is fetched from this call's callback,
                // so on success the goal's multiplier and unit are in place before the total is
                // converted.
                callServiceGetGoals(AppPreferences.getMIntance().getStringFromSharedPreferce("userId"));
                if (mLiquidsBinding.buttonSave != null) {
                    mLiquidsBinding.buttonSave.setOnClickListener(v -> {
                        if (isChanged) {
                            // Strips everything but digits and dots from the label, so "1.5 L"
                            // becomes "1.5" and "0.0 oz" becomes "0.0". An empty result does
                            // nothing, and a zero shows the greater-than-zero message.
                            if (!TextUtils.isEmpty(mLiquidsBinding.tvAchieveGoal.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim())) {
                                if (Double.valueOf(Double.parseDouble(mLiquidsBinding.tvAchieveGoal.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim())) != 0) {
                                    // The endpoint follows the mode set by the last summary
                                    // response; isChanged is cleared as soon as the request is
                                    // sent, not when it succeeds.
                                    if (isAdd)
                                        callServiceAdd();
                                    else if (isUpdate)
                                        callServiceUpdate();
                                    isChanged = false;
                                } else {
                                    Utility.showTSnackBar(getActivity(), mContext.getString(R.string.this_value_must_greater));
                                }
                            }

                        }
                    });
                }
                // Only after refreshListList is the bottom bar hidden, and this requires the host
                // activity to be a MasterActivity.
                if (fromRefresh) {
                    fromRefresh = false;
                    if (getActivity() != null)
                        ((MasterActivity) getActivity()).visibilityOfBottomBar(false);
                }


                if (mLiquidsBinding.ivAdd != null) {
                    mLiquidsBinding.ivAdd.setOnClickListener(v -> {
                        calculatedAdd();
                    });
                }

                if (mLiquidsBinding.ivMinus != null) {
                    mLiquidsBinding.ivMinus.setOnClickListener(v -> {
                        calculateMinus();
                    });
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // widget has to be assigned here, before the goals callback started above reaches
        // initGetCunsumptionValue, which reads it.
        widget = mLiquidsBinding.calendarView;
        showCalenderView();
    }


    /**
     * Chooses which day's summary to fetch: the date saved under
     * "current_selected_date_not_use_in_api" if present, otherwise currentDate. With a saved date
     * it also replaces currentDate and moves the calendar selection and page to that day. A saved
     * value not in yyyy-MM-dd form throws in parse and is caught, so currentDate has changed but
     * no summary is fetched.
     */
    private void initGetCunsumptionValue() {
        try {
            if (TextUtils.isEmpty(AppPreferences.getMIntance().getStringFromSharedPreferce("current_selected_date_not_use_in_api"))) {
                callServiceGetHydrationSummary(currentDate);
            } else {
                currentDate = AppPreferences.getMIntance().getStringFromSharedPreferce("current_selected_date_not_use_in_api");
                Date dateCurrent = new SimpleDateFormat("yyyy-MM-dd").parse(currentDate);
                widget.clearSelection();
                widget.setDateSelected(dateCurrent, true);
                widget.setCurrentDate(dateCurrent);
                callServiceGetHydrationSummary(currentDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the calendar up as a one-row week strip with its own header: the built-in top bar is
     * hidden, monthBack and monthForward page it, and tvMonth shows the month. Today is selected
     * first, days after now cannot be chosen, and choosing a different day loads that day's
     * summary.
     */
    private void showCalenderView() {
        mLiquidsBinding.monthBack.setOnClickListener(view -> widget.movePager(false));
        mLiquidsBinding.monthForward.setOnClickListener(view -> widget.movePager(true));

        widget.setOnMonthChangedListener((widget, date) -> {
            CharSequence title = widget.getTitleChanger().getTitleFormatter().format(date);
            mLiquidsBinding.tvMonth.setText(title);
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

        // Starts on today; currentDate is filled from it only when initUi has not already set one.
        Calendar calendar = Calendar.getInstance();
        CalendarDay firstDate = CalendarDay.from(calendar);
        widget.setCurrentDate(firstDate);
        widget.setSelectedDate(firstDate);
        List<CalendarDay> calendarDaysTemp = new ArrayList<>();
        for (int i = 1; i < 7; i++) {
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + i);
            CalendarDay calendarDay = CalendarDay.from(calendar);
            calendarDaysTemp.add(calendarDay);
        }
        if (currentDate.isEmpty()) {
            currentDate = Utility.getLocalTime(firstDate.getDate().getTime(), "yyyy-MM-dd");
        }
        // Week mode with Sunday first; the maximum of new Date() keeps future days out of reach,
        // and the minimum is a fixed early date.
        widget.state().edit()
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setMinimumDate(CalendarDay.from(1968, 4, 3))
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .setMaximumDate(new Date())
                .commit();

        mLiquidsBinding.tvMonth.setText(AppUtils.INSTANCE.getMonthNameLocale(firstDate.getDate().getTime()));
        widget.setOnDateChangedListener((widget1, date, selected) -> {
            mLiquidsBinding.tvMonth.setText(AppUtils.INSTANCE.getMonthNameLocale(date.getDate().getTime()));
            // Refetches only when the chosen day differs from currentDate, so selecting the day
            // already shown sends no request.
            if (!currentDate.equalsIgnoreCase(Utility.getLocalTime(date.getDate().getTime(), "yyyy-MM-dd"))) {
                currentDate = Utility.getLocalTime(date.getDate().getTime(), "yyyy-MM-dd");
                callServiceGetHydrationSummary(currentDate);
            }
        });

        widget.addDecorator(new DayViewDecorator() {

            CalendarDay date;

            @Override
            public boolean shouldDecorate(CalendarDay day) {
                date = CalendarDay.today();
                return day.equals(date);
            }

            @Override
            public void decorate(DayViewFacade view) {
            }
        });

        // Keeps tvMonth in step with paging, using the same locale month name as the date
        // listener.
        widget.setOnMonthChangedListener((widget2, date) -> {
            String monthName = AppUtils.INSTANCE.getMonthNameLocale(date.getDate().getTime());
            mLiquidsBinding.tvMonth.setText(monthName);
        });

    }


    /**
     * Fetches the hydration goal for userId. On any response, and on failure, it goes on to
     * initGetCunsumptionValue, so the day's total still loads without a goal. An error body shows
     * its message and leaves the goal and units unchanged.
     */
    private void callServiceGetGoals(String userId) {

        AppRetrofit.getInstance().apiServices.apiGetGoals(userId).enqueue(new Callback<GoalsResponse>() {
            @Override
            public void onResponse(Call<GoalsResponse> call, Response<GoalsResponse> response) {

                showProgressBar(false);
                if (response.body() != null) {
                    if (response.body().errorModel != null) {
                        if (getActivity() != null)
                            AppUtils.INSTANCE.showTSnackBar(getActivity(), response.body().errorModel.message);
                    } else {
                        setDataForGoals(response.body().goal);
                    }
                }
                initGetCunsumptionValue();
            }

            @Override
            public void onFailure(Call<GoalsResponse> call, Throwable t) {

                showProgressBar(false);
                initGetCunsumptionValue();
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    // show No Connectivity message to user
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });
    }

    /**
     * Converts the goal from millilitres into the user's unit and shows it. The metric check sets
     * multiplier, unit and rounding places first, and these fields stay in effect for later
     * summary and save conversions. An empty dailyhydration leaves goalWater as it was and still
     * refreshes both labels.
     */
    private void setDataForGoals(GoalsResponse.Goals goals) {
        try {
            if (userModelResponse.client.measurementPreference.equalsIgnoreCase("metric")) {
                multiplier = 0.001;
                unit = mContext.getString(R.string.liter_goal);
                placesRound = 1;
            } else {
                placesRound = 0;
                unit = mContext.getString(R.string.once_goal);
                multiplier = 0.033814;
            }
            if (mLiquidsBinding != null) {

                if (goals.dailyhydration != null && !TextUtils.isEmpty(goals.dailyhydration)) {
                    // dailyhydration holds millilitres as a string, which may be a decimal. A
                    // non-numeric string throws and is caught, which keeps the previous goal. For example "2500"
                    // gives 2.5 L, or 2500 × 0.033814 = 84.535, rounded to 85 oz.
                    double goalWaterTemp = Double.parseDouble(goals.dailyhydration);
                    goalWater = AppUtils.INSTANCE.round((goalWaterTemp * multiplier), placesRound);
                    myGoalWater = goalWater;
                    // Always shown with one decimal, so an ounce goal rounded to 85 reads "85.0".
                    mLiquidsBinding.tvGoal.setText(String.format("%.1f", goalWater));
                    mLiquidsBinding.tvUnit.setText(unit);
                } else {
                    mLiquidsBinding.tvGoal.setText(String.format("%.1f", goalWater));
                    mLiquidsBinding.tvUnit.setText(unit);
                }
            }

        } catch (Exception ex) {
            // A failure here, such as a null user record, is only printed; fields set before it
            // keep their new values.
            ex.printStackTrace();
        }
    }

    /**
     * Saves through the update endpoint. The quantity can be negative when the total was lowered
     * below the stored amount, and the int cast truncates toward zero. On 200 it confirms,
     * finishes the screen through HandlerCustom's "DONE" callback and refetches the summary; 401
     * shows the logout dialog.
     */
    private void callServiceUpdate() {

        // Both must be set, waterUpdate by a summary response and userModelResponse from
        // preferences; otherwise the tap sends nothing and shows nothing.
        if (waterUpdate != null && userModelResponse != null) {
            int val;
            RequestBean requestBean = new RequestBean();
            requestBean.unit = "ml";
            // The yyyy-MM-dd day is reformatted to the yyyy-MM-dd'T'HH:mm:ssZ pattern, as the
            // summary request does.
            requestBean.date = Utility.parseDateTimeDefaultZone(currentDate, "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ssZ");
            // only the difference to the already stored amount is sent, converted back to ml
            val = (int) ((Double.parseDouble(TextUtils.isEmpty(mLiquidsBinding.tvAchieveGoal.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()) ? "0" : mLiquidsBinding.tvAchieveGoal.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()) - waterUpdate) / multiplier);
            requestBean.quantity = val;
            requestBean.account = userModelResponse.client.id;

            AppRetrofit.getInstance().apiServices.apiUpdateWater(requestBean).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    // Any response, whatever its code, clears WaterSave, so a rejected save no
                    // longer counts as unsaved.
                    AppPreferences.Companion.getMIntance().setBooleanInPreferences("WaterSave", false);

                    showProgressBar(false);
                    if (response.code() == 200) {
                        if (getActivity() != null) {
                            Utility.showTSnackBarColor(getActivity(), mContext.getString(R.string.water_added_successfully));
                            // HandlerCustom calls back with a string; only "DONE" finishes the
                            // activity, and any exception from finish is swallowed.
                            HandlerCustom mHandler = new HandlerCustom(i -> {
                                if (i.equals("DONE")) {
                                    try {
                                        (getActivity()).finish();

                                    } catch (Exception e) {

                                    }
                                }
                            }, 1);
                        }
                        // Refetches the same day so waterUpdate and the mode reflect the new
                        // record.
                        callServiceGetHydrationSummary(currentDate);
                    } else if (response.code() == 401) {
                        //Session expired
                        if (getActivity() != null)
                            AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    showProgressBar(false);
                    if (getActivity() != null && t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            });
        }
    }

    /**
     * Same flow as callServiceUpdate but through the add endpoint, used when the day had no
     * record. Then waterUpdate is 0.0, so the whole shown amount is sent: "0.5 L" gives 0.5 /
     * 0.001 = 500 ml. On 200 it toasts and finishes the activity at once.
     */
    private void callServiceAdd() {

        if (waterUpdate != null && userModelResponse != null) {

            int val;
            RequestBean requestBean = new RequestBean();
            requestBean.unit = "ml";
            requestBean.date = Utility.parseDateTimeDefaultZone(currentDate, "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ssZ");

            val = (int) ((Double.parseDouble(TextUtils.isEmpty(mLiquidsBinding.tvAchieveGoal.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()) ? "0" : mLiquidsBinding.tvAchieveGoal.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()) - waterUpdate) / multiplier);
            requestBean.quantity = val;
            requestBean.account = userModelResponse.client.id;
            AppRetrofit.getInstance().apiServices.apiAddWater(requestBean).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    AppPreferences.Companion.getMIntance().setBooleanInPreferences("WaterSave", false);

                    showProgressBar(false);
                    if (response.code() == 200) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), mContext.getString(R.string.added_successfully), Toast.LENGTH_SHORT).show();
                            (getActivity()).finish();

                        }
                        callServiceGetHydrationSummary(currentDate);
                    } else if (response.code() == 401) {
                        //Session expired
                        if (getActivity() != null)
                            AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {

                    showProgressBar(false);
                    if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                        // show No Connectivity message to user
                        if (getActivity() != null)
                            AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            });
        }
    }

    /**
     * Rounds half up to the given decimal places by scaling with 10^places, as in round(1.25, 1):
     * 12.5 rounds to 13, giving 1.3. Negative places throw IllegalArgumentException. Used for the
     * shown totals and for the percentage in calculatedAdd.
     */
    public double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * Adds one step, 0.1 L for metric users or 2 oz otherwise, marks the day as changed and
     * refreshes both labels. The amount is rounded to one decimal for display because repeated 0.1
     * additions drift: three taps from zero give 0.30000000000000004, shown as 0.3 L.
     */
    private void calculatedAdd() {
        isChanged = true;
        AppPreferences.Companion.getMIntance().setBooleanInPreferences("WaterSave", true);

        if (userModelResponse.client.measurementPreference.equalsIgnoreCase("metric")) {
            totalGoal = totalGoal + 0.1;
        } else {
            totalGoal = totalGoal + 2;
        }
        if (myGoalWater != null) {
            if (myGoalWater != 0 && myGoalWater > 0) {
                // The percentage is rounded to one decimal and its last two characters are cut
                // off, so 1.0 L of a 2.5 L goal gives 40.0, shown as "40%", and 33.3 shows as
                // "33%".
                double myPercentage = round((totalGoal * 100) / myGoalWater, 1);
                String s = String.valueOf(myPercentage);
                String result = s.substring(0, s.length() - 2);

                mLiquidsBinding.tvGoalPercentage.setText(String.format("%s%%", result));

            } else {
                mLiquidsBinding.tvGoalPercentage.setText("0%");
            }
            if (userModelResponse.client.measurementPreference.equalsIgnoreCase("metric")) {
                mLiquidsBinding.tvAchieveGoal.setText(String.format("%s L", round(totalGoal, 1)));
            } else {
                mLiquidsBinding.tvAchieveGoal.setText(String.format("%s oz", round(totalGoal, 1)));
            }
        } else {
            mLiquidsBinding.tvGoalPercentage.setText("0%");
            if (userModelResponse.client.measurementPreference.equalsIgnoreCase("metric")) {
                mLiquidsBinding.tvAchieveGoal.setText(String.format("%s L", round(totalGoal, 1)));
            } else {
                mLiquidsBinding.tvAchieveGoal.setText(String.format("%s oz", round(totalGoal, 1)));
            }
        }
    }

    /**
     * Removes one step from totalGoal, never leaving it below zero, and refreshes the labels. With
     * a goal loaded, the percentage is rounded to a whole number with a space before the sign, as
     * the summary shows it.
     */
    private void calculateMinus() {
        isChanged = true;
        AppPreferences.Companion.getMIntance().setBooleanInPreferences("WaterSave", true);

        if (myGoalWater != null) {

            // Checks the rounded value, so a tiny leftover from repeated 0.1 steps counts as empty
            // and is reset to exactly zero.
            if (round(totalGoal, 1) <= 0) {
                totalGoal = 0;
                if (userModelResponse.client.measurementPreference.equalsIgnoreCase("metric"))
                    mLiquidsBinding.tvAchieveGoal.setText("0.0L");
                else
                    mLiquidsBinding.tvAchieveGoal.setText("0.0 oz");
                mLiquidsBinding.tvGoalPercentage.setText("0%");
                totalGoal = 0;
            } else {
                if (totalGoal != 0) {
                    if (userModelResponse.client.measurementPreference.equalsIgnoreCase("metric")) {
                        totalGoal = totalGoal - 0.1;

                    } else {
                        totalGoal = totalGoal - 2;

                    }


                    // A total below one step is clamped: 1.0 oz minus 2 gives -1, stored and shown
                    // as zero.
                    if (totalGoal < 0) {
                        totalGoal = 0.0;
                        if (userModelResponse.client.measurementPreference.equalsIgnoreCase("metric")) {
                            mLiquidsBinding.tvAchieveGoal.setText("0.0 L");
                        } else {
                            mLiquidsBinding.tvAchieveGoal.setText("0.0 oz");
                        }
                    } else {
                        if (userModelResponse.client.measurementPreference.equalsIgnoreCase("metric")) {
                            mLiquidsBinding.tvAchieveGoal.setText(String.format("%s L", round(totalGoal, 1)));

                        } else {
                            mLiquidsBinding.tvAchieveGoal.setText(String.format("%s oz", round(totalGoal, 1)));
                        }
                    }
                    // For example 1.2 L left of a 2.5 L goal gives 48 %.
                    if (totalGoal >= 0 && myGoalWater > 0) {
                        double myPercentage = (totalGoal * 100) / myGoalWater;
                        mLiquidsBinding.tvGoalPercentage.setText((Math.round(myPercentage)) + " %");
                    } else {
                        mLiquidsBinding.tvGoalPercentage.setText("0%");
                    }
                } else {
                    if (userModelResponse.client.measurementPreference.equalsIgnoreCase("metric"))
                        mLiquidsBinding.tvAchieveGoal.setText("0.0 L");
                    else
                        mLiquidsBinding.tvAchieveGoal.setText("0.0 oz");
                    mLiquidsBinding.tvGoalPercentage.setText("0%");
                }
            }
        } else {
            // With no goal loaded, each tap steps down by 0.1 L or 2 oz, never below zero, and the
            // percentage stays at 0%.
            if (round(totalGoal, 1) > 0) {
                if (totalGoal != 0) {
                    mLiquidsBinding.tvGoalPercentage.setText("0%");
                    if (userModelResponse.client.measurementPreference.equalsIgnoreCase("metric")) {
                        totalGoal = Math.max(0, totalGoal - 0.1);
                        mLiquidsBinding.tvAchieveGoal.setText(round(totalGoal, 1) + " L");

                    } else {
                        totalGoal = Math.max(0, totalGoal - 2);
                        mLiquidsBinding.tvAchieveGoal.setText(round(totalGoal, 1) + " oz");
                    }

                }
            }
        }
    }


    /**
     * Loads one day's totals and resets the editing state from them; the request uses the same
     * timestamp as start and end, a day unit and at most one bucket. The first bucket decides the
     * mode: all-zero totals start the screen at zero in add mode, otherwise the total becomes both
     * the baseline and the running amount in update mode.
     */
    private void callServiceGetHydrationSummary(String date) {
        RequestBean requestBean = new RequestBean();

        requestBean.endDate = requestBean.startDate = Utility.parseDateTimeDefaultZone(date, "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ssZ");
        requestBean.unit = "day";
        requestBean.max = 1;

        showProgressBar(true);
        AppRetrofit.getInstance().apiServices.apiGetWaterSummary(requestBean.startDate, requestBean.unit, requestBean.endDate, Integer.parseInt(requestBean.max.toString())).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                showProgressBar(false);
                if (response.body() != null) {
                    if (response.code() == 200) {
                        double val;
                        // the response is a bare array, wrap it so it maps onto HydrationSummary.data
                        String s = "{data:" + response.body() + "}";
                        HydrationSummary hydrationSummary = new Gson().fromJson(s, HydrationSummary.class);
                        // A day whose total, average and max are all 0 is treated as having no
                        // entry, so the next save creates one.
                        if (hydrationSummary.data.get(0).total == 0 && hydrationSummary.data.get(0).average == 0 && hydrationSummary.data.get(0).max == 0) {
                            if (mLiquidsBinding.tvAchieveGoal != null) {
                                if (userModelResponse.client.measurementPreference.equalsIgnoreCase("metric")) {
                                    mLiquidsBinding.tvAchieveGoal.setText("0.0 L");
                                } else {
                                    mLiquidsBinding.tvAchieveGoal.setText("0.0 oz");
                                }
                                mLiquidsBinding.tvGoalPercentage.setText("0%");
                            }
                            isAdd = true;
                            isUpdate = false;
                            totalGoal = 0.0;
                            waterUpdate = 0.0;
                        } else {
                            // Converted with the same multiplier as the goal and rounded to one
                            // decimal: in litres 1250 gives 1.25, shown as 1.3, and in ounces 1000
                            // gives 33.8. Giving waterUpdate and totalGoal the same value means a
                            // save counts only taps made after this load.
                            val = round((hydrationSummary.data.get(0).total * multiplier), 1);
                            waterUpdate = val;
                            totalGoal = val;
                            if (mLiquidsBinding.tvAchieveGoal != null) {
                                if (userModelResponse.client.measurementPreference.equalsIgnoreCase("metric")) {
                                    mLiquidsBinding.tvAchieveGoal.setText(val + " L");
                                } else {
                                    mLiquidsBinding.tvAchieveGoal.setText(val + " oz");
                                }
                                mLiquidsBinding.tvGoalPercentage.setText("0%");
                                // Without a positive goal the percentage stays at the 0% set just
                                // above.
                                if (myGoalWater != null && myGoalWater > 0) {
                                    double myPercentage = (totalGoal * 100) / myGoalWater;
                                    mLiquidsBinding.tvGoalPercentage.setText((Math.round(myPercentage)) + " %");
                                }
                            }
                            isAdd = false;
                            isUpdate = true;
                        }
                    } else if (response.code() == 401) {
                        //Session expired
                        if (getActivity() != null)
                            AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                } else {
                    // An empty body still switches to update mode, with waterUpdate left as it
                    // was.
                    isAdd = false;
                    isUpdate = true;
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

                showProgressBar(false);
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    // show No Connectivity message to user
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });
    }

    /**
     * Reloads the screen for date by re-running initUi, which refetches the goal and that day's
     * summary, registers the click handlers again and hides the bottom bar through fromRefresh.
     */
    public void refreshListList(String date) {
        fromRefresh = true;
        currentDate = date;
        initUi();
    }

    /**
     * Public entry for saving; it asks for confirmation first.
     */
    public void saveData() {
        showDialogForPop();
    }

    /**
     * Confirmation dialog for saving. Yes applies the same label check as the save button, without
     * requiring isChanged, and uses the New save methods, which post "home" on EventBus instead of
     * finishing the activity. No dismisses and posts "home" at once. Nothing is shown when
     * getActivity is null.
     */
    private void showDialogForPop() {
        if (getActivity() != null) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setMessage(mContext.getString(R.string.would_you_like));
            alertDialogBuilder.setPositiveButton(mContext.getString(R.string.yes), (dialog, which) -> {
                if (!TextUtils.isEmpty(mLiquidsBinding.tvAchieveGoal.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim())) {

                    if (Double.parseDouble(mLiquidsBinding.tvAchieveGoal.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()) != 0) {
                        if (isAdd)
                            callServiceAddNew();
                        else if (isUpdate)
                            callServiceUpdateNew();
                        isChanged = false;
                    } else {
                        Utility.showTSnackBar(getActivity(), mContext.getString(R.string.this_value_must_greater));
                    }
                }
                dialog.dismiss();
            });
            alertDialogBuilder.setNegativeButton(mContext.getString(R.string.no), (dialog, which) -> {
                dialog.dismiss();
                EventBus.getDefault().post("home");
            });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
    }

    /**
     * Variant of callServiceUpdate for the dialog: on 200 it shows the snackbar and, on
     * HandlerCustom's "DONE", posts "home" on EventBus; it neither refetches the summary nor
     * finishes the activity.
     */
    private void callServiceUpdateNew() {

        if (waterUpdate != null && userModelResponse != null) {
            int val;
            RequestBean requestBean = new RequestBean();
            requestBean.unit = "ml";
            requestBean.date = Utility.parseDateTimeDefaultZone(currentDate, "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ssZ");
            val = (int) ((Double.parseDouble(TextUtils.isEmpty(mLiquidsBinding.tvAchieveGoal.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()) ? "0" : mLiquidsBinding.tvAchieveGoal.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()) - waterUpdate) / multiplier);
            requestBean.quantity = val;
            requestBean.account = userModelResponse.client.id;

            AppRetrofit.getInstance().apiServices.apiUpdateWater(requestBean).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    AppPreferences.Companion.getMIntance().setBooleanInPreferences("WaterSave", false);

                    showProgressBar(false);
                    if (response.code() == 200) {
                        if (getActivity() != null) {
                            Utility.showTSnackBarColor(getActivity(), mContext.getString(R.string.water_added_successfully));
                        }
                        HandlerCustom mHandler = new HandlerCustom(i -> {
                            if (i.equals("DONE")) {
                                try {
                                    EventBus.getDefault().post("home");
                                } catch (Exception e) {

                                }
                            }
                        }, 1);
                    } else if (response.code() == 401) {
                        //Session expired
                        if (getActivity() != null)
                            AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    showProgressBar(false);
                    if (getActivity() != null && t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            });
        }
    }

    /**
     * Variant of callServiceAdd for the dialog: on 200 it toasts when the activity is still
     * present and posts "home" whether or not it is.
     */
    private void callServiceAddNew() {

        if (waterUpdate != null && userModelResponse != null) {

            int val;
            RequestBean requestBean = new RequestBean();
            requestBean.unit = "ml";
            requestBean.date = Utility.parseDateTimeDefaultZone(currentDate, "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ssZ");

            val = (int) ((Double.parseDouble(TextUtils.isEmpty(mLiquidsBinding.tvAchieveGoal.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()) ? "0" : mLiquidsBinding.tvAchieveGoal.getText().toString().replaceAll("[^\\d.]", "").replaceAll(" ", "").trim()) - waterUpdate) / multiplier);
            requestBean.quantity = val;
            requestBean.account = userModelResponse.client.id;

            AppRetrofit.getInstance().apiServices.apiAddWater(requestBean).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    AppPreferences.Companion.getMIntance().setBooleanInPreferences("WaterSave", false);
                    showProgressBar(false);
                    if (response.code() == 200) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), mContext.getString(R.string.added_successfully), Toast.LENGTH_SHORT).show();
                        }
                        EventBus.getDefault().post("home");
                    } else if (response.code() == 401) {
                        //Session expired
                        if (getActivity() != null)
                            AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }

                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {

                    showProgressBar(false);
                    if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                        // show No Connectivity message to user
                        if (getActivity() != null)
                            AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            });
        }
    }

    /**
     * When the activity is finishing, its exit uses the slide-in-left and slide-out-right
     * animations.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * Calls finish after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
