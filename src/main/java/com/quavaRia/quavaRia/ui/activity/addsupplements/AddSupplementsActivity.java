/*
 * Builds a screen for recording the supplements taken on one day. It reads the supplement
 * definitions from the bundled supplement.json asset and shows each one twice: as a chip in a
 * FlowLayout and as a row in an AddSupplementsAdapter list. It then fetches that day's taken
 * values from the server and writes them into the same list the adapter was given. The adapter
 * reports back through updateflowLayout (chip styling), ammountSupplement (per-supplement
 * quantities) and isupdated (the change flag), and Save posts the stored quantities for
 * currentDate. Picking another day in the week-mode calendar rebuilds the asset data, chips and
 * adapter, then fetches that day again.
 */
package com.quavaRia.quavaRia.ui.activity.addsupplements;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.AddSupplementsAdapter;
import com.quavaRia.quavaRia.customui.FlowLayout;
import com.quavaRia.quavaRia.databinding.ActivityAddSupplementsBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.BeanAddSupplement;
import com.quavaRia.quavaRia.pojo.GetSupplementResponse;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.SupplementJsonData;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * activity to add supplements
 */

public class AddSupplementsActivity extends BaseActivity implements AddSupplementsAdapter.updateLayout {

    /**
     * Day being edited, in yyyy-MM-dd form. It is sent both in the fetch and in the save request.
     * It stays empty when no "currentDate" extra arrives, until showCalenderView fills it with
     * today.
     */
    private String currentDate = "";
    /**
     * Calendar view taken from the binding in initUi. It must be assigned before showCalenderView
     * configures it.
     */
    private MaterialCalendarView widget;
    private ActivityAddSupplementsBinding mSupplementsBinding;
    private LayoutInflater layoutInflater;
    /**
     * Chips are added in asset-list order, so child index k pairs with list entry k.
     * updateflowLayout depends on that pairing to find a chip by short name.
     */
    private FlowLayout mFlowLayoutSupplements;
    /**
     * Replaced with a new instance on every date change, so only the current field value is bound
     * to the RecyclerView.
     */
    private AddSupplementsAdapter addSupplementsAdapter;
    /**
     * Quantities last reported through ammountSupplement, one per supplement short name. They
     * start at the int default 0 and are reset to 0 when another day is picked.
     */
    private int AOs, calmag, enzymes, vit, salt, pottasium, omega, intellineuro, bcca;
    /**
     * Short names shown as chip labels, in asset order. It is cleared before each refill.
     */
    private ArrayList<String> mSupplementShortNameList = new ArrayList<>();
    private ArrayList<String> mSupplementNameList = new ArrayList<>();

    /**
     * Parsed asset data. Its supplement list object is handed to the adapter, and getSupplements
     * later updates those entries in place with setTaken.
     */
    private SupplementJsonData supplementJsonData;
    private String readJsonFile = "";
    /**
     * Set through isupdated by the adapter. It is cleared when a save starts, when another date is
     * picked and when the screen is closed.
     */
    private boolean isUpdated = false;

