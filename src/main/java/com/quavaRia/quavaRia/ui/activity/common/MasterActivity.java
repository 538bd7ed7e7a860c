/*
 * Runs the main signed-in screen: a toolbar and a bottom bar around one fragment container,
 * pager_container, whose fragment and chrome change when tabs are tapped, EventBus strings arrive,
 * or launch extras and the static AppConstants flags ask for a screen. Almost every path ends in
 * replaceFragment, which adds the two add-overlay fragments on top of the current one and replaces
 * anything else, remembering that fragment in lastOneFragment so back or a second add tap can
 * restore it, then recolours the bottom bar through setBottomIconColor and validateBottomText. The
 * stored "userPhase" preference picks phase-zero or regular versions of the home, journal and
 * clinic screens, and the "preOrderShow" preference drives the cart icon. onResume registers with
 * EventBus, routes pending launch extras, refreshes the summary, then consumes
 * AppConstants.FROM_PAGE_CLICK, while a daily-activity loader caches its JSON in preferences when
 * the user is signed in.
 */
package com.quavaRia.quavaRia.ui.activity.common;

import android.Manifest;
import android.app.Dialog;
import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.app.basestructure.utils.Utility;
import com.fitbit.api.loaders.ResourceLoaderResult;
import com.fitbit.api.services.ActivityService;
import com.fitbit.authentication.AuthenticationManager;
import com.google.gson.JsonElement;
import com.quavaRia.quavaRia.IdealAppController;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.databinding.ActivityMasterBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.BackgroundWorkerApiCall;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.network.WORKER_ACTION;
import com.quavaRia.quavaRia.network.WORKER_FOR;
import com.quavaRia.quavaRia.pojo.UserPackageBean;
import com.quavaRia.quavaRia.pojo.cart.CountryCodeResponseModel;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.ScheduleMeetActivity;
import com.quavaRia.quavaRia.ui.activity.addFood.ActivityFavouriteAndRecipe;
import com.quavaRia.quavaRia.ui.activity.addFood.AddBreakfastActivity;
import com.quavaRia.quavaRia.ui.activity.cart.ClinicList;
import com.quavaRia.quavaRia.ui.activity.others.NotificationActivity;
import com.quavaRia.quavaRia.ui.activity.others.SettingsActivity;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddJunaralFr;
import com.quavaRia.quavaRia.ui.fragments.clinicfragments.FragmentBlankClinic;
import com.quavaRia.quavaRia.ui.fragments.homefragments.FragmentAdd;
import com.quavaRia.quavaRia.ui.fragments.homefragments.FragmentAddToSelectYourMeal;
import com.quavaRia.quavaRia.ui.fragments.homefragments.FragmentHomeBase;
import com.quavaRia.quavaRia.ui.fragments.homefragments.FragmentJournal;
import com.quavaRia.quavaRia.ui.fragments.homefragments.FragmentMyClinic;
import com.quavaRia.quavaRia.ui.fragments.homefragments.FragmentProgress;
import com.quavaRia.quavaRia.ui.fragments.homefragments.PhaseZeroFragment;
import com.quavaRia.quavaRia.ui.fragments.homefragments.ScreenTypes;
import com.quavaRia.quavaRia.ui.fragments.homefragments.SummaryFragment;
import com.quavaRia.quavaRia.ui.fragments.journalsframgment.FragmentJournalPhaseZero;
import com.quavaRia.quavaRia.ui.fragments.journalsframgment.LiquidsFragment;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.LocaleManager;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the callback for the daily-activity loader started in initUi. It is also the click
 * listener for the toolbar and bottom-bar views; since onClick is an override and only the loader
 * interface is named here, that listener type comes through BaseActivity.
 */
public class MasterActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<ResourceLoaderResult<JsonElement>> {
    private ActivityMasterBinding mActivityMasterbinding;
    /**
     * Assigned only inside replaceFragment, so it stays null until the first fragment is shown;
     * every null check on it elsewhere treats null as "nothing shown yet" and falls back to a
     * default.
     */
    public FragmentManager mFragmentManager;
    /**
     * True while tabCenter has opened the add overlay, so a later tabCenter call closes it through
     * onBackPressed instead; most navigation paths reset it to false.
     */
    private Boolean isCentreOpen = false;
    /**
     * Holds the last SummaryFragment created by replaceHomeFragment or the "tab0" event; onResume
     * refreshes it even after another fragment has replaced it in the container.
     */
    private SummaryFragment summaryFragment;
    /**
     * Last fragment shown through the replace path of replaceFragment; the add overlays never
     * overwrite it, so closing an overlay can put this fragment back.
     */
    public Fragment lastOneFragment = null;


    /**
     * @return layout xml for get activity
     */
    @Override
    protected int getLayoutById() {
        return R.layout.activity_master;
    }

    /**
     * initialize all view of master activity here
     */
    @Override
    protected void initUi() {
        // viewBaseBinding is inflated by the base class from getLayoutById, which returns
        // activity_master, so the cast to ActivityMasterBinding holds.
        mActivityMasterbinding = (ActivityMasterBinding) viewBaseBinding;
        mActivityMasterbinding.toolbarMain.titleTv.setText(getString(R.string.app_name_inside));
        mActivityMasterbinding.toolbarMain.toolbar.setBackgroundColor(ContextCompat.getColor(MasterActivity.this, R.color.colorPrimary));
        mActivityMasterbinding.toolbarMain.titleTv.setTextColor(ContextCompat.getColor(MasterActivity.this, R.color.white));
        AppPreferences.Companion.getMIntance().setStringInSharedPreference("sync", "call");

        // Shows a home screen at once with phase "1", before any stored phase is read; with "1"
        // replaceHomeFragment picks SummaryFragment only if FROM_PAGE is "1" or FROM_PAGE_CLICK
        // holds the language marker, otherwise AddJunaralFr. This first replaceFragment call also
        // sets mFragmentManager for the checks used later.
        replaceHomeFragment("1");
        // Must follow the home call above: replaceHomeFragment reads the marker that
        // validateLanguage clears, so swapping the two would stop the marker from choosing
        // SummaryFragment.
        validateLanguage();

        // The loader id is 3 and the callbacks are this activity; forceLoad starts the fetch right
        // away and the result is handled in onLoadFinished.
        if (AuthenticationManager.isLoggedIn())
            getLoaderManager().initLoader(3, null, this).forceLoad();

        // Puts the toolbar and underline bar into the home state that matches the fragment just
        // shown: back and close hidden, settings visible, home underline on.
        mActivityMasterbinding.toolbarMain.ivBack.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivClose.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivSettings.setVisibility(View.VISIBLE);
        mActivityMasterbinding.toolbarMain.ivNotification.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewClinic.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewHome.setVisibility(View.VISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewJournal.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewProgress.setVisibility(View.INVISIBLE);
        // Wires the bottom-bar and toolbar views to onClick; the listeners must be set after the
        // binding is assigned above.
        setListeners();
        visibilityOfBottomBar(true);

        // check location permission
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Asked on each initUi while the permission is missing; 221 is the request code handed
            // back to the permission-result callback.
            ActivityCompat.requestPermissions(MasterActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 221);
        }
    }

