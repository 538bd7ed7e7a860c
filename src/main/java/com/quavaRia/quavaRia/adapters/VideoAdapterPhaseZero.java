/*
 * Pages through a list of video URLs in a ViewPager, inflating one card per URL and reporting taps
 * to the home fragment. instantiateItem builds and attaches each card and returns the view itself
 * as the page key. isViewFromObject compares that key by identity, and destroyItem removes it. The
 * fragment passed first serves both as the onVideoClick listener and as the stored
 * FragmentHomeBase.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.ui.fragments.homefragments.FragmentHomeBase;

import java.util.ArrayList;

public class VideoAdapterPhaseZero extends PagerAdapter {
    private Context context;
    private ArrayList<String> phaseZeroVideo;
    private onVideoClick mOnVideoClick;
    private FragmentHomeBase homeBase;

    /**
     * Receives the URL of the tapped page.
     */
    public interface onVideoClick {
        void OnVideoClicked(String url);
    }

    public VideoAdapterPhaseZero(FragmentHomeBase mOnVideoClick, FragmentActivity context, ArrayList<String> phaseZeroVideo) {
        this.context = context;
        this.mOnVideoClick = mOnVideoClick;
        this.homeBase = mOnVideoClick;
        this.phaseZeroVideo = phaseZeroVideo;
    }

    @Override
    public int getCount() {
        return phaseZeroVideo.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_video_phase_zero, container, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.relMainVideo.setOnClickListener(view1 -> {
            // The position is captured when the page is built. On a tap, the URL reported is
            // whatever entry the list holds at that index at that moment.
            mOnVideoClick.OnVideoClicked(phaseZeroVideo.get(position));
        });
        // Only the first two pages get fixed titles. Later pages keep whatever title the layout
        // supplies.
        if (position == 0) {
            viewHolder.tvOfferTitle.setText("Introduction to Example Program video");
        } else if (position == 1){
            viewHolder.tvOfferTitle.setText("Initial Appointment Guide");
        }

        container.addView(view);
        return view;
    }


    @Override
    public void destroyItem(ViewGroup pager, int position, Object view) {
        // The cast relies on the inflated layout's root being a LinearLayout. Any other root type
        // throws ClassCastException here.
        pager.removeView((LinearLayout) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }

    protected class ViewHolder {
        private RelativeLayout relMainVideo;
        private LinearLayout llVideo;
        private ImageView ivVideoImage;
        private RelativeLayout relPlay;
        private LinearLayout llBottom;
        private TextView tvOfferTitle;
        private TextView tvDescription;
        private TextView tvPhase;

        public ViewHolder(View view) {
            relMainVideo = view.findViewById(R.id.rel_main_video);
            llVideo = view.findViewById(R.id.ll_video);
            ivVideoImage = view.findViewById(R.id.iv_video_image);
            relPlay = view.findViewById(R.id.rel_play);
            llBottom = view.findViewById(R.id.ll_bottom);
            tvOfferTitle = view.findViewById(R.id.tv_offer_title);
            tvDescription = view.findViewById(R.id.tv_description);
            tvPhase = view.findViewById(R.id.tv_phase);
        }
    }
}
