/*
 * Hosts the user's account screen as four swiped pages (profile, preferences, goals, address)
 * under a tab strip, with a toolbar pencil/tick toggle and a bottom navigation bar. Setup builds
 * the pages, refreshes the cached user's address from the server and watches window height to hide
 * the bottom bar while the soft keyboard is up. Pages are addressed by fixed index throughout (0
 * profile, 1 preferences, 2 goals, 3 address), so page order in setup must match every index used
 * later. A "goalSave" preference flag, reset on entry, decides whether leaving asks to save goals
 * first.
 */
package com.quavaRia.quavaRia.ui.activity.profile;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.viewpager.widget.ViewPager;

import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.CommonFragmentAdapter;
import com.quavaRia.quavaRia.databinding.ActivityUserProfileBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.ui.fragments.profile.AddressFragment;
import com.quavaRia.quavaRia.ui.fragments.profile.MyGoalFragment;
import com.quavaRia.quavaRia.ui.fragments.profile.MyPreferencesFragment;
import com.quavaRia.quavaRia.ui.fragments.profile.ProfileFragment;
import com.quavaRia.quavaRia.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileActivity extends BaseActivity {
    private ActivityUserProfileBinding mUserProfileBinding;
    private CommonFragmentAdapter commonFragmentAdapter;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_user_profile;
    }

    @Override
    protected void initUi() {
        // The base class inflates the layout returned above; this cast only holds while that
        // layout is the one generated as ActivityUserProfileBinding.
        mUserProfileBinding = (ActivityUserProfileBinding) viewBaseBinding;
        mUserProfileBinding.toolbarMain.titleTv.setText(getString(R.string.my_account));
        String[] tabs = {getString(R.string.profile), getString(R.string.preference), getString(R.string.goals), getString(R.string.lbl_address).toUpperCase()};

        // Cleared on every entry so a flag left over from an earlier visit does not trigger the
        // save prompt in onBackPressed.
        AppPreferences.Companion.getMIntance().setBooleanInPreferences("goalSave", false);
        mUserProfileBinding.toolbarMain.ivEditPencil.setVisibility(View.VISIBLE);
        mUserProfileBinding.bottomBarLayout.llHomeView.setOnClickListener(this);
        mUserProfileBinding.bottomBarLayout.llProgressView.setOnClickListener(this);
        mUserProfileBinding.toolbarMain.ivEditPencil.setOnClickListener(this);
        mUserProfileBinding.bottomBarLayout.llJournalView.setOnClickListener(this);
        mUserProfileBinding.bottomBarLayout.llClinicView.setOnClickListener(this);
        mUserProfileBinding.bottomBarLayout.llAddView.setOnClickListener(this);
        // The back arrow goes through onBackPressed rather than finish, so the unsaved-goals
        // prompt also applies here.
        mUserProfileBinding.toolbarMain.backTv.setOnClickListener(view -> onBackPressed());

        commonFragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager());
        // Adds pages in index order 0 to 3; the goal dialog, edit toggle and page-jump helpers
        // rely on these exact positions.
        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                commonFragmentAdapter.addFragment(new ProfileFragment(), tabs[0]);
            } else if (i == 1) {
                commonFragmentAdapter.addFragment(new MyPreferencesFragment(), tabs[1]);
            } else if (i == 2) {
                commonFragmentAdapter.addFragment(new MyGoalFragment(), tabs[2]);
            } else {
                commonFragmentAdapter.addFragment(new AddressFragment(), tabs[3]);
            }
        }
        // With four pages and a limit of 3, every page is within 3 of the current one, so
        // ViewPager keeps all four fragments attached at once.
        mUserProfileBinding.viewPagerProfile.setOffscreenPageLimit(3);
        mUserProfileBinding.viewPagerProfile.setAdapter(commonFragmentAdapter);
        mUserProfileBinding.tabLayoutMyProfile.setupWithViewPager(mUserProfileBinding.viewPagerProfile);
        mUserProfileBinding.viewPagerProfile.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The profile and preferences pages hide the keyboard when selected; the pencil is
                // shown only on pages 0 and 3, the two pages editProfileFields acts on.
                if (i == 0 || i == 1) {
                    Utility.hideKeyboard(getActivity());
                }
                if (i == 0 || i == 3) {
                    mUserProfileBinding.toolbarMain.ivEditPencil.setVisibility(View.VISIBLE);
                } else {
                    mUserProfileBinding.toolbarMain.ivEditPencil.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        checkForKeyboard();
        callGetAddressAPI();
    }

    @Override
    public void onBackPressed() {
        try {
            // When the flag is set, the dialog decides whether to leave; otherwise normal back
            // handling runs. Any exception falls through to finish so the user is never stuck on
            // this screen.
            if (AppPreferences.Companion.getMIntance().getBooleanFromSharedPreferce("goalSave")) {
                showDialogForPop();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    public void callGetAddressAPI() {
        showProgressDialog(true);
        // Gson returns null for a null JSON string, so a missing "user_data" entry yields null and
        // the nested checks below skip the request.
        UserModelResponse cachedUser = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);

        if (cachedUser != null) {
            if (cachedUser.client != null) {
                if (cachedUser.client.id != null) {
                    Call<UserModelResponse> addressCall = AppRetrofit.getInstance().apiServices.apiGetAddress(cachedUser.client.id);
                    addressCall.enqueue(new Callback<UserModelResponse>() {
                        @Override
                        public void onResponse(Call<UserModelResponse> call, Response<UserModelResponse> response) {
                            showProgressDialog(false);
                            // Only the address field of the cached user is replaced and written
                            // back; everything else in "user_data" stays as cached. Retrofit gives
                            // a null body for 204, so that case stores nothing. Codes other than
                            // 200, 204 and 401 are ignored apart from closing the progress dialog.
                            if (response.code() == 200 || response.code() == 204) {
                                if (getActivity() != null) {
                                    if (response.body() != null) {
                                        cachedUser.client.address = response.body().client.address;
                                        AppPreferences.Companion.getMIntance().setStringInSharedPreference("user_data", new Gson().toJson(cachedUser));
                                    }
                                }
                            } else if (response.code() == 401) {
                                if (getActivity() != null) {
                                    AppUtils.INSTANCE.showLogoutDialog(getActivity());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<UserModelResponse> call, Throwable t) {
                            showProgressDialog(false);
                            // Only a no-connectivity failure is reported to the user; other
                            // failures just close the progress dialog.
                            if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                                if (getActivity() != null) {
                                    AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    // Treats a change of more than 150px in the visible window height as the soft keyboard opening or closing.
    private void checkForKeyboard() {
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect windowVisibleDisplayFrame = new Rect();
            private int lastVisibleDecorViewHeight;

            @Override
            public void onGlobalLayout() {
                decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();
                // The first layout pass only records a baseline height, since there is no earlier
                // value to compare. Example: last 1920 and now 1100 gives 1920 > 1250, so the
                // keyboard is treated as shown; going back from 1100 to 1920 gives 1250 < 1920, so
                // it is treated as hidden.
                if (lastVisibleDecorViewHeight != 0) {
                    if (lastVisibleDecorViewHeight > visibleDecorViewHeight + 150) {
                        final int currentVisibleDecorViewHeight = (decorView.getHeight() - windowVisibleDisplayFrame.bottom);
                        onKeyboardShown();
                    } else if (lastVisibleDecorViewHeight + 150 < visibleDecorViewHeight) {
                        onKeyboardHidden();
                    }
                }
                // Updated on every pass, so each comparison is against the previous layout, not
                // the first one.
                lastVisibleDecorViewHeight = visibleDecorViewHeight;
            }
        });
    }

    private void onKeyboardShown() {
        findViewById(R.id.bottom_bar_layout).setVisibility(View.GONE);
    }

    private void onKeyboardHidden() {
        findViewById(R.id.bottom_bar_layout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is forwarded only to the fragment on the current page, so a page that
        // requested a permission must still be showing when the result arrives.
        if (commonFragmentAdapter != null) {
            commonFragmentAdapter.getItem(mUserProfileBinding.viewPagerProfile.getCurrentItem()
            );
            commonFragmentAdapter.getItem(mUserProfileBinding.viewPagerProfile.getCurrentItem()).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void showDialogForPop() {
        if (getActivity() != null) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setMessage(getString(R.string.would_you_like));
            alertDialogBuilder.setPositiveButton(getString(R.string.yes),
                    (arg0, arg1) -> {
                        // "Yes" asks the goals page (index 2) to save and leaves the activity
                        // open; "No" closes the activity without saving.
                        if (commonFragmentAdapter != null && commonFragmentAdapter.getCount() > 1) {
                            commonFragmentAdapter.getItem(2);
                            if (commonFragmentAdapter.getItem(2) instanceof MyGoalFragment) {
                                ((MyGoalFragment) commonFragmentAdapter.getItem(2)).callServiceSaveGoals();
                            }
                        }
                        arg0.dismiss();
                    });

            alertDialogBuilder.setNegativeButton(getString(R.string.no),
                    (arg0, arg1) -> {
                        arg0.dismiss();
                        // Calls finish directly instead of super.onBackPressed, bypassing the flag
                        // check so the dialog does not reappear.
                        finish();
                    });
            alertDialogBuilder.show();
        }
    }

    /**
     * Public page-jump helpers for callers outside this class, using the same fixed indices as
     * setup.
     */
    public void preferenceScreen() {
        mUserProfileBinding.viewPagerProfile.setCurrentItem(1);

    }

    public void profileScreen() {
        mUserProfileBinding.viewPagerProfile.setCurrentItem(0);

    }

    public void goalsScreen() {
        mUserProfileBinding.viewPagerProfile.setCurrentItem(2);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_home_view:
                EventBus.getDefault().post("home");
                // Each bottom bar item posts a string naming its destination, then closes this
                // screen with RESULT_FIRST_USER.
                setResult(RESULT_FIRST_USER);
                finish();
                break;
            case R.id.ll_progress_view:
                EventBus.getDefault().post("progress");
                setResult(RESULT_FIRST_USER);
                finish();
                break;
            case R.id.ll_journal_view:
                EventBus.getDefault().post("tab4");
                setResult(RESULT_FIRST_USER);
                finish();
                break;
            case R.id.ll_clinic_view:
                EventBus.getDefault().post("tab5");
                setResult(RESULT_FIRST_USER);
                finish();
                break;
            case R.id.ll_add_view:
                EventBus.getDefault().post("addView");
                setResult(RESULT_FIRST_USER);
                finish();
                break;
            case R.id.iv_edit_pencil:
                editProfileFields();
                break;
        }
    }


    public void editProfileFields() {

        // The pencil's content description is the mode flag: "edit" means fields are read-only and
        // a tap enters edit mode; any other value means a tap commits.
        if (mUserProfileBinding.toolbarMain.ivEditPencil.getContentDescription().toString().equalsIgnoreCase("edit")) {

            mUserProfileBinding.toolbarMain.ivEditPencil.setImageResource(R.drawable.tick);
            mUserProfileBinding.toolbarMain.ivEditPencil.setContentDescription("tick");

            // On either the profile or address page both fragments switch to edit; the second
            // argument is true only when the address page is the one showing.
            if (mUserProfileBinding.viewPagerProfile.getCurrentItem() == 0 || mUserProfileBinding.viewPagerProfile.getCurrentItem() == 3) {
                ((ProfileFragment) commonFragmentAdapter.getItem(0)).setDataForEdit();
                ((AddressFragment) commonFragmentAdapter.getItem(3)).enableDisableFields(true, mUserProfileBinding.viewPagerProfile.getCurrentItem() == 3 ? true : false);
            }
        } else {

            // Switched back to pencil first; the address branch below restores the tick if saving
            // does not go through.
            mUserProfileBinding.toolbarMain.ivEditPencil.setImageResource(R.drawable.ic_pencil);
            mUserProfileBinding.toolbarMain.ivEditPencil.setContentDescription("edit");

            // These are two separate ifs, not else-if, but the current page cannot be both 0 and
            // 3. On pages 1 and 2 only the icon and mode flip, with no fragment call.
            if (mUserProfileBinding.viewPagerProfile.getCurrentItem() == 0) {
                ((ProfileFragment) commonFragmentAdapter.getItem(0)).setDataForForDone();
            } if (mUserProfileBinding.viewPagerProfile.getCurrentItem() == 3) {
            // A false result from the address update puts the toggle back to tick, so the user
            // stays in edit mode and can retry.
            if (!((AddressFragment) commonFragmentAdapter.getItem(3)).callUpdateAddressAPI()) {
                    mUserProfileBinding.toolbarMain.ivEditPencil.setImageResource(R.drawable.tick);
                    mUserProfileBinding.toolbarMain.ivEditPencil.setContentDescription("tick");
                }
            }
        }
    }
}
