/*
 * Shows the user's clinics in a swipeable pager, an upcoming/past schedule pager that follows the
 * selected clinic, and a timed banner that opens the tell-a-friend screen. initUi builds the
 * schedule pager and banner timer, then getClinicListing fetches clinics asynchronously; only a
 * successful, non-empty response calls setupViewPagerClinic, which attaches the clinic pager and
 * every reload listener. The shared field clinicId carries the selected clinic's organization
 * shortcode into each schedule reload, whether triggered by a clinic swipe, a schedule swipe or an
 * activity result. The banner timer started in initUi is cancelled in onDestroyView.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.CommonFragmentAdapterHome;
import com.quavaRia.quavaRia.adapters.HomePagerAdapter;
import com.quavaRia.quavaRia.adapters.MyclinicAdapter;
import com.quavaRia.quavaRia.databinding.FragmentClinicBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.ClinicAndCoachListModel;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.ui.activity.AddTellAFriendActivity;
import com.quavaRia.quavaRia.ui.activity.ScheduleMeetActivity;
import com.quavaRia.quavaRia.ui.activity.clinicActivities.MessageThreadActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.fragments.clinicfragments.PastClinicSchedule;
import com.quavaRia.quavaRia.ui.fragments.clinicfragments.UpcomingClinicSchedule;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives message taps from the clinic cards and banner taps from the banner pager; onClick,
 * wired from initUi, handles the schedule button.
 */
public class FragmentMyClinic extends BaseFragment implements MyclinicAdapter.onMessageClicked, HomePagerAdapter.onClickBanner {
    @Override
    protected int getLayoutById() {
        return R.layout.fragment_clinic;
    }

    /**
     * Holds exactly two schedule fragments, UpcomingClinicSchedule at index 0 and
     * PastClinicSchedule at index 1; every cast in the listeners and in onActivityResult relies on
     * this order.
     */
    private CommonFragmentAdapterHome adapter;
    private String[] item;
    private FragmentClinicBinding mFragmentClinicBinding;
    private EditText etFirstName, etLastName, etEmailAddress;
    /**
     * Only clinics whose organization shortcode starts with "ip_", in response order; positions
     * here match myClinicsPager positions.
     */
    private ArrayList<ClinicAndCoachListModel> clinicsData = new ArrayList<>();
    private String clinicProviders = "";
    /**
     * Empty until the clinic list loads, then the shortcode of the clinic currently shown in
     * myClinicsPager.
     */
    private String clinicId = "";

    /**
     * Next banner index to show; advanced by the banner Runnable and reset to 0 at NUM_PAGES - 1.
     */
    private int currentPage;
    /**
     * With 5, the Runnable shows pages 0, 1, 2, 3, then finds currentPage == 4, resets it and
     * shows 0 again, so index 4 is never shown.
     */
    private int NUM_PAGES = 5;
    private Timer bannerTimer;


