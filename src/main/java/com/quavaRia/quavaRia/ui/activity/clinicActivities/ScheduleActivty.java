/*
 * Shows a week-mode calendar and, for the selected day, the free meeting slots of the coaches
 * passed in as JSON through the "providers" intent extra, then books a 15-minute meeting in a
 * chosen slot. initUi reads the extras into the coach list and its parallel id list, sets up the
 * calendar (which fixes currentDate), and then fetches the slots. Each fetch filters the slots to
 * the selected local day, sorts them, and groups the coaches by start time for an expandable list.
 * Tapping a coach in a group asks for confirmation, posts the meeting, and finishes with RESULT_OK
 * on success. The bottom bar posts a string on the default EventBus and closes the screen.
 */
package com.quavaRia.quavaRia.ui.activity.clinicActivities;

import android.app.AlertDialog;
import android.os.Handler;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.ScheduleTimingsAdapter;
import com.quavaRia.quavaRia.databinding.ActivityScheduleBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.ClinicAndCoachListModel;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.ScheduleTiminingsResponse;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter;
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's child-click callback so picking a coach under a time group reaches
 * onClickedChild with that slot's start time, account and group index.
 */
public class ScheduleActivty extends BaseActivity implements ScheduleTimingsAdapter.onChildClick {
  private ActivityScheduleBinding mActivityScheduleBinding;
  private MaterialCalendarView widget;
  /**
   * Starts as an empty model and is replaced only when the "providers" extra is present; Gson can
   * return null for some inputs, which the null check in initUi covers.
   */
  private ClinicAndCoachListModel coachesListingResponse = new ClinicAndCoachListModel();
  /**
   * Coaches taken from the providers model, used both to build the account ids for the request and
   * to look up coach details by id when grouping slots.
   */
  private ArrayList<ClinicAndCoachListModel.CoachDetail> cochesList = new ArrayList<>();
  /**
   * Selected day as local yyyy-MM-dd; empty until showCalenderView sets it to today, and updated
   * only when a different day is picked.
   */
  private String currentDate = "";
  /**
   * Holds the coach ids in the same order as cochesList; these become the indexed accounts[i]
   * entries of the slot request.
   */
  private ArrayList<String> accounts = new ArrayList<>();
  /**
   * Sent as the organization shortcode when creating a meeting; stays empty if the extra is
   * missing.
   */
  private String organizationCode = "";

  @Override
  protected int getLayoutById() {
    return R.layout.activity_schedule;
  }

  /**
   * Runs the setup in a fixed order: the calendar must be configured first because it sets
   * currentDate, and the coach ids must be collected before the first slot request.
   */
  @Override
  protected void initUi() {
    mActivityScheduleBinding = (ActivityScheduleBinding) viewBaseBinding;
    mActivityScheduleBinding.toolbarMain.ivAdd.setVisibility(View.INVISIBLE);
    widget = mActivityScheduleBinding.calendarView;
    showProgressBar(true);
    showCalenderView();

    if (getIntent().hasExtra("providers")) {
      coachesListingResponse = new Gson().fromJson(getIntent().getStringExtra("providers"),
          ClinicAndCoachListModel.class);
    }

    if (getIntent().hasExtra("organizationCode")) {
      organizationCode = getIntent().getStringExtra("organizationCode");
    }

    mActivityScheduleBinding.toolbarMain.ivAdd.setOnClickListener(this);
    mActivityScheduleBinding.bottomBarLayout.llHomeView.setOnClickListener(this);
    mActivityScheduleBinding.bottomBarLayout.llProgressView.setOnClickListener(this);
    mActivityScheduleBinding.bottomBarLayout.llJournalView.setOnClickListener(this);
    mActivityScheduleBinding.bottomBarLayout.llClinicView.setOnClickListener(this);
    mActivityScheduleBinding.bottomBarLayout.llAddView.setOnClickListener(this);
    mActivityScheduleBinding.toolbarMain.titleTv.setText(getString(R.string.add_schedule));

    // Clears the ids first, so a repeated initUi call does not send the same coach twice.
    accounts.clear();

    if (coachesListingResponse != null && coachesListingResponse.getProviders() != null) {
      cochesList.addAll(coachesListingResponse.getProviders());
    }

    for (int i = 0; i < cochesList.size(); i++) {
      accounts.add(cochesList.get(i).getId());
    }

    // The first fetch uses today's date, which showCalenderView has just stored.
    callServiceGetTimeSlotsForSchedule();
  }