    @Override
    protected void initUi() {
        // The cast succeeds only if the base binding was inflated from the layout returned by
        // getLayoutById, which activity_add_supplements pairs with this binding type.
        mSupplementsBinding = (ActivityAddSupplementsBinding) viewBaseBinding;
        mSupplementShortNameList.clear();
        // The asset is read on every setup, so each screen and each date change start from the
        // asset's own values rather than any earlier server data.
        readJsonFile = Utility.readAssetJSONFile("supplement.json", this);
        supplementJsonData = new Gson().fromJson(readJsonFile, SupplementJsonData.class);


        // Each asset entry adds exactly one short name and one name, so index i refers to the same
        // supplement in both lists and in the asset list.
        for (int i = 0; i < supplementJsonData.getResources().getString().size(); i++) {
            mSupplementShortNameList.add(supplementJsonData.getResources().getString().get(i).getShortName());
            mSupplementNameList.add(supplementJsonData.getResources().getString().get(i).getName());
        }

        // The extra is optional. Without it currentDate keeps its empty value until
        // showCalenderView replaces it with today's date.
        if (getIntent() != null && getIntent().hasExtra("currentDate")) {
            currentDate = getIntent().getStringExtra("currentDate");
        }
        mSupplementsBinding.toolbarMain.titleTv.setText(getString(R.string.add_supplements));
        mSupplementsBinding.toolbarMain.ivClose.setVisibility(View.VISIBLE);
        layoutInflater = LayoutInflater.from(this);
        widget = mSupplementsBinding.calendarView;
        mSupplementsBinding.toolbarMain.ivClose.setOnClickListener(view -> {
                    isUpdated = false;
                    finish();
                }
        );

        mFlowLayoutSupplements = mSupplementsBinding.flowLayoutSupplements;
        // This must run after layoutInflater, mFlowLayoutSupplements and the short-name list are
        // all set, because it inflates one chip per short name into that layout.
        addFlowLayoutData();

        RecyclerView recyclerViewAddSupplements = mSupplementsBinding.recyclerViewAddSupplements;
        // This activity is passed as the adapter's updateLayout callback, which is how chip
        // styling, quantities and the change flag reach the methods below.
        addSupplementsAdapter = new AddSupplementsAdapter(this, getApplicationContext(), supplementJsonData.getResources().getString());
        recyclerViewAddSupplements.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewAddSupplements.setItemAnimator(new DefaultItemAnimator());
        recyclerViewAddSupplements.setAdapter(addSupplementsAdapter);
        // showCalenderView has to run before getSupplements, because it fills an empty currentDate
        // with today. Otherwise the fetch would be sent with an empty date.
        showCalenderView();
        getSupplements();
        // Save sends a request only after the adapter has reported a change through isupdated.
        // Otherwise it shows the no-change snackbar and sends nothing.
        mSupplementsBinding.buttonSaveSupplements.setOnClickListener(
                view -> {
                    if (isUpdated) {
                        callServiceSaveSupplementsl();
                    } else {
                        Utility.showTSnackBar(this, getString(R.string.no_change_found));
                    }
                }
        );
    }

