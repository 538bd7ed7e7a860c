/*
 * Lets the user pick a clinic from a server list, narrow it by country, state or typed text, or
 * switch to a list of nearby clinics, and then link the chosen clinic to their account. initUi
 * sets up the list, stores the device position in shared preferences, loads all clinics and
 * attaches listeners. The clinic list mAllClinicResponses feeds the ClinicAdapter. The country and
 * state lists mCountry and mState are built from that list, and the country and state dialogs
 * report back through onclick. A tapped row sets organizationId and addressClinic, which
 * ValidStepEight checks before callApiCreateClinic sends the request and closes the screen with
 * RESULT_OK.
 */
package com.quavaRia.quavaRia.ui.activity.clinicActivities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.basestructure.utils.Utility;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.CategoryAdapter;
import com.quavaRia.quavaRia.adapters.ClinicAdapter;
import com.quavaRia.quavaRia.databinding.ActivityChooseClinicBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.AllClinicResponse;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.CountryHelper;
import com.quavaRia.quavaRia.utils.GPSTracker;

import java.util.ArrayList;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseClinicActivity extends BaseActivity implements ClinicAdapter.onClickRecylerItem,
        CategoryAdapter.onClickPosition {
    /**
     * Cast from the base class binding in initUi; every other method needs it, so none of them may
     * run before initUi.
     */
    private ActivityChooseClinicBinding mChooseClinicBinding;
    /**
     * organizationId is set from a tapped row and cleared by the nearby toggle;
     * callApiCreateClinic uses it to build the request shortcode. clientClinic is the trimmed
     * field text saved when validation passes.
     */
    private String clientClinic, organizationId;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult only acts on results
     * carrying this code.
     */
    private static final int LOCATION_REQUEST = 7879;
    /**
     * Parsed from the stored "user_data" JSON in initUi; callApiCreateClinic reads client.id from
     * it.
     */
    private UserModelResponse userModelResponse;
    ClinicAdapter clinicAdapter;
    /**
     * The same list object is handed to each ClinicAdapter built here. Both API callbacks clear
     * and refill it in place rather than replacing it.
     */
    ArrayList<AllClinicResponse.AllClinic> mAllClinicResponses = new ArrayList<>();
    private String country;
    /**
     * Unique country names taken from the loaded clinics, in first-seen order; shown by the
     * country dialog.
     */
    private ArrayList<String> mCountry = new ArrayList<>();
    /**
     * Unique state names for the selected country, rebuilt in onclick; shown by the state dialog.
     */
    private ArrayList<String> mState = new ArrayList<>();
    /**
     * Holds the most recently shown picker dialog, so onclick can dismiss it; the pickers cannot
     * be cancelled any other way.
     */
    private Dialog dialog;
    /**
     * Selected state. It may be null after a country pick, and the text watcher then skips
     * refiltering by state.
     */
    String state;
    /**
     * True while the nearby list is shown. It decides whether tapping the country row opens the
     * picker or returns to the full list.
     */
    private boolean nearBy = false;
    /**
     * Name of the last tapped clinic. It starts empty, so ValidStepEight fails until a row is
     * tapped.
     */
    private String addressClinic = "";
    /**
     * Guards the keyboard listener, so the address TextWatcher is attached once rather than on
     * every keyboard opening.
     */
    private boolean addressWatcherAdded = false;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_choose_clinic;
    }

    /**
     * Reads the position from GPSTracker and stores longitude and latitude as strings under
     * "longitude" and "latitude". Nothing is written when the tracker cannot give a location or
     * returns null. For example, a latitude of 43.5 is stored as "43.5", and an unset 0.0 becomes
     * "0.0", which callApiGetClinicsNear checks for.
     */
    private void getLocation() {
        GPSTracker gpsTracker = new GPSTracker(this);
        if (gpsTracker.canGetLocation()) {
            if (gpsTracker.getLocation() != null) {
                AppPreferences.Companion.getMIntance().setStringInSharedPreference("longitude", String.valueOf(
                        gpsTracker.getLocation().getLongitude()));
                AppPreferences.Companion.getMIntance().setStringInSharedPreference("latitude", String.valueOf(
                        gpsTracker.getLocation().getLatitude()));
            }
        }
    }

    @Override
    protected void initUi() {
        // Must be set first, since all the view wiring below goes through this binding.
        mChooseClinicBinding = (ActivityChooseClinicBinding) viewBaseBinding;
        AppUtils.INSTANCE.hideKeyBoard(this);
        CountryHelper.getCoutryWithState(this);
        // The progress dialog opened here is closed in callApiGetClinics' response or failure
        // callback.
        showProgressDialog(true);
        mChooseClinicBinding.fabNextButton.setOnClickListener(this);
        // The adapter starts with the empty shared list; callApiGetClinics fills it later.
        clinicAdapter = new ClinicAdapter(this, mAllClinicResponses);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mChooseClinicBinding.recylerClinic.setLayoutManager(linearLayoutManager);
        mChooseClinicBinding.recylerClinic.setAdapter(clinicAdapter);
        mChooseClinicBinding.recylerClinic.setItemViewCacheSize(2000);
        mChooseClinicBinding.recylerClinic.setHasFixedSize(true);
        mChooseClinicBinding.tvNearClinic.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(view1 -> finish());
        // Asks for fine and coarse location together if either one is missing. The position reads
        // below still run either way, so whatever they can get without the grant is stored.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);
        }
        // The last known location arrives asynchronously and overwrites the same two preference
        // keys that getLocation writes synchronously just after. Whichever writes last wins.
        FusedLocationProviderClient fusedLocationClient =
                new FusedLocationProviderClient(this);
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, location -> {
                    // Got last known location. In some rare situations this can be null.
                    if (location != null) {
                        AppPreferences.Companion.getMIntance().setStringInSharedPreference("longitude", String.valueOf(
                                location.getLongitude()));
                        AppPreferences.Companion.getMIntance().setStringInSharedPreference("latitude", String.valueOf(
                                location.getLatitude()));
                    }
                });
        getLocation();
        // Parsed before any clinic can be submitted; callApiCreateClinic depends on client being
        // present in this object.
        userModelResponse = new Gson().fromJson(
                AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"),
                UserModelResponse.class);
        callApiGetClinics();
        // While the keyboard is open the next button is hidden, so a half-typed search can't be
        // submitted. It is shown again when the keyboard closes.
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (isOpen) {
                    findViewById(R.id.fab_next_button).setVisibility(View.GONE);
                    if (addressWatcherAdded) {
                        return;
                    }
                    addressWatcherAdded = true;

                    // Live search: non-empty text filters the adapter by the text. Clearing the
                    // field falls back to the selected state, if one is set.
                    mChooseClinicBinding.etAddress.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            // Typing "nor" stores the mode "text" and calls filter("nor").
                            // Deleting the last character stores "state", empties
                            // "filterValuesText" and calls filter(state) when state is non-null.
                            if (!TextUtils.isEmpty(charSequence)) {
                                AppPreferences.Companion.getMIntance().setStringInSharedPreference("filterString",
                                        "text");
                                if (clinicAdapter != null) {
                                    clinicAdapter.getFilter().filter(charSequence.toString());
                                }
                            } else {
                                AppPreferences.Companion.getMIntance().setStringInSharedPreference("filterString",
                                        "state");
                                AppPreferences.Companion.getMIntance()
                                        .setStringInSharedPreference("filterValuesText", "");
                                if (state != null) {
                                    clinicAdapter.getFilter().filter(state);
                                }
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                } else {
                    findViewById(R.id.fab_next_button).setVisibility(View.VISIBLE);
                }
            }
        });
        mChooseClinicBinding.llCountry.setOnClickListener(this);
        mChooseClinicBinding.etCountry.setOnClickListener(this);
        mChooseClinicBinding.llState.setOnClickListener(this);
        mChooseClinicBinding.etState.setOnClickListener(this);
        // Re-tunes the collapsing toolbar each time the adapter reports a full data change, based
        // on how many rows are shown.
        clinicAdapter.registerAdapterDataObserver(
                new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        super.onChanged();
                        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mChooseClinicBinding.collapsingToolbar
                                .getLayoutParams();
                        // With 0 or 1 rows the toolbar only snaps and does not scroll away. With 2
                        // or more rows, for example 5, it scrolls and collapses down to its
                        // minimum height.
                        if (clinicAdapter.getItemCount() < 2) {
                            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
                        } else {
                            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                                    | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                        }
                        mChooseClinicBinding.collapsingToolbar.setLayoutParams(params);
                    }

                    @Override
                    public void onItemRangeChanged(int positionStart, int itemCount) {
                        super.onItemRangeChanged(positionStart, itemCount);
                    }

                    @Override
                    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                        super.onItemRangeChanged(positionStart, itemCount, payload);
                    }

                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        super.onItemRangeInserted(positionStart, itemCount);
                    }

                    @Override
                    public void onItemRangeRemoved(int positionStart, int itemCount) {
                        super.onItemRangeRemoved(positionStart, itemCount);
                    }

                    @Override
                    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                    }
                });
  }

    /**
     * Runs three checks in order and stops at the first failure. The field must pass
     * AppUtils.validateInputFields, a clinic id must be set, and the trimmed field text must match
     * the tapped clinic name, ignoring case. For example, tapping "North Clinic" and leaving
     * "north clinic " passes, while editing the field to "North" fails. On success the trimmed
     * text is kept in clientClinic.
     */
    public boolean ValidStepEight() {

        if (!AppUtils.INSTANCE.validateInputFields(mChooseClinicBinding.etAddress.getText().toString().trim(),
                this, "Please select your clinic.")) {
            return false;
        }
        if (TextUtils.isEmpty(organizationId)) {
            AppUtils.INSTANCE.showTSnackBar(this, getString(R.string.please_select_yr_clinic));
            return false;
        }
        if (!TextUtils.isEmpty(addressClinic) &&
                mChooseClinicBinding.etAddress.getText().toString().trim().equalsIgnoreCase(addressClinic)) {
            clientClinic = mChooseClinicBinding.etAddress.getText().toString().trim();
            return true;
        } else {
            AppUtils.INSTANCE.showTSnackBar(this, getString(R.string.please_select_yr_clinic));
            return false;
        }

    }

    @Override
    public void onItemClick(String clinicName, String clinicId, int position) {
        AppUtils.INSTANCE.hideKeyBoard(this);
        // The id and name come from the tapped row, so ValidStepEight can later check the field
        // text against this name.
        organizationId = clinicId;
        addressClinic = clinicName;
        // Writing the name into the field also fires the address TextWatcher if it is attached, so
        // the list is filtered by the chosen name.
        mChooseClinicBinding.etAddress.setText(clinicName);
    }

    @Override
    public void onClick(View v) {
        // Handles the next button, the country and state rows, and the nearby toggle.
        switch (v.getId()) {
            case R.id.fab_next_button:
                // The clinic is only submitted after ValidStepEight passes.
                if (ValidStepEight()) {
                    callApiCreateClinic();
                }
                break;
            case R.id.ll_country:
                // In the full list the row opens the country picker, or shows a message if no
                // countries were loaded. In nearby mode the same tap leaves nearby mode instead.
                if (!nearBy) {
                    if (mCountry.size() > 0) {
                        showCategoryDialog(mCountry);
                    } else {
                        Utility.showTSnackBar(getActivity(), getString(R.string.no_clinic_found));
                    }
                } else {
                    // Leaves nearby mode: clears every selection and reloads the full list, then
                    // restores the toggle's black text on a white tint. Black text is what the
                    // nearby toggle tests for.
                    mCountry.clear();
                    mChooseClinicBinding.etAddress.setText("");
                    country = "";
                    mChooseClinicBinding.etCountry.setText(country);
                    state = "";
                    mChooseClinicBinding.etState.setText(state);
                    mState.clear();
                    showProgressDialog(true);
                    callApiGetClinics();
                    nearBy = false;
                    mChooseClinicBinding.tvNearClinic.setTextColor(Color.parseColor("#000000"));
                    mChooseClinicBinding.tvNearClinic.setBackgroundResource(R.drawable.background_primary_high_coirner);
                    mChooseClinicBinding.tvNearClinic.setBackgroundTintList(
                            ContextCompat.getColorStateList(this, R.color.white));
                }
                break;
            case R.id.ll_state:
                // A state can only be picked after a country, since mState is built from the
                // chosen country.
                if (!TextUtils.isEmpty(country)) {
                    if (mState.size() > 0) {
                        showSubCategoryDialog(mState);
                    } else {
                        if (getActivity() != null)
                            Utility.showTSnackBar(getActivity(), getString(R.string.no_clinic_found));
                    }
                } else {
                    Utility.showTSnackBar(this, getString(R.string.please_select_yr_country));
                }
                break;
            case R.id.tv_near_clinic:
                // The toggle keeps its on/off state in its text color: black means off, so a tap
                // fetches nearby clinics and turns the text white. Any other color means on, so a
                // tap resets to the full list, as the country row does.
                if (mChooseClinicBinding.tvNearClinic.getCurrentTextColor() == Color.parseColor("#000000")) {
                    callApiGetClinicsNear();
                    nearBy = true;
                    mChooseClinicBinding.tvNearClinic.setTextColor(Color.parseColor("#ffffff"));
                    mChooseClinicBinding.tvNearClinic.setBackgroundResource(R.drawable.background_primary_high_coirner);
                } else {
                    mCountry.clear();
                    mChooseClinicBinding.etAddress.setText("");
                    country = "";
                    mChooseClinicBinding.etCountry.setText(country);
                    state = "";
                    mChooseClinicBinding.etState.setText(state);
                    mState.clear();
                    showProgressDialog(true);
                    callApiGetClinics();
                    nearBy = false;
                    mChooseClinicBinding.tvNearClinic.setTextColor(Color.parseColor("#000000"));
                    mChooseClinicBinding.tvNearClinic.setBackgroundResource(R.drawable.background_primary_high_coirner);
                    mChooseClinicBinding.tvNearClinic.setBackgroundTintList(
                            ContextCompat.getColorStateList(this, R.color.white));
                }
                // Both branches clear the chosen clinic, so the user must tap a row again after
                // switching lists.
                organizationId = "";
                clientClinic = "";
                break;
        }
    }

    /**
     * Reads the stored coordinates and falls back to fixed coordinates when both are empty or both
     * are "0.0". A lone missing value is sent as stored. For example, lat "" with lng "" uses the
     * fallback, while lat "0.0" with lng "12.5" sends the stored pair.
     */
    private void callApiGetClinicsNear() {
        showProgressBar(true);
        String lat = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("latitude");
        String lng = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("longitude");
        // Fall back to default coordinates when no usable location is stored
        if ((TextUtils.isEmpty(lat)) && (TextUtils.isEmpty(lng))) {
            lat = "43.670887";
            lng = "-79.389679";
        } else if ((lat != null) && (lng != null) && (lat.equalsIgnoreCase("0.0")) && (lng.equalsIgnoreCase("0.0"))) {
            lat = "43.670887";
            lng = "-79.389679";
        }
        // Sends "100" as the third argument, where the full list in callApiGetClinics sends
        // "5000".
        AppRetrofit.getInstance().apiServices.apiAllClinic(lat, lng, "100").enqueue(
                new Callback<ArrayList<AllClinicResponse.AllClinic>>() {
                    @Override
                    public void onResponse(Call<ArrayList<AllClinicResponse.AllClinic>> call,
                                           Response<ArrayList<AllClinicResponse.AllClinic>> response) {
                        // The shared list is cleared even when the body is null, so a failed parse
                        // shows the empty-result path below.
                        mAllClinicResponses.clear();
                        if (response.body() != null) {
                            mAllClinicResponses.addAll(response.body());
                        }
                        // The country list is rebuilt from scratch, so only countries that appear
                        // in the nearby results remain.
                        mCountry.clear();
                        if (mAllClinicResponses.size() > 0) {
                            for (int i = 0; i < mAllClinicResponses.size(); i++) {
                                if (!mCountry.contains(mAllClinicResponses.get(i).addressCountryname)) {
                                    mCountry.add(mAllClinicResponses.get(i).addressCountryname);
                                }
                            }
                            // Builds a fresh adapter over the shared list and attaches it,
                            // replacing the one made in initUi.
                            clinicAdapter = new ClinicAdapter(ChooseClinicActivity.this, mAllClinicResponses);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ChooseClinicActivity.this);
                            mChooseClinicBinding.recylerClinic.setLayoutManager(linearLayoutManager);
                            mChooseClinicBinding.recylerClinic.setAdapter(clinicAdapter);
                            mChooseClinicBinding.recylerClinic.setItemViewCacheSize(2000);
                            mChooseClinicBinding.recylerClinic.setHasFixedSize(true);
                            mChooseClinicBinding.etAddress.setText("");
                            // The first country found is shown as preselected, and any earlier
                            // state choice is cleared.
                            if (mCountry.size() > 0) {
                                country = mCountry.get(0);
                                mChooseClinicBinding.etCountry.setText(country);
                            } else {
                                country = "";
                                mChooseClinicBinding.etCountry.setText(country);
                            }
                            state = "";
                            mChooseClinicBinding.etState.setText(state);
                            mState.clear();
                        } else {
                            // No nearby clinics: all selections are cleared and a message is
                            // shown.
                            mCountry.clear();
                            mChooseClinicBinding.etAddress.setText("");
                            country = "";
                            mChooseClinicBinding.etCountry.setText(country);
                            state = "";
                            mChooseClinicBinding.etState.setText(state);
                            mState.clear();
                            Utility.showTSnackBar(ChooseClinicActivity.this, getString(R.string.no_clinic_near_found));
                        }
                        showProgressDialog(false);
                    }

                    // Only a no-connectivity error shows a message; other failures just close the
                    // progress dialog.
                    @Override
                    public void onFailure(Call<ArrayList<AllClinicResponse.AllClinic>> call, Throwable t) {
                        showProgressDialog(false);
                        if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                            AppUtils.INSTANCE.showTSnackBar(ChooseClinicActivity.this, t.getMessage());
                        }
                    }
                });
    }

    /**
     * Links the chosen clinic to the user's account. The shortcode is "ip_" followed by the clinic
     * id, so id "42" sends "ip_42". userModelResponse must have been parsed in initUi.
     */
    private void callApiCreateClinic() {
        RequestBean requestBean = new RequestBean();
        requestBean.account = userModelResponse.client.id;
        requestBean.shortcode = "ip_" + organizationId;

        Call<Void> apiCreateClinic = AppRetrofit.getInstance().apiServices.apiAddClinic(requestBean);
        showProgressDialog(true);
        apiCreateClinic.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                showProgressDialog(false);
                // A 200 or 204 returns RESULT_OK to the caller and closes the screen. A 401 shows
                // the logout dialog. Any other code only closes the progress dialog and keeps the
                // screen open.
                if (response.code() == 200 ||
                        response.code() == 204) {
                    setResult(RESULT_OK);
                    finish();
                } else if (response.code() == 401) {
                    showProgressDialog(false);
                    AppUtils.INSTANCE.showLogoutDialog(ChooseClinicActivity.this);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                showProgressDialog(false);
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(ChooseClinicActivity.this);
                }
            }
        });
    }

    /**
     * Loads the full clinic list using fixed coordinates and "5000", independent of the stored
     * position.
     */
    private void callApiGetClinics() {
        AppRetrofit.getInstance().apiServices.apiAllClinic("43.6565353", "-79.6010328", "5000").enqueue(
                new Callback<ArrayList<AllClinicResponse.AllClinic>>() {
                    @Override
                    public void onResponse(Call<ArrayList<AllClinicResponse.AllClinic>> call,
                                           Response<ArrayList<AllClinicResponse.AllClinic>> response) {
                        showProgressDialog(false);
                        // A null body leaves the current list in place and shows an error toast.
                        if (response.body() != null) {
                            mAllClinicResponses.clear();
                            mAllClinicResponses.addAll(response.body());
                            if (mAllClinicResponses.size() > 0) {
                                // Appends only country names not already in mCountry. Callers that
                                // reload the list clear mCountry first, so each name appears once.
                                for (int i = 0; i < mAllClinicResponses.size(); i++) {
                                    if (!mCountry.contains(mAllClinicResponses.get(i).addressCountryname)) {
                                        mCountry.add(mAllClinicResponses.get(i).addressCountryname);
                                    }
                                }
                                // The mode "all" is stored only when at least one clinic came
                                // back.
                                AppPreferences.Companion.getMIntance().setStringInSharedPreference("filterString",
                                        "all");
                            }
                            // the adapter shows its own filtered copy, so it is filtered again
                            clinicAdapter.getFilter().filter("");
                        } else {
                            showToast(getStringFromResource(R.string.something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<AllClinicResponse.AllClinic>> call, Throwable t) {
                        showProgressDialog(false);
                        if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                            AppUtils.INSTANCE.showNoInternetConnectionDialog(ChooseClinicActivity.this);
                        }
                    }
                });
  }

    /**
     * Shows the countries in a centred dialog with a transparent background. The "country" tag
     * given to CategoryAdapter is the string onclick branches on.
     */
    private void showCategoryDialog(ArrayList<String> mCountry) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled, so it stays open until onclick dismisses it through the
        // dialog field.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppUtils.INSTANCE.modifyDialogBoundsCenter(dialog);
        dialog.setContentView(R.layout.dialog_add_category);

        RecyclerView recyclerCategory = dialog.findViewById(R.id.recycler_category);
        recyclerCategory.setLayoutManager(new LinearLayoutManager(this));
        CategoryAdapter categoryAdapter = new CategoryAdapter(this, mCountry, "country");
        recyclerCategory.setAdapter(categoryAdapter);

        dialog.show();
    }

    /**
     * Same dialog layout as the country picker, listing states with the "state" tag.
     */
    private void showSubCategoryDialog(ArrayList<String> mState) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppUtils.INSTANCE.modifyDialogBoundsCenter(dialog);
        dialog.setContentView(R.layout.dialog_add_category);

        RecyclerView recyclerCategory = dialog.findViewById(R.id.recycler_category);
        recyclerCategory.setLayoutManager(new LinearLayoutManager(this));
        CategoryAdapter categoryAdapter = new CategoryAdapter(this, mState, "state");
        recyclerCategory.setAdapter(categoryAdapter);

        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. Fine location is checked again below before reading
        // the position.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // Permission is granted
            // Only LOCATION_REQUEST is handled. After a grant the position is read and stored
            // through getLocation.
            switch (requestCode) {
                case LOCATION_REQUEST:
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                            PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    getLocation();
                    break;
            }
        } else {
            // Shown whenever the first result is missing or denied, whatever the request code.
            Utility.showTSnackBar(this, getResources().getString(R.string.permission));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK with request code 4512 causes a position refresh; other results are
        // ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 4512:
                    getLocation();
                    break;
            }
        }
    }

    @Override
    public void onclick(String value, String filter, int position) {
        if (dialog != null)
            dialog.dismiss();
        // Picking a country stores it and clears the state. It then rebuilds mState from clinics
        // in that country, compared ignoring case, and filters the adapter by the country.
        if (filter.equalsIgnoreCase("country")) {
            showProgressDialog(true);
            this.country = value;
            mChooseClinicBinding.etCountry.setText(country);

            AppPreferences.Companion.getMIntance().setStringInSharedPreference("filterString",
                    "country");
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("filterCountry", country);
            mChooseClinicBinding.etState.setText("");
            // Set to null rather than "", so the text watcher does not refilter by a state until
            // one is picked.
            this.state = null;
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("filterState", "");
            mState.clear();
            // For example, clinics in "Canada" with states "Ontario", "Ontario" and "Quebec" give
            // mState ["Ontario", "Quebec"].
            for (int i = 0; i < mAllClinicResponses.size(); i++) {
                if (mAllClinicResponses.get(i).addressCountryname.equalsIgnoreCase(country)
                        && !mState.contains(mAllClinicResponses.get(i).addressStateprovince)) {
                    mState.add(mAllClinicResponses.get(i).addressStateprovince);
                }
            }
            if (clinicAdapter != null) {
                clinicAdapter.getFilter().filter(country);
            }
            showProgressDialog(false);
        } else if (filter.equalsIgnoreCase("state")) {
            showProgressDialog(true);
            this.state = value;
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("filterString",
                    "state");
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("filterState", state);
            mChooseClinicBinding.etState.setText(state);
            if (clinicAdapter != null) {
                clinicAdapter.getFilter().filter(state);
            }
            showProgressDialog(false);
        }
    }
}
