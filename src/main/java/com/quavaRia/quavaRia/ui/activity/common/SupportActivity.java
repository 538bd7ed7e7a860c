/*
 * Shows the support page in a WebView under a toolbar titled with the upper-cased support string,
 * plus a logout button and the shared bottom tab bar. Logout first opens a confirmation dialog
 * anchored to the bottom of the screen. Confirming calls the logout API, and whatever the outcome,
 * clears all preferences and the in-memory product list, sets "session" to false and restarts at
 * LoginActivity in a new, cleared task. The progress bar runs on a fixed timer that is not tied to
 * the page load.
 */
package com.quavaRia.quavaRia.ui.activity.common;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.basestructure.utils.Utility;
import com.quavaRia.quavaRia.IdealAppController;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.ActivitySupportBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * User Support Details
 */
public class SupportActivity extends BaseActivity {

    private ActivitySupportBinding mSupportBinding;
    private WebView mywebview;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_support;
    }

    @Override
    protected void initUi() {
        mSupportBinding = (ActivitySupportBinding) viewBaseBinding;
        // toUpperCase without an argument uses the device's default locale.
        mSupportBinding.toolbarMain.titleTv.setText(getString(R.string.support).toUpperCase());
        mSupportBinding.bottomBarLayout.llHomeView.setOnClickListener(this);
        mSupportBinding.bottomBarLayout.llProgressView.setOnClickListener(this);
        mSupportBinding.bottomBarLayout.llJournalView.setOnClickListener(this);
        mSupportBinding.bottomBarLayout.llClinicView.setOnClickListener(this);
        mSupportBinding.bottomBarLayout.llAddView.setOnClickListener(this);
        mywebview = mSupportBinding.termsWebView;
        mywebview.loadUrl("http://support.helpdesk.example");
        mSupportBinding.btnLogout.setOnClickListener(view -> showDialogLogout());
        // Shown while the page loads; hidden at once when there is no network, otherwise hidden
        // after a fixed 4000 ms whether or not loading has finished.
        showProgressBar(true);
        if (!Utility.getNetworkState(this)) {
            showProgressBar(false);
        }
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showProgressBar(false);
            }
        }, 4000);
    }

    //shows a bottom logout dialog.
    private void showDialogLogout() {
        // The dialog is cancellable, so a back press also dismisses it without logging out.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.logout);
        TextView button_yes = (TextView) dialog.findViewById(R.id.button_yes);
        TextView button_no = (TextView) dialog.findViewById(R.id.button_no);
        // Full width, content height and bottom gravity make the dialog sit along the bottom edge.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        button_yes.setOnClickListener(view -> {
            // The request is only queued here; its callback runs after the dialog is already
            // dismissed.
            callApiLogout();
            dialog.dismiss();
        });
        button_no.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    //calls the api to logout the user.
    private void callApiLogout() {
        // Retrofit's enqueue delivers callbacks on the Android main thread, so the UI and
        // navigation calls inside them are allowed.
        AppRetrofit.getInstance().apiServices.apiLogout().enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                AppPreferences.Companion.getMIntance().clearAllAppPrefrences();
                IdealAppController.productList.clear();
                // Written after the clear, so "session" reads false explicitly, which the splash
                // checks on the next launch.
                AppPreferences.Companion.getMIntance().setBooleanInPreferences("session", false);
                Intent intent = new Intent(SupportActivity.this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // NEW_TASK with CLEAR_TASK removes every activity in the task, so back from login
                // cannot return to signed-in screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                showProgressBar(false);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                showProgressBar(false);
                AppPreferences.Companion.getMIntance().clearAllAppPrefrences();
                IdealAppController.productList.clear();
                AppPreferences.Companion.getMIntance().setBooleanInPreferences("session", false);
                Intent intent = new Intent(SupportActivity.this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                showProgressBar(false);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each tab posts its key on the default EventBus, returns RESULT_FIRST_USER to the caller
        // and closes this screen.
        switch (view.getId()) {
            case R.id.ll_home_view:
                EventBus.getDefault().post("home");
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

        }
    }
}
