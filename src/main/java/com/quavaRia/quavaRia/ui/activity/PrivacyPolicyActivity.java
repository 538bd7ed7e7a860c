/*
 * Reads the privacyPolicy.html asset into a string and hands it to the WebView of the layout that
 * BaseActivity inflates from getLayoutById. initUi casts the base binding, sets the header title
 * and loads the page. onPause plays the slide animation when the screen closes.
 */
package com.quavaRia.quavaRia.ui.activity;

import android.content.res.AssetManager;
import android.webkit.WebSettings;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.ActivityPrivacyPolicyBinding;
import com.quavaRia.quavaRia.ui.activity.common.ActivityTermsOfUse;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the bundled privacyPolicy.html asset in a WebView, the same way ActivityTermsOfUse shows
 * the terms.
 */
public class PrivacyPolicyActivity extends BaseActivity {

    private ActivityPrivacyPolicyBinding mPrivacyPolicyBinding;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected void initUi() {
        // viewBaseBinding is the binding BaseActivity created from getLayoutById, so this cast
        // holds only while that method returns activity_privacy_policy.
        mPrivacyPolicyBinding = (ActivityPrivacyPolicyBinding) viewBaseBinding;
        setHeaderTitle(getString(R.string.privacy_policy));

        WebSettings webSettings = mPrivacyPolicyBinding.privacyWebView.getSettings();
        webSettings.setDisplayZoomControls(true);

        AssetManager am = getBaseContext().getAssets();
        try {
            InputStream inputStream = am.open("privacyPolicy.html", AssetManager.ACCESS_BUFFER);
            String fileData = ActivityTermsOfUse.StreamToString(inputStream);
            inputStream.close();
            // A null base URL means relative links or images in the asset are not resolved against
            // the assets folder.
            mPrivacyPolicyBinding.privacyWebView.loadDataWithBaseURL(null, fileData, "text/html", "utf-8", null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The reverse slide plays only when the screen is closing; pausing for another screen
        // keeps the default transition.
        if (isFinishing()) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }
}