  /**
   * Asks the server for the coaches' slots on currentDate and rebuilds the grouped list from the
   * reply; it is called again each time a new day is selected.
   */
  private void callServiceGetTimeSlotsForSchedule() {
    Map<String, String> map = new HashMap<>();
    // Coach ids go out as accounts[0], accounts[1] and so on, in cochesList order; with no coaches
    // the map is empty.
    for (int i = 0; i < accounts.size(); i++) {
      map.put("accounts[" + i + "]", accounts.get(i));
    }

    map.entrySet();

    AppRetrofit.getInstance()
        .apiServices
        .apiGetTimeSlots(15, currentDate, map)
        .enqueue(new Callback<JsonElement>() {
          @Override
          public void onResponse(Call<JsonElement> call,
              Response<JsonElement> response) {
            // Only a 200 reply fills the list; 401 shows the logout dialog, and any other code
            // shows the blank text, with a snackbar added for 400.
            if (response.code() == 200) {
              // Wrap the array response in an object so Gson can map it
              String data = "{data:" + response.body() + "}";

              ArrayList<ScheduleTiminingsResponse.ScheduleResponse> tempList = new ArrayList<>();
              ScheduleTiminingsResponse response1 = new Gson().fromJson(data, ScheduleTiminingsResponse.class);

              // An empty reply goes straight to the blank state without building an adapter.
              if (response1.mScheduleResponses.size() > 0) {
                mActivityScheduleBinding.recyclerCoachesThreads.setVisibility(View.VISIBLE);
                mActivityScheduleBinding.tvBlankText.setVisibility(View.GONE);
                for (int i = 0; i < response1.mScheduleResponses.size(); i++) {
                  // Each UTC start time is turned into its local yyyy-MM-dd day, so a slot is kept
                  // when that day is the selected day.
                  String dateInString = getLocalDay(response1.mScheduleResponses.get(i).getStartTime());
                  if (dateInString.equalsIgnoreCase(currentDate)) {
                    tempList.add(response1.mScheduleResponses.get(i));
                  }
                }
                // Start times share one fixed-width UTC format, so comparing the strings orders
                // them by time.
                Collections.sort(tempList, (response12, response2) -> response12.getStartTime().compareTo(response2.getStartTime()));

                // Map coach id to coach details
                Map<String, ClinicAndCoachListModel.CoachDetail> coachData = new HashMap<>();
                for (ClinicAndCoachListModel.CoachDetail coachesDetail : cochesList) {
                  coachData.put(coachesDetail.getId(), coachesDetail);
                }

                // put coaches data on particular timing
                LinkedHashMap<String, ArrayList<ClinicAndCoachListModel.CoachDetail>> providers = new LinkedHashMap<>();
                // Slots arrive in sorted order and the LinkedHashMap keeps insertion order, so
                // groups are listed by start time; two coaches free at the same time end up in one
                // group. For example, A at 10:00 and B at 10:00 give a single 10:00 group holding
                // [A, B].
                for (int i = 0; i < tempList.size(); i++) {
                  ArrayList<ClinicAndCoachListModel.CoachDetail> coachesList = new ArrayList<>();
                  if (providers.containsKey(tempList.get(i).getStartTime())) {
                    coachesList = providers.get(tempList.get(i).getStartTime());
                  }
                  // An account id not found in cochesList adds a null entry to the group.
                  coachesList.add(coachData.get(tempList.get(i).getAccount()));
                  providers.put(tempList.get(i).getStartTime(), coachesList);
                }

                // The anonymous subclass expands or collapses a group when its indicator is
                // tapped; the adapter is built even when no slot is left after filtering.
                ScheduleTimingsAdapter adapter = new ScheduleTimingsAdapter(ScheduleActivty.this, providers) {
                  @Override
                  public void OnIndicatorClick(boolean collapsed, int position) {
                    if (collapsed) {
                      mActivityScheduleBinding.recyclerCoachesThreads.collapseGroup(position);
                    } else {
                      mActivityScheduleBinding.recyclerCoachesThreads.expandGroup(position);
                      // When the last group is expanded, the scroll to the final row runs 600 ms
                      // later, so it happens after the expansion has been posted.
                      if (position == providers.keySet().size() - 1) {
                        new Handler().postDelayed(() -> mActivityScheduleBinding.recyclerCoachesThreads.smoothScrollToPosition(mActivityScheduleBinding.recyclerCoachesThreads.getCount() - 1), 600);
                      }
                    }
                  }
                };
                // The list can still be empty here if every slot fell on another local day; that
                // case shows the blank text.
                if (providers.size() > 0) {
                  mActivityScheduleBinding.recyclerCoachesThreads.setAdapter(adapter);
                } else {
                  mActivityScheduleBinding.recyclerCoachesThreads.setVisibility(View.GONE);
                  mActivityScheduleBinding.tvBlankText.setVisibility(View.VISIBLE);
                }
              } else {
                mActivityScheduleBinding.recyclerCoachesThreads.setVisibility(View.GONE);
                mActivityScheduleBinding.tvBlankText.setVisibility(View.VISIBLE);
              }
              showProgressBar(false);
            } else if (response.code() == 401) {
              showProgressBar(false);
              if (getActivity() != null) {
                AppUtils.INSTANCE.showLogoutDialog(getActivity());
              }
            } else {
              if (response.code() == 400) {
                Utility.showTSnackBar(getActivity(),
                    getString(R.string.there_no_coach_select_clinic));
              }
              mActivityScheduleBinding.recyclerCoachesThreads.setVisibility(View.GONE);
              mActivityScheduleBinding.tvBlankText.setVisibility(View.VISIBLE);
              showProgressBar(false);
            }
          }

          // Any failure clears the list to the blank state; only a connectivity error also shows a
          // dialog.
          @Override
          public void onFailure(Call<JsonElement> call, Throwable t) {
            showProgressBar(false);
            mActivityScheduleBinding.recyclerCoachesThreads.setVisibility(View.GONE);
            mActivityScheduleBinding.tvBlankText.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
              if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
              }
            }
          }
        });
  }

  /**
   * Converts a UTC timestamp to the device's local calendar day. For example, 23:30Z in a zone
   * five and a half hours ahead becomes the next day's date, so the slot is shown under the next
   * day.
   */
  private String getLocalDay(String startTime) {
    SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    try {
      return Utility.getLocalTime(utcFormat.parse(startTime).getTime(), "yyyy-MM-dd");
    } catch (ParseException e) {
      // If the text does not match the millisecond UTC pattern, the date part before 'T' is used
      // without any time-zone shift.
      return startTime.split("T")[0];
    }
  }

  /**
   * Configures the calendar as a week strip with the month label kept in tvMonth, selects today,
   * stores it in currentDate, and adds the listeners that trigger new fetches.
   */
  private void showCalenderView() {
    mActivityScheduleBinding.monthBack.setOnClickListener(view -> widget.movePager(false));
    mActivityScheduleBinding.monthForward.setOnClickListener(view -> widget.movePager(true));

    // The month label follows paging with the arrow buttons, using the custom month names as the
    // title formatter.
    widget.setOnMonthChangedListener((widget, date) -> {
      CharSequence title = widget.getTitleChanger().getTitleFormatter().format(date);
      mActivityScheduleBinding.tvMonth.setText(title);
    });

    widget.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
    widget.setArrowColor(getResources().getColor(R.color.white));
    widget.setLeftArrowMask(getResources().getDrawable(R.drawable.ic_grey_left));
    widget.setRightArrowMask(getResources().getDrawable(R.drawable.ic_grey_right));
    widget.setSelectionColor(getResources().getColor(R.color.white));
    widget.setHeaderTextAppearance(R.style.CustomHeaderTextAppearance);
    widget.setWeekDayTextAppearance(
        R.style.TextAppearance_AppCompat_Medium);
    widget.setTitleFormatter(new MonthArrayTitleFormatter(getResources().getTextArray(R.array.custom_months)));
    widget.setWeekDayFormatter(new ArrayWeekDayFormatter(getResources().getTextArray(R.array.custom_weekdays)));
    widget.setTitleAnimationOrientation(MaterialCalendarView.VERTICAL);
    // The widget's own header is hidden, so tvMonth and the monthBack and monthForward buttons
    // take its place.
    widget.setTopbarVisible(false);

    Calendar calendar = Calendar.getInstance();
    CalendarDay today = CalendarDay.from(calendar);
    widget.setCurrentDate(today);
    widget.setSelectedDate(today);

    mActivityScheduleBinding.tvMonth.setText(AppUtils.INSTANCE.getMonthNameLocale(
        today.getDate().getTime()));

    ArrayList<CalendarDay> dates = new ArrayList<>();
    for (int i = 1; i < 7; i++) {
      calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + i);
      CalendarDay day = CalendarDay.from(calendar);
      dates.add(day);
    }

    // currentDate uses the same yyyy-MM-dd format as getLocalDay, so the two can be compared as
    // strings.
    currentDate = Utility.getLocalTime(today.getDate().getTime(), "yyyy-MM-dd");
    widget.state().edit()
        .setFirstDayOfWeek(Calendar.SUNDAY)
        .setMinimumDate(CalendarDay.from(1968, 4, 3))
        .setCalendarDisplayMode(CalendarMode.WEEKS)
        .setMinimumDate(new Date())
        .commit();

    // Listen to date selection change
    widget.setOnDateChangedListener((widget, date, selected) -> {
      mActivityScheduleBinding.tvMonth.setText(AppUtils.INSTANCE.getMonthNameLocale(
          date.getDate().getTime()));
      String newCurrentDate = Utility.getLocalTime(date.getDate().getTime(), "yyyy-MM-dd");
      // Re-selecting the day already shown causes no new request.
      if (!currentDate.equalsIgnoreCase(newCurrentDate)) {
        currentDate = Utility.getLocalTime(date.getDate().getTime(), "yyyy-MM-dd");
        callServiceGetTimeSlotsForSchedule();
      }
    });

    //Decorate the current date
    widget.addDecorator(new DayViewDecorator() {
      private CalendarDay date;

      // Today is read again on every check, so the highlight moves to the new day if the date
      // changes while the screen is open.
      @Override
      public boolean shouldDecorate(CalendarDay day) {
        date = CalendarDay.today();
        return day.equals(date);
      }

      @Override
      public void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.trans_prim_circle));
        view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary)));
      }
    });
  }

  /**
   * Each bottom-bar item posts its own string event for whatever screen subscribes and then closes
   * this activity; ivAdd is registered too but has no case here, so its clicks do nothing.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ll_add_view:
        EventBus.getDefault().post("addView");
        finish();
        break;
      case R.id.ll_clinic_view:
        EventBus.getDefault().post("tab5");
        finish();
        break;
      case R.id.ll_home_view:
        EventBus.getDefault().post("home");
        finish();
        break;
      case R.id.ll_journal_view:
        EventBus.getDefault().post("tab4");
        finish();
        break;
      case R.id.ll_progress_view:
        EventBus.getDefault().post("progress");
        finish();
        break;
    }
  }

  /**
   * The dialog's two buttons both collapse the tapped group; only OK sends the booking and shows
   * the progress bar.
   */
  @Override
  public void onClickedChild(String time, String account, int groupPosition) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(getResources().getString(R.string.app_name_inside));
    builder.setMessage(R.string.schedule_meeting);
    builder.setIcon(android.R.drawable.ic_dialog_alert);
    builder.setPositiveButton("OK", (dialog, which) -> {
      mActivityScheduleBinding.recyclerCoachesThreads.collapseGroup(groupPosition);
      callServiceCreateSchedule(time, account, groupPosition);
      showProgressBar(true);
      dialog.dismiss();
    });
    builder.setNegativeButton("Cancel", (dialog, which) -> {
      mActivityScheduleBinding.recyclerCoachesThreads.collapseGroup(groupPosition);
      dialog.dismiss();
    });
    builder.show();
  }

  /**
   * Builds a 1on1 meeting with the chosen coach as the only attendee, starting at the slot's UTC
   * time and ending 15 minutes later.
   */
  private void callServiceCreateSchedule(String time, String account, int parentPosition) {
    RequestBean requestBean = new RequestBean();
    requestBean.title = "App-Scheduled Meeting";
    // The quoted 'Z' matches a literal character; the slot's time is UTC.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    Date date = null;
    try {
      date = simpleDateFormat.parse(time);
    } catch (ParseException e) {
      e.printStackTrace();
    }

    long miliSeconds = 0;
    if (date != null) {
      // 15 * 60 * 1000 = 900000 ms. For example, a slot at 10:00:00.000Z gives an end time of
      // 10:15:00.000Z.
      miliSeconds = date.getTime() + 15 * 60 * 1000;
    }

    // The start time is sent exactly as the slot string, while the end time is formatted again
    // from milliseconds.
    requestBean.startTime = time;
    requestBean.endTime = Utility.getLocalUtcTime(miliSeconds, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    requestBean.type = "1on1";
    requestBean.organizationShortcode = organizationCode;
    requestBean.attendees = new String[]{account};

    AppRetrofit.getInstance()
        .apiServices
        .apiScheduleMeeting(requestBean)
        .enqueue(new Callback<Void>() {
          @Override
          public void onResponse(Call<Void> call, Response<Void> response) {
            showProgressBar(false);
            // On success the activity reports RESULT_OK and closes 500 ms later, so the snackbar
            // is on screen briefly before it goes. Codes other than 200 and 401 only hide the
            // progress bar.
            if (response.code() == 200) {
              mActivityScheduleBinding.recyclerCoachesThreads.collapseGroup(parentPosition);
              Utility.showTSnackBarColor(getActivity(),
                  getString(R.string.meeting_schedule_successfully));

              new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                  setResult(RESULT_OK);
                  finish();
                }
              }, 500);
            } else if (response.code() == 401) {
              if (getActivity() != null) {
                AppUtils.INSTANCE.showLogoutDialog(getActivity());
              }
            }
          }

          // The list is left as it was, so the user can retry another slot after a failure.
          @Override
          public void onFailure(Call<Void> call, Throwable t) {
            showProgressBar(false);
            if (getActivity() != null) {
              if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
              }
            }
          }
        });
  }
}