    /**
     * Handles extras from the launching intent and is called on every onResume. A non-empty ID
     * enqueues a background job to delete that notification once the network is up; a non-empty
     * ACTION clears the intent and routes to the matching screen through validateScree. Any
     * exception in the whole path is printed and ignored, so a bad intent never stops onResume.
     */
    private void newLaunchScreen() {
        try {
            String action = null, notId = "";
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // Missing strings become "" so that the empty checks below are the only tests
                // needed.
                action = extras.getString(AppConstants.ACTION) != null ? extras.getString(AppConstants.ACTION) : "";
                notId = extras.getString(AppConstants.ID) != null ? extras.getString(AppConstants.ID) : "";
                Log.e("sendNotification 5 ", extras.toString());
                if (null != notId && !TextUtils.isEmpty(notId)) {
                    Log.e("M-NOT", " action " + action + " notId " + notId);
                    try {
                        // The job may only run once a network connection is available; WorkManager
                        // holds it until then.
                        Constraints constraints = new Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build();

                        // Target and action travel as enum ordinals, so the worker must decode
                        // them with the same WORKER_FOR and WORKER_ACTION orderings; reordering
                        // either enum changes what the job does.
                        Data data = new Data.Builder()
                                .putInt(AppConstants.TYPE, WORKER_FOR.NOTIFICATION.ordinal())
                                .putInt(AppConstants.ACTION, WORKER_ACTION.DELETE.ordinal())
                                .putString("notification_id", notId)
                                .build();
                        OneTimeWorkRequest workRequest1 =
                                new OneTimeWorkRequest.Builder(BackgroundWorkerApiCall.class)
                                        .setConstraints(constraints)
                                        .setInputData(data)
                                        .build();
                        WorkManager.getInstance(getApplication()).enqueue(workRequest1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                if (null != action && !TextUtils.isEmpty(action)) {
                    // Clearing the intent keeps the same action from being routed again on the
                    // next onResume.
                    setIntent(null);
                    validateScree(action);
                }

            } else {
                Log.e("sendNotification 6 ", "null");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks the server whether preorders can be shown. An empty data list hides the cart icon and
     * stores false, a non-empty one shows it and stores true, a null body hides it, and a 401 with
     * a body opens the logout dialog. A failed call also forces phase "0" and shows
     * PhaseZeroFragment, on top of hiding the cart.
     */
    private void callApiForPreorder() {
        AppRetrofit.getInstance().apiServices.canShowPreorder().enqueue(new Callback<CountryCodeResponseModel>() {
            @Override
            public void onResponse(Call<CountryCodeResponseModel> call, Response<CountryCodeResponseModel> response) {

                if (response.body() != null) {

                    if (response.code() == 200) {

                        if (response.body().getData().size() == 0) {
                            mActivityMasterbinding.toolbarMain.ivCard.setVisibility(View.GONE);
                            AppPreferences.Companion.getMIntance().setBooleanInPreferences("preOrderShow", false);

                        } else {
                            mActivityMasterbinding.toolbarMain.ivCard.setVisibility(View.VISIBLE);
                            AppPreferences.Companion.getMIntance().setBooleanInPreferences("preOrderShow", true);
                            // Re-reads the flag just stored as true, so the icon stays visible;
                            // the same helper is used by every other screen change that shows the
                            // cart.
                            setPreOrderVisibility();

                        }

                    } else if (response.code() == 401) {
                        if (getActivity() != null)
                            AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                } else {
                    mActivityMasterbinding.toolbarMain.ivCard.setVisibility(View.GONE);
                    AppPreferences.Companion.getMIntance().setBooleanInPreferences("preOrderShow", false);
                }
            }

            @Override
            public void onFailure(Call<CountryCodeResponseModel> call, Throwable t) {
                // On failure the stored phase is reset to "0" as well, so later
                // replaceHomeFragment calls pick the phase-zero summary.
                AppPreferences.Companion.getMIntance().setBooleanInPreferences("preOrderShow", false);
                AppPreferences.Companion.getMIntance().setStringInSharedPreference("userPhase", "0");
                replaceFragment(new PhaseZeroFragment());
                mActivityMasterbinding.toolbarMain.ivCard.setVisibility(View.GONE);
                showProgressBar(false);
                // Only a no-connectivity failure shows a dialog; other failures fall back silently
                // to phase zero.
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(MasterActivity.this);
                }

            }
        });


    }


    /**
     * The stored Boolean can be null when the key was never written; null and false both hide the
     * cart icon.
     */
    private void setPreOrderVisibility() {

        if (AppPreferences.Companion.getMIntance().getBooleanFromSharedPreferce("preOrderShow") != null && AppPreferences.Companion.getMIntance().getBooleanFromSharedPreferce("preOrderShow")) {

            mActivityMasterbinding.toolbarMain.ivCard.setVisibility(View.VISIBLE);
        } else {
            mActivityMasterbinding.toolbarMain.ivCard.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the home screen for the cached phase at once, then fetches the phase. A non-empty
     * phase is stored with a "news_time_stamp" of now and the home screen is rebuilt; an empty
     * phase or a null body stores "0" and shows PhaseZeroFragment. Example: cached "2" and server
     * phase "0" stores "0", and replaceHomeFragment("0") then shows SummaryFragment, not
     * PhaseZeroFragment.
     */
    private void callApiGetPhase(String userId) {
        replaceHomeFragment(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userPhase"));
        AppRetrofit.getInstance().apiServices.apiUserPhase(userId).enqueue(new Callback<UserPackageBean>() {
            @Override
            public void onResponse(Call<UserPackageBean> call, Response<UserPackageBean> response) {

                if (response.body() != null) {

                    if (response.code() == 200) {
                        showProgressBar(false);

                        if (response.body() != null) {
                            if (!TextUtils.isEmpty(response.body().getPhaseNumber())) {

                                String phaseNumber = response.body().getPhaseNumber();
                                AppPreferences.Companion.getMIntance().setStringInSharedPreference("userPhase", phaseNumber);
                                // The timestamp is written only when a real phase number arrives,
                                // not on any fallback path.
                                AppPreferences.Companion.getMIntance().setLongValueInPreference("news_time_stamp", System.currentTimeMillis());
                                replaceHomeFragment(phaseNumber);

                            } else {
                                AppPreferences.Companion.getMIntance().setStringInSharedPreference("userPhase", "0");
                                replaceFragment(new PhaseZeroFragment());
                                mActivityMasterbinding.toolbarMain.ivCard.setVisibility(View.GONE);
                            }

                        } else {
                            AppPreferences.Companion.getMIntance().setStringInSharedPreference("userPhase", "0");
                            replaceFragment(new PhaseZeroFragment());
                            mActivityMasterbinding.toolbarMain.ivCard.setVisibility(View.GONE);

                        }

                    } else if (response.code() == 401) {
                        showProgressBar(false);
                        if (getActivity() != null)
                            AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                } else {
                    AppPreferences.Companion.getMIntance().setStringInSharedPreference("userPhase", "0");
                    replaceFragment(new PhaseZeroFragment());
                    mActivityMasterbinding.toolbarMain.ivCard.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<UserPackageBean> call, Throwable t) {
                // Any failure, including no connectivity, falls back to phase zero before the
                // dialog is shown.
                setPhaseToZero();
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(MasterActivity.this);
                }


            }
        });
    }

    /**
     * Shared fallback: stores phase "0", shows PhaseZeroFragment, hides the cart icon and ends any
     * progress indicator.
     */
    private void setPhaseToZero() {
        AppPreferences.Companion.getMIntance().setStringInSharedPreference("userPhase", "0");
        replaceFragment(new PhaseZeroFragment());
        mActivityMasterbinding.toolbarMain.ivCard.setVisibility(View.GONE);
        showProgressBar(false);
    }

    /**
     * set all listeners of views here
     */
    private void setListeners() {
        // All of these go through onClick, where the view id chooses the action and the
        // highlighted bottom item.
        mActivityMasterbinding.bottomBarLayout.llHomeView.setOnClickListener(this);
        mActivityMasterbinding.bottomBarLayout.llProgressView.setOnClickListener(this);
        mActivityMasterbinding.bottomBarLayout.llJournalView.setOnClickListener(this);
        mActivityMasterbinding.bottomBarLayout.llClinicView.setOnClickListener(this);
        mActivityMasterbinding.bottomBarLayout.llAddView.setOnClickListener(this);
        mActivityMasterbinding.toolbarMain.ivSettings.setOnClickListener(this);
        mActivityMasterbinding.toolbarMain.ivAddNote.setOnClickListener(this);
        mActivityMasterbinding.toolbarMain.ivClose.setOnClickListener(this);
        mActivityMasterbinding.toolbarMain.ivBack.setOnClickListener(this);
        // The cart icon has its own handler, so tapping it skips the toolbar and bottom-bar reset
        // done in onClick.
        mActivityMasterbinding.toolbarMain.ivCard.setOnClickListener(v -> {
            IdealAppController.pushEvent("click_on_cart");

            Intent intent = new Intent(MasterActivity.this, ClinicList.class);
            startActivity(intent);

        });
    }

    /**
     * Runs on the main thread for every String posted on the default EventBus while this activity
     * is registered (from onResume to onDestroy). Tab names are turned into performClick calls, so
     * they follow the same onClick path as a real tap; "tab0" shows a fresh SummaryFragment
     * directly. Any other non-empty string, such as the "right" or "left" posted by onRightClick
     * and onLeftClick, only re-highlights the first bottom item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String mMessage) {
        if (!TextUtils.isEmpty(mMessage)) {
            if (mMessage.equalsIgnoreCase("home")) {
                mActivityMasterbinding.bottomBarLayout.llHomeView.performClick();
            } else if (mMessage.equalsIgnoreCase("progress")) {
                mActivityMasterbinding.bottomBarLayout.llProgressView.performClick();
            } else if (mMessage.equalsIgnoreCase("addView")) {
                mActivityMasterbinding.bottomBarLayout.llAddView.performClick();
            } else if (mMessage.equalsIgnoreCase("tab4")) {
                mActivityMasterbinding.bottomBarLayout.llJournalView.performClick();
            } else if (mMessage.equalsIgnoreCase("tab5")) {
                mActivityMasterbinding.bottomBarLayout.llClinicView.performClick();
            } else if (mMessage.equalsIgnoreCase("tab0")) {
                summaryFragment = new SummaryFragment();
                replaceFragment(summaryFragment);
            } else {
                validateBottomText(1);
            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(" MASTER ", "onResume() ");
        visibilityOfBottomBar(true);
        // The check is needed because onResume runs many times and EventBus throws when the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        newLaunchScreen();


        // Refreshes the last summary built, even if another fragment is now in the container.
        if (summaryFragment != null)
            summaryFragment.refreshData();

        clickEventCheck();
    }

    /**
     * Runs only when FROM_PAGE_CLICK holds this exact marker; the marker is cleared first so the
     * language is sent once, then the current locale language goes to both the notification and
     * data endpoints.
     */
    private void validateLanguage() {

        if (AppConstants.FROM_PAGE_CLICK.equals("#*06#")) {
            AppConstants.FROM_PAGE_CLICK = "";
            String lang = LocaleManager.getInstance().getLanguage();
            setNotificationLanguage(lang);
            setApiDataLanguage(lang);

        }
    }

    private void setNotificationLanguage(String lang) {
        // The response code is read and dropped and failures are ignored, so this call never
        // changes the UI.
        AppRetrofit.getInstance().apiServices.setNotificationLanguage(lang).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                response.code();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
            }
        });
    }

    /**
     * Shows the progress indicator until either callback hides it; the stored "userId" is passed
     * as both of the first two arguments.
     */
    private void setApiDataLanguage(String lang) {
        showProgressBar(true);
        AppRetrofit.getInstance().apiServices.apiLanguage(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userId"), AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userId"), lang).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                showProgressBar(false);
                response.code();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                showProgressBar(false);


            }
        });
    }

    /**
     * Turns an action name from launch extras into a screen. Null or empty goes home; a name that
     * matches no branch does nothing. Several branches set FROM_PAGE or FROM_PAGE_CLICK before
     * opening a screen so that screen, or clickEventCheck, can tell where the user came from.
     */
    public void validateScree(String screenName) {
        if (screenName != null && !TextUtils.isEmpty(screenName)) {
            if (TextUtils.equals(screenName, "LogMeal")) {
                tabHome();
            } else if (TextUtils.equals(screenName, "LogWater")) {
                AppConstants.FROM_PAGE = "#-1";
                startActivity(new Intent(getActivity(), LiquidsFragment.class));
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else if (TextUtils.equals(screenName, "LogSupplements")) {
                AppConstants.FROM_PAGE_CLICK = "#SUPLLEMENT";
                Intent intent = new Intent(getActivity(), AddBreakfastActivity.class);
                intent.putExtra("title", getString(R.string.add_your_meal));
                // Request code 1123; the result comes back to onActivityResult, which forwards it
                // only to certain fragments in the container.
                startActivityForResult(intent, 1123);
            } else if (TextUtils.equals(screenName, "BrowseRecipeIdeas")) {
                AppConstants.FROM_PAGE_CLICK = "#R";
                Intent i = new Intent(getActivity(), ActivityFavouriteAndRecipe.class);
                getActivity().startActivityForResult(i, 5602);
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            } else if (TextUtils.equals(screenName, "LogWeight")) {
                // The three branches below differ only in the marker value. Each opens the add
                // overlay through tabCenter, which closes the overlay instead if isCentreOpen is
                // already true.
                AppConstants.FROM_PAGE_CLICK = "#W";
                tabCenter();
            } else if (TextUtils.equals(screenName, "LogMeasurements")) {
                AppConstants.FROM_PAGE_CLICK = "#M";
                tabCenter();
            } else if (TextUtils.equals(screenName, "Exercise")) {
                AppConstants.FROM_PAGE_CLICK = "#B";
                tabCenter();
            } else if (TextUtils.equals(screenName, "ScheduleAppointment")) {
                startActivity(new Intent(getActivity(), ScheduleMeetActivity.class));
            } else if (TextUtils.equals(screenName, "PreorderFood")) {
                // Same analytics event and screen as the cart icon's click handler.
                IdealAppController.pushEvent("click_on_cart");

                Intent intent = new Intent(MasterActivity.this, ClinicList.class);
                startActivity(intent);

            }
        } else {
            tabHome();
        }
    }

    /**
     * Public entry that fragments use to open progress on a given ScreenTypes. Unlike tabProgress
     * it always replaces the container, so it can switch a progress screen that is already shown
     * to another type, and it sets the white toolbar colours itself because it does not pass
     * through onClick.
     */
    public void onProgressClick(ScreenTypes type) {

        mActivityMasterbinding.toolbarMain.ivCard.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivBack.setVisibility(View.VISIBLE);
        mActivityMasterbinding.toolbarMain.ivClose.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivAddNote.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivSettings.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivNotification.setVisibility(View.GONE);
        mActivityMasterbinding.bottomBarLayout.viewClinic.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewHome.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewJournal.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewProgress.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.my_progress));
        mActivityMasterbinding.toolbarMain.toolbar.setBackgroundColor(ContextCompat.getColor(MasterActivity.this, R.color.white));
        mActivityMasterbinding.toolbarMain.titleTv.setTextColor(ContextCompat.getColor(MasterActivity.this, R.color.colorPrimary));
        replaceFragment(FragmentProgress.newInstance(type));
    }


    /**
     * Every tap first hides the cart icon and bottom line, turns the toolbar white and highlights
     * the item by view id, then dispatches. Because isCentreOpen is cleared before the switch,
     * tabCenter's own toggle never fires from a tap; a second tap on add is handled by tabCenter
     * finding FragmentAdd in the container and restoring lastOneFragment.
     */
    @Override
    public void onClick(View v) {
        mActivityMasterbinding.toolbarMain.ivCard.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.toolbarBottomLine.setVisibility(View.GONE);
        String phase;
        // Read once per tap and passed to the screens that choose a phase-zero version.
        phase = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userPhase");
        mActivityMasterbinding.toolbarMain.toolbar.setBackgroundColor(ContextCompat.getColor(MasterActivity.this, R.color.white));
        mActivityMasterbinding.toolbarMain.titleTv.setTextColor(ContextCompat.getColor(MasterActivity.this, R.color.colorPrimary));
        validateBottomText(v.getId());
        isCentreOpen = false;

        switch (v.getId()) {
            case R.id.ll_home_view:
                tabHome();
                break;
            case R.id.llAddView:
                tabCenter();
                break;
            // By the labels set in validateBottomText, the clinic-view item carries the settings
            // label and the journal-view item the clinic label, so these two cases open settings
            // and the clinic screen to match.
            case R.id.ll_clinic_view:
                openSetting(phase);
                break;
            case R.id.ll_journal_view:
                clinicFragment(phase);
                break;
            case R.id.ll_progress_view:
                tabProgress();
                break;
            case R.id.iv_settings:
                openSetting(phase);
                break;
            case R.id.iv_notification:
                startActivity(new Intent(MasterActivity.this, NotificationActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            // On a FragmentJournal with the "WaterSave" preference set, back asks the journal to
            // save its water data and stays put; in every other case it rebuilds the home screen
            // for the stored phase.
            case R.id.iv_back:
                if (mFragmentManager != null) {
                    if (mFragmentManager.findFragmentById(R.id.pager_container) != null) {
                        Fragment mFragment = mFragmentManager.findFragmentById(R.id.pager_container);
                        if (mFragment instanceof FragmentJournal) {
                            if (AppPreferences.Companion.getMIntance().getBooleanFromSharedPreferce("WaterSave")) {
                                ((FragmentJournal) mFragment).saveDataForWater();
                            } else {
                                replaceHomes();
                            }
                        } else {
                            replaceHomes();
                        }
                    } else {
                        replaceHomes();
                    }
                } else {
                    replaceHomes();
                }
                break;
            // Restores the home toolbar and underline, then rebuilds the home fragment for the
            // phase read at the top of onClick.
            case R.id.iv_close:
                isCentreOpen = false;
                mActivityMasterbinding.toolbarMain.ivBack.setVisibility(View.GONE);
                mActivityMasterbinding.toolbarMain.ivClose.setVisibility(View.GONE);
                mActivityMasterbinding.toolbarMain.ivSettings.setVisibility(View.VISIBLE);
                mActivityMasterbinding.toolbarMain.ivAddNote.setVisibility(View.GONE);
                mActivityMasterbinding.toolbarMain.ivNotification.setVisibility(View.INVISIBLE);
                mActivityMasterbinding.bottomBarLayout.viewClinic.setVisibility(View.INVISIBLE);
                mActivityMasterbinding.bottomBarLayout.viewHome.setVisibility(View.VISIBLE);
                mActivityMasterbinding.bottomBarLayout.viewJournal.setVisibility(View.INVISIBLE);
                mActivityMasterbinding.bottomBarLayout.viewProgress.setVisibility(View.INVISIBLE);
                titleTv.setText(getString(R.string.app_name_inside));
                visibilityOfBottomBar(true);
                replaceHomeFragment(phase);
                break;

        }

    }

    /**
     * Opens the add overlay when it is closed, or closes it through onBackPressed when open. While
     * opening, FragmentAddToSelectYourMeal in the container is closed with back, FragmentAdd is
     * replaced by lastOneFragment, and anything else gets FragmentAdd added on top. If no fragment
     * manager exists yet or the container is empty, only the toolbar changes.
     */
    private void tabCenter() {

        if (!isCentreOpen) {
            IdealAppController.pushEvent("clicked_on_add");
            isCentreOpen = true;
            mActivityMasterbinding.toolbarMain.toolbarBottomLine.setVisibility(View.VISIBLE);
            mActivityMasterbinding.toolbarMain.ivClose.setVisibility(View.VISIBLE);
            mActivityMasterbinding.toolbarMain.ivBack.setVisibility(View.GONE);
            mActivityMasterbinding.toolbarMain.ivSettings.setVisibility(View.GONE);
            mActivityMasterbinding.toolbarMain.ivAddNote.setVisibility(View.GONE);
            mActivityMasterbinding.toolbarMain.ivNotification.setVisibility(View.INVISIBLE);
            mActivityMasterbinding.bottomBarLayout.viewClinic.setVisibility(View.INVISIBLE);
            mActivityMasterbinding.bottomBarLayout.viewHome.setVisibility(View.INVISIBLE);
            mActivityMasterbinding.bottomBarLayout.viewJournal.setVisibility(View.INVISIBLE);
            mActivityMasterbinding.bottomBarLayout.viewProgress.setVisibility(View.INVISIBLE);
            titleTv.setText(getString(R.string.add).toUpperCase());
            if (mFragmentManager != null) {
                if (mFragmentManager.findFragmentById(R.id.pager_container) != null) {
                    Fragment mFragment = mFragmentManager.findFragmentById(R.id.pager_container);
                    if (mFragment != null) {
                        if (mFragment instanceof FragmentAddToSelectYourMeal) {
                            onBackPressed();
                        } else if (mFragment instanceof FragmentAdd) {
                            // replace removes every fragment in the container, so restoring
                            // lastOneFragment also drops the overlays added on top of it.
                            replaceFragment(lastOneFragment);
                        } else {
                            replaceFragment(new FragmentAdd());
                        }
                    } else {
                        replaceFragment(new FragmentAdd());
                    }
                }
            }
        } else {
            isCentreOpen = false;
            onBackPressed();
        }
    }

    /**
     * Always shows AddJunaralFr whatever the phase, unlike replaceHomeFragment; setBottomIconColor
     * then highlights the first bottom item for it.
     */
    private void tabHome() {
        IdealAppController.pushEvent("clicked_on_home");
        visibilityOfBottomBar(true);
        isCentreOpen = false;
        AppConstants.holdPostion = "";
        mActivityMasterbinding.toolbarMain.toolbar.setBackgroundColor(ContextCompat.getColor(MasterActivity.this, R.color.colorPrimary));
        mActivityMasterbinding.toolbarMain.titleTv.setTextColor(ContextCompat.getColor(MasterActivity.this, R.color.white));
        mActivityMasterbinding.toolbarMain.ivBack.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivAddNote.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivClose.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivSettings.setVisibility(View.VISIBLE);
        mActivityMasterbinding.toolbarMain.ivNotification.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewClinic.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewHome.setVisibility(View.VISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewJournal.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewProgress.setVisibility(View.INVISIBLE);

        titleTv.setText(getString(R.string.app_name_inside));

        // Called after the toolbar reset so the cart icon follows the stored "preOrderShow" flag.
        setPreOrderVisibility();


        replaceFragment(new AddJunaralFr());
    }

    /**
     * Replaces the container only when it does not already hold a FragmentProgress, starting on
     * WEIGHT; an open progress screen keeps its current type. It leaves the toolbar colours alone,
     * which onClick has already set to white when the call comes from a tap.
     */
    private void tabProgress() {
        IdealAppController.pushEvent("clicked_on_progress");
        isCentreOpen = false;
        mActivityMasterbinding.toolbarMain.ivBack.setVisibility(View.VISIBLE);
        mActivityMasterbinding.toolbarMain.ivClose.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivAddNote.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivSettings.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivNotification.setVisibility(View.GONE);
        mActivityMasterbinding.bottomBarLayout.viewClinic.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewHome.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewJournal.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewProgress.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.my_progress));
        if (mFragmentManager != null) {
            if (mFragmentManager.findFragmentById(R.id.pager_container) != null) {
                Fragment mFragment = mFragmentManager.findFragmentById(R.id.pager_container);
                if (mFragment != null) {
                    if (!(mFragment instanceof FragmentProgress)) {
                        replaceFragment(FragmentProgress.newInstance(ScreenTypes.WEIGHT));
                    }
                } else {
                    replaceFragment(FragmentProgress.newInstance(ScreenTypes.WEIGHT));
                }
            }
        }
    }

    /**
     * Phase "0" gets the blank clinic screen; an empty, null or any other phase gets the regular
     * one. Example: "" shows FragmentMyClinic.
     */
    private void clinicFragment(String mPHase) {
        IdealAppController.pushEvent("clicked_on_clinic");
        isCentreOpen = false;
        if (!TextUtils.isEmpty(mPHase)) {
            if (mPHase.equalsIgnoreCase("0")) {
                showClinicBlankFragment();
            } else
                showClinicFragment();
        } else
            showClinicFragment();
    }

    /**
     * Same phase rule as clinicFragment, choosing between the phase-zero and regular journal
     * screens.
     */
    private void journalFragment(String mPHase) {
        isCentreOpen = false;
        IdealAppController.pushEvent("clicked_on_journal");
        if (!TextUtils.isEmpty(mPHase)) {
            if (mPHase.equalsIgnoreCase("0")) {
                showJournalBlankFragment();
            } else
                showJournalFragment();
        } else
            showJournalFragment();
    }

    /**
     * SettingsActivity is passed to replaceFragment, so it is a Fragment here; setBottomIconColor
     * highlights the fourth bottom item for it. The cart icon stays hidden in phase "0" and
     * follows the stored flag otherwise.
     */
    private void openSetting(String mPHase) {
        IdealAppController.pushEvent("clicked_on_setting");

        mActivityMasterbinding.toolbarMain.toolbar.setBackgroundColor(ContextCompat.getColor(MasterActivity.this, R.color.colorPrimary));
        mActivityMasterbinding.toolbarMain.titleTv.setTextColor(ContextCompat.getColor(MasterActivity.this, R.color.white));


        if (mPHase != null && mPHase.equalsIgnoreCase("0")) {
            mActivityMasterbinding.toolbarMain.ivCard.setVisibility(View.GONE);
        } else {
            setPreOrderVisibility();
        }


        replaceFragment(new SettingsActivity());


    }

    /**
     * Full home reset used by the toolbar back button: toolbar colours, icons, underline, cart,
     * title and bottom bar, then the home fragment for the stored phase.
     */
    private void replaceHomes() {
        isCentreOpen = false;
        mActivityMasterbinding.toolbarMain.toolbar.setBackgroundColor(ContextCompat.getColor(MasterActivity.this, R.color.colorPrimary));
        mActivityMasterbinding.toolbarMain.titleTv.setTextColor(ContextCompat.getColor(MasterActivity.this, R.color.white));
        mActivityMasterbinding.toolbarMain.ivBack.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivClose.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivSettings.setVisibility(View.VISIBLE);
        mActivityMasterbinding.toolbarMain.ivAddNote.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivNotification.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewClinic.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewHome.setVisibility(View.VISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewJournal.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewProgress.setVisibility(View.INVISIBLE);
        setPreOrderVisibility();
        titleTv.setText(getString(R.string.app_name_inside));
        visibilityOfBottomBar(true);
        replaceHomeFragment(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userPhase"));

    }

    /**
     * Sets the clinic chrome, then replaces the container only if it holds something other than
     * FragmentBlankClinic; with no manager or an empty container only the chrome changes.
     */
    private void showClinicBlankFragment() {
        mActivityMasterbinding.toolbarMain.ivSettings.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivNotification.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.toolbarMain.ivBack.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivClose.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivAddNote.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewClinic.setVisibility(View.VISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewHome.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewJournal.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewProgress.setVisibility(View.INVISIBLE);
        titleTv.setText(getString(R.string.my_clinic1));
        if (mFragmentManager != null) {
            if (mFragmentManager.findFragmentById(R.id.pager_container) != null) {
                Fragment mFragment = mFragmentManager.findFragmentById(R.id.pager_container);
                if (mFragment != null) {
                    if (!(mFragment instanceof FragmentBlankClinic)) {
                        replaceFragment(new FragmentBlankClinic());
                    }
                } else {
                    replaceFragment(new FragmentBlankClinic());
                }
            }
        }

    }

    /**
     * Same pattern as showClinicBlankFragment with FragmentMyClinic; setBottomIconColor leaves the
     * current highlight as it is for this fragment.
     */
    private void showClinicFragment() {
        mActivityMasterbinding.toolbarMain.ivSettings.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivNotification.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.toolbarMain.ivBack.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivClose.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivAddNote.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewClinic.setVisibility(View.VISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewHome.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewJournal.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewProgress.setVisibility(View.INVISIBLE);
        titleTv.setText(getString(R.string.my_clinic1));
        if (mFragmentManager != null) {
            if (mFragmentManager.findFragmentById(R.id.pager_container) != null) {
                Fragment mFragment = mFragmentManager.findFragmentById(R.id.pager_container);
                if (mFragment != null) {
                    if (!(mFragment instanceof FragmentMyClinic)) {
                        replaceFragment(new FragmentMyClinic());
                    }
                } else {
                    replaceFragment(new FragmentMyClinic());
                }
            }
        }
    }

    /**
     * Shows FragmentMyClinic with the same toolbar state and title as showClinicFragment.
     */
    private void showSettingFragment() {
        mActivityMasterbinding.toolbarMain.ivSettings.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivNotification.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.toolbarMain.ivBack.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivClose.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivAddNote.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewClinic.setVisibility(View.VISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewHome.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewJournal.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewProgress.setVisibility(View.INVISIBLE);
        titleTv.setText(getString(R.string.my_clinic1));
        if (mFragmentManager != null) {
            if (mFragmentManager.findFragmentById(R.id.pager_container) != null) {
                Fragment mFragment = mFragmentManager.findFragmentById(R.id.pager_container);
                if (mFragment != null) {
                    if (!(mFragment instanceof FragmentMyClinic)) {
                        replaceFragment(new FragmentMyClinic());
                    }
                } else {
                    replaceFragment(new FragmentMyClinic());
                }
            }
        }
    }

    /**
     * Journal chrome with the back icon visible; replaces the container only when it holds
     * something other than FragmentJournal.
     */
    private void showJournalFragment() {
        mActivityMasterbinding.toolbarMain.ivBack.setVisibility(View.VISIBLE);
        mActivityMasterbinding.toolbarMain.ivClose.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivSettings.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivNotification.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivAddNote.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewClinic.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewHome.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewJournal.setVisibility(View.VISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewProgress.setVisibility(View.INVISIBLE);
        titleTv.setText(getString(R.string.daily_meal_summery));
        if (mFragmentManager != null) {
            if (mFragmentManager.findFragmentById(R.id.pager_container) != null) {
                Fragment mFragment = mFragmentManager.findFragmentById(R.id.pager_container);
                if (mFragment != null) {
                    if (!(mFragment instanceof FragmentJournal)) {
                        replaceFragment(new FragmentJournal());
                    }
                } else {
                    replaceFragment(new FragmentJournal());
                }
            }
        }

    }

    private void showJournalBlankFragment() {
        mActivityMasterbinding.toolbarMain.ivBack.setVisibility(View.VISIBLE);
        mActivityMasterbinding.toolbarMain.ivClose.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivSettings.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivNotification.setVisibility(View.GONE);
        mActivityMasterbinding.toolbarMain.ivAddNote.setVisibility(View.INVISIBLE);
        // The add-note icon is both hidden and disabled on the phase-zero journal.
        mActivityMasterbinding.toolbarMain.ivAddNote.setEnabled(false);
        mActivityMasterbinding.bottomBarLayout.viewClinic.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewHome.setVisibility(View.INVISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewJournal.setVisibility(View.VISIBLE);
        mActivityMasterbinding.bottomBarLayout.viewProgress.setVisibility(View.INVISIBLE);
        titleTv.setText(getString(R.string.daily_meal_summery));
        if (mFragmentManager != null) {
            if (mFragmentManager.findFragmentById(R.id.pager_container) != null) {
                Fragment mFragment = mFragmentManager.findFragmentById(R.id.pager_container);
                if (mFragment != null) {
                    if (!(mFragment instanceof FragmentJournalPhaseZero)) {
                        replaceFragment(new FragmentJournalPhaseZero());
                    }
                } else {
                    replaceFragment(new FragmentJournalPhaseZero());
                }
            }
        }
    }


    /**
     * Central fragment switch. The two add-overlay fragments are added on top with a fade, so the
     * fragment under them stays in the container; any other fragment replaces the container's
     * contents and becomes lastOneFragment. The replace path commits with commitAllowingStateLoss,
     * so it can also run from a network callback after state is saved; the add path uses plain
     * commit.
     */
    public void replaceFragment(Fragment newFragment) {
        mFragmentManager = getSupportFragmentManager();
        if (newFragment instanceof FragmentAdd || newFragment instanceof FragmentAddToSelectYourMeal) {
            FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit);
            fragmentTransaction.add(R.id.pager_container, newFragment);
            fragmentTransaction.commit();
        } else {
            // Only replaced fragments are remembered, so closing an overlay returns to the screen
            // under it and not to another overlay.
            lastOneFragment = newFragment;
            mFragmentManager.beginTransaction().replace(R.id.pager_container,
                    newFragment).commitAllowingStateLoss();
        }
        // Runs on both paths so the bottom highlight always matches the fragment just shown.
        setBottomIconColor(newFragment);

    }


    //set bottom bar icon color
    private void setBottomIconColor(Fragment mFragment) {
        if (mFragment instanceof FragmentJournal) {
            validateBottomText(1);
        } else if (mFragment instanceof AddJunaralFr) {
            validateBottomText(1);
        } else if (mFragment instanceof FragmentJournalPhaseZero) {
            validateBottomText(1);
        } else if (mFragment instanceof FragmentMyClinic) {
            // clinic tab keeps its current highlight
        } else if (mFragment instanceof SettingsActivity) {
            validateBottomText(4);
        } else if (mFragment instanceof FragmentHomeBase) {
            validateBottomText(1);
        } else if (mFragment instanceof PhaseZeroFragment) {
            validateBottomText(1);
        } else if (mFragment instanceof FragmentAdd || mFragment instanceof FragmentAddToSelectYourMeal) {
        } else if (mFragment instanceof FragmentProgress) {
            validateBottomText(2);
        } else {
            validateBottomText(0);
        }
    }


    /**
     * true shows the bottom bar and false sets it GONE so it takes no space; the layout parameters
     * get a 50dp top margin plus a 48dp bottom margin only when the bar is shown.
     */
    public void visibilityOfBottomBar(Boolean isTrue) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); // Width , height
        if (isTrue) {
            lp.setMargins(0, Utility.dpToPx(50), 0, Utility.dpToPx(48));
            mActivityMasterbinding.bottomBarLayout.relMainBottom.setVisibility(View.VISIBLE);
        } else {
            lp.setMargins(0, Utility.dpToPx(50), 0, 0);
            mActivityMasterbinding.bottomBarLayout.relMainBottom.setVisibility(View.GONE);
        }
    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // After the base handling, the result goes on only to fragment types that handle it here;
        // for any other fragment in the container it is not forwarded from this method.
        super.onActivityResult(requestCode, resultCode, data);
        if (mFragmentManager != null) {
            if (mFragmentManager.findFragmentById(R.id.pager_container) != null) {
                Fragment mFragment = mFragmentManager.findFragmentById(R.id.pager_container);
                if (mFragment instanceof FragmentHomeBase) {
                    mFragment.onActivityResult(requestCode, resultCode, data);
                } else if (mFragment instanceof FragmentAdd) {
                    mFragment.onActivityResult(requestCode, resultCode, data);
                } else if (mFragment instanceof FragmentMyClinic) {
                    mFragment.onActivityResult(requestCode, resultCode, data);
                } else if (mFragment instanceof FragmentJournal) {
                    mFragment.onActivityResult(requestCode, resultCode, data);
                }

            }
        }

    }

    /**
     * Posts on the default EventBus, so this activity's own onMessageEvent also gets the string
     * while registered and treats it as an unknown message.
     */
    public void onRightClick() {
        EventBus.getDefault().post("right");
    }

    public void onLeftClick() {
        EventBus.getDefault().post("left");
    }

    /**
     * Ignores the id and args and loads the summary for the date when the loader is created.
     */
    @Override
    public Loader<ResourceLoaderResult<JsonElement>> onCreateLoader(int id, Bundle args) {
        return ActivityService.getDailyActivitySummaryLoader(this, new Date());
    }

    @Override
    public void onLoadFinished(Loader<ResourceLoaderResult<JsonElement>> loader, ResourceLoaderResult<JsonElement> data) {
        // Only a successful result overwrites the cached "fit_bit_response" JSON; a failure keeps
        // the previous value.
        if (data.isSuccessful()) {
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("fit_bit_response", data.getResult().toString());
        }
    }

    @Override
    public void onLoaderReset(Loader<ResourceLoaderResult<JsonElement>> loader) {

    }

    /**
     * On a home or phase-zero fragment, back does the default action. On an add overlay it
     * restores lastOneFragment; on any other fragment it resets the chrome and rebuilds the home
     * screen for the stored phase. No manager, an empty container or an exception during the swap
     * also fall back to the default. Example: back on FragmentProgress with stored phase "2" shows
     * the regular home screen.
     */
    @Override
    public void onBackPressed() {
        if (mFragmentManager != null) {
            if (mFragmentManager.findFragmentById(R.id.pager_container) != null) {
                Fragment mFragment = mFragmentManager.findFragmentById(R.id.pager_container);
                if (mFragment != null) {
                    if (mFragment instanceof FragmentHomeBase || mFragment instanceof PhaseZeroFragment) {
                        super.onBackPressed();
                    } else {
                        try {
                            if (mFragment instanceof FragmentAdd || mFragment instanceof FragmentAddToSelectYourMeal) {
                                replaceFragment(lastOneFragment);
                            } else {
                                visibilityOfBottomBar(true);
                                mActivityMasterbinding.toolbarMain.ivBack.setVisibility(View.GONE);
                                mActivityMasterbinding.toolbarMain.ivAddNote.setVisibility(View.GONE);
                                mActivityMasterbinding.toolbarMain.ivClose.setVisibility(View.GONE);
                                mActivityMasterbinding.toolbarMain.ivSettings.setVisibility(View.VISIBLE);
                                mActivityMasterbinding.toolbarMain.ivNotification.setVisibility(View.INVISIBLE);
                                mActivityMasterbinding.bottomBarLayout.viewClinic.setVisibility(View.INVISIBLE);
                                mActivityMasterbinding.bottomBarLayout.viewHome.setVisibility(View.VISIBLE);
                                mActivityMasterbinding.bottomBarLayout.viewJournal.setVisibility(View.INVISIBLE);
                                mActivityMasterbinding.bottomBarLayout.viewProgress.setVisibility(View.INVISIBLE);
                                titleTv.setText(getString(R.string.app_name_inside));
                                validateBottomText(1);
                                replaceHomeFragment(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userPhase"));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            super.onBackPressed();
                        }
                    }
                } else {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Phase "0" shows a new SummaryFragment with the cart hidden. Any other phase, null included,
     * sets the cart from the stored flag, then shows SummaryFragment when FROM_PAGE is "1" or
     * FROM_PAGE_CLICK holds the language marker, else AddJunaralFr. The toolbar is set GONE on
     * both paths.
     */
    private void replaceHomeFragment(String mPhase) {
        mActivityMasterbinding.toolbarMain.toolbar.setBackgroundColor(ContextCompat.getColor(MasterActivity.this, R.color.colorPrimary));
        mActivityMasterbinding.toolbarMain.titleTv.setTextColor(ContextCompat.getColor(MasterActivity.this, R.color.white));
        mActivityMasterbinding.toolbarMain.toolbar.setVisibility(View.GONE);
        if (mPhase != null && mPhase.equalsIgnoreCase("0")) {
            mActivityMasterbinding.toolbarMain.ivCard.setVisibility(View.GONE);
            summaryFragment = new SummaryFragment();
            replaceFragment(summaryFragment);

        } else {
            setPreOrderVisibility();
            mActivityMasterbinding.toolbarMain.toolbar.setVisibility(View.GONE);
            // && binds tighter than ||, so this reads (FROM_PAGE non-empty and "1") or marker set.
            // Example: phase "2" with both flags empty shows AddJunaralFr.
            if (!TextUtils.isEmpty(AppConstants.FROM_PAGE) && AppConstants.FROM_PAGE.equals("1") || AppConstants.FROM_PAGE_CLICK.equals("#*06#")) {
                summaryFragment = new SummaryFragment();
                replaceFragment(summaryFragment);
            } else
                replaceFragment(new AddJunaralFr());
        }
    }

    /**
     * Shows a non-cancelable progress dialog, so the back key does not close it and only the touch
     * handler on rlRow dismisses it.
     */
    private void showDialogMore() {
        if (getActivity() != null) {
            final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.your_progress);
            dialog.show();
            RelativeLayout main = (RelativeLayout) dialog.findViewById(R.id.rlRow);
            LinearLayout addJoneral = (LinearLayout) dialog.findViewById(R.id.addJoneral);

            main.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // Scroll actions are consumed without dismissing; any other touch dismisses,
                    // and returning false lets the event reach the views below.
                    if (event.getAction() == MotionEvent.ACTION_SCROLL) {
                        return true;
                    }
                    dialog.dismiss();
                    return false;
                }
            });

            addJoneral.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), AddJunaralFr.class));

                }
            });

        }
    }

    /**
     * Takes either a slot number 1 to 4 or a bottom-bar view id, so both setBottomIconColor and
     * onClick can drive it. It first resets all four labels to their text, all labels and icons to
     * black and the centre icon to plus, then highlights one slot. Example: R.id.ll_journal_view
     * highlights tvFeed, labelled "my clinic"; R.id.llAddView only swaps plus for minus; any other
     * value leaves all items unhighlighted.
     */
    public void validateBottomText(int n) {
        mActivityMasterbinding.bottomBarLayout.tvHome.setText(getString(R.string.journal));
        mActivityMasterbinding.bottomBarLayout.tvGamers.setText(getString(R.string.progress));
        mActivityMasterbinding.bottomBarLayout.tvFeed.setText(getString(R.string.my_clinic));
        mActivityMasterbinding.bottomBarLayout.tvProfile.setText(getString(R.string.setting));

        textBlack(mActivityMasterbinding.bottomBarLayout.tvHome);
        textBlack(mActivityMasterbinding.bottomBarLayout.tvGamers);
        textBlack(mActivityMasterbinding.bottomBarLayout.tvFeed);
        textBlack(mActivityMasterbinding.bottomBarLayout.tvProfile);
        imgBlack(mActivityMasterbinding.bottomBarLayout.ivHome);
        imgBlack(mActivityMasterbinding.bottomBarLayout.ivProgress);
        imgBlack(mActivityMasterbinding.bottomBarLayout.ivJournal);
        imgBlack(mActivityMasterbinding.bottomBarLayout.ivMyClinic);
        mActivityMasterbinding.bottomBarLayout.ivCreate.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_plus));
        // Resource ids are large generated values, so they can never equal the small slot numbers
        // tested alongside them.
        if (n == 1 || n == R.id.ll_home_view) {
            mActivityMasterbinding.bottomBarLayout.tvHome.setTextColor(ContextCompat.getColor(MasterActivity.this, R.color.primary));
            mActivityMasterbinding.bottomBarLayout.ivHome.setImageTintList(ContextCompat.getColorStateList(MasterActivity.this, R.color.primary_dark));

        } else if (n == 2 || n == R.id.ll_progress_view) {
            mActivityMasterbinding.bottomBarLayout.tvGamers.setTextColor(ContextCompat.getColor(MasterActivity.this, R.color.primary));
            mActivityMasterbinding.bottomBarLayout.ivProgress.setImageTintList(ContextCompat.getColorStateList(MasterActivity.this, R.color.primary_dark));

        } else if (n == 3 || n == R.id.ll_journal_view) {
            mActivityMasterbinding.bottomBarLayout.tvFeed.setTextColor(ContextCompat.getColor(MasterActivity.this, R.color.primary));
            mActivityMasterbinding.bottomBarLayout.ivJournal.setImageTintList(ContextCompat.getColorStateList(MasterActivity.this, R.color.primary_dark));

        } else if (n == R.id.llAddView) {
            mActivityMasterbinding.bottomBarLayout.ivCreate.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_minus));

        } else if (n == 4 || n == R.id.ll_clinic_view) {
            mActivityMasterbinding.bottomBarLayout.tvProfile.setTextColor(ContextCompat.getColor(MasterActivity.this, R.color.primary));
            mActivityMasterbinding.bottomBarLayout.ivMyClinic.setImageTintList(ContextCompat.getColorStateList(MasterActivity.this, R.color.primary_dark));

        }
    }

    /**
     * Shared reset used before one item is highlighted.
     */
    private void textBlack(TextView tv) {
        tv.setTextColor(ContextCompat.getColor(MasterActivity.this, R.color.black));
    }

    private void imgBlack(ImageView img) {
        img.setImageTintList(ContextCompat.getColorStateList(MasterActivity.this, R.color.black));
    }

    /**
     * Turns the codes "#0" to "#4" in FROM_PAGE_CLICK into the matching tab action with the stored
     * phase, then clears the value as the existing note explains. It runs last in onResume, so
     * codes written by validateScree in the same pass are seen here. Example: "#3" with phase "0"
     * shows the blank clinic screen, and the value is reset to "".
     */
    private void clickEventCheck() {
        if (!AppConstants.FROM_PAGE_CLICK.equals("")) {
            String mPHase = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userPhase");
            if (AppConstants.FROM_PAGE_CLICK.equals("#0")) {
                tabHome();
            } else if (AppConstants.FROM_PAGE_CLICK.equals("#1")) {
                tabProgress();
            } else if (AppConstants.FROM_PAGE_CLICK.equals("#2")) {
                tabCenter();
            } else if (AppConstants.FROM_PAGE_CLICK.equals("#3")) {
                clinicFragment(mPHase);
            } else if (AppConstants.FROM_PAGE_CLICK.equals("#4")) {
                openSetting(mPHase);
            }

            // Any other value is cleared too, except "#SUPLLEMENT" and "#R": validateScree has just
            // started the screen that reads them, and that screen clears them.
            if (!AppConstants.FROM_PAGE_CLICK.equals("#SUPLLEMENT") && !AppConstants.FROM_PAGE_CLICK.equals("#R"))
                AppConstants.FROM_PAGE_CLICK = "";

        }
    }

}
