/*
 * Settings screen, implemented as a fragment. Its rows lead to profile, support, terms, privacy
 * policy, a push-notification switch, a language picker and logout. setListener wires each row.
 * The switch and logout call the server through Retrofit. The language picker stores the choice,
 * switches the locale, relabels the visible rows and reports the language to two endpoints before
 * restarting MasterActivity. The switch state is mirrored in the IS_NOTIFICATION preference as "t"
 * or "f". Logout clears stored preferences and the shared product list whether the server call
 * succeeds or fails, then opens the login screen in a new task.
 */
package com.quavaRia.quavaRia.ui.activity.others;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.quavaRia.quavaRia.IdealAppController;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.ActivitySettingsBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.PrivacyPolicyActivity;
import com.quavaRia.quavaRia.ui.activity.SupportActivityNew;
import com.quavaRia.quavaRia.ui.activity.common.ActivityTermsOfUse;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.activity.login.LoginActivity;
import com.quavaRia.quavaRia.ui.activity.profile.UserProfileActivity;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.LocaleManager;
import com.quavaRia.quavaRia.utils.PackageUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsActivity extends BaseFragment {

    private ActivitySettingsBinding mSettingsBinding;
    /**
     * Holds the switch state from before the latest tap; the update callbacks use it both to build
     * the stored flag and to revert the switch.
     */
    private boolean isNotification = true;
    /**
     * -1 means no language chosen yet, 1 English, 2 French; saving with -1 just closes the dialog.
     */
    private int selectedLanguage=-1;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initUi() {
        mSettingsBinding = (ActivitySettingsBinding) viewDataBinding;
        setListener();
        // Only "t", in any letter case, turns the switch on; any other stored value leaves it off.
        if (AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("IS_NOTIFICATION").equalsIgnoreCase("t")) {
            mSettingsBinding.swtNotification.setChecked(true);
        } else {
            mSettingsBinding.swtNotification.setChecked(false);
        }
        mSettingsBinding.tvAppVersion.setText(String.format(getString(R.string.version_number), PackageUtil.getVersionName(getActivity().getApplicationContext())));
    }

    private void setListener() {
        mSettingsBinding.ivHome.setOnClickListener(view -> EventBus.getDefault().post("tab0"));
        mSettingsBinding.tvProfile.setOnClickListener(view -> {
            // Profile, support, terms and privacy all start with the same request code 2256.
            startActivityForResult(new Intent(getActivity(), UserProfileActivity.class), 2256);
            getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        });

        mSettingsBinding.swtNotification.setOnClickListener(view -> {
            // The switch has already toggled when this runs, so the negation recovers the old
            // state. For example, turning it on gives isChecked true and isNotification false.
            isNotification = !mSettingsBinding.swtNotification.isChecked();
            callServiceUpdateNotification(isNotification);
        });

        mSettingsBinding.tvSupport.setOnClickListener(view -> {
            startActivityForResult(new Intent(getActivity(), SupportActivityNew.class), 2256);
            getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        });

        mSettingsBinding.tvTermsOfUse.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ActivityTermsOfUse.class);
            intent.putExtra("inApp", "yes");
            startActivityForResult(intent, 2256);
            getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

        });
        mSettingsBinding.tvPrivacyPolicy.setOnClickListener(view -> {
            startActivityForResult(new Intent(getActivity(), PrivacyPolicyActivity.class), 2256);
            getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

        });
        mSettingsBinding.buttonLogout.setOnClickListener(view -> {
            showDialogLogout();
        });

        mSettingsBinding.rlSelectLanguage.setOnClickListener(v->{
            setupPopup();
        });
    }


    private void callServiceUpdateNotification(boolean isNotification) {
        RequestBean param = new RequestBean();
        // Sends the new state, the opposite of isNotification; with isNotification false it sends
        // "true". The stored main password is sent with it.
        param.pushNotifications = isNotification ? "false" : "true";
        param.password = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("MainPassword");
        AppRetrofit.getInstance().apiServices.apiUpdatePreferences(param).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                showProgressBar(false);
                if (response.code() == 200) {
                    // On success stores the new state; with isNotification false this writes "t".
                    AppPreferences.Companion.getMIntance().setStringInSharedPreference("IS_NOTIFICATION", isNotification ? "f" : "t");
                } else {
                    // Any non-200 reply sets the switch back to its state before the tap.
                    mSettingsBinding.swtNotification.setChecked(isNotification);
                }

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                showProgressBar(false);
                // Network failures also revert the switch; the no-internet dialog appears only for
                // a connectivity failure while attached to an activity.
                mSettingsBinding.swtNotification.setChecked(isNotification);
                if (getActivity() != null) {
                    if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException)
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });
    }


    /**
     * This method is used to show dialog for Signout the users
     */
    private void showDialogLogout() {
        // Shows a full-width, wrap-height dialog pinned to the bottom of the screen.
        final Dialog dialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.logout);
        TextView tvBtnYes = (TextView) dialog.findViewById(R.id.button_yes);
        TextView tvBtnNo = (TextView) dialog.findViewById(R.id.button_no);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        tvBtnYes.setOnClickListener(v -> {
            // Starts the logout call and closes the dialog at once, without waiting for the
            // server's reply.
            callApiLogout();
            dialog.dismiss();

        });
        tvBtnNo.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * This method is used to call the Api for Logout
     */

    private void callApiLogout() {
        AppRetrofit.getInstance().apiServices.
                apiLogout().enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Local state is cleared before the null-activity check, so the session ends even
                // if the fragment has already detached.
                AppPreferences.Companion.getMIntance().clearAllAppPrefrences();
                IdealAppController.productList.clear();
                AppPreferences.Companion.getMIntance().setBooleanInPreferences("session", false);
                if (getActivity() == null) return;
                Intent i = new Intent(getActivity(), LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK removes the existing back stack, so Back from
                // the login screen cannot return into the app.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(i);
                getActivity().finishAffinity();
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                showProgressBar(false);

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // The failure path does the same local sign-out as a successful reply, so logout
                // never depends on the server.
                showProgressBar(false);
                AppPreferences.Companion.getMIntance().clearAllAppPrefrences();
                IdealAppController.productList.clear();
                AppPreferences.Companion.getMIntance().setBooleanInPreferences("session", false);
                if (getActivity() == null) return;
                Intent i = new Intent(getActivity(), LoginActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(i);
                getActivity().finishAffinity();
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Each view posts a string event on the default EventBus and then finishes the host
        // activity.
        switch (v.getId()) {
            case R.id.ll_clinic_view:
                EventBus.getDefault().post("tab5");
                getActivity().finish();
                break;

            case R.id.ll_journal_view:
                EventBus.getDefault().post("tab4");
                getActivity().finish();
                break;

            case R.id.ll_home_view:
                EventBus.getDefault().post("home");
                getActivity().finish();
                break;

            case R.id.ll_add_view:
                EventBus.getDefault().post("addView");
                getActivity().finish();
                break;

            case R.id.ll_progress_view:
                EventBus.getDefault().post("progress");
                getActivity().finish();
                break;

        }
    }


    /**
     * Opens a centered language dialog. The tapped language is highlighted in the accent colour
     * and the other reset to black. Save applies the choice.
     */
    private void setupPopup() {
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.dialog_select_language, null);

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled with Back or an outside tap; only the close icon or Save
        // dismisses it.
        dialog.setCancelable(false);
        Utility.modifyDialogBoundsCenterWrapContent(dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(alertLayout);

        TextView tvEng = alertLayout.findViewById(R.id.tv_english);
        TextView tvFrench = alertLayout.findViewById(R.id.tv_french);

        tvEng.setOnClickListener(v->{
            selectedLanguage=1;
            tvFrench.setTextColor(Color.BLACK);
            tvEng.setTextColor(getResources().getColor(R.color.colorAccent));
        });

        tvFrench.setOnClickListener(v->{
            selectedLanguage=2;
            tvEng.setTextColor(Color.BLACK);
            tvFrench.setTextColor(getResources().getColor(R.color.colorAccent));
        });

        alertLayout.findViewById(R.id.button_save).setOnClickListener(v->{
           // Saves the locale locally first, then reports it to the server; an unset selection
           // (-1) matches no case.
           switch (selectedLanguage){
               case 1:
                   setLanguage("en");
                   callLanguageAPI("en");
                   break;
               case 2:
                   setLanguage("fr");
                   callLanguageAPI("fr");
                   break;
           }
            dialog.dismiss();
        });

        alertLayout.findViewById(R.id.iv_close).setOnClickListener(v-> dialog.dismiss());

        dialog.show();
    }


    /**
     * Stores the language and switches the locale. Views that are already inflated keep their old
     * text, so the visible labels are reloaded by hand.
     */
    private void setLanguage(String language) {
        AppPreferences.Companion.getMIntance().setStringInSharedPreference("Language", language);
        LocaleManager.getInstance().setNewLocale(getActivity(), language);

        mSettingsBinding.tvProfile.setText(getString(R.string.my_profile_goals));
        mSettingsBinding.tvSupport.setText(getString(R.string.support));
        mSettingsBinding.tvNotification.setText(getString(R.string.notifications));
        mSettingsBinding.tvTermsOfUse.setText(getString(R.string.terms_use));
        mSettingsBinding.tvPrivacyPolicy.setText(getString(R.string.privacy_policy));
        mSettingsBinding.tvSetting.setText(getString(R.string.select_language));
    }


    private void callLanguageAPI(final String language) {
        showProgressDialog(true);
        // The stored userId is passed as both of the first two arguments.
        AppRetrofit.getInstance().apiServices.apiLanguage(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userId"),
                AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userId"), language).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // The notification-language call follows whether this request succeeds or fails.
                setNotificationLanguage(language);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                setNotificationLanguage(language);
            }
        });
    }

    private void setNotificationLanguage(String language) {
        AppRetrofit.getInstance().apiServices.setNotificationLanguage(language).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                showProgressBar(false);
                // Only a 200 reply restarts MasterActivity in a cleared task so every screen
                // reloads in the new locale; other replies just hide the progress bar.
                if (response.code() == 200) {
                    Intent intent = new Intent(getActivity(), MasterActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    getActivity().finishAffinity();
                }
            }
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                showProgressDialog(false);
            }
        });
    }



    @Override
    public void onResume() {
        // The cast requires the host activity to be a MasterActivity, otherwise it throws
        // ClassCastException; 4 is the bottom tab index passed to it.
        super.onResume();
        ((MasterActivity) getActivity()).validateBottomText( 4);
    }

}
