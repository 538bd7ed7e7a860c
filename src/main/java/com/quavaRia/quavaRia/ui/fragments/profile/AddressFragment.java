/*
 * Shows and edits the signed-in user's postal address on the profile screen. Setup fills the
 * fields from the user JSON cached in shared preferences under "user_data" and locks them. It also
 * requests the current address from the server, and a 200 or 204 reply with a body merges that
 * address into the cached user and fills the fields again. Saving goes through
 * callUpdateAddressAPI, which validates the fields, sends them, and on success locks the fields
 * and posts refresh and disable events on the EventBus. A 401 reply opens the logout dialog, and a
 * no-connectivity failure opens the no-internet dialog.
 */
package com.quavaRia.quavaRia.ui.fragments.profile;

import android.view.View;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.FragmentAddressBinding;
import com.quavaRia.quavaRia.events.DisableProfileFieldsEvent;
import com.quavaRia.quavaRia.events.RefreshAddressEvent;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.AddressBean;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.profile.UserProfileActivity;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.ybs.countrypicker.Country;
import com.ybs.countrypicker.CountryPicker;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressFragment extends BaseFragment {

    private FragmentAddressBinding binding;
    /**
     * ISO code of the country, assigned only by the picker listener; setAddressData shows the
     * stored country but does not set this field, so an update sent without picking a country
     * carries null here.
     */
    private String countryCode;

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_address;
    }

    @Override
    protected void initUi() {
        binding = (FragmentAddressBinding) viewDataBinding;

        // The request is asynchronous, so the fields are first filled from the cache below and
        // filled again when the reply arrives; they stay disabled until some caller passes true to
        // enableDisableFields.
        callGetAddressAPI();
        enableDisableFields(false, false);
        setAddressData();
        setListener();
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Each tab button casts the host activity to UserProfileActivity to switch screens, and does
     * nothing while the fragment is detached.
     */
    private void setListener() {
        binding.btnMyProfile.setOnClickListener(v -> {
            if (getActivity() != null)
                ((UserProfileActivity) getActivity()).profileScreen();
        });

        binding.btnMyGoals.setOnClickListener(v -> {
            if (getActivity() != null)
                ((UserProfileActivity) getActivity()).goalsScreen();
        });

        binding.btnMyPreferences.setOnClickListener(v -> {
            if (getActivity() != null)
                ((UserProfileActivity) getActivity()).preferenceScreen();
        });

        binding.etCountry.setOnClickListener(v -> {
            final CountryPicker picker = CountryPicker.newInstance(getString(R.string.select_country));
            // A pick closes the dialog, keeps the ISO code for the update request and shows the
            // country name rather than the code.
            picker.setListener((name, code, dialCode, flagDrawableResID) -> {
                picker.dismiss();
                countryCode = code;
                binding.etCountry.setText(name);
            });
            picker.show(getChildFragmentManager(), "COUNTRY_PICKER");
        });
    }

    private void setAddressData() {
        UserModelResponse userModelResponse = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);

        // A null at any level of the cached user, client or address leaves every field unchanged.
        if (userModelResponse != null && userModelResponse.client != null && userModelResponse.client.address != null) {
            binding.etStreetNumber.setText(userModelResponse.client.address.unitNumber);
            binding.etStreetName.setText(userModelResponse.client.address.streetAddress);
            binding.etCity.setText(userModelResponse.client.address.city);
            binding.etProvince.setText(userModelResponse.client.address.state);
            binding.etPostalZipCode.setText(userModelResponse.client.address.postalCode);

            Country country = null;
            // The stored code is turned into a display name; if no country matches that code, the
            // raw code is shown instead.
            if (userModelResponse.client.address.countryCode != null) {
                country = Country.getCountryByISO(userModelResponse.client.address.countryCode);
            }
            if (country != null)
                binding.etCountry.setText(country.getName());
            else
                binding.etCountry.setText(userModelResponse.client.address.countryCode);
        }
    }

    /**
     * The first flag enables or disables all six fields together; the second only matters when
     * enabling, and then moves focus to the street number and opens the keyboard, so
     * enableDisableFields(true, false) unlocks without focusing.
     */
    public void enableDisableFields(boolean b, boolean check) {
        binding.etStreetNumber.setEnabled(b);
        binding.etStreetName.setEnabled(b);
        binding.etCity.setEnabled(b);
        binding.etProvince.setEnabled(b);
        binding.etCountry.setEnabled(b);
        binding.etPostalZipCode.setEnabled(b);
        if (b && check) {
            binding.etStreetNumber.requestFocus();
            Utility.showKeyboard(getContext(), binding.etStreetNumber);
        }
    }

    private void callGetAddressAPI() {
        UserModelResponse userModelResponse = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
        // The client id comes from the cached user and is read without a null check, so this needs
        // a cached user with a client.
        AppRetrofit.getInstance().apiServices.apiGetAddress(userModelResponse.client.id).enqueue(new Callback<UserModelResponse>() {
            @Override
            public void onResponse(Call<UserModelResponse> call, Response<UserModelResponse> response) {
                showProgressDialog(false);
                if (response.code() == 200 || response.code() == 204) {
                    // A 204 reply normally has no body, so this check skips the merge for it, and
                    // it also skips once the fragment is detached.
                    if (getActivity() != null && response.body() != null) {
                        // Only the address is replaced; the rest of the cached user is kept and
                        // written back, so setAddressData reads the merged copy.
                        userModelResponse.client.address = response.body().client.address;
                        AppPreferences.Companion.getMIntance().setStringInSharedPreference("user_data", new Gson().toJson(userModelResponse));
                        setAddressData();
                    }
                } else if (response.code() == 401) {
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                }
            }

            @Override
            public void onFailure(Call<UserModelResponse> call, Throwable t) {
                showProgressDialog(false);
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });
    }

    /**
     * The return value reports only whether validation passed; the server's answer arrives later
     * in the callback, so a true result does not mean the address was saved.
     */
    public boolean callUpdateAddressAPI() {
        boolean isDataValid = isDataValid();
        if (isDataValid) {
            showProgressDialog(true);
            UserModelResponse userModelResponse = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
            AddressBean addressRequest = new AddressBean();
            addressRequest.id = userModelResponse.client.id;
            addressRequest.client = new AddressBean.Client();
            addressRequest.client.address = new AddressBean.Address();
            // Every text value is trimmed, which matches the trimmed values that isDataValid
            // checked.
            addressRequest.client.address.streetAddress = binding.etStreetName.getText().toString().trim();
            addressRequest.client.address.city = binding.etCity.getText().toString().trim();
            addressRequest.client.address.countryCode = countryCode;
            addressRequest.client.address.postalCode = binding.etPostalZipCode.getText().toString().trim();
            addressRequest.client.address.state = binding.etProvince.getText().toString().trim();
            addressRequest.client.address.unitNumber = binding.etStreetNumber.getText().toString().trim();

            AppRetrofit.getInstance().apiServices.apiUpdateAddress(userModelResponse.client.id, addressRequest).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    showProgressDialog(false);
                    // On success the keyboard is hidden and the fields are locked again before the
                    // events tell other screens to refresh the address and disable their own
                    // profile fields.
                    if (response.code() == 200 || response.code() == 204) {
                        if (getActivity() != null) {
                            Utility.hideKeyboard(getContext(),binding.etStreetNumber);
                            enableDisableFields(false, false);
                            EventBus.getDefault().post(new RefreshAddressEvent());
                            if (getActivity() != null) {
                                Utility.showTSnackBarColor(getActivity(),getString(R.string.address_updated_successfully));
                                EventBus.getDefault().post(new DisableProfileFieldsEvent());
                            }
                        }
                    } else if (response.code() == 401) {
                        if (getActivity() != null)
                            AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    showProgressDialog(false);
                    // Other failures close the progress dialog without any message.
                    if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                        if (getActivity() != null)
                            AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            });
        }
        return isDataValid;
    }

    /**
     * Fields are checked in a fixed order: street name, street number, city, province, country,
     * postal code. The first failing check ends the chain, so only its message resource is passed
     * on. For example, an empty city with a filled street stops at the city check and never tests
     * province.
     */
    private boolean isDataValid() {
        if (!Utility.validateInputFields(binding.etStreetName.getText().toString().trim(), getActivity(), R.string.enter_street_name)) {
            return false;
        } else if (!Utility.validateInputFields(binding.etStreetNumber.getText().toString().trim(), getActivity(), R.string.please_enter_street_number)) {
            return false;
        } else if (!Utility.validateInputFields(binding.etCity.getText().toString().trim(), getActivity(), R.string.please_enter_city)) {
            return false;
        } else if (!Utility.validateInputFields(binding.etProvince.getText().toString().trim(), getActivity(), R.string.please_enter_province)) {
            return false;
        } else if (!Utility.validateInputFields(binding.etCountry.getText().toString().trim(), getActivity(), R.string.please_enter_country)) {
            return false;
        } else return Utility.validateInputFields(binding.etPostalZipCode.getText().toString().trim(), getActivity(), R.string.please_enter_postal_zipcode);
    }
}
