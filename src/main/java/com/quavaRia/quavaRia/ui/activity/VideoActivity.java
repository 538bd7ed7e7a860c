package com.quavaRia.quavaRia.ui.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.Toast;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.ActivityVideoViewBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.pojo.AllPlayListVideos;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plays one video in the platform VideoView with a MediaController. Callers pass the video under
 * "videoId" and optionally its title under "title". The value is either a link to the video file or
 * stream, or the id of a hosted video: the hosted player is not part of this build, so an id is
 * looked up among the video records (GET 1.0/ip/video?all=true), whose meta_data carries the
 * video's link. A video without a playable link is reported and the screen closes.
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
        if (TextUtils.isEmpty(video)) {
            notAvailable();
        } else if (isLink(video)) {
            play(Uri.parse(video.trim()));
        } else {
            findHostedVideo(video.trim());
        }
    }

    /**
     * Only a link with a scheme (http, https, rtsp, file or content) can be handed to the player.
     */
    private static boolean isLink(String video) {
        return video != null && !TextUtils.isEmpty(Uri.parse(video.trim()).getScheme());
    }

    private void notAvailable() {
        showProgressBar(false);
        Toast.makeText(this, getString(R.string.video_not_available), Toast.LENGTH_LONG).show();
        finish();
    }

    private void findHostedVideo(String videoId) {
        showProgressBar(true);
        AppRetrofit.getInstance().apiServices.apiGetAllCategoryVideos(true, null, null)
                .enqueue(new Callback<AllPlayListVideos>() {
                    @Override
                    public void onResponse(Call<AllPlayListVideos> call, Response<AllPlayListVideos> response) {
                        if (isFinishing()) {
                            return;
                        }
                        if (response.body() != null && response.body().videos != null) {
                            for (AllPlayListVideos.Videos v : response.body().videos) {
                                if (videoId.equals(v.id) && isLink(v.metaData)) {
                                    play(Uri.parse(v.metaData.trim()));
                                    return;
                                }
                            }
                        }
                        notAvailable();
                    }

                    @Override
                    public void onFailure(Call<AllPlayListVideos> call, Throwable t) {
                        if (!isFinishing()) {
                            notAvailable();
                        }
                    }
                });
    }

    private void play(Uri videoUri) {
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
            notAvailable();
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
