/*
 * Runs the sign-up step where the user picks a clinic, either by choosing a country and then a
 * state from picker dialogs built from CountryHelper data, or by tapping the near-clinic option,
 * which turns stored coordinates into a country and state and fetches nearby clinics. Both routes
 * refill one shared list, which is shown through a SignUpClinicAdapter whose observer switches the
 * collapsing toolbar's scroll flags. Coordinates reach AppPreferences under "latitude" and
 * "longitude" from FusedLocationProviderClient and GPSTracker, and the near-clinic tap reads them
 * from there. Tapping a clinic row records its address and organization id in ProfileSetupBean,
 * and ValidStepEight then checks them. initUi must run first, because every handler uses the
 * binding and clinicAdapter it sets up.
 */
package com.quavaRia.quavaRia.ui.fragments.signupfragments;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.material.appbar.AppBarLayout;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.CategoryAdapter;
import com.quavaRia.quavaRia.adapters.SignUpClinicAdapter;
import com.quavaRia.quavaRia.customui.WrapContentLinearLayoutManager;
import com.quavaRia.quavaRia.databinding.FragmentChooseClinicBinding;
import com.quavaRia.quavaRia.dialogBoxs.CustomAlertDialog;
import com.quavaRia.quavaRia.network.AppRetrofits;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.AllClinicResponse;
import com.quavaRia.quavaRia.pojo.CountryStateModel;
import com.quavaRia.quavaRia.pojo.ProfileSetupBean;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.CountryHelper;
import com.quavaRia.quavaRia.utils.GPSTracker;

