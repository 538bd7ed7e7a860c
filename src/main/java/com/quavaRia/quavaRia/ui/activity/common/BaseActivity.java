package com.quavaRia.quavaRia.ui.activity.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.basestructure.custom_ui.MaterialProgressDialog;
import com.app.basestructure.utils.Utility;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.ActivityOnboardingBinding;
import com.quavaRia.quavaRia.databinding.ActivityProfileSetupBinding;
import com.quavaRia.quavaRia.databinding.ActivitySplashBinding;
import com.quavaRia.quavaRia.utils.LocaleManager;

/**
 * This class provides skeleton of the activity and act as a base class for all the extended activities.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected ViewDataBinding viewBaseBinding;
    public Bundle extras;
    private TextView mSkipClinicButton;
    private LinearLayout backTv;
    /**
     * these are the default views of all the Activities.
     */
    private ImageView mHeaderLeftAction;
    public ImageView mHeaderAction;
    private ImageView mHeader1Action;
    public TextView actionTv;
    public TextView titleTv;
    public Toolbar mToolBar;
    private TextView mHeaderRightActionTV;
    private ProgressBar mMaterialProgressBar;
    private MaterialProgressDialog mMaterialProgressDialog;
    protected TextView mSkipButton;

    /**
     * this function applies the app's selected locale to the base context
     *
     * @param base
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleManager.getInstance().setLocale(base));
    }

    /**
     * Providing life cycle implementation here and each activity needs layout id to be 'return' from
     * <code>@getLayoutById</code><p>. {@link #initUi()} will be initialize all the components and variables.
     * it will be called in onCreate after setting content view.
     *
     * @param savedInstanceState : Instance State of the app.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            // The default Firebase app is initialized first so that Crashlytics has an app
            // instance to record the failure into.
            FirebaseApp.initializeApp(getApplicationContext());
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Intent intent = new Intent(BaseActivity.this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        // Layout is inflated even when super.onCreate failed above, so initUi still runs while the
        // splash screen starts in a fresh task.
        viewBaseBinding = DataBindingUtil.setContentView(BaseActivity.this, getLayoutById());
        if (viewBaseBinding != null && !(viewBaseBinding instanceof ActivitySplashBinding)) {
            if (!(viewBaseBinding instanceof ActivityOnboardingBinding)) {
                if (viewBaseBinding instanceof ActivityProfileSetupBinding) {
                    // Only the profile setup layout gets the colored status bar; splash and
                    // onboarding are excluded by the outer checks. setStatusBarColor exists from
                    // API 21, and it only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Window window = getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(Color.parseColor("#0257d6"));
                    }
                }
            }
        }
        // Any of these header views is null when the subclass layout lacks that id; listeners
        // below are attached only to views that exist.
        mToolBar = findViewById(R.id.toolbar);
        mSkipButton = findViewById(R.id.tv_skip);
        mSkipClinicButton = findViewById(R.id.tv_clinic_skip);
        titleTv = findViewById(R.id.title_tv);
        mHeaderAction = findViewById(R.id.setting_icon);
        mHeader1Action = findViewById(R.id.home_icon);
        mHeaderLeftAction = findViewById(R.id.drawer_toggle);
        mHeaderRightActionTV = findViewById(R.id.right_action_tv);
        if (titleTv != null) {
            // Starts empty so the layout's own text is not shown until a subclass calls
            // setHeaderTitle.
            titleTv.setText("");
            titleTv.setOnClickListener(v -> onHeaderTitleClicked());
        }
        actionTv = findViewById(R.id.action_tv);
        if (mHeaderAction != null) {
            mHeaderAction.setOnClickListener(v -> onHeaderRightActionClicked());
        }
        if (mHeader1Action != null) {
            mHeader1Action.setOnClickListener(v -> onHeaderRightAction1Clicked());
        }

        if (mHeaderLeftAction != null) {
            mHeaderLeftAction.setOnClickListener(v -> onHeaderLeftAction1Clicked());
        }
        backTv = findViewById(R.id.back_tv);
        if (backTv != null) {
            backTv.setOnClickListener(v -> onHeaderBackClicked());
        }
        if (mHeaderRightActionTV != null) {
            mHeaderRightActionTV.setOnClickListener(v -> onHeaderRightActionTvClicked());
        }
        mMaterialProgressBar = findViewById(R.id.circular_progress_bar);
        // Runs last, so subclasses can rely on viewBaseBinding and all header fields being set.
        initUi();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // A failed restore is not rethrown: the splash screen is started in a new task and this
        // activity stays open.
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(BaseActivity.this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Layout id have to return from this function.
     *
     * @return view layout id
     */
    protected abstract int getLayoutById();

    protected void skipButtonVisible() {
        // Requires the layout to contain tv_skip; unlike the header setters there is no null check
        // here.
        mSkipButton.setVisibility(View.VISIBLE);
    }

    protected void skipButtonClinicVisible() {
        // Requires the layout to contain tv_clinic_skip, otherwise this throws
        // NullPointerException.
        mSkipClinicButton.setVisibility(View.VISIBLE);
    }

    protected void setmSkipButtonGone() {
        mSkipButton.setVisibility(View.GONE);
    }

    protected void setmSkipButtonClinicGone() {
        mSkipClinicButton.setVisibility(View.GONE);
    }

    /**
     * This function is called on Header Right Action button click.
     * It can be overridden by outside class
     */
    protected void onHeaderRightActionClicked() {
        //overriding it by outside classes
    }

    protected void onHeaderLeftAction1Clicked() {
        finish();
    }

    /**
     * This function is called on Header First Right Action button click.
     * It can be overridden by outside class
     */
    protected void onHeaderRightAction1Clicked() {
        //overriding it by outside classes
    }

    /**
     * This function is called on Header title click.
     * It can be overridden by outside class
     */
    protected void onHeaderTitleClicked() {
        //overriding it by outside classes
    }

    /**
     * This function is called on Header right action text click.
     * It can be overridden by outside class
     */
    protected void onHeaderRightActionTvClicked() {
        //overriding it by outside classes
    }

    /**
     * Basic set up for all the activities like initializing UI, click listener.
     * Extending class of BaseActivity can have their own implementation.
     */
    protected abstract void initUi();

    /**
     * In this implementation of onClick will impact all the classes.
     *
     * @param v: on which component click is to be made.
     */
    @Override
    public void onClick(View v) {
    }

    protected void setTitleVisibility(int visibility) {
        if (titleTv != null) {
            titleTv.setVisibility(visibility);
        }
    }

    protected void setRightActionVisibility(int visibility) {
        if (mHeaderAction != null) {
            mHeaderAction.setVisibility(visibility);
        }
    }

    protected void setLeftActionVisibility(int visibility) {
        if (mHeaderLeftAction != null) {
            mHeaderLeftAction.setVisibility(visibility);
        }
    }

    protected void setRightAction1Visibility(int visibility) {
        if (mHeader1Action != null) {
            mHeader1Action.setVisibility(visibility);
        }
    }

    protected void setBackActionVisibility(int visibility) {
        if (backTv != null) {
            backTv.setVisibility(visibility);
        }
    }

    protected void setLeftIcon(int resId) {
        if (mHeaderLeftAction != null) {
            mHeaderLeftAction.setImageResource(resId);
        }
    }

    protected void setRightActionTvVisibility(int visibility) {
        if (mHeaderRightActionTV != null) {
            mHeaderRightActionTV.setVisibility(visibility);
        }
    }

    protected void setActionTvText(String text) {
        if (actionTv != null) {
            actionTv.setText(text);
        }
    }

    protected String getActionTvText() {
        if (actionTv != null) {
            return actionTv.getText().toString();
        }
        return "";
    }

    protected void setHeaderTitle(String title) {
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    protected void onHeaderBackClicked() {
        try {
            // The keyboard is hidden first and the back press runs 200 ms later on this thread's
            // looper; failures in either step are only printed.
            Utility.hideKeyboard(getActivity());
            new Handler().postDelayed(() -> {
                try {
                    onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * this function will show and hide progress dialog
     *
     * @param show: if true-> show dialog else not.
     */
    public void showProgressDialog(boolean show) {
        // Created lazily once per activity and reused for every later show or hide.
        if (mMaterialProgressDialog == null) {
            mMaterialProgressDialog = Utility.getProgressDialogInstance(this);
        }
        try {
            if (mMaterialProgressDialog != null) {
                if (show) {
                    mMaterialProgressDialog.show();
                } else {
                    mMaterialProgressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            // Show and dismiss failures, for example after the window is gone, are swallowed.
            e.printStackTrace();
        }

    }

    /**
     * this function will show progress bar
     *
     * @param show: if true -> show else not.
     */
    public void showProgressBar(boolean show) {
        if (mMaterialProgressBar != null) {
            if (show) {
                mMaterialProgressBar.setVisibility(View.VISIBLE);
            } else {
                mMaterialProgressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * return the string from resource
     *
     * @param resourceId: string resource id
     * @return the resolved string
     */
    protected String getStringFromResource(int resourceId) {
        return getResources().getString(resourceId);
    }

    /**
     * show the toast message from the system
     *
     * @param msg: message to be shown.
     */
    protected void showToast(String msg) {
        Toast.makeText(BaseActivity.this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * This method will show the progress dialog, must call with context
     *
     * @param context
     * @return ProgressDialog
     */
    public ProgressDialog createProgressDialog(Context context) {
        // Replaces this activity's dialog, so dismissDialog afterwards dismisses only this
        // newest one.
        dialog = new ProgressDialog(context);
        try {
            // show() runs before setContentView so the AlertDialog builds its default content
            // first and the custom layout then replaces it. On BadTokenException the dialog is
            // still configured and returned, but not shown.
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
        }
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.progress_dialog);
        return dialog;
    }

    /**
     * dismiss the dialog unless the activity is finishing.
     */
    public void dismissDialog() {
        // Nothing is dismissed while this activity is finishing.
        if (!BaseActivity.this.isFinishing()) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    public BaseActivity getActivity() {
        return this;
    }

    /**
     * One reference per activity instance.
     */
    private ProgressDialog dialog;
}