    /**
     * isUpdated is cleared before the request starts, so a second tap on Save does nothing until
     * the adapter reports another change or the request fails. Each quantity is whatever ammountSupplement last stored
     * for it. A supplement never reported by the adapter is sent as 0, the int field default.
     */
    private void callServiceSaveSupplementsl() {
        isUpdated = false;
        RequestBean requestBean = new RequestBean();
        // The date sent is the day shown in the calendar, in yyyy-MM-dd form.
        requestBean.date = currentDate;
        ArrayList<BeanAddSupplement> supplementArrayList = new ArrayList<>();

        // Seven entries are built in a fixed order, each mapping an adapter short name to a server
        // key. AOs maps to antiOxidant, E to enzymes, SALT to salt, K to potassium, O-3 to omega3,
        // CAL-MAG to calMag and VIT to multiVitamin. For example, after ammountSupplement("O-3",
        // 2) the omega3 entry carries quantity 2.
        BeanAddSupplement beanAddSupplement = new BeanAddSupplement();
        beanAddSupplement.supplement = "antiOxidant";
        beanAddSupplement.quantity = AOs;
        supplementArrayList.add(beanAddSupplement);

        beanAddSupplement = new BeanAddSupplement();
        beanAddSupplement.supplement = "enzymes";
        beanAddSupplement.quantity = enzymes;
        supplementArrayList.add(beanAddSupplement);

        beanAddSupplement = new BeanAddSupplement();
        beanAddSupplement.supplement = "salt";
        beanAddSupplement.quantity = salt;
        supplementArrayList.add(beanAddSupplement);

        beanAddSupplement = new BeanAddSupplement();
        beanAddSupplement.supplement = "potassium";
        beanAddSupplement.quantity = pottasium;
        supplementArrayList.add(beanAddSupplement);

        beanAddSupplement = new BeanAddSupplement();
        beanAddSupplement.supplement = "omega3";
        beanAddSupplement.quantity = omega;
        supplementArrayList.add(beanAddSupplement);

        beanAddSupplement = new BeanAddSupplement();
        beanAddSupplement.supplement = "calMag";
        beanAddSupplement.quantity = calmag;
        supplementArrayList.add(beanAddSupplement);

        beanAddSupplement = new BeanAddSupplement();
        beanAddSupplement.supplement = "multiVitamin";
        beanAddSupplement.quantity = vit;
        supplementArrayList.add(beanAddSupplement);

        requestBean.supplement = supplementArrayList;

        // enqueue runs the call asynchronously, and Retrofit on Android delivers both callbacks on
        // the main thread, so the views and fields below are touched from that thread.
        Call<Void> apiAddSupplement = AppRetrofit.getInstance().apiServices.apiAddSupplement(requestBean);
        apiAddSupplement.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                showProgressBar(false);
                // Both 200 and 204 count as success because the call is typed Call<Void> and no
                // body is read. A 401 opens the logout dialog. Any other status hides the
                // progress bar and sets the change flag again.
                if (response.code() == 200 || response.code() == 204) {
                    // The snackbar is shown only when getActivity returns a non-null value. The
                    // delayed close below is scheduled either way.
                    if (getActivity() != null) {
                        Utility.showTSnackBarColor(getActivity(), getString(R.string.supplement_added_success));
                    }
                    // A Handler built without a Looper binds to the current thread's Looper, which
                    // is the main thread here. The result and finish therefore happen 2000 ms
                    // later, after the success snackbar has been on screen for that long.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Result code 553 is returned to the caller with no data Intent.
                            setResult(553);
                            finish();
                        }
                    }, 2000);
                } else if (response.code() == 401) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                } else {
                    isUpdated = true;
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                showProgressBar(false);
                // Setting the flag again lets the user tap Save and retry. Only a
                // NoConnectivityException gets a dialog, and any other failure is silent apart
                // from hiding the progress bar.
                isUpdated = true;
                if (getActivity() != null) {
                    if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });
    }


    /**
     * Fetches the stored values for currentDate, passing it twice together with "day". It requires
     * currentDate to be set already and supplementJsonData to hold the list the current adapter
     * was built on.
     */
    private void getSupplements() {
        Call<JsonElement> supplemetsCall = AppRetrofit.getInstance().apiServices.apigGetSupplemets(currentDate, "day", currentDate);

        supplemetsCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                showProgressBar(false);
                if (response.code() == 200) {
                    // The raw body is wrapped as the value of a data field so Gson can map it onto
                    // GetSupplementResponse. A body [ {...} ] becomes { data:[ {...} ] }. Gson
                    // parses leniently by default, so the unquoted name is accepted. Only element
                    // 0 of data is read below, so the body must hold at least one entry.
                    String str = "{ data:" + response.body() + "}";
                    GetSupplementResponse supplementResponse = new Gson().fromJson(str, GetSupplementResponse.class);

                    // Each asset entry takes its value from the matching field of the first
                    // returned entry. The enzyme test compares getName while every other test
                    // compares getCode, all case-insensitively. Entries that match no test keep
                    // the value they had from the asset.
                    for (int i = 0; i < supplementJsonData.getResources().getString().size(); i++) {
                        if (supplementJsonData.getResources().getString().get(i).getName().equalsIgnoreCase("enzyme")) {
                            supplementJsonData.getResources().getString().get(i).setTaken(supplementResponse.getData().get(0).getEnzymes());
                        } else if (supplementJsonData.getResources().getString().get(i).getCode().equalsIgnoreCase("multiVitamin")) {
                            supplementJsonData.getResources().getString().get(i).setTaken(supplementResponse.getData().get(0).getMultivitamin());
                        } else if (supplementJsonData.getResources().getString().get(i).getCode().equalsIgnoreCase("calMag")) {
                            supplementJsonData.getResources().getString().get(i).setTaken(supplementResponse.getData().get(0).getCalmag());
                        } else if (supplementJsonData.getResources().getString().get(i).getCode().equalsIgnoreCase("omega3")) {
                            supplementJsonData.getResources().getString().get(i).setTaken(supplementResponse.getData().get(0).getOmega3());
                        } else if (supplementJsonData.getResources().getString().get(i).getCode().equalsIgnoreCase("potassium")) {
                            supplementJsonData.getResources().getString().get(i).setTaken(supplementResponse.getData().get(0).getPotassium());
                        } else if (supplementJsonData.getResources().getString().get(i).getCode().equalsIgnoreCase("salt")) {
                            supplementJsonData.getResources().getString().get(i).setTaken(supplementResponse.getData().get(0).getSalt());
                        } else if (supplementJsonData.getResources().getString().get(i).getCode().equalsIgnoreCase("antiOxidant")) {
                            supplementJsonData.getResources().getString().get(i).setTaken(supplementResponse.getData().get(0).getAntioxidant());

                        } else if (supplementJsonData.getResources().getString().get(i).getCode().equalsIgnoreCase("Intellineuro")) {
                            supplementJsonData.getResources().getString().get(i).setTaken(supplementResponse.getData().get(0).getAntioxidant());
                        } else if (supplementJsonData.getResources().getString().get(i).getCode().equalsIgnoreCase("BCCA")) {
                            supplementJsonData.getResources().getString().get(i).setTaken(supplementResponse.getData().get(0).getAntioxidant());
                        }
                    }
                    // The adapter is refreshed after all setTaken calls, so the list is redrawn
                    // once with every updated value.
                    addSupplementsAdapter.notifyDataSetChanged();

                } else if (response.code() == 401) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                showProgressBar(false);
                if (getActivity() != null) {
                    if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });

    }

    /**
     * Sets up the calendar as a one-week strip with its own month label and day-change handling.
     * It also sets currentDate to today when it arrived empty, which getSupplements relies on.
     */
    private void showCalenderView() {
        //init listeners
        mSupplementsBinding.monthBack.setOnClickListener(v -> widget.movePager(false));
        // In week mode, movePager shifts the visible strip by one week, back for false and forward
        // for true.
        mSupplementsBinding.monthForward.setOnClickListener(v -> widget.movePager(true));
        //change style and behaviour of calender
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
        // The built-in title bar is hidden; tvMonth shows the month instead and is kept current by
        // the date and month listeners below.
        widget.setTopbarVisible(false);

        Calendar calendarInst = Calendar.getInstance();
        // currentDate is split on "-" as year, month and day. Calendar months are zero-based, so
        // month text "01" becomes 0 (January). A value without three numeric parts throws
        // NumberFormatException or ArrayIndexOutOfBoundsException here.
        if (!TextUtils.isEmpty(currentDate)) {
            String[] dateText = this.currentDate.split("-");
            calendarInst.set(Integer.parseInt(dateText[0]), Integer.parseInt(dateText[1]) - 1, Integer.parseInt(dateText[2]));
            // The Calendar still carries the current time of day, but CalendarDay keeps only the
            // year, month and day.
            CalendarDay selectedDate = CalendarDay.from(calendarInst);

            // The page is moved to the day first and then marked as selected, so the strip opens
            // on the week that contains it.
            widget.setCurrentDate(selectedDate);
            widget.setSelectedDate(selectedDate);
            //set month textView text
            mSupplementsBinding.tvMonth.setText(AppUtils.INSTANCE.getMonthNameLocale(selectedDate.getDate().getTime()));
        } else {
            //set selected date to today
            CalendarDay selectedDate = CalendarDay.from(Calendar.getInstance());

            widget.setCurrentDate(selectedDate);
            widget.setSelectedDate(selectedDate);
            //set month textView text
            mSupplementsBinding.tvMonth.setText(AppUtils.INSTANCE.getMonthNameLocale(selectedDate.getDate().getTime()));

            ArrayList<CalendarDay> calendarList = new ArrayList<>();

            for (int i = 1; i < 7; i++) {
                calendarInst.set(Calendar.DAY_OF_MONTH, calendarInst.get(Calendar.DAY_OF_MONTH) + i);
                calendarList.add(CalendarDay.from(calendarInst));
            }
            // Today is written back in the same yyyy-MM-dd form as the extra, so the fetch and the
            // save send one format whichever path set the date.
            this.currentDate = Utility.getLocalTime(selectedDate.getDate().getTime(), "yyyy-MM-dd");
        }

        //week mode, dates limited up to today
        widget.state().edit()
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setMinimumDate(CalendarDay.from(1968, 4, 3))
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .setMaximumDate(new Date())
                .commit();

        // change date
        widget.setOnDateChangedListener((widget, date, selected) -> {
            // The maximum date set just above is the current moment, so days after today cannot be
            // selected. The month label is updated on every selection, even when the same day is
            // tapped again.
            if (getActivity() != null) {
                mSupplementsBinding.tvMonth.setText(AppUtils.INSTANCE.getMonthNameLocale(date.getDate().getTime()));
                // Reloading happens only when the formatted new day differs from currentDate, so
                // reselecting the shown day keeps any unsaved quantities.
                if (!this.currentDate.equalsIgnoreCase(Utility.getLocalTime(date.getDate().getTime(), "yyyy-MM-dd"))) {
                    //reload supplements for the new date
                    this.currentDate = Utility.getLocalTime(date.getDate().getTime(), "yyyy-MM-dd");
                    // The quantities are reset first, so values entered for the previous day
                    // cannot be sent with the new date.
                    AOs = calmag = enzymes = vit = salt = pottasium = omega = intellineuro = bcca = 0;
                    isUpdated = false;
                    mSupplementShortNameList.clear();
                    // Re-reading the asset creates fresh entry objects, so taken values written by
                    // the previous fetch do not carry over to the new day.
                    readJsonFile = Utility.readAssetJSONFile("supplement.json", this);
                    supplementJsonData = new Gson().fromJson(readJsonFile, SupplementJsonData.class);

                    for (int i = 0; i < supplementJsonData.getResources().getString().size(); i++) {
                        mSupplementShortNameList.add(supplementJsonData.getResources().getString().get(i).getShortName());
                        mSupplementNameList.add(supplementJsonData.getResources().getString().get(i).getName());
                    }

                    // All chips are removed before addFlowLayoutData adds them again, which keeps
                    // chip index k paired with list entry k of the new data.
                    mFlowLayoutSupplements.removeAllViews();
                    mFlowLayoutSupplements.removeAllViewsInLayout();
                    addFlowLayoutData();

                    RecyclerView recyclerViewAddSupplements = mSupplementsBinding.recyclerViewAddSupplements;
                    // A new adapter is built on the fresh list before getSupplements runs, so the
                    // fetch writes into the list that is now displayed.
                    addSupplementsAdapter = new AddSupplementsAdapter(this, getApplicationContext(), supplementJsonData.getResources().getString());
                    recyclerViewAddSupplements.setLayoutManager(new LinearLayoutManager(this));
                    recyclerViewAddSupplements.setItemAnimator(new DefaultItemAnimator());
                    recyclerViewAddSupplements.setAdapter(addSupplementsAdapter);
                    getSupplements();
                }
            }
        });

        // Marks today's cell with a circular background and primary-colored text. shouldDecorate
        // is true only for the CalendarDay equal to today, and the date field is reassigned on
        // every check.
        widget.addDecorator(new DayViewDecorator() {

            private CalendarDay date;

            @Override
            public boolean shouldDecorate(CalendarDay calendarDay) {
                return calendarDay.equals(date = CalendarDay.today());
            }

            @Override
            public void decorate(DayViewFacade dayViewFacade) {
                // Both the background and the color span come from the application context, so
                // they do not depend on this activity's theme.
                dayViewFacade.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.trans_prim_circle));
                dayViewFacade.addSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary)));
            }
        });

        // Fires when paging the week strip crosses into another month, keeping tvMonth in step
        // because the built-in title bar is hidden.
        widget.setOnMonthChangedListener((widget, calendarDay) -> {
            final String monthNameLocale = AppUtils.INSTANCE.getMonthNameLocale(calendarDay.getDate().getTime());
            mSupplementsBinding.tvMonth.setText(monthNameLocale);
        });

    }

    @Override
    protected int getLayoutById() {
        // Layout resource whose generated binding is cast in initUi.
        return R.layout.activity_add_supplements;
    }

    /**
     * Adds one chip per short name, in list order. Each chip is tagged with its index. It is
     * inflated against the flow layout without attaching, then added explicitly, so the parent's
     * layout params apply. Calling it without clearing first would append a second set of chips.
     */
    private void addFlowLayoutData() {
        for (int i = 0; i < mSupplementShortNameList.size(); i++) {
            // Each chip starts unselected, with primary-colored text; updateflowLayout later
            // switches its colors.
            final TextView textView = (TextView) layoutInflater.inflate(R.layout.item_flowlayout_supplements, mFlowLayoutSupplements, false);
            textView.setText(mSupplementShortNameList.get(i));
            textView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            textView.setTag(i);
            mFlowLayoutSupplements.addView(textView);
        }
    }


    /**
     * Called by the adapter with a supplement short name and a state. The value "plus" fills the
     * matching chip with the primary background and white text, and any other value restores the
     * bordered background with primary text. The chip is found by scanning the asset list for that
     * short name and using the match's index as the child index. For example, if SALT is entry 4,
     * ("SALT", "plus") restyles child 4. A short name with no branch here changes nothing.
     */
    @Override
    public void updateflowLayout(String supplements, String visibility) {
        // The callback can arrive before initUi has assigned the flow layout, and in that case it
        // is ignored.
        if (mFlowLayoutSupplements != null) {
            // Short names are compared case-insensitively both here and against the asset entries,
            // so "aos" selects the same chip as "AOs".
            if (supplements.equalsIgnoreCase("AOs")) {
                if (visibility.equalsIgnoreCase("plus")) {
                    for (int k = 0; k < supplementJsonData.getResources().getString().size(); k++) {
                        if (supplementJsonData.getResources().getString().get(k).getShortName().equalsIgnoreCase("AOs")) {
                            mFlowLayoutSupplements.getChildAt(k).setBackgroundResource(R.drawable.background_primary_high_coirner);
                            ((TextView) mFlowLayoutSupplements.getChildAt(k)).setTextColor(ContextCompat.getColor(this, R.color.white));
                        }
                    }
                } else {
                    for (int k = 0; k < supplementJsonData.getResources().getString().size(); k++) {
                        if (supplementJsonData.getResources().getString().get(k).getShortName().equalsIgnoreCase("AOs")) {
                            mFlowLayoutSupplements.getChildAt(k).setBackgroundResource(R.drawable.border_text_view_flowlayout);
                            ((TextView) mFlowLayoutSupplements.getChildAt(k)).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                        }
                    }
                }
            } else if (supplements.equalsIgnoreCase("CAL-MAG")) {
                if (visibility.equalsIgnoreCase("plus")) {
                    for (int k = 0; k < supplementJsonData.getResources().getString().size(); k++) {
                        if (supplementJsonData.getResources().getString().get(k).getShortName().equalsIgnoreCase("CAL-MAG")) {
                            mFlowLayoutSupplements.getChildAt(k).setBackgroundResource(R.drawable.background_primary_high_coirner);
                            ((TextView) mFlowLayoutSupplements.getChildAt(k)).setTextColor(ContextCompat.getColor(this, R.color.white));
                        }
                    }
                } else {
                    for (int k = 0; k < supplementJsonData.getResources().getString().size(); k++) {
                        if (supplementJsonData.getResources().getString().get(k).getShortName().equalsIgnoreCase("CAL-MAG")) {
                            mFlowLayoutSupplements.getChildAt(k).setBackgroundResource(R.drawable.border_text_view_flowlayout);
                            ((TextView) mFlowLayoutSupplements.getChildAt(k)).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                        }
                    }
                }
            } else if (supplements.equalsIgnoreCase("E")) {
                if (visibility.equalsIgnoreCase("plus")) {
                    for (int k = 0; k < supplementJsonData.getResources().getString().size(); k++) {
                        if (supplementJsonData.getResources().getString().get(k).getShortName().equalsIgnoreCase("E")) {
                            mFlowLayoutSupplements.getChildAt(k).setBackgroundResource(R.drawable.background_primary_high_coirner);
                            ((TextView) mFlowLayoutSupplements.getChildAt(k)).setTextColor(ContextCompat.getColor(this, R.color.white));
                        }
                    }
                } else {
                    for (int k = 0; k < supplementJsonData.getResources().getString().size(); k++) {
                        if (supplementJsonData.getResources().getString().get(k).getShortName().equalsIgnoreCase("E")) {
                            mFlowLayoutSupplements.getChildAt(k).setBackgroundResource(R.drawable.border_text_view_flowlayout);
                            ((TextView) mFlowLayoutSupplements.getChildAt(k)).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                        }
                    }
                }
            } else if (supplements.equalsIgnoreCase("VIT")) {
                if (visibility.equalsIgnoreCase("plus")) {
                    for (int k = 0; k < supplementJsonData.getResources().getString().size(); k++) {
                        if (supplementJsonData.getResources().getString().get(k).getShortName().equalsIgnoreCase("VIT")) {
                            mFlowLayoutSupplements.getChildAt(k).setBackgroundResource(R.drawable.background_primary_high_coirner);
                            ((TextView) mFlowLayoutSupplements.getChildAt(k)).setTextColor(ContextCompat.getColor(this, R.color.white));
                        }
                    }
                } else {
                    for (int k = 0; k < supplementJsonData.getResources().getString().size(); k++) {
                        if (supplementJsonData.getResources().getString().get(k).getShortName().equalsIgnoreCase("VIT")) {
                            mFlowLayoutSupplements.getChildAt(k).setBackgroundResource(R.drawable.border_text_view_flowlayout);
                            ((TextView) mFlowLayoutSupplements.getChildAt(k)).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                        }
                    }
                }
            } else if (supplements.equalsIgnoreCase("SALT")) {
                if (visibility.equalsIgnoreCase("plus")) {
                    for (int k = 0; k < supplementJsonData.getResources().getString().size(); k++) {
                        if (supplementJsonData.getResources().getString().get(k).getShortName().equalsIgnoreCase("SALT")) {
                            mFlowLayoutSupplements.getChildAt(k).setBackgroundResource(R.drawable.background_primary_high_coirner);
                            ((TextView) mFlowLayoutSupplements.getChildAt(k)).setTextColor(Color.WHITE);
                        }
                    }
                } else {
                    for (int k = 0; k < supplementJsonData.getResources().getString().size(); k++) {
                        if (supplementJsonData.getResources().getString().get(k).getShortName().equalsIgnoreCase("SALT")) {
                            mFlowLayoutSupplements.getChildAt(k).setBackgroundResource(R.drawable.border_text_view_flowlayout);
                            ((TextView) mFlowLayoutSupplements.getChildAt(k)).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                        }
                    }
                }
            } else if (supplements.equalsIgnoreCase("K")) {
                if (visibility.equalsIgnoreCase("plus")) {
                    for (int k = 0; k < supplementJsonData.getResources().getString().size(); k++) {
                        if (supplementJsonData.getResources().getString().get(k).getShortName().equalsIgnoreCase("K")) {
                            mFlowLayoutSupplements.getChildAt(k).setBackgroundResource(R.drawable.background_primary_high_coirner);
                            ((TextView) mFlowLayoutSupplements.getChildAt(k)).setTextColor(Color.WHITE);
                        }
                    }
                } else {
                    for (int k = 0; k < supplementJsonData.getResources().getString().size(); k++) {
                        if (supplementJsonData.getResources().getString().get(k).getShortName().equalsIgnoreCase("K")) {
                            mFlowLayoutSupplements.getChildAt(k).setBackgroundResource(R.drawable.border_text_view_flowlayout);
                            ((TextView) mFlowLayoutSupplements.getChildAt(k)).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                        }
                    }
                }
            } else if (supplements.equalsIgnoreCase("K")) {
                if (visibility.equalsIgnoreCase("plus")) {
                    for (int k = 0; k < supplementJsonData.getResources().getString().size(); k++) {
                        if (supplementJsonData.getResources().getString().get(k).getShortName().equalsIgnoreCase("K")) {
                            mFlowLayoutSupplements.getChildAt(k).setBackgroundResource(R.drawable.background_primary_high_coirner);
                            ((TextView) mFlowLayoutSupplements.getChildAt(k)).setTextColor(Color.WHITE);
                        }
                    }
                } else {
                    for (int k = 0; k < supplementJsonData.getResources().getString().size(); k++) {
                        if (supplementJsonData.getResources().getString().get(k).getShortName().equalsIgnoreCase("K")) {
                            mFlowLayoutSupplements.getChildAt(k).setBackgroundResource(R.drawable.border_text_view_flowlayout);
                            ((TextView) mFlowLayoutSupplements.getChildAt(k)).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                        }
                    }
                }
            } else if (supplements.equalsIgnoreCase("Intellineuro")) {
                if (visibility.equalsIgnoreCase("plus")) {
                    for (int k = 0; k < supplementJsonData.getResources().getString().size(); k++) {
                        if (supplementJsonData.getResources().getString().get(k).getShortName().equalsIgnoreCase("Intellineuro")) {
                            mFlowLayoutSupplements.getChildAt(k).setBackgroundResource(R.drawable.background_primary_high_coirner);
                            ((TextView) mFlowLayoutSupplements.getChildAt(k)).setTextColor(Color.WHITE);
                        }
                    }
                } else {
                    for (int k = 0; k < supplementJsonData.getResources().getString().size(); k++) {
                        if (supplementJsonData.getResources().getString().get(k).getShortName().equalsIgnoreCase("Intellineuro")) {
                            mFlowLayoutSupplements.getChildAt(k).setBackgroundResource(R.drawable.border_text_view_flowlayout);
                            ((TextView) mFlowLayoutSupplements.getChildAt(k)).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                        }
                    }
                }
            } else if (supplements.equalsIgnoreCase("BCCA")) {
                if (visibility.equalsIgnoreCase("plus")) {
                    for (int k = 0; k < supplementJsonData.getResources().getString().size(); k++) {
                        if (supplementJsonData.getResources().getString().get(k).getShortName().equalsIgnoreCase("BCCA")) {
                            mFlowLayoutSupplements.getChildAt(k).setBackgroundResource(R.drawable.background_primary_high_coirner);
                            ((TextView) mFlowLayoutSupplements.getChildAt(k)).setTextColor(Color.WHITE);
                        }
                    }
                } else {
                    for (int k = 0; k < supplementJsonData.getResources().getString().size(); k++) {
                        if (supplementJsonData.getResources().getString().get(k).getShortName().equalsIgnoreCase("BCCA")) {
                            mFlowLayoutSupplements.getChildAt(k).setBackgroundResource(R.drawable.border_text_view_flowlayout);
                            ((TextView) mFlowLayoutSupplements.getChildAt(k)).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                        }
                    }
                }
            } else if (supplements.equalsIgnoreCase("O-3")) {
                if (visibility.equalsIgnoreCase("plus")) {
                    for (int k = 0; k < supplementJsonData.getResources().getString().size(); k++) {
                        if (supplementJsonData.getResources().getString().get(k).getShortName().equalsIgnoreCase("O-3")) {
                            mFlowLayoutSupplements.getChildAt(k).setBackgroundResource(R.drawable.background_primary_high_coirner);
                            ((TextView) mFlowLayoutSupplements.getChildAt(k)).setTextColor(Color.WHITE);
                        }
                    }
                } else {
                    for (int k = 0; k < supplementJsonData.getResources().getString().size(); k++) {
                        if (supplementJsonData.getResources().getString().get(k).getShortName().equalsIgnoreCase("O-3")) {
                            mFlowLayoutSupplements.getChildAt(k).setBackgroundResource(R.drawable.border_text_view_flowlayout);
                            ((TextView) mFlowLayoutSupplements.getChildAt(k)).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                        }
                    }
                }
            }
        }

    }

    /**
     * Stores the latest quantity reported by the adapter for one short name, matched
     * case-insensitively. A later call for the same name overwrites the earlier value, and an
     * unknown name is ignored. Save reads these fields when it builds its request.
     */
    @Override
    public void ammountSupplement(String supplementType, int ammount) {
        if (supplementType.equalsIgnoreCase("AOs")) {
            AOs = ammount;
        } else if (supplementType.equalsIgnoreCase("CAL-MAG")) {
            calmag = ammount;
        } else if (supplementType.equalsIgnoreCase("E")) {
            enzymes = ammount;
        } else if (supplementType.equalsIgnoreCase("VIT")) {
            vit = ammount;
        } else if (supplementType.equalsIgnoreCase("SALT")) {
            salt = ammount;
        } else if (supplementType.equalsIgnoreCase("K")) {
            pottasium = ammount;
        } else if (supplementType.equalsIgnoreCase("O-3")) {
            omega = ammount;
        } else if (supplementType.equalsIgnoreCase("Intellineuro")) {
            intellineuro = ammount;
        } else if (supplementType.equalsIgnoreCase("BCCA")) {
            bcca = ammount;
        }
    }

    @Override
    public void isupdated(Boolean isUpdated) {
        this.isUpdated = isUpdated;
    }
}
