/*
 * Runs the profile screen where the user views and edits a fitness tracker, a weight measurement
 * unit, a timezone and a scale type. initUi fills the option lists and reads saved values from
 * AppPreferences and the bundled timezone.json to label the screen. It then loads the account's
 * linked devices from the server into deviceDataArrayList. Each Edit button opens a shared picker
 * dialog backed by CategoryAdapter; the row the user taps comes back through onclick and is held
 * in a field until the matching Done button sends it to the server. A tracker choice is sent at
 * once: when the account already has linked devices, it deletes the stored linked id, if any, and
 * then registers a new one under "associatedDeviceBand", while the scale type is only saved
 * locally.
 */
package com.quavaRia.quavaRia.ui.fragments.profile;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.CategoryAdapter;
import com.quavaRia.quavaRia.databinding.FragmentMyPreferencesBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.SyncedDeviceData;
import com.quavaRia.quavaRia.pojo.TimeZoneDataResponse;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.profile.UserProfileActivity;
import com.quavaRia.quavaRia.utils.AlertToastUtils;
import com.quavaRia.quavaRia.utils.AppUtil;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for its own buttons through onClick, and for the picker rows through
 * onclick, which receives the row label, the list key and the row position.
 */
public class MyPreferencesFragment extends BaseFragment implements CategoryAdapter.onClickPosition {
    private FragmentMyPreferencesBinding myPreferencesBinding;
    /**
     * Raw text of timezone.json from the assets, kept only long enough to be parsed by Gson in
     * initUi.
     */
    private String readJsonFile = "";
    /**
     * Labels shown in the measurement picker; their order matters because onclick turns the tapped
     * row position into a unit code.
     */
    private ArrayList<String> measrementList = new ArrayList<>();
    /**
     * Labels shown in the tracker picker; onclick matches a picked label against the three tracker
     * names and treats any other label, such as the no-device entry, as a request to remove the
     * linked device.
     */
    private ArrayList<String> deviceList = new ArrayList<>();
    /**
     * Parsed timezone entries; onclick and setDataPreferences read the display text of an entry by
     * its index or by matching its name.
     */
    private ArrayList<TimeZoneDataResponse.String> timezoneList = new ArrayList<>();
    /**
     * Latest picker dialog; onclick dismisses it, and each Done button dismisses it only if it is
     * still showing.
     */
    private Dialog dialog;
    /**
     * Unit code picked in the measurement dialog, empty until a row is chosen;
     * CallApiDoneMeasurment sends a request only when it is non-empty.
     */
    private String measurment = "";
    /**
     * Saved unit code read once in initUi and used only to pick the initial measurement label.
     */
    private String measurementPref;
    /**
     * Timezone value picked in the dialog, empty until a row is chosen; CallApiDoneTimeZone sends
     * it only when it is non-empty.
     */
    private String timeZone = "";
    /**
     * Preferences file "device_id.xml", read only for the "device_ids" prefix used to build new
     * device ids in onclick.
     */
    private SharedPreferences prefs;
    /**
     * Linked devices from the latest successful fetch; CallApiReAssignDevice and
     * callServiceRemoveDevice do nothing while it is empty.
     */
    private ArrayList<SyncedDeviceData> deviceDataArrayList = new ArrayList<>();
    /**
     * Id of the linked device to delete, copied from "associatedDeviceBand" before a delete
     * request and reset to empty once the delete succeeds.
     */
    private String associatedDeviceName;
    private TimeZoneDataResponse timeZoneDataResponse;


    @Override
    protected int getLayoutById() {
        return R.layout.fragment_my_preferences;
    }

