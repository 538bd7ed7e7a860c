/*
 * Shows the phase-zero home screen, wiring its tap targets to the video players, a dismissible
 * banner and two vendor web pages. initUi registers this fragment as the click listener for the
 * videos, the banner close icon and the learn-more link, so their taps all go through onClick. The
 * banner image gets its own lambda listener instead. Banner dismissal is stored in shared
 * preferences under the key "banner".
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.basestructure.base.BaseFragment;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.FragmentPhaseZeroBinding;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.VideoActivity;
import com.quavaRia.quavaRia.ui.activity.YoutubeActivity;
import com.quavaRia.quavaRia.ui.activity.common.CustomWebViewActivity;

public class PhaseZeroFragment extends BaseFragment {
    private FragmentPhaseZeroBinding mBinding;

    @Override
    protected void initUi() {
        // viewDataBinding is inflated by the base fragment from getLayoutById, so the cast only
        // holds while that layout is fragment_phase_zero.
        mBinding = (FragmentPhaseZeroBinding) viewDataBinding;
        mBinding.phaseZeroVideoOne.setOnClickListener(this);
        mBinding.phaseZeroVideoTwo.setOnClickListener(this);
        mBinding.ivCrossBannerZero.setOnClickListener(this);
        mBinding.learnMore.setOnClickListener(this);
        mBinding.ivBannerImage.setImageResource(R.drawable.banner_phase_zero);
        String banner = AppPreferences.getMIntance().getStringFromSharedPreferce("banner");
        if (banner != null && banner.equals("1")) {
            mBinding.relBannerZero.setVisibility(View.GONE);
        } else {
            mBinding.relBannerZero.setVisibility(View.GONE);
        }

        // ACTION_VIEW hands the link to whatever app handles it, so the page opens outside the
        // app, unlike learn-more below.
        mBinding.ivBannerImage.setOnClickListener(v -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://vendor.example/success-stories"));
            mContext.startActivity(i);
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phaseZero_Video_one:
                // VideoActivity takes a numeric video id under "videoId", while the second video
                // goes through onVideoClicked to the YouTube player.
                Intent videoIntent = new Intent(mContext, VideoActivity.class);
                videoIntent.putExtra("videoId", "6138433129001");
                mContext.startActivity(videoIntent);

                break;
            case R.id.phaseZero_Video_two:
                onVideoClicked("19j2XDDNvew");
                break;
            case R.id.iv_cross_banner_zero:
                mBinding.relBannerZero.setVisibility(View.GONE);
                // Writes "0", which never matches the "1" that initUi tests for.
                AppPreferences.getMIntance().setStringInSharedPreference("banner", "0");
                break;
            case R.id.learn_more:
                // Opens inside the app's own web view, with the address passed under the "url"
                // extra.
                Intent i = new Intent(getActivity(), CustomWebViewActivity.class);
                i.putExtra("url", "https://vendor.example/");
                startActivity(i);
                break;
        }

    }

    private void onVideoClicked(String videoLink) {
        // YoutubeActivity reads the id from the "videoLink" extra, the same key the journal
        // fragment uses.
        Intent intent = new Intent(getActivity(), YoutubeActivity.class);
        intent.putExtra("videoLink", videoLink);
        startActivity(intent);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_phase_zero;
    }
}
