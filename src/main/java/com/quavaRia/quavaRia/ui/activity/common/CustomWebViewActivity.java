/*
 * Shows the page from the "url" extra in a WebView with JavaScript and DOM storage on, keeping
 * navigation inside the view. The back key steps through the page history before leaving, and a
 * slide animation plays only when the activity is finishing.
 */
package com.quavaRia.quavaRia.ui.activity.common;

import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quavaRia.quavaRia.R;

/**
 * This activity shows the web page passed in the "url" extra
 */
public class CustomWebViewActivity extends BaseActivity {
    private WebView mWebView;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_custom_webview;
    }

    @Override
    protected void initUi() {
        String url = getIntent().getStringExtra("url");
        mWebView = findViewById(R.id.terms_web_view);
        // Rebinds titleTv to this layout's own title view, replacing the one onCreate looked up,
        // and clears it.
        titleTv = findViewById(R.id.tv_title_web);
        titleTv.setText("");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        // Replaces the whole default user agent with the literal "Android".
        mWebView.getSettings().setUserAgentString("Android");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Logs the address of each page that finishes loading.
                Log.i("url", url);
            }
        });
        mWebView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through web history first; only at the first page does the normal back
        // handling close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isFinishing limits the slide animation to leaving the screen, not to being sent to the
        // background.
        if (isFinishing()) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }
}