    @Override
    protected void initUi() {
        // viewDataBinding is inflated by BaseFragment from the layout returned by getLayoutById,
        // so the cast matches fragment_my_preferences.
        myPreferencesBinding = (FragmentMyPreferencesBinding) viewDataBinding;
        // Each list is cleared before it is filled so that running initUi again on the same
        // instance does not add the same entries twice.
        deviceDataArrayList.clear();
        if (getActivity() != null) {
            // If the fragment is not attached, prefs stays null, and onclick later reads it to
            // build a device id.
            prefs = getActivity().getSharedPreferences("device_id.xml", Context.MODE_PRIVATE);
        }
        measrementList.clear();
        timezoneList.clear();
        deviceList.clear();

        // Labels are appended in a fixed order; onclick compares the picked label against these
        // strings, not against positions.
        deviceList.add(mContext.getString(R.string.no_device));
        deviceList.add(mContext.getString(R.string.fitbit));
        deviceList.add(mContext.getString(R.string.idea_smart));
        deviceList.add(mContext.getString(R.string.google_fit));

        measrementList.add(mContext.getString(R.string.metric_kg));
        measrementList.add(mContext.getString(R.string.us_pound));

        // The saved tracker name is shown as stored; when nothing is saved, the no-device label is
        // shown.
        if (!TextUtils.isEmpty(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("devices"))) {
            String devices = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("devices");
            myPreferencesBinding.tvChangeBand.setText(devices);
        } else {
            myPreferencesBinding.tvChangeBand.setText(mContext.getString(R.string.no_device));
        }

        // Only "new_scale" and "old_scale" map to a label; any other non-empty value leaves the
        // view's current text, and an empty or missing value clears it.
        if (AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("scale_type") != null && !TextUtils.isEmpty(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("scale_type"))) {
            String scaleType = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("scale_type");
            if (scaleType.equalsIgnoreCase("new_scale")) {
                myPreferencesBinding.tvScale.setText(getString(R.string.new_scale));
            } else if (scaleType.equalsIgnoreCase("old_scale")) {
                myPreferencesBinding.tvScale.setText(getString(R.string.old_scale));
            }
        } else {
            myPreferencesBinding.tvScale.setText("");
        }

        // The timezone list must be filled before setDataPreferences runs, because that method
        // searches it for the saved timezone.
        readJsonFile = Utility.readAssetJSONFile("timezone.json", getActivity());
        timeZoneDataResponse = new Gson().fromJson(readJsonFile, TimeZoneDataResponse.class);
        timezoneList.addAll(timeZoneDataResponse.resources.string);

        // Read before setDataPreferences, which turns this code into the measurement label.
        measurementPref = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("MEASUREMENT_PREFERENCE");

        // Listeners are wired and labels set synchronously; the device fetch finishes later, so
        // tracker changes made before it returns find an empty deviceDataArrayList and send
        // nothing.
        listeners();
        setDataPreferences();
        getDeviceAssociatedWithAccount();

    }

