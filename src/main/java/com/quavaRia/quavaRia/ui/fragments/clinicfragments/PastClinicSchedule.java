/*
 * Shows one clinic's past meetings in a pull-to-refresh list. A caller passes the clinic id to
 * `callServicePast`, which stores it and requests meetings from a start date that
 * `Utility.getDate` derives from the current date, up to the current UTC time. Pull-to-refresh
 * repeats the request with the stored id, and with no id yet it only stops the spinner. A
 * non-empty result is reversed and shown; an empty one shows the placeholder view.
 */
package com.quavaRia.quavaRia.ui.fragments.clinicfragments;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.PastEventAdapter;
import com.quavaRia.quavaRia.databinding.FragementPastClinicScheduleBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.MeetingResponse;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.DateTimeStatus;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PastClinicSchedule extends BaseFragment {
    private FragementPastClinicScheduleBinding mClinicScheduleBinding;
    private UserModelResponse userModelResponse;
    /**
     * Stays empty until `callServicePast` receives a non-empty id; the refresh listener reads it.
     */
    private String clinicId="";

    @Override
    protected int getLayoutById() {
        return R.layout.fragement_past_clinic_schedule;
    }

    @Override
    protected void initUi() {
        userModelResponse = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
        mClinicScheduleBinding = (FragementPastClinicScheduleBinding) viewDataBinding;
        mClinicScheduleBinding.refreshLayout.setOnRefreshListener(() -> {
            // Before any clinic id is known, a pull only dismisses the spinner, because there is
            // nothing to request.
            if (TextUtils.isEmpty(clinicId)) {
                mClinicScheduleBinding.refreshLayout.setRefreshing(false);
            } else {
                callServicePast(clinicId);
            }
        });
    }


    private void getClinicPastListing(String organizationGuid, String start, String end) {
        // The spinner shows during the request, and both callbacks turn it off.
        mClinicScheduleBinding.refreshLayout.setRefreshing(true);
        AppRetrofit.getInstance().apiServices.apiGetMeetings(userModelResponse.client.id, 0, start, end, organizationGuid).enqueue(new Callback<MeetingResponse>() {
            @Override
            public void onResponse(Call<MeetingResponse> call, Response<MeetingResponse> response) {
                mClinicScheduleBinding.refreshLayout.setRefreshing(false);
                if (response.code() == 200) {
                    if (response.body() != null) {
                        if (response.body().meetings.size() > 0) {
                            mClinicScheduleBinding.relEmpty.setVisibility(View.GONE);
                            mClinicScheduleBinding.recyclerPast.setVisibility(View.VISIBLE);
                            // The layout manager and adapter are recreated on each response,
                            // replacing the previous list.
                            mClinicScheduleBinding.recyclerPast.setLayoutManager(new LinearLayoutManager(getActivity()));
                            mClinicScheduleBinding.recyclerPast.setItemAnimator(new DefaultItemAnimator());
                            ArrayList<MeetingResponse.Meetings> tempList=response.body().meetings;
                            // Reverses the server's order in place, so a response of [A, B, C] is
                            // shown as C, B, A.
                            Collections.reverse(tempList);
                            mClinicScheduleBinding.recyclerPast.setAdapter(new PastEventAdapter(getActivity(), tempList, PastClinicSchedule.this));
                        } else {
                            mClinicScheduleBinding.relEmpty.setVisibility(View.VISIBLE);
                            mClinicScheduleBinding.recyclerPast.setVisibility(View.GONE);
                        }
                    }
                } else if (response.code() == 401) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<MeetingResponse> call, Throwable t) {
                mClinicScheduleBinding.refreshLayout.setRefreshing(false);
                if (getActivity() != null) {
                    if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
    }

    public void callServicePast(String clinicId) {
        // An empty id is ignored, so the stored id is never cleared.
        if (!TextUtils.isEmpty(clinicId)) {
            this.clinicId=clinicId;
            // The end bound is `UpcomingClinicSchedule.getUtcTimeMillis()` formatted as
            // "yyyy-MM-dd HH:mm:ss", while the start bound is a date only, in "yyyy-MM-dd" format.
            getClinicPastListing(clinicId, Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd", 180), Utility.getLocalUtcTime(UpcomingClinicSchedule.getUtcTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        }
    }
}
