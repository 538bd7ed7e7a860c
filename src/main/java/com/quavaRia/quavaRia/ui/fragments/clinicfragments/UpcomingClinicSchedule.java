/*
 * Shows one clinic's upcoming meetings in a pull-to-refresh list and lets each one be cancelled.
 * initUi must run first: it binds the views, reads the client id from the stored user JSON and
 * wires the refresh gesture. callServiceUpcoming stores the clinic id, builds a date window from
 * the current time and starts an asynchronous request. Its callback either fills the recycler with
 * a new PastEventAdapter or shows the empty view. That adapter calls back into oncancelClick,
 * which cancels the meeting and, on success, reselects the host activity's tabs.
 */
package com.quavaRia.quavaRia.ui.fragments.clinicfragments;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.PastEventAdapter;
import com.quavaRia.quavaRia.databinding.FragementUpcomingClinicScheduleBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.MeetingResponse;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.util.Calendar;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpcomingClinicSchedule extends BaseFragment implements PastEventAdapter.onClickCancel {
    private FragementUpcomingClinicScheduleBinding mUpcomingScheduleBinding;

    /**
     * Set to the same value as clinicId in callServiceUpcoming.
     */
    private String organizationShortCode = "";
    private String clientId = "";
    /**
     * Stays empty until callServiceUpcoming gets a non-empty id, and the refresh handler checks it
     * before reloading.
     */
    private String clinicId = "";


    @Override
    protected void initUi() {
       UserModelResponse userModelResponse = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
       mUpcomingScheduleBinding = (FragementUpcomingClinicScheduleBinding) viewDataBinding;

       // Sent as the first argument of every meetings request. It is read only here, so a change
       // to the stored user takes effect only after initUi runs again.
       clientId = userModelResponse.client.id;
       mUpcomingScheduleBinding.refreshLayout.setOnRefreshListener(() -> {
           // Before any clinic id is known, a pull only stops the spinner, because no request can
           // be built.
           if (TextUtils.isEmpty(clinicId)) {
               mUpcomingScheduleBinding.refreshLayout.setRefreshing(false);
           } else {
               callServiceUpcoming(clinicId);
           }
       });

    }

    private void getClinicUpcomingListing(String clinicId, String startDate, String endDate) {
        // The binding is assigned only in initUi, so it is null before that.
        if(mUpcomingScheduleBinding!=null) {
            mUpcomingScheduleBinding.refreshLayout.setRefreshing(true);
            // The end string is passed before the start string, with a fixed 0 after the client
            // id. Retrofit runs the callbacks later on the main thread.
            AppRetrofit.getInstance().apiServices.apiGetMeetings(clientId, 0, endDate, startDate, clinicId).enqueue(new Callback<MeetingResponse>() {
                @Override
                public void onResponse(Call<MeetingResponse> call, Response<MeetingResponse> response) {
                    // The spinner is stopped before the status is checked, so it stops for every
                    // response code.
                    mUpcomingScheduleBinding.refreshLayout.setRefreshing(false);
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            // A non-empty reply replaces the layout manager and the whole adapter
                            // on each load.
                            if (response.body().meetings.size() > 0) {
                                if (mUpcomingScheduleBinding != null) {
                                    mUpcomingScheduleBinding.relEmpty.setVisibility(View.GONE);
                                    mUpcomingScheduleBinding.recyclerUpcoming.setVisibility(View.VISIBLE);

                                    mUpcomingScheduleBinding.recyclerUpcoming.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    mUpcomingScheduleBinding.recyclerUpcoming.setItemAnimator(new DefaultItemAnimator());
                                    mUpcomingScheduleBinding.recyclerUpcoming.setAdapter(new PastEventAdapter(getActivity(), response.body().meetings, UpcomingClinicSchedule.this));
                                }
                            } else {
                                if (mUpcomingScheduleBinding != null) {
                                    mUpcomingScheduleBinding.relEmpty.setVisibility(View.VISIBLE);
                                    mUpcomingScheduleBinding.recyclerUpcoming.setVisibility(View.GONE);
                                }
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

                    mUpcomingScheduleBinding.refreshLayout.setRefreshing(false);

                    if (getActivity() != null) {
                        // Only a lost connection is shown to the user; any other failure just
                        // stops the spinner.
                        if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                            AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                        }
                    }

                }
            });
        }else {
            // When the views are not bound yet, onResume is called and no request is sent.
            onResume();
        }
    }



    public void callServiceUpcoming(String organizationShortCode) {
        // A null or empty id does nothing, so the previous list and stored ids stay in place.
        if (!TextUtils.isEmpty(organizationShortCode)) {
            this.clinicId = organizationShortCode;
            this.organizationShortCode=organizationShortCode;
            // Both bounds use the same pattern: the end is the current time from
            // Utility.getLocalUtcTime, and the start is what Utility.getDate returns for offset
            // -180. getUtcTimeMillis is read once per bound, so the two reads can differ by a few
            // milliseconds.
            getClinicUpcomingListing(organizationShortCode,
                    Utility.getDate(getUtcTimeMillis(), "yyyy-MM-dd HH:mm:ss",-180),
                    Utility.getLocalUtcTime(getUtcTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        }
    }

    /**
     * Epoch millis do not depend on time zone, so the UTC calendar does not change the value.
     */
    public static long getUtcTimeMillis() {
        final Calendar mCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        Log.e("millis", String.valueOf(mCalendar.getTimeInMillis()));
        return mCalendar.getTimeInMillis();
    }


    @Override
    protected int getLayoutById() {
        return R.layout.fragement_upcoming_clinic_schedule;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void oncancelClick(String meetingId, String patient) {
        RequestBean requestBean = new RequestBean();
        requestBean.meetingId = meetingId;
        // Cancels by meeting id alone and expects an empty reply body.
        AppRetrofit.getInstance().apiServices.apiCancelMeetings(meetingId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.code() == 200) {
                    // The fragment may have been detached while the request ran, and then there is
                    // no activity holding the tab layout.
                    if (getActivity() == null) {
                        return;
                    }
                    // switch tabs back and forth to reload the list
                    TabLayout tabLayout = getActivity().findViewById(R.id.tabLayout_my_clinic);
                    // The host layout must contain tabLayout_my_clinic with at least two tabs,
                    // because getTabAt returns null for a missing index. Selecting 1 and then 0
                    // ends on the first tab again, after a real change of selection.
                    tabLayout.getTabAt(1).select();
                    tabLayout.getTabAt(0).select();
                } else if (response.code() == 401) {
                    // Hides the progress bar before showing the logout dialog.
                    showProgressBar(false);
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                }
            }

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