    /**
     * This method is used for getting device associated with logged in account.
     */
    private void getDeviceAssociatedWithAccount() {
        AppRetrofit.getInstance().apiServices.apigetAssociation(true).enqueue(new Callback<ArrayList<SyncedDeviceData>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<SyncedDeviceData>> call, @NonNull Response<ArrayList<SyncedDeviceData>> response) {
                // The list is emptied before the status check, so any code other than 200 or 204
                // leaves it empty, and reassign or remove then do nothing.
                deviceDataArrayList.clear();
                if (200 == response.code() || 204 == response.code()) {
                    if (response.body() != null) {
                        // Only a non-empty body is copied; an empty body or a 204 with no body
                        // leaves the list empty.
                        int sz = response.body() != null ? response.body().size() : 0;
                        if (sz > 0) {
                            deviceDataArrayList.addAll(response.body());

                        } else
                            deviceDataArrayList.clear();

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<SyncedDeviceData>> call, @NonNull Throwable t) {
                // A failed request leaves deviceDataArrayList as it was, and only a missing
                // connection is reported to the user.
                showProgressBar(false);
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });

    }

    /**
     * This event show dialog for selecting device tracker, measurement or timezone.
     */
    private void showSubCategoryDialog(ArrayList<String> mDeviceList, ArrayList<String> mMeasrementList, ArrayList<TimeZoneDataResponse.String> mArrayListTimezone) {
        // Without an attached activity no dialog is built, and the dialog field keeps its previous
        // value.
        if (getActivity() == null) {
            return;
        }
        // A new dialog is built on every call and replaces the field, so onclick and the Done
        // buttons always act on the latest one.
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        if (dialog.getWindow() != null) {
            // The transparent window background lets the layout's own background and rounded edges
            // show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        AppUtils.INSTANCE.modifyDialogBoundsCenter(dialog);
        dialog.setContentView(R.layout.dialog_add_prefrences);
        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_category);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Callers pass exactly one non-null list, and the first non-null one wins; the key string
        // given to the adapter comes back as onclick's key. Example: Edit tracker passes
        // (deviceList, null, null), so a tap arrives in onclick with key "device".
        if (mDeviceList != null) {

            CategoryAdapter adapter = new CategoryAdapter(getActivity(), this, mDeviceList, "device");
            recyclerView.setAdapter(adapter);

        } else if (mMeasrementList != null) {

            CategoryAdapter adapter = new CategoryAdapter(getActivity(), this, mMeasrementList, "measurement");
            recyclerView.setAdapter(adapter);

        } else if (mArrayListTimezone != null) {

            // The timezone list uses a constructor that takes the listener before the activity,
            // unlike the two string-list cases above.
            CategoryAdapter adapter = new CategoryAdapter(this, getActivity(), mArrayListTimezone, "timezone");
            recyclerView.setAdapter(adapter);
        }


        // Closing with the icon only dismisses the dialog; the Done button stays visible until it
        // is pressed.
        dialog.findViewById(R.id.iv_close).setOnClickListener(view -> dialog.dismiss());
        dialog.show();

    }

    /**
     * This method is used for set my preference data.
     */
    private void setDataPreferences() {
        // "metric", "us" and "uk" map to their labels, matched regardless of case; any other
        // non-empty code shows the Canadian label, and an empty code leaves the layout's text.
        if (!TextUtils.isEmpty(measurementPref)) {
            if (measurementPref.equalsIgnoreCase("metric")) {
                myPreferencesBinding.tvMeasurement.setText(mContext.getString(R.string.metric_kg));
            } else if (measurementPref.equalsIgnoreCase("us"))
                myPreferencesBinding.tvMeasurement.setText(mContext.getString(R.string.us_pound));
            else if (measurementPref.equalsIgnoreCase("uk")) {
                myPreferencesBinding.tvMeasurement.setText(mContext.getString(R.string.british_stone));

            } else {
                myPreferencesBinding.tvMeasurement.setText(mContext.getString(R.string.canadian_km));
            }

        }
        // Every entry is checked against the saved "USER_TIMEZONE" name, so the last match sets
        // the label; with no match, or no saved value, the label keeps its layout text.
        for (int i = 0; i < timezoneList.size(); i++) {
            if (timezoneList.get(i).name.equalsIgnoreCase(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("USER_TIMEZONE"))) {
                myPreferencesBinding.tvTimeZone.setText(timezoneList.get(i).text);
            }
        }
    }

    /**
     * This method sets the click listeners of the buttons.
     */
    private void listeners() {
        // The cast assumes the host activity is UserProfileActivity; with any other host, the cast
        // throws on click.
        myPreferencesBinding.btnMyGoals.setOnClickListener(v -> {
            if (getActivity() != null)
                ((UserProfileActivity) getActivity()).goalsScreen();
        });

        myPreferencesBinding.btnMyProfile.setOnClickListener(v -> {
            if (getActivity() != null)
                ((UserProfileActivity) getActivity()).profileScreen();
        });

        // The Edit and Done buttons all route to onClick, which tells them apart by view id.
        myPreferencesBinding.btnDoneDevice.setOnClickListener(this);
        myPreferencesBinding.btnDoneMeasurment.setOnClickListener(this);
        myPreferencesBinding.btnDoneTimezone.setOnClickListener(this);
        myPreferencesBinding.btnEditDevice.setOnClickListener(this);
        myPreferencesBinding.btnEditMeasurment.setOnClickListener(this);
        myPreferencesBinding.btnEditTimezone.setOnClickListener(this);


        // The value labels start with no click listener, so tapping one does nothing until its
        // Edit button turns editing on.
        myPreferencesBinding.tvChangeBand.setOnClickListener(null);
        myPreferencesBinding.tvMeasurement.setOnClickListener(null);
        myPreferencesBinding.tvTimeZone.setOnClickListener(null);

        myPreferencesBinding.btnEditScale.setOnClickListener(this);


    }

    /**
     * This method is used for get my user detail.
     */
    private void getUserDetail() {
        AppRetrofit.getInstance().apiServices.apiUserDetail().enqueue(new Callback<UserModelResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserModelResponse> call, @NonNull Response<UserModelResponse> response) {
                showProgressBar(false);
                // A 200 response can still carry an errorModel, which is shown as a snackbar; only
                // a response without one is saved as the current user.
                if (200 == response.code() && response.body() != null) {
                    if (response.body().errorModel != null) {
                        if (getActivity() != null) {
                            AppUtils.INSTANCE.showTSnackBar(getActivity(), response.body().errorModel.message);
                        }
                    } else {
                        AppUtil.saveUserData(response.body());
                        // The whole response is also kept as JSON under "user_data", beside
                        // whatever AppUtil.saveUserData stores.
                        AppPreferences.Companion.getMIntance().setStringInSharedPreference("user_data", new Gson().toJson(response.body()));
                    }
                } else if (response.code() == 401) {
                    // A 401 clears every app preference and marks the session as ended; this
                    // method does not navigate anywhere.
                    AppPreferences.Companion.getMIntance().clearAllAppPrefrences();
                    AppPreferences.Companion.getMIntance().setBooleanInPreferences("session", false);
                }

            }

            @Override
            public void onFailure(@NonNull Call<UserModelResponse> call, @NonNull Throwable t) {
                showProgressBar(false);
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each section switches between view mode (Edit visible) and edit mode (Done visible,
        // label tappable to reopen the picker).
        switch (view.getId()) {
            case R.id.btn_edit_device:
                myPreferencesBinding.btnDoneDevice.setVisibility(View.VISIBLE);
                myPreferencesBinding.btnEditDevice.setVisibility(View.GONE);
                // The Done listener is attached again because pressing Done removes it.
                myPreferencesBinding.btnDoneDevice.setOnClickListener(this);
                myPreferencesBinding.tvChangeBand.setOnClickListener(this);
                showSubCategoryDialog(deviceList, null, null);
                break;
            case R.id.btn_done_device:
                // Done removes its own listener before doing its work, so a second tap cannot send
                // the request twice; the next Edit press attaches it again.
                myPreferencesBinding.btnDoneDevice.setOnClickListener(null);
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                callApiDoneDevice();
                break;
            case R.id.tv_change_band:
                showSubCategoryDialog(deviceList, null, null);
                break;
            case R.id.btn_edit_measurment:
                showSubCategoryDialog(null, measrementList, null);
                myPreferencesBinding.btnDoneMeasurment.setVisibility(View.VISIBLE);
                myPreferencesBinding.btnEditMeasurment.setVisibility(View.GONE);
                myPreferencesBinding.tvMeasurement.setOnClickListener(this);
                myPreferencesBinding.btnDoneMeasurment.setOnClickListener(this);
                break;
            case R.id.tv_measurement:
                showSubCategoryDialog(null, measrementList, null);
                break;
            case R.id.btn_done_measurment:
                myPreferencesBinding.btnDoneMeasurment.setOnClickListener(null);
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                CallApiDoneMeasurment();
                break;
            case R.id.btn_edit_timezone:
                showSubCategoryDialog(null, null, timezoneList);
                myPreferencesBinding.btnDoneTimezone.setVisibility(View.VISIBLE);
                myPreferencesBinding.btnEditTimezone.setVisibility(View.GONE);
                myPreferencesBinding.tvTimeZone.setOnClickListener(this);
                myPreferencesBinding.btnDoneTimezone.setOnClickListener(this);
                break;
            case R.id.btn_done_timezone:
                myPreferencesBinding.btnDoneTimezone.setOnClickListener(null);
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                CallApiDoneTimeZone();
                break;

            case R.id.tv_time_zone:
                showSubCategoryDialog(null, null, timezoneList);
                break;

            // The scale choice goes through a separate dialog from AlertToastUtils and is never
            // sent to the server here.
            case R.id.btn_edit_scale: {

                AlertToastUtils alertToastUtils = new AlertToastUtils();

                alertToastUtils.showDialogScaleType(requireContext(), scaleType -> {
                    // The chosen type is saved first; the label changes only for "new_scale" or
                    // "old_scale" and otherwise keeps its old text.
                    AppPreferences.getMIntance().setStringInSharedPreference("scale_type", scaleType);
                    if(scaleType.equalsIgnoreCase("new_scale")){
                        myPreferencesBinding.tvScale.setText(getString(R.string.new_scale));
                    } else if(scaleType.equalsIgnoreCase("old_scale"))
                        myPreferencesBinding.tvScale.setText(getString(R.string.old_scale));



                });


            }
            break;

            default:
        }
    }

    /**
     * This event call when user click on Done button of tracker information.
     */
    private void callApiDoneDevice() {
        // Only returns the tracker section to view mode; the tracker change was already sent from
        // onclick when the row was picked.
        myPreferencesBinding.btnDoneDevice.setVisibility(View.GONE);
        myPreferencesBinding.btnEditDevice.setVisibility(View.VISIBLE);
        myPreferencesBinding.tvChangeBand.setOnClickListener(null);
        myPreferencesBinding.btnDoneDevice.setOnClickListener(null);
    }

    /**
     * This event call when user click on Done button of timezone.
     */

    private void CallApiDoneTimeZone() {
        // If no timezone was picked, nothing is sent and the section simply returns to view mode.
        if (!TextUtils.isEmpty(timeZone)) {
            RequestBean bean = new RequestBean();
            bean.timezone = timeZone;
            // The update request carries the value stored under "MainPassword" along with the new
            // timezone.
            bean.password = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("MainPassword");
            AppRetrofit.getInstance().apiServices.apiUpdatePreferences(bean).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                    showProgressBar(false);
                    // Only a 200 response shows the success message, refreshes the stored user and
                    // returns to view mode.
                    if (200 == response.code()) {
                        if (getActivity() != null) {
                            Utility.showTSnackBarColor(getActivity(), "TimeZone preference updated successfully.");
                        }
                        // Refetching the user detail updates the saved user data so it reflects
                        // the new timezone.
                        getUserDetail();
                        myPreferencesBinding.btnDoneTimezone.setVisibility(View.GONE);
                        myPreferencesBinding.btnEditTimezone.setVisibility(View.VISIBLE);
                        myPreferencesBinding.tvTimeZone.setOnClickListener(null);
                        myPreferencesBinding.btnDoneTimezone.setOnClickListener(null);
                    }

                }

                @Override
                public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                    showProgressBar(false);
                    if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                        if (getActivity() != null) {
                            AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                        }
                    }
                }
            });
        } else {

            myPreferencesBinding.btnDoneTimezone.setVisibility(View.GONE);
            myPreferencesBinding.btnEditTimezone.setVisibility(View.VISIBLE);
            myPreferencesBinding.tvTimeZone.setOnClickListener(null);
            myPreferencesBinding.btnDoneTimezone.setOnClickListener(null);

        }
    }

    /**
     * This event call when user click on Done button of measurement preference.
     */
    private void CallApiDoneMeasurment() {

        // If no unit was picked, nothing is sent and the section returns to view mode, as in the
        // timezone flow.
        if (!TextUtils.isEmpty(measurment)) {
            RequestBean requestBean = new RequestBean();
            requestBean.measurementPreference = measurment;
            requestBean.password = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("MainPassword");
            AppRetrofit.getInstance().apiServices.apiUpdatePreferences(requestBean).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                    showProgressBar(false);
                    // On 200 the saved user is refreshed through getUserDetail and the section
                    // returns to view mode; other codes change nothing on screen.
                    if (200 == response.code()) {
                        if (getActivity() != null) {
                            Utility.showTSnackBarColor(getActivity(), mContext.getString(R.string.measurment_preference_updated));
                        }
                        getUserDetail();
                        myPreferencesBinding.btnDoneMeasurment.setVisibility(View.GONE);
                        myPreferencesBinding.btnEditMeasurment.setVisibility(View.VISIBLE);
                        myPreferencesBinding.tvMeasurement.setOnClickListener(null);
                        myPreferencesBinding.btnDoneMeasurment.setOnClickListener(null);

                    }
                }

                @Override
                public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                    showProgressBar(false);
                    if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                        if (getActivity() != null) {
                            AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                        }
                    }
                }
            });
        } else {

            myPreferencesBinding.btnDoneMeasurment.setVisibility(View.GONE);
            myPreferencesBinding.btnEditMeasurment.setVisibility(View.VISIBLE);
            myPreferencesBinding.tvMeasurement.setOnClickListener(null);
            myPreferencesBinding.btnDoneMeasurment.setOnClickListener(null);

        }

    }

    //adapter on click event

    @Override
    public void onclick(String value, String key, int i) {
        // onclick is called only from rows inside the picker that showSubCategoryDialog just
        // built, so dialog is set by then.
        dialog.dismiss();
        if (key.equalsIgnoreCase("device")) {
            // Each tracker builds its id as the "device_ids" prefix plus the current time in
            // milliseconds, or the time alone when there is no prefix. Example: prefix "p" and
            // time 12345 give "p12345".
            if (value.equalsIgnoreCase("Fitbit")) {
                String deviceId;
                if (!TextUtils.isEmpty(prefs.getString("device_ids", ""))) {
                    String prefixId = prefs.getString("device_ids", "");
                    deviceId = prefixId + String.valueOf(System.currentTimeMillis());
                } else {
                    deviceId = String.valueOf(System.currentTimeMillis());
                }
                // The type code and device name go to the server with the new id; the saved
                // tracker label below is written at once, whatever the server replies.
                CallApiReAssignDevice(deviceId, "8", "FitBit");
                AppPreferences.Companion.getMIntance().setStringInSharedPreference("devices", "Fitbit");
            } else if (value.equalsIgnoreCase(getStringFromResource(R.string.idea_smart))) {
                String deviceId;
                if (!TextUtils.isEmpty(prefs.getString("device_ids", ""))) {
                    String prefixId = prefs.getString("device_ids", "");
                    deviceId = prefixId + String.valueOf(System.currentTimeMillis());
                } else {
                    deviceId = String.valueOf(System.currentTimeMillis());
                }
                // Matched against the resource label itself, so this branch follows whatever
                // R.string.idea_smart holds.
                CallApiReAssignDevice(deviceId, "4", "QuavaRiaBand");

                AppPreferences.Companion.getMIntance().setStringInSharedPreference("devices", getStringFromResource(R.string.idea_smart));
            } else if (value.equalsIgnoreCase("Google Fit")) {
                String deviceId;
                if (!TextUtils.isEmpty(prefs.getString("device_ids", ""))) {
                    String prefixId = prefs.getString("device_ids", "");
                    deviceId = prefixId + String.valueOf(System.currentTimeMillis());
                } else {
                    deviceId = String.valueOf(System.currentTimeMillis());
                }
                CallApiReAssignDevice(deviceId, "7", "GoogleFit");
                AppPreferences.Companion.getMIntance().setStringInSharedPreference("devices", "Google Fit");
            } else {
                // Any other label, including the no-device entry, removes the linked device
                // instead of assigning one.
                callServiceRemoveDevice();
            }
            // The label shows the picked row right away, before the network calls finish.
            myPreferencesBinding.tvChangeBand.setText(value);

        } else if (key.equalsIgnoreCase("timezone")) {

            // The adapter's value is kept for CallApiDoneTimeZone, while the label comes from
            // timezoneList at position i, so i must index that same list.
            timeZone = value;

            myPreferencesBinding.tvTimeZone.setText(timezoneList.get(i).text);

        } else if (key.equalsIgnoreCase("measurement")) {
            // Row 0 maps to "metric" and row 1 to "us", which follows the order of measrementList;
            // the other positions checked here lie outside that two-entry list.
            if (i == 4) {
                measurment = "uk";
            } else if (i == 0) {
                measurment = "metric";
            } else if (i == 1) {
                measurment = "us";
            } else if (i == 2) {
                measurment = "us";
            }

            myPreferencesBinding.tvMeasurement.setText(value);
        }
    }

    /**
     * This method is used for delete device.
     */
    private void callServiceRemoveDevice() {
        // Removal runs only when the account has linked devices; the id comes from
        // "associatedDeviceBand", or else from a value still held in the field.
        if (deviceDataArrayList.size() > 0) {
            if (!TextUtils.isEmpty(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("associatedDeviceBand"))) {
                associatedDeviceName = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("associatedDeviceBand");
            }
            if (!TextUtils.isEmpty(associatedDeviceName)) {
                // The stored id is cleared only once the delete succeeds. The associatedDeviceName
                // field carries it into the request.
                AppRetrofit.getInstance().apiServices.apiDeleteDevice(associatedDeviceName).enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                        if (200 == response.code() || 204 == response.code()) {
                            // On success the field and both stored values are emptied, so the next
                            // initUi shows the no-device label, and the device list is fetched
                            // again.
                            associatedDeviceName = "";
                            AppPreferences.Companion.getMIntance().setStringInSharedPreference("associatedDeviceBand", "");
                            AppPreferences.Companion.getMIntance().setStringInSharedPreference("devices", "");
                            getDeviceAssociatedWithAccount();
                        } else if (response.code() == 401) {
                            // A 401 shows the logout dialog; other failure codes leave the stored
                            // id in place.
                            showProgressBar(false);
                            if (getActivity() != null) {
                                AppUtils.INSTANCE.showLogoutDialog(getActivity());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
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
    }

    /**
     * This method is used for add device for association.
     */
    private void callServiceDeviceAssociation(String deviceIdes, String deviceType, String deviceName) {
        // The new id is sent as the address, together with the type code, the device name and an
        // active flag.
        RequestBean bean = new RequestBean();
        bean.address = deviceIdes;
        bean.device = deviceType;
        bean.active = true;
        bean.deviceName = deviceName;
        AppRetrofit.getInstance().apiServices.apiAddDevice(bean).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                if (200 == response.code() || 204 == response.code()) {
                    // The new id is stored so a later reassign or remove knows which device to
                    // delete, and the device list is fetched again.
                    AppPreferences.Companion.getMIntance().setStringInSharedPreference("associatedDeviceBand", deviceIdes);
                    getDeviceAssociatedWithAccount();
                } else if (response.code() == 401) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                // Only a missing connection is reported; other failures leave nothing stored, so
                // "associatedDeviceBand" stays empty.
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });
    }

    /**
     * This method is used for call reassociate device.
     */
    private void CallApiReAssignDevice(String deviceIdes, String deviceType, String deviceName) {
        // Nothing is sent while deviceDataArrayList is empty. Otherwise, with no stored id the new
        // device is added directly; with a stored id that device is deleted first and the new one
        // is added only after the delete succeeds.
        if (deviceDataArrayList.size() > 0) {
            if (!TextUtils.isEmpty(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("associatedDeviceBand"))) {
                associatedDeviceName = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("associatedDeviceBand");
            } else {
                // Setting the field to empty here makes the check below skip the delete, so only
                // the add request is sent.
                associatedDeviceName = "";
                callServiceDeviceAssociation(deviceIdes, deviceType, deviceName);
            }
            if (!TextUtils.isEmpty(associatedDeviceName)) {
                // The stored id is cleared only once the delete succeeds. The
                // associatedDeviceName field holds it for the request.
                AppRetrofit.getInstance().apiServices.apiDeleteDevice(associatedDeviceName).enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                        if (200 == response.code() || 204 == response.code()) {
                            associatedDeviceName = "";
                            AppPreferences.Companion.getMIntance().setStringInSharedPreference("associatedDeviceBand", "");
                            // Adding only after a successful delete keeps a single linked id in
                            // "associatedDeviceBand"; a failed delete leaves the old device linked
                            // and sends no add.
                            callServiceDeviceAssociation(deviceIdes, deviceType, deviceName);
                        } else if (response.code() == 401) {
                            showProgressBar(false);
                            if (getActivity() != null) {
                                AppUtils.INSTANCE.showLogoutDialog(getActivity());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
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
    }


}
