package com.quavaRia.quavaRia.ui.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.Toast;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.ActivityVideoViewBinding;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;

/**
 * Plays one hosted video in the platform VideoView with a MediaController. Callers pass the video
 * under "videoId" (a link to the video file or stream) and optionally its title under "title".
 * A value that is not a link (for example a bare player id) cannot be played here: the screen says
 * so and closes.
 */
public class VideoActivity extends BaseActivity {

    private ActivityVideoViewBinding mVideoViewBinding;
    /**
     * Playback position kept across pause and resume, in milliseconds.
     */
    private int mPosition = 0;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_video_view;
    }

    @Override
    protected void initUi() {
        mVideoViewBinding = (ActivityVideoViewBinding) viewBaseBinding;

        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        String video = getIntent().getStringExtra("videoId");
        Uri videoUri = TextUtils.isEmpty(video) ? null : Uri.parse(video.trim());
        // Only a link with a scheme (http, https, rtsp, file or content) can be handed to the
        // player.
        if (videoUri == null || TextUtils.isEmpty(videoUri.getScheme())) {
            Toast.makeText(this, getString(R.string.video_not_available), Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(mVideoViewBinding.videoView);
        mVideoViewBinding.videoView.setMediaController(mediaController);

        showProgressBar(true);
        mVideoViewBinding.videoView.setOnPreparedListener(mp -> {
            showProgressBar(false);
            if (mPosition > 0) {
                mVideoViewBinding.videoView.seekTo(mPosition);
            }
            mVideoViewBinding.videoView.start();
        });
        // The screen closes when the video has played to the end.
        mVideoViewBinding.videoView.setOnCompletionListener(mp -> finish());
        mVideoViewBinding.videoView.setOnErrorListener((mp, what, extra) -> {
            showProgressBar(false);
            Toast.makeText(VideoActivity.this, getString(R.string.video_not_available), Toast.LENGTH_LONG).show();
            finish();
            return true;
        });
        mVideoViewBinding.videoView.setVideoURI(videoUri);
        mVideoViewBinding.videoView.requestFocus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoViewBinding != null) {
            mPosition = mVideoViewBinding.videoView.getCurrentPosition();
            mVideoViewBinding.videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoViewBinding != null && mPosition > 0) {
            mVideoViewBinding.videoView.seekTo(mPosition);
            mVideoViewBinding.videoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        if (mVideoViewBinding != null) {
            mVideoViewBinding.videoView.stopPlayback();
        }
        super.onDestroy();
    }
}
