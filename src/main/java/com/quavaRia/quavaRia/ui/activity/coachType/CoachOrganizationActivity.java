/*
 * Fetches the coach's organizations, keeps those whose shortcode starts with "ip_" and whose
 * active flag equals "t", and routes the user based on how many remain. initUi starts the request,
 * and the result comes back through getApiResponse or getApiError from the
 * ApiResponseErrorCallback interface. The progress bar is shown before the call and hidden on both
 * paths. More than one match fills a sorted list, exactly one skips the list and opens
 * MasterCoachActivity directly, and none shows the no-clinic text. A null result and the back
 * button's logout dialog both end in logout, which clears stored preferences and returns to login.
 */
package com.quavaRia.quavaRia.ui.activity.coachType;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.CoachOrganizationAdapter;
import com.quavaRia.quavaRia.adapters.OrganizationListResponse;
import com.quavaRia.quavaRia.databinding.ActivityCoachOrganizationBinding;
import com.quavaRia.quavaRia.network.ApiCallBack;
import com.quavaRia.quavaRia.network.ApiResponseErrorCallback;
import com.quavaRia.quavaRia.network.ApiServices;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.ui.activity.login.LoginActivity;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;

public class CoachOrganizationActivity extends BaseActivity implements ApiResponseErrorCallback {
    private ActivityCoachOrganizationBinding binding;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_coach_organization;
    }

    @Override
    protected void initUi() {
        binding = (ActivityCoachOrganizationBinding) viewBaseBinding;
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        binding.titleTv.setText(getStringFromResource(R.string.choose_a_clinic));
        binding.organizationRcv.setLayoutManager(new LinearLayoutManager(this));

        getOrganizationList();

        // Back does not close this screen; it opens the logout confirmation instead.
        binding.backTv.setOnClickListener(v -> showDialogLogout());
        binding.noClinicText.setOnClickListener(v -> AppUtils.INSTANCE.callPhone(CoachOrganizationActivity.this, "+1 555 010 0100"));

        // The resource string is parsed as HTML so its markup renders as styled text.
        binding.noClinicText.setText(Html.fromHtml(getResources().getString(R.string.no_clinic_active)));

    }


    private void getOrganizationList() {
        showProgressBar(true);
        ApiServices internetApis = AppRetrofit.getClient().create(ApiServices.class);
        // The coach id is read from shared preferences under "coach_id". 123 is the request code
        // handed back to getApiResponse and getApiError, though neither method branches on it.
        internetApis.getOrganization(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("coach_id"))
                .enqueue(new ApiCallBack<>(this, this, 123));

    }

    @Override
    public void getApiResponse(Object result, int requestCode) {
        showProgressBar(false);
        // Unchecked cast: the callback result is taken to be the organization list or null.
        ArrayList<OrganizationListResponse> organizationListResponseArrayList = (ArrayList<OrganizationListResponse>) result;
        ArrayList<OrganizationListResponse> organizationListSortedArray = new ArrayList<>();

        if (organizationListResponseArrayList != null) {
            if (organizationListResponseArrayList.size() != 0) {
                for (int i = 0; i < organizationListResponseArrayList.size(); i++) {
                    // Keeps only entries whose shortcode begins with "ip_" and whose isActive
                    // string is exactly "t". For example, "ip_north" with "t" is kept, while
                    // "ip_north" with "f" and "xx_north" with "t" are both dropped.
                    if (organizationListResponseArrayList.get(i).getOrganizationShortcode().startsWith("ip_") && organizationListResponseArrayList.get(i).getIsActive().equals("t")) {
                        organizationListSortedArray.add(organizationListResponseArrayList.get(i));
                    }
                }
                if (organizationListSortedArray.size() != 0) {
                    if (organizationListSortedArray.size() > 1) {
                        // Compares uppercased names, so the ordering ignores case: "beta" and
                        // "Alpha" compare as "ALPHA" before "BETA".
                        Collections.sort(organizationListSortedArray, (str1, str2) -> str1.getOrganizationName().toUpperCase().compareTo(str2.getOrganizationName().toUpperCase()));
                        binding.organizationRcv.setAdapter(new CoachOrganizationAdapter(this, organizationListSortedArray));
                        binding.noClinicText.setVisibility(View.GONE);
                        binding.organizationRcv.setVisibility(View.VISIBLE);
                    } else {
                        // With a single match the chooser is skipped and that organization's id,
                        // shortcode and name are passed with isOnly set to true. finish() removes
                        // this screen from the back stack.
                        Intent intent = new Intent(this, MasterCoachActivity.class);
                        intent.putExtra("isOnly", true);
                        intent.putExtra("id", organizationListSortedArray.get(0).getOrganization());
                        intent.putExtra("shortCode", organizationListSortedArray.get(0).getOrganizationShortcode());
                        intent.putExtra("organizationName", organizationListSortedArray.get(0).getOrganizationName());
                        startActivity(intent);
                        finish();
                    }
                } else {
                    binding.organizationRcv.setVisibility(View.GONE);
                    binding.noClinicText.setVisibility(View.VISIBLE);

                }

            }
        } else {
            // A null result logs the user out. An empty list reaches neither inner branch and
            // leaves the views unchanged.
            logout();
        }
    }

    @Override
    public void getApiError(Throwable error, int requestCode) {
        // Errors only hide the progress bar; the list and no-clinic views keep whatever visibility
        // they had.
        showProgressBar(false);

    }


    /**
     * Builds a title-less, cancelable dialog from the logout layout, stretched to full width and
     * anchored to the bottom of the screen. Confirming logs out; cancelling only dismisses the
     * dialog.
     */
    private void showDialogLogout() {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.logout);
        TextView buttonYes = dialog.findViewById(R.id.button_yes);
        TextView buttonNo = dialog.findViewById(R.id.button_no);
        buttonYes.setText(getStringFromResource(R.string.logout));
        buttonNo.setText(getStringFromResource(R.string.cancel_logout));
        buttonYes.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        buttonNo.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        buttonYes.setOnClickListener(v -> {

            logout();
            dialog.dismiss();
        });

        buttonNo.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Clears all stored preferences and opens LoginActivity. finishAffinity then closes this
     * activity and the ones below it with the same affinity, so back cannot return to them.
     */
    private void logout() {
        AppPreferences.Companion.getMIntance().clearAllAppPrefrences();
        startActivity(new Intent(CoachOrganizationActivity.this, LoginActivity.class));
        finishAffinity();
    }
}