import java.util.ArrayList;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseClinicFragment extends BaseFragment implements SignUpClinicAdapter.onClickRecylerItem, CategoryAdapter.onClickPosition {
    /**
     * Backing list passed to every SignUpClinicAdapter this fragment creates. Both network
     * callbacks clear and refill it, and picking a country or state empties it, so all adapters
     * share the same contents.
     */
    ArrayList<AllClinicResponse.AllClinic> mAllClinicResponses = new ArrayList<>();
    /**
     * Request code sent with the location permission request and compared in
     * onRequestPermissionsResult.
     */
    private static final int LOCATION_REQUEST = 7879;
    private FragmentChooseClinicBinding mChooseClinicBinding;
    SignUpClinicAdapter clinicAdapter;
    /**
     * Holds the picker dialog shown most recently, so onclick can dismiss it after a row is
     * chosen.
     */
    private Dialog dialog;

    /**
     * Country names from CountryHelper, loaded once in initUi.
     */
    private ArrayList<String> mCountry = new ArrayList<>();
    /**
     * Replaced on each state tap with the states of the country currently in etCountry.
     */
    private ArrayList<String> mState = new ArrayList<>();
    private CountryStateModel countryStateModel;
    private String country, state;
    private boolean nearBy = false;
    /**
     * Address of the clinic row tapped last. It is empty until a row is tapped and is reset
     * whenever the country or state changes. ValidStepEight accepts the address field only if it
     * still equals this value.
     */
    private String addressClinic = "";
    private RecyclerView.AdapterDataObserver clinicObserver;

    /**
     * Sets up the binding, the pickers, location capture, the clinic list, keyboard-driven
     * filtering and the toolbar observer, in that order.
     */
    @Override
    protected void initUi() {
        mChooseClinicBinding = (FragmentChooseClinicBinding) viewDataBinding;
        // TYPE_NULL keeps the keyboard closed on the address field, so nothing can be typed or
        // filtered until a clinic list loads. The network callbacks switch it to TYPE_CLASS_TEXT,
        // and a new country or state selection sets it back.
        mChooseClinicBinding.etAddress.setInputType(InputType.TYPE_NULL);

        countryStateModel = CountryHelper.getCoutryWithState(mContext);
        mCountry = CountryHelper.getCountryList(countryStateModel);

        mChooseClinicBinding.llCountry.setOnClickListener(this);
        mChooseClinicBinding.etCountry.setOnClickListener(this);
        mChooseClinicBinding.llState.setOnClickListener(this);
        mChooseClinicBinding.etState.setOnClickListener(this);
        mChooseClinicBinding.tvNearClinic.setOnClickListener(this);


        // Asks for both location permissions if either one is missing. The answer arrives in
        // onRequestPermissionsResult with LOCATION_REQUEST.
        if (getActivity() != null && (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);
        }

        if (getActivity() != null) {
            FusedLocationProviderClient mFusedLocationClient = new FusedLocationProviderClient(getActivity());
            // getLastLocation completes asynchronously and may deliver null, in which case nothing
            // is stored. The listener is tied to the activity's lifecycle.
            mFusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), location -> {
                if (location != null) {
                    double wayLongitude = location.getLongitude();
                    double wayLatitude = location.getLatitude();
                    AppPreferences.Companion.getMIntance().setStringInSharedPreference("longitude", String.valueOf(wayLongitude));
                    AppPreferences.Companion.getMIntance().setStringInSharedPreference("latitude", String.valueOf(wayLatitude));
                }
            });

        }

        // The fused callback above has usually not run yet at this point. This check therefore
        // sees a longitude only if one was already stored, and in that case it refreshes the
        // stored coordinates through GPSTracker.
        if (!TextUtils.isEmpty(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("longitude"))) {
            getLocation();
        }
        clinicAdapter = new SignUpClinicAdapter(getActivity(), mAllClinicResponses, this);
        mChooseClinicBinding.recylerClinic.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        // Keeps up to 2000 off-screen item views cached instead of rebinding them while the user
        // scrolls.
        mChooseClinicBinding.recylerClinic.setItemViewCacheSize(2000);
        mChooseClinicBinding.recylerClinic.setHasFixedSize(true);
        mChooseClinicBinding.recylerClinic.setAdapter(clinicAdapter);

        // While the keyboard is open, the activity's next button is hidden so it does not sit over
        // the list. It is shown again when the keyboard closes. Each time the keyboard opens,
        // another TextWatcher is attached to etAddress.
        KeyboardVisibilityEvent.setEventListener(getActivity(), isOpen -> {
            if (isOpen) {
                getActivity().findViewById(R.id.fab_next_button).setVisibility(View.GONE);

                mChooseClinicBinding.etAddress.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        // Reads the clinicAdapter field at the moment text changes, so filtering
                        // acts on whichever adapter is currently installed, even after a fetch has
                        // replaced it.
                        clinicAdapter.getFilter().filter(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            } else {
                getActivity().findViewById(R.id.fab_next_button).setVisibility(View.VISIBLE);

            }
        });

        // This observer is registered on each clinic adapter this fragment installs.
        clinicObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();

                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mChooseClinicBinding.collapsingToolbar.getLayoutParams();

                // With 0 or 1 clinics, only SNAP is set. Without SCROLL the toolbar does not
                // collapse, so a short list keeps the header expanded. With 2 or more clinics, it
                // scrolls and collapses down to its minimum height.
                if (clinicAdapter.getItemCount() < 2) {
                    //clear scroll flag
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
                } else {
                    //restore scroll flag
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                }
                // Setting the params again applies the changed flags to the layout.
                mChooseClinicBinding.collapsingToolbar.setLayoutParams(params);

            }

            // The range callbacks only call super. Only onChanged, which notifyDataSetChanged
            // triggers, updates the toolbar.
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
        };
        clinicAdapter.registerAdapterDataObserver(clinicObserver);


    }

    /**
     * Reads GPSTracker's current location synchronously and overwrites the same preference keys as
     * the fused-location callback. Nothing is stored when the activity is gone, the tracker
     * reports that it cannot get a location, or the location is null.
     */
    private void getLocation() {
        if (getActivity() != null) {
            GPSTracker gpsTracker = new GPSTracker(getActivity());
            if (gpsTracker.canGetLocation()) {
                if (gpsTracker.getLocation() != null) {
                    double wayLongitude = gpsTracker.getLocation().getLongitude();
                    double wayLatitude = gpsTracker.getLocation().getLatitude();
                    AppPreferences.Companion.getMIntance().setStringInSharedPreference("longitude", String.valueOf(wayLongitude));
                    AppPreferences.Companion.getMIntance().setStringInSharedPreference("latitude", String.valueOf(wayLatitude));
                }
            }
        }

    }


    /**
     * The host calls this whenever the fragment's menu visibility changes, for example when a
     * pager changes page. The stored coordinates are refreshed on every call, whichever way
     * visibility goes.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        getLocation();
    }

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_choose_clinic;
    }

    /**
     * Country taps open the country picker. State taps need country text and a non-empty state
     * list, and otherwise show a snackbar. The near-clinic tap looks up the location.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_country:
            case R.id.ll_country:

                showCategoryDialog(mCountry);
                break;

            case R.id.et_state:
            case R.id.ll_state:

                // Without a country, the state list cannot be built, so the user is asked to pick
                // a country first.
                if (!TextUtils.isEmpty(mChooseClinicBinding.etCountry.getText().toString())) {
                    mState = CountryHelper.getStateList(countryStateModel, mChooseClinicBinding.etCountry.getText().toString());
                    if (mState.size() > 0)
                        showSubCategoryDialog(mState);
                    else
                        Utility.showTSnackBar(getActivity(), mContext.getString(R.string.no_clinic_found));
                } else
                    Utility.showTSnackBar(getActivity(), mContext.getString(R.string.please_select_yr_country));
                break;
            case R.id.tv_near_clinic:
                // Waits 500 ms before reading the stored coordinates, which leaves time for a
                // pending location callback to write them.
                new Handler().postDelayed(() -> {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            String latitude = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("latitude");
                            String longitude = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("longitude");
                            // Alerts when both values are empty or both equal "0.0". If only one
                            // value is empty, the flow falls through to parseDouble, and the
                            // exception it throws is caught below.
                            if ((TextUtils.isEmpty(latitude) && TextUtils.isEmpty(longitude)) || ((longitude != null && latitude != null) && (latitude.equalsIgnoreCase("0.0") && longitude.equalsIgnoreCase("0.0")))) {
                                new CustomAlertDialog(mContext, "Not able to detect your location. please allow access to your location or enter manual.", getStringFromResource(R.string.app_name_inside)).show();
                            } else {
                                try {

                                    String addressList = CountryHelper.getAddress(mContext, Double.parseDouble(latitude), Double.parseDouble(longitude));
                                    // CountryHelper.getAddress returns a ":"-joined string with
                                    // the state at index 0 and the country at index 1. A result
                                    // with fewer than two parts throws, and the catch below logs
                                    // it.
                                    String address[] = addressList.split(":");

                                    mChooseClinicBinding.etCountry.setText(address[1]);
                                    mChooseClinicBinding.etState.setText(address[0]);

                                    // Country and state are shown before the fetch starts, so the
                                    // fields update even if the request later fails.
                                    getNearClinicList(address[1], address[0], latitude, longitude);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Runs whether or not the lookup succeeded. It clears the address
                                // and the chosen organization and clinic in ProfileSetupBean, so
                                // any earlier pick has to be made again.
                                nearBy = true;
                                mChooseClinicBinding.etAddress.setText("");
                                ProfileSetupBean.getInstance().organizationId = "";
                                ProfileSetupBean.getInstance().clientClinic = "";


                            }
                        });
                    }
                }, 500);
                break;
        }
    }

    /**
     * Fetches clinics near the given coordinates and replaces the shared list. The progress dialog
     * stays up until one of the callbacks hides it.
     */
    private void getNearClinicList(String country, String state, String lattitude, String longitude) {
        showProgressDialog(true);

        Call<ArrayList<AllClinicResponse.AllClinic>> call = AppRetrofits.getInstanceForClinic().apiServices.apiAllClinicWithLatLng("25", lattitude, longitude);

        call.enqueue(new Callback<ArrayList<AllClinicResponse.AllClinic>>() {
            @Override
            public void onResponse(Call<ArrayList<AllClinicResponse.AllClinic>> call, Response<ArrayList<AllClinicResponse.AllClinic>> response) {
                // On any response, the list is cleared first, so a non-200 or empty reply leaves
                // it empty. onFailure leaves it unchanged.
                mAllClinicResponses.clear();
                if (response.code() == 200 && response.body() != null && response.body().size() != 0) {
                    mAllClinicResponses.addAll(response.body());

                    if (mAllClinicResponses.size() > 0) {
                        mChooseClinicBinding.recylerClinic.setVisibility(View.VISIBLE);
                        // A new adapter wraps the refilled list. The observer is registered before
                        // notifyDataSetChanged, so onChanged runs and updates the toolbar flags
                        // for the new count.
                        clinicAdapter = new SignUpClinicAdapter(getActivity(), mAllClinicResponses, ChooseClinicFragment.this);
                        clinicAdapter.registerAdapterDataObserver(clinicObserver);
                        clinicAdapter.notifyDataSetChanged();
                        mChooseClinicBinding.recylerClinic.setAdapter(clinicAdapter);
                        // Typing in the address field, which filters the list, is enabled only
                        // once there are clinics to filter.
                        mChooseClinicBinding.etAddress.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                } else {

                    // A non-200 code, a null body or an empty body all hide the list and show the
                    // no-clinic snackbar.
                    mChooseClinicBinding.recylerClinic.setVisibility(View.GONE);
                    Utility.showTSnackBar(getActivity(), mContext.getString(R.string.no_clinic_found));
                }
                showProgressDialog(false);
            }

            @Override
            public void onFailure(Call<ArrayList<AllClinicResponse.AllClinic>> call, Throwable t) {
                // The shared list and the current adapter stay as they were, so any earlier
                // results remain on screen.
                showProgressDialog(false);
                Utility.showTSnackBar(getActivity(), mContext.getString(R.string.no_clinic_found));
            }
        });

    }

    /**
     * Fetches clinics for a country and state. It replaces the adapter and reapplies the
     * RecyclerView setup from initUi on each success.
     */
    private void getClinicList(String country, String state) {
        showProgressDialog(true);

        // The country name is turned into a code, ignoring case. "Canada" becomes "CA", "United
        // States" becomes "US", and any other name is sent as an empty string.
        if (country.equalsIgnoreCase("Canada"))
            country = "CA";
        else if (country.equalsIgnoreCase("United States"))
            country = "US";
        else
            country = "";


        Call<ArrayList<AllClinicResponse.AllClinic>> call = AppRetrofits.getInstanceForClinic().apiServices.apiClinicList(country, state);

        call.enqueue(new Callback<ArrayList<AllClinicResponse.AllClinic>>() {
            @Override
            public void onResponse(Call<ArrayList<AllClinicResponse.AllClinic>> call, Response<ArrayList<AllClinicResponse.AllClinic>> response) {
                // Same handling as the nearby fetch: cleared on every response and refilled only
                // from a non-empty 200 body.
                mAllClinicResponses.clear();
                if (response.code() == 200 && response.body() != null && response.body().size() != 0) {
                    mAllClinicResponses.addAll(response.body());

                    if (mAllClinicResponses.size() > 0) {
                        mChooseClinicBinding.recylerClinic.setVisibility(View.VISIBLE);
                        clinicAdapter = new SignUpClinicAdapter(getActivity(), mAllClinicResponses, ChooseClinicFragment.this);
                        // Registering before notifyDataSetChanged lets onChanged set the toolbar
                        // flags for the new item count.
                        clinicAdapter.registerAdapterDataObserver(clinicObserver);
                        clinicAdapter.notifyDataSetChanged();
                        mChooseClinicBinding.recylerClinic.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
                        mChooseClinicBinding.recylerClinic.setAdapter(clinicAdapter);
                        mChooseClinicBinding.recylerClinic.setItemViewCacheSize(2000);
                        mChooseClinicBinding.recylerClinic.setHasFixedSize(true);
                        mChooseClinicBinding.etAddress.setInputType(InputType.TYPE_CLASS_TEXT);


                    }
                } else {

                    mChooseClinicBinding.recylerClinic.setVisibility(View.GONE);
                    Utility.showTSnackBar(getActivity(), mContext.getString(R.string.no_clinic_found));
                }
                showProgressDialog(false);
            }

            @Override
            public void onFailure(Call<ArrayList<AllClinicResponse.AllClinic>> call, Throwable t) {
                showProgressDialog(false);
                Utility.showTSnackBar(getActivity(), mContext.getString(R.string.no_clinic_found));

                // After the snackbar, a no-connectivity failure also opens the no-internet dialog,
                // but only while an activity is attached.
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });

    }


    /**
     * Checks the address step in a fixed order: the address text is non-empty, an organization id
     * was stored by a row tap, and the trimmed text equals the tapped address, ignoring case. The
     * first failing check shows its message and returns false. If the user edits the text after
     * tapping a row, the equality check fails. On success, the text is saved as clientClinic.
     */
    public boolean ValidStepEight() {
        if (!AppUtils.INSTANCE.validateInputFields(mChooseClinicBinding.etAddress.getText().toString().trim(), getActivity(), "Please choose a clinic from the list, or click don't have a clinic.")) {
            return false;
        } else if (TextUtils.isEmpty(ProfileSetupBean.getInstance().organizationId)) {
            AppUtils.INSTANCE.showTSnackBar(getActivity(), mContext.getString(R.string.please_choose_clinic_fromlist));
            return false;
        } else if (!TextUtils.isEmpty(addressClinic) && (mChooseClinicBinding.etAddress.getText().toString().trim().equalsIgnoreCase(addressClinic)))
            ProfileSetupBean.getInstance().clientClinic = mChooseClinicBinding.etAddress.getText().toString().trim();
        else {
            AppUtils.INSTANCE.showTSnackBar(getActivity(), mContext.getString(R.string.please_choose_clinic_fromlist));
            return false;
        }
        return true;
    }

    /**
     * Builds the country picker with its list taken freshly from CountryHelper. Rows report back
     * to onclick with the type "country".
     */
    private void showCategoryDialog(ArrayList<String> cateData) {
        if (getActivity() != null) {
            dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            // A transparent window background lets the dialog layout's own background show instead
            // of the default frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            AppUtils.INSTANCE.modifyDialogBoundsCenter(dialog);
            dialog.setContentView(R.layout.dialog_add_category);

            RecyclerView recyclerView = dialog.findViewById(R.id.recycler_category);
            TextView heardingText = dialog.findViewById(R.id.heading_text);
            heardingText.setVisibility(View.VISIBLE);
            heardingText.setText("Select Country");
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            CategoryAdapter categoryAdapter = new CategoryAdapter(getActivity(), this, CountryHelper.getCountryList(countryStateModel), "country");
            recyclerView.setAdapter(categoryAdapter);
            dialog.show();
        }
    }

    /**
     * Builds the state picker from the given list. Rows report back to onclick with the type
     * "state".
     */
    private void showSubCategoryDialog(ArrayList<String> cateData) {
        if (getActivity() != null) {
            dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            AppUtils.INSTANCE.modifyDialogBoundsCenter(dialog);
            dialog.setContentView(R.layout.dialog_add_category);

            TextView headingText = dialog.findViewById(R.id.heading_text);
            headingText.setVisibility(View.VISIBLE);
            headingText.setText("Select State");

            RecyclerView recyclerView = dialog.findViewById(R.id.recycler_category);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


            CategoryAdapter categoryAdapter = new CategoryAdapter(getActivity(), this, cateData, "state");
            recyclerView.setAdapter(categoryAdapter);
            dialog.show();
        }
    }

    /**
     * Handles a picker row. It first dismisses the open dialog, then branches on the type string
     * set when the picker was built.
     */
    @Override
    public void onclick(String name, String type, int position) {

        if (dialog != null)
            dialog.dismiss();
        // A new country invalidates everything below it: the state, the address, the chosen clinic
        // text and the loaded clinics are all cleared, and the address input is locked again.
        if (type.equalsIgnoreCase("country")) {
            country = name;
            mChooseClinicBinding.etCountry.setText(country);
            mChooseClinicBinding.etState.setText("");
            mChooseClinicBinding.etAddress.setText("");
            addressClinic = "";
            state = "";
            mState.clear();
            mChooseClinicBinding.etAddress.setInputType(InputType.TYPE_NULL);

            mAllClinicResponses.clear();
            clinicAdapter.notifyDataSetChanged();

        } else if (type.equalsIgnoreCase("state")) {
            // Clears the previous address and clinics, then fetches clinics for the chosen state.
            // getClinicList shows the progress dialog again, and its callbacks hide it.
            showProgressDialog(true);
            state = name;
            mChooseClinicBinding.etState.setText(state);
            addressClinic = "";
            mChooseClinicBinding.etAddress.setText("");
            mChooseClinicBinding.etAddress.setInputType(InputType.TYPE_NULL);

            mAllClinicResponses.clear();
            clinicAdapter.notifyDataSetChanged();
            // call for get clinic on selected state
            getClinicList(mChooseClinicBinding.etCountry.getText().toString(), mChooseClinicBinding.etState.getText().toString());
        }
    }

    /**
     * Hiding the keyboard also fires the visibility listener, which shows the next button again.
     * Setting the text runs any attached TextWatchers, so the list is filtered by this address.
     * Storing addressClinic and organizationId is what lets ValidStepEight pass.
     */
    @Override
    public void onItemClick(String address, String organizationId, int position) {
        if (getActivity() != null) {
            AppUtils.INSTANCE.hideKeyBoard(getActivity());
        }
        addressClinic = address;
        mChooseClinicBinding.etAddress.setText(address);
        ProfileSetupBean.getInstance().organizationId = organizationId;


    }

    /**
     * Only the first result is checked, whatever the request code. A denial shows the permission
     * snackbar. A grant reads no location here, and coordinates arrive through the later
     * getLocation calls.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            if (requestCode == LOCATION_REQUEST && getActivity() != null) {
                if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }

            }
        } else {
            Utility.showTSnackBar(getActivity(), mContext.getResources().getString(R.string.permission));
        }
    }
}
