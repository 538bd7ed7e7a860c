/*
 * Fetches the country-code list and keeps the entries whose shortcode starts with "ip_" and whose
 * enable status is true, treating them as clinics. Two or more are listed with ClinicListAdapter.
 * Exactly one opens ProductListActivity directly with its id, name and country and closes this
 * screen. None shows the no-clinic view. The answer comes back in getApiResponse under the
 * COUNTRY_LIST request code.
 */
package com.quavaRia.quavaRia.ui.activity.cart;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.ClinicListAdapter;
import com.quavaRia.quavaRia.databinding.ActivityClinicListBinding;
import com.quavaRia.quavaRia.network.ApiCallBack;
import com.quavaRia.quavaRia.network.ApiResponseErrorCallback;
import com.quavaRia.quavaRia.network.ApiServices;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.pojo.cart.CountryCodeResponseModel;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.utils.AlertToastUtils;

import java.util.ArrayList;

public class ClinicList extends BaseActivity implements ApiResponseErrorCallback {
    private ActivityClinicListBinding binding;
    /**
     * Passed to ApiCallBack and matched in getApiResponse to identify this request's response.
     */
    private static final int COUNTRY_LIST = 1234;

    @Override
    protected void initUi() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        binding = (ActivityClinicListBinding) viewBaseBinding;
        binding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        binding.titleTv.setText(getStringFromResource(R.string.choose_a_clinic));
        binding.shimmerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Called from initUi, so the request is made once when the screen is built.
        getClinicId();
    }

    private void getClinicId() {
        // Closed at the top of getApiResponse.
        createProgressDialog(this);
        ApiServices service = AppRetrofit.getClient().create(ApiServices.class);
        service.getUserCountryCode().enqueue(new ApiCallBack<>(this, this, COUNTRY_LIST));
    }

    @Override
    protected int getLayoutById() {
        return R.layout.activity_clinic_list;
    }

    @Override
    public void getApiResponse(Object response, int status) {
        // Runs before any check, so a null response also hides the progress dialog.
        dismissDialog();
        if (response != null) {
            switch (status) {
                case COUNTRY_LIST:
                    CountryCodeResponseModel responseModel = (CountryCodeResponseModel) response;
                    if (responseModel.getData() != null && responseModel.getData().size() != 0) {
                        if (responseModel.getData() != null && responseModel.getData().size() != 0) {
                            ArrayList<CountryCodeResponseModel.Datum> localCodeList = new ArrayList<>();
                            for (int i = 0; i < responseModel.getData().size(); i++) {
                                // Both conditions must hold: an "ip_" entry whose enable status is
                                // false is skipped.
                                if (responseModel.getData().get(i).getShortcode().startsWith("ip_") &&
                                        responseModel.getData().get(i).getEnableStatus()) {
                                    localCodeList.add(responseModel.getData().get(i));
                                }
                            }
                            // A single match skips the picker. Zero matches show the no-clinic
                            // view.
                            if (localCodeList.size() > 1) {
                                binding.shimmerRecyclerView.setAdapter(new ClinicListAdapter(this, localCodeList));
                            } else if (localCodeList.size() == 1) {
                                // Any exception while building or starting the intent is printed,
                                // and this screen stays open.
                                try {
                                    Intent intent = new Intent(this, ProductListActivity.class);
                                    intent.putExtra("clinicId", localCodeList.get(0).getId());
                                    intent.putExtra("clinicName", localCodeList.get(0).getName());
                                    intent.putExtra("countryCode", localCodeList.get(0).getLocation().getCountry());
                                    startActivity(intent);
                                    // Finishing here means back from the product list skips the
                                    // picker.
                                    finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                binding.noClinic.setVisibility(View.VISIBLE);
                                binding.shimmerRecyclerView.setVisibility(View.GONE);
                                // Leaves the switch at once, skipping the visibility reset below
                                // that would hide the no-clinic view again.
                                break;
                            }
                        }
                        // Reached only when at least one clinic matched the filter.
                        binding.noClinic.setVisibility(View.GONE);
                        binding.shimmerRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        // A missing or empty data list also counts as no clinics.
                        binding.noClinic.setVisibility(View.VISIBLE);
                        binding.shimmerRecyclerView.setVisibility(View.GONE);
                    }
                    break;
            }
        } else {
            // A null response gets only a generic message; the lists are left untouched.
            new AlertToastUtils(this, getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void getApiError(Throwable t, int errorCode) {

    }
}
