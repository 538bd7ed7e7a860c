/*
 * Edits the user's postal address and saves it to the server. initUi binds the six fields, wires
 * up the country picker and the buttons, then fills the fields from the user JSON stored in
 * preferences under "user_data". The next button runs ValidStepOne and calls callUpdateAddressAPI
 * only if every field passes; that method reads the same stored JSON for the client id and sends
 * the trimmed field values. The "hide_back_button" extra turns on a mode where back presses are
 * ignored and a skip button leads to WelcomeActivity. In that mode a successful save also goes to
 * WelcomeActivity instead of posting a refresh event.
 */
package com.quavaRia.quavaRia.ui.activity.editProfile;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.events.RefreshAddressEvent;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.AddressBean;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.ui.activity.common.WelcomeActivity;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.ybs.countrypicker.CountryPicker;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressActivity extends BaseActivity {

    private EditText etStreetName;
    private EditText etStreetNumber;
    private EditText etCity;
    private EditText etProvince;
    private EditText etPostalZipCode;
    private EditText etCountry;
    /**
     * Set only from the "hide_back_button" extra and false when the extra is absent; while true,
     * back presses are ignored and both skip and a successful save end at WelcomeActivity.
     */
    private boolean isHideBackButton;

    @Override
    public void onBackPressed() {
        // In the hidden-back mode the system back press does nothing, so the user can leave only
        // by saving or skipping.
        if (!isHideBackButton) {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutById() {
        return R.layout.activity_address_edit;
    }

    @Override
    protected void initUi() {
        if (getIntent().hasExtra("hide_back_button"))
            isHideBackButton = getIntent().getBooleanExtra("hide_back_button", false);

        View nextButton = findViewById(R.id.fab_next_button);
        View back_arrow = findViewById(R.id.iv_back);
        if (isHideBackButton) {
            back_arrow.setVisibility(View.GONE);
            // skipButtonVisible and mSkipButton come from BaseActivity; the skip path opens
            // WelcomeActivity and finishes without saving anything.
            skipButtonVisible();
            mSkipButton.setOnClickListener(v-> {
                Intent mIntent = new Intent(getActivity(), WelcomeActivity.class);
                startActivity(mIntent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            });
        }
        etStreetName = findViewById(R.id.et_street_name);
        etStreetNumber = findViewById(R.id.et_street_number);
        etCity = findViewById(R.id.et_city);
        etProvince = findViewById(R.id.et_province);
        etCountry = findViewById(R.id.et_country);
        etCountry.setOnClickListener(v-> {
            CountryPicker picker = CountryPicker.newInstance(getString(R.string.select_country));
            // Of the picker's four values only the code is kept, so the field holds a country code
            // rather than a name, and that code is what is later sent as countryCode.
            picker.setListener((name, code, dialCode, flagDrawableResID) -> {
                picker.dismiss();
                etCountry.setText(code);
            });
            picker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
        });
        etPostalZipCode = findViewById(R.id.et_postal_zip_code);

        String address = "";
        if (getIntent().hasExtra("address"))
            address = getIntent().getStringExtra("address");

        // The API call runs only when all six fields pass validation; the first failing field
        // stops the save.
        nextButton.setOnClickListener(v-> {
            if (ValidStepOne()) {
                callUpdateAddressAPI();
            }
        });
        back_arrow.setOnClickListener(v-> finish());

        // Prefill runs after every field is bound, because setAddressData writes into all six of
        // them.
        setAddressData();
    }

    /**
     * Parses the stored user JSON and copies its address into the fields. The response, its client
     * and the address are each checked for null, so a missing record leaves the fields as they
     * are.
     */
    private void setAddressData() {
        String userData = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data");
        Gson gson = new Gson();
        UserModelResponse userModelResponse = gson.fromJson(userData, UserModelResponse.class);
        if (userModelResponse != null) {
            if (userModelResponse.client != null) {
                UserModelResponse.Address responseElement = userModelResponse.client.address;
                if (responseElement != null) {
                    etStreetNumber.setText(responseElement.unitNumber);
                    etStreetName.setText(responseElement.streetAddress);
                    etCity.setText(responseElement.city);
                    etProvince.setText(responseElement.state);
                    etPostalZipCode.setText(responseElement.postalCode);
                    // The stored country code is shown as is, matching what the picker writes
                    // into this field.
                    etCountry.setText(responseElement.countryCode);
                }
            }
        }

    }

    public void callUpdateAddressAPI() {
        // The progress dialog is shown before the request is built and is hidden again in both
        // callbacks.
        showProgressDialog(true);
        String userData = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data");
        Gson gson = new Gson();
        UserModelResponse userModelResponse = gson.fromJson(userData, UserModelResponse.class);
        AddressBean addressBean = new AddressBean();
        // The client id from the stored JSON goes into the body here and is also passed as the
        // first argument to apiUpdateAddress.
        addressBean.id = userModelResponse.client.id;
        AddressBean.Client client = new AddressBean.Client();
        addressBean.client = client;
        // The body nests as addressBean.client.address, and only the six address values from the
        // fields are filled in.
        AddressBean.Address address = new AddressBean.Address();
        client.address = address;
        address.streetAddress = etStreetName.getText().toString().trim();
        address.city = etCity.getText().toString().trim();
        address.countryCode = etCountry.getText().toString().trim();
        address.postalCode = etPostalZipCode.getText().toString().trim();
        address.state = etProvince.getText().toString().trim();
        address.unitNumber = etStreetNumber.getText().toString().trim();
        AppRetrofit.getInstance().apiServices.apiUpdateAddress(userModelResponse.client.id, addressBean).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                showProgressDialog(false);
                // Both 200 and 204 count as success; no response body is read.
                if (response.code() == 200 || response.code() == 204) {
                    // Navigation and finish happen only while getActivity() is non-null.
                    if (getActivity() != null) {
                        if (isHideBackButton) {
                            Intent mIntent = new Intent(getActivity(), WelcomeActivity.class);
                            startActivity(mIntent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } else {
                            // In normal edit mode a RefreshAddressEvent tells EventBus subscribers
                            // to reload the address; the screen then finishes in either mode.
                            EventBus.getDefault().post(new RefreshAddressEvent());

                        }
                        finish();
                    }
                } else if (response.code() == 401) {
                    // A 401 shows the logout dialog; any other status only hides the progress
                    // dialog and keeps the screen open for another try.
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable throwable) {
                showProgressDialog(false);
                // Only a NoConnectivityException from ConnectivityAwareUrlClient gets a dialog;
                // any other failure just hides the progress dialog.
                if (throwable instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity()!=null)
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });
    }

    /**
     * Checks street name, street number, city, province, country and postal code in that order. It
     * returns false at the first value that fails Utility.validateInputFields, passing that
     * field's message resource, so later fields are not checked. Each value is trimmed before the
     * check.
     */
    public Boolean ValidStepOne() {
        if (!Utility.validateInputFields(etStreetName.getText().toString().trim(), getActivity(), R.string.enter_street_name))
            return false;
        else if (!Utility.validateInputFields(etStreetNumber.getText().toString().trim(), getActivity(), R.string.please_enter_street_number))
            return false;
        else if (!Utility.validateInputFields(etCity.getText().toString().trim(), getActivity(), R.string.please_enter_city))
            return false;
        else if (!Utility.validateInputFields(etProvince.getText().toString().trim(), getActivity(), R.string.please_enter_province))
            return false;
        else if (!Utility.validateInputFields(etCountry.getText().toString().trim(), getActivity(), R.string.please_enter_country))
            return false;
        else if (!Utility.validateInputFields(etPostalZipCode.getText().toString().trim(), getActivity(), R.string.please_enter_postal_zipcode))
            return false;
        return true;
    }
}