    @Override
    protected void initUi() {
        this.mFragmentClinicBinding = (FragmentClinicBinding) this.viewDataBinding;
        // Stays visible until the clinic request's onResponse or onFailure hides it.
        this.showProgressBar(true);
        // Retrofit delivers the callback on the main thread after initUi returns, so the schedule
        // adapter built below already exists when setupViewPagerClinic reads it.
        getClinicListing();
        mFragmentClinicBinding.ivHome.setOnClickListener(v -> {
            // Posts the plain String event "tab0" on the default EventBus; whichever subscriber
            // handles String events acts on it.
            EventBus.getDefault().post("tab0");

        });


        item = new String[]{mContext.getString(R.string.upcomimg), mContext.getString(R.string.past)};
        adapter = new CommonFragmentAdapterHome(getChildFragmentManager());
        mFragmentClinicBinding.ivSchedule.setOnClickListener(this);

        ArrayList<String> imagess = new ArrayList<>();

        imagess.add("https://appapi.clinicapp.example/api/2.0/named-images?filename=tell-a-friend-banner.jpg");


        // The banner pager and its timer are set up only while attached, because HomePagerAdapter
        // needs the Activity.
        if (getActivity() != null) {


            mFragmentClinicBinding.pagerBanner.setAdapter(new HomePagerAdapter(getActivity(), this, imagess));
            /*create a timer and set sliding duration*/
            mFragmentClinicBinding.pagerBanner.setOffscreenPageLimit(2);

            // Created on the thread running initUi, the main thread, so update runs there; the
            // TimerTask itself runs on the Timer's background thread, where ViewPager must not be
            // touched.
            final Handler handler = new Handler();


            final Runnable update = () -> {
                if (currentPage == NUM_PAGES - 1) {
                    currentPage = 0;
                }

                // Post-increment shows the current index and then advances it for the next tick.
                mFragmentClinicBinding.pagerBanner.setCurrentItem(currentPage++, true);

            };


            // First tick after 500 ms, then one tick every 60000 ms, that is once a minute.
            bannerTimer = new Timer();
            bannerTimer.schedule(new TimerTask() {

                @Override
                public void run() {
                    handler.post(update);
                }

            }, 500, 60000);

        }

        // Index 0 gets the upcoming list and index 1 the past list, giving the order the rest of
        // the class assumes.
        for (int i = 0; i < item.length; i++) {
            if (i == 0) {
                adapter.addFragment(new UpcomingClinicSchedule(), item[0], 0);
            } else if (i == 1) {
                adapter.addFragment(new PastClinicSchedule(), item[1], 0);
            }
        }
        mFragmentClinicBinding.viewPagerMySchedule.setCurrentItem(0);
        mFragmentClinicBinding.viewPagerMySchedule.setAdapter(adapter);
        // Tints the Upcoming tab to match page 0 of the schedule pager.
        updateTab(0);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_schedule:
                // Until the clinic list loads, or when no "ip_" clinic came back, the schedule
                // button does nothing.
                if (clinicsData.size() > 0) {
                    Gson gson = new Gson();
                    // The clinic at myClinicsPager's current position is serialized to JSON with
                    // Gson and passed as the "providers" extra.
                    clinicProviders = gson.toJson(clinicsData.get(mFragmentClinicBinding.myClinicsPager.getCurrentItem()));
                    Intent intent = new Intent(getActivity(), ScheduleMeetActivity.class);
                    intent.putExtra("providers", clinicProviders);
                    intent.putExtra("organizationCode", clinicsData.get(mFragmentClinicBinding.myClinicsPager.getCurrentItem()).getOrganizationShortcode());
                    // Request code 2235 differs from 2257, so a RESULT_OK return from this screen
                    // reloads the visible schedule in onActivityResult.
                    startActivityForResult(intent, 2235);
                }
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request except 2257 refreshes whichever schedule tab is
        // showing for the selected clinic.
        if (resultCode == Activity.RESULT_OK && requestCode != 2257) {
            // The schedule pager's current page decides whether the upcoming or the past fragment
            // is reloaded.
            if (adapter.getItem(mFragmentClinicBinding.viewPagerMySchedule.getCurrentItem()) instanceof UpcomingClinicSchedule) {
                ((UpcomingClinicSchedule) adapter.getItem(mFragmentClinicBinding.viewPagerMySchedule.getCurrentItem())).callServiceUpcoming(clinicId);
            } else {
                ((PastClinicSchedule) adapter.getItem(mFragmentClinicBinding.viewPagerMySchedule.getCurrentItem())).callServicePast(clinicId);
            }
        }
    }


    private void getClinicListing() {
        Call<ArrayList<ClinicAndCoachListModel>> call = AppRetrofit.getInstance().apiServices.getClinicAndCoach();
        call.enqueue(new Callback<ArrayList<ClinicAndCoachListModel>>() {
            @Override
            public void onResponse(Call<ArrayList<ClinicAndCoachListModel>> call, Response<ArrayList<ClinicAndCoachListModel>> response) {
                showProgressBar(false);
                try {
                    // Only 200 and 401 are handled; any other status just leaves the progress bar
                    // hidden.
                    if (response.code() == 200) {
                        dismissDialog();
                        // A null or empty body leaves clinicsData empty and skips
                        // setupViewPagerClinic, so no clinic pager, schedule swipe listener or tab
                        // clicks are attached.
                        if (response.body() != null && response.body().size() > 0) {
                            Log.e("response", "size not 0");
                            ArrayList<ClinicAndCoachListModel> list = new ArrayList<>(response.body());

                            // Example: shortcodes "ip_a", "x_b", "ip_c" add the first and third
                            // entries; they are appended to whatever clinicsData already holds.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getOrganizationShortcode().startsWith("ip_")) {
                                    clinicsData.add(list.get(i));
                                }
                            }


                            // Runs even when no entry matched "ip_"; setupViewPagerClinic then
                            // skips the initial schedule load.
                            setupViewPagerClinic();
                        }

                    } else if (response.code() == 401) {
                        if (getActivity() != null) {
                            AppUtils.INSTANCE.showLogoutDialog(getActivity());
                        }

                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ClinicAndCoachListModel>> call, Throwable t) {

                Log.e("Clinic list error", String.valueOf(t.getMessage()));
                showProgressBar(false);
                // Only a no-connectivity failure shows a dialog; other failures are only logged.
                if (getActivity() != null && t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }

            }
        });


    }

