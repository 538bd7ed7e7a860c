/*
 * Plain stand-in for the YouTube player screen: the YouTube Android Player API is not part of this
 * build, so the video is shown in a WebView that loads YouTube's embed page
 * (https://www.youtube.com/embed/<id>).
 */
package com.quavaRia.quavaRia.ui.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;

/**
 * Plays the YouTube video passed under "videoLink", which is either a bare video id
 * ("f9ftdLycp1M") or a YouTube link (watch?v=, youtu.be/ or /embed/ form).
 */
public class YoutubeActivity extends BaseActivity {

    private static final String EMBED_URL = "https://www.youtube.com/embed/";

    private WebView mWebView;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_youtube;
    }

    @Override
    protected void initUi() {
        setHeaderTitle(getString(R.string.video));
        mWebView = findViewById(R.id.youtube_web_view);

        String videoId = extractVideoId(getIntent().getStringExtra("videoLink"));
        if (TextUtils.isEmpty(videoId)) {
            Toast.makeText(this, getString(R.string.video_not_available), Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // Keeps navigation inside the player page instead of handing it to a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.loadUrl(EMBED_URL + videoId + "?autoplay=1");
    }

    /**
     * Returns the video id from a bare id or a YouTube link, or null when there is none.
     */
    static String extractVideoId(String videoLink) {
        if (TextUtils.isEmpty(videoLink)) {
            return null;
        }
        String link = videoLink.trim();
        if (!link.contains("/") && !link.contains("=")) {
            return link;
        }
        Uri uri = Uri.parse(link);
        String id = uri.getQueryParameter("v");
        if (TextUtils.isEmpty(id)) {
            // youtu.be/<id> and youtube.com/embed/<id> carry the id as the last path segment.
            id = uri.getLastPathSegment();
        }
        return TextUtils.isEmpty(id) ? null : id;
    }

    @Override
    protected void onPause() {
        if (mWebView != null) {
            mWebView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
