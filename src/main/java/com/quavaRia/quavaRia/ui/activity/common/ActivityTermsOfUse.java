/*
 * Shows the bundled termsOfUse.html asset in one of two WebViews, chosen by the "inApp" intent
 * extra. A value of "yes" selects the in-app WebView and shows the bottom bar and home icon; any
 * other non-empty value selects the outside WebView with the home icon hidden. The asset is read
 * into a string by StreamToString and loaded with loadDataWithBaseURL. Bottom-bar taps post a tab
 * name on the default EventBus, set RESULT_FIRST_USER and finish. onPause plays a reverse slide
 * when the screen is finishing.
 */
package com.quavaRia.quavaRia.ui.activity.common;

import android.content.Intent;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.ActivityTermsOfUseBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

import org.greenrobot.eventbus.EventBus;

public class ActivityTermsOfUse extends BaseActivity {
    private ActivityTermsOfUseBinding mTermsOfUseBinding;
    private WebView mWebView;


    @Override
    protected int getLayoutById() {
        return R.layout.activity_terms_of_use;
    }

    @Override
    protected void initUi() {
        mTermsOfUseBinding = (ActivityTermsOfUseBinding) viewBaseBinding;
        titleTv.setText(getString(R.string.terms_of_use));
        // Hidden by default; only the "yes" branch shows it again.
        mTermsOfUseBinding.bottomBarLayout.relMainBottom.setVisibility(View.GONE);

        Intent intent = getIntent();
        String inApp = intent.getStringExtra("inApp");
        // A missing or empty extra leaves mWebView null, so no settings are applied and no page is
        // loaded.
        if (!TextUtils.isEmpty(inApp)) {
            if (inApp.equalsIgnoreCase("yes")) {
                mTermsOfUseBinding.termsWebView.setVisibility(View.VISIBLE);
                mTermsOfUseBinding.termsWebViewOutSide.setVisibility(View.GONE);
                mWebView = mTermsOfUseBinding.termsWebView;
                mTermsOfUseBinding.bottomBarLayout.relMainBottom.setVisibility(View.VISIBLE);
                mTermsOfUseBinding.toolbarMain.ivHome.setVisibility(View.VISIBLE);

            } else {
                mTermsOfUseBinding.termsWebView.setVisibility(View.GONE);
                mTermsOfUseBinding.termsWebViewOutSide.setVisibility(View.VISIBLE);
                mWebView = mTermsOfUseBinding.termsWebViewOutSide;
                mTermsOfUseBinding.toolbarMain.ivHome.setVisibility(View.GONE);

            }
        }
        if (mWebView != null) {
            WebSettings webSettings = mWebView.getSettings();
            // JavaScript is enabled for the loaded page, and zoom controls are displayed.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDisplayZoomControls(true);
        }
        AssetManager am = getBaseContext().getAssets();
        String fileData = "";
        InputStream inputStream;
        try {
            // ACCESS_BUFFER asks the asset manager to load the file into memory for fast reads.
            inputStream = am.open("termsOfUse.html", AssetManager.ACCESS_BUFFER);

            fileData += StreamToString(inputStream);
            inputStream.close();
            if (mWebView != null) {
                // The HTML is loaded inline with a null base URL and decoded as UTF-8.
                mWebView.loadDataWithBaseURL(null, fileData, "text/html", "utf-8", null);
            }

        } catch (IOException e) {
            // If the asset cannot be opened or read, the stack trace is printed and the WebView
            // stays empty.
            e.printStackTrace();
        }
        mTermsOfUseBinding.bottomBarLayout.llHomeView.setOnClickListener(this);
        mTermsOfUseBinding.bottomBarLayout.llProgressView.setOnClickListener(this);
        mTermsOfUseBinding.bottomBarLayout.llJournalView.setOnClickListener(this);
        mTermsOfUseBinding.bottomBarLayout.llClinicView.setOnClickListener(this);
        mTermsOfUseBinding.bottomBarLayout.llAddView.setOnClickListener(this);
        // The home icon, visible only in the "yes" mode, returns RESULT_FIRST_USER without posting
        // any EventBus event.
        mTermsOfUseBinding.toolbarMain.ivHome.setOnClickListener(v -> {
            setResult(RESULT_FIRST_USER);
            finish();
        });
    }

    /**
     * Decodes the stream as UTF-8 in 1024-char chunks into a StringWriter and returns the text; a
     * null stream gives an empty string. The stream is not closed here, so the caller closes it
     * after the call.
     */
    public static String StreamToString(InputStream inputStream) throws IOException {
        if (inputStream != null) {
            Writer writer = new StringWriter();

            char[] buffer = new char[1024];
            Reader reader = new BufferedReader(
                    new InputStreamReader(inputStream, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
            return writer.toString();
        } else {
            return "";
        }
    }

    @Override
    public void onClick(View v) {
        // Each bottom-bar item posts its own string as the event ("addView", "tab5", "tab4",
        // "home", "progress"), then finishes with RESULT_FIRST_USER. Ids not listed do nothing.
        switch (v.getId()) {
            case R.id.ll_add_view:
                EventBus.getDefault().post("addView");
                setResult(RESULT_FIRST_USER);
                finish();
                break;

            case R.id.ll_clinic_view:
                EventBus.getDefault().post("tab5");
                setResult(RESULT_FIRST_USER);
                finish();
                break;

            case R.id.ll_journal_view:
                EventBus.getDefault().post("tab4");
                setResult(RESULT_FIRST_USER);

                finish();
                break;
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
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The exit animation is overridden only when the activity is closing, so pausing for
        // another screen keeps the default transition.
        if (isFinishing()) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }
}