    /**
     * Position 0 tints Upcoming with the primary colour and Past grey; any other value is treated
     * as Past.
     */
    private void updateTab(int position) {
        if (position == 0) {

            mFragmentClinicBinding.clinicTabLayout.upcomingSchedule.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.primary));
            mFragmentClinicBinding.clinicTabLayout.pastSchedule.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.grey_200));

        } else {
            mFragmentClinicBinding.clinicTabLayout.pastSchedule.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.primary));
            mFragmentClinicBinding.clinicTabLayout.upcomingSchedule.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.grey_200));

        }
    }


    /**
     * Runs once per successful, non-empty clinic response, after clinicsData is filled.
     */
    private void setupViewPagerClinic() {
        if (clinicsData.size() > 0) {
            // The first clinic is selected by default because myClinicsPager starts at page 0 and
            // onPageSelected does not fire for the initial page.
            clinicId = clinicsData.get(0).getOrganizationShortcode();
            ((UpcomingClinicSchedule) adapter.getItem(0)).callServiceUpcoming(clinicId);
        }
        if (getActivity() != null) {
            // This local adapter shadows the schedule adapter field, which is why the listener
            // below uses FragmentMyClinic.this.adapter.
            MyclinicAdapter adapter = new MyclinicAdapter(getActivity(), clinicsData, this);

            mFragmentClinicBinding.myClinicsPager.setAdapter(adapter);

            mFragmentClinicBinding.myClinicsPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (clinicsData.size() > 0) {
                        clinicId = clinicsData.get(position).getOrganizationShortcode();
                        // The schedule pager's current page picks the fragment, so a clinic swipe
                        // reloads only the list being viewed.
                        if (FragmentMyClinic.this.adapter.getItem(mFragmentClinicBinding.viewPagerMySchedule.getCurrentItem()) instanceof UpcomingClinicSchedule) {
                            ((UpcomingClinicSchedule) FragmentMyClinic.this.adapter.getItem(0)).callServiceUpcoming(clinicId);
                        } else {
                            ((PastClinicSchedule) FragmentMyClinic.this.adapter.getItem(1)).callServicePast(clinicId);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

        }


        // Attached only after clinics load, so a schedule swipe before then changes pages without
        // reloading.
        mFragmentClinicBinding.viewPagerMySchedule.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 and 1 match the adapter's upcoming and past order; each swipe
                // reloads that list for clinicId and retints the tabs.
                if (position == 0) {


                    ((UpcomingClinicSchedule) adapter.getItem(position)).callServiceUpcoming(clinicId);
                    updateTab(0);
                } else if (position == 1) {

                    ((PastClinicSchedule) adapter.getItem(position)).callServicePast(clinicId);
                    updateTab(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Tab taps only retint and change page; the page listener above performs the reload, so
        // tapping the tab already shown reloads nothing.
        mFragmentClinicBinding.clinicTabLayout.pastSchedule.setOnClickListener(view -> {
            updateTab(1);
            mFragmentClinicBinding.viewPagerMySchedule.setCurrentItem(1);
        });
        mFragmentClinicBinding.clinicTabLayout.upcomingSchedule.setOnClickListener(view -> {
            updateTab(0);
            mFragmentClinicBinding.viewPagerMySchedule.setCurrentItem(0);
        });

        showProgressBar(false);
    }

    @Override
    public void onMeassageClick(ClinicAndCoachListModel clinicAndCoachListModel, String title) {
        Intent intent = new Intent(getActivity(), MessageThreadActivity.class);
        Gson gson = new Gson();
        intent.putExtra("providers", gson.toJson(clinicAndCoachListModel));
        intent.putExtra("titles", title);
        startActivity(intent);
    }

    @Override
    public void onClickBanners() {

        Intent intent = new Intent(getActivity(), AddTellAFriendActivity.class);
        startActivity(intent);

    }

    /**
     * Reads the three fields from the given dialog into the fields that checkValidation and
     * callServiceReferFriend use; the dialog is dismissed and the request sent only when
     * validation passes.
     */
    private void validateForm(Dialog dialog) {
        etFirstName = (EditText) dialog.findViewById(R.id.et_first_name);
        etLastName = (EditText) dialog.findViewById(R.id.et_last_name);
        etEmailAddress = (EditText) dialog.findViewById(R.id.et_email_address);
        if (getActivity() != null) {

            if (checkValidation()) {
                dialog.dismiss();
                callServiceReferFriend();
            }
        }

    }

    /**
     * Checks first name, then last name, then email presence, then email format; the first failure
     * shows its toast and returns false. Names allow only letters and spaces, so "Ann-Marie"
     * fails. When detached, it returns true without checking.
     */
    private boolean checkValidation() {
        String firstName = etFirstName.getText().toString().trim();
        String lastName = etLastName.getText().toString().trim();
        if (getActivity() != null) {
            if (TextUtils.isEmpty(firstName)) {
                Utility.showToast(getActivity(), mContext.getString(R.string.friend_first_name_validation));
                return false;
            } else if (!(firstName.trim().length() >= 1)) {
                Utility.showToast(getActivity(), mContext.getString(R.string.friend_first_name_validation));
                return false;
            } else if (!firstName.matches("[a-zA-Z ]+")) {
                Utility.showToast(getActivity(), mContext.getString(R.string.friend_first_name_validation));
                return false;
            } else if (TextUtils.isEmpty(lastName)) {
                Utility.showToast(getActivity(), mContext.getString(R.string.friend_last_name_validation));
                return false;
            } else if (!(lastName.trim().length() >= 1)) {
                Utility.showToast(getActivity(), mContext.getString(R.string.friend_last_name_validation));
                return false;
            } else if (!lastName.matches("[a-zA-Z ]+")) {
                Utility.showToast(getActivity(), mContext.getString(R.string.friend_last_name_validation));
                return false;
            } else if (TextUtils.isEmpty(etEmailAddress.getText().toString().trim())) {
                Utility.showToast(getActivity(), mContext.getString(R.string.please_enter_email));
                return false;
            } else return AppUtils.INSTANCE.validateEmailFieldsss(etEmailAddress.getText().toString().trim(), getActivity(), mContext.getString(R.string.please_enter_valid_email));
        }
        return true;
    }

    /**
     * Builds the prospect's trimmed name and email into a RequestBean; 200 or 204 shows the
     * thank-you dialog, 401 the logout dialog, and a no-connectivity failure the offline dialog.
     */
    private void callServiceReferFriend() {

        RequestBean requestBean = new RequestBean();
        requestBean.prospectEmail = etEmailAddress.getText().toString().trim();
        requestBean.prospectFirstName = etFirstName.getText().toString().trim();
        requestBean.prospectLastName = etLastName.getText().toString().trim();

        Call<Void> call = AppRetrofit.getInstance().apiServices.apicallTellAFriend(null);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // The body type is Void, so both 200 and 204 count as success.
                if (response.code() == 200 || response.code() == 204) {
                    showDialogThankYou();

                } else if (response.code() == 401) {
                    showProgressBar(false);
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }

                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                showProgressBar(false);
                if (getActivity() != null && t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });
    }


    /**
     * Not cancelable, so only the close icon or the send row dismisses it.
     */
    private void showDialogThankYou() {
        if (getActivity() != null) {

            Dialog dialogThankYou = new Dialog(getActivity());
            dialogThankYou.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogThankYou.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialogThankYou);
            // A transparent window background lets the layout's own shape show at the dialog's
            // edges.
            dialogThankYou.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogThankYou.setContentView(R.layout.thank_you_dialog);


            ImageView ivClose = (ImageView) dialogThankYou.findViewById(R.id.iv_close);
            RelativeLayout relSend = (RelativeLayout) dialogThankYou.findViewById(R.id.rel_send_to_clinic);

            relSend.setOnClickListener(v -> {
                dialogThankYou.dismiss();
            });
            ivClose.setOnClickListener(v -> {
                dialogThankYou.dismiss();
            });
            dialogThankYou.show();
        }

    }

    @Override
    public void onResume() {
        // After the base call, tells the host which bottom item applies by passing 3 to
        // validateBottomText; the cast requires the host to be a MasterActivity.
        super.onResume();

        ((MasterActivity) getActivity()).validateBottomText(3);
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops the timer from posting page changes to a destroyed view; clearing the
        // field makes a later call skip this block.
        if (bannerTimer != null) {
            bannerTimer.cancel();
            bannerTimer = null;
        }
        super.onDestroyView();
    }
}
