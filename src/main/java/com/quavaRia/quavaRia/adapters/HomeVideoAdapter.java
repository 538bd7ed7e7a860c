/*
 * Lists playlist videos in a RecyclerView, one card per AllPlayListVideos.Videos entry, showing
 * its image through Glide plus its name, description and playlist text. Tapping the play area
 * opens VideoActivity with the video's id under the "videoId" extra. The list is held by
 * reference, so getItemCount and each bind read whatever it contains at that moment.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.pojo.AllPlayListVideos;
import com.quavaRia.quavaRia.ui.activity.VideoActivity;

import java.util.ArrayList;

public class HomeVideoAdapter extends RecyclerView.Adapter<HomeVideoAdapter.ViewHolder> {
    private ArrayList<AllPlayListVideos.Videos> video;
    private Context mContext;

    /**
     * Takes a FragmentActivity, so startActivity below runs from an activity context and needs no
     * new-task flag.
     */
    public HomeVideoAdapter(FragmentActivity mContext, ArrayList<AllPlayListVideos.Videos> videos) {
        this.mContext = mContext;
        this.video = videos;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vidoes, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // New FrameLayout params are set on every bind, so rel_main_video must sit inside a
        // FrameLayout. This also resets a recycled card to full width, wrapped height and zero
        // margins.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        holder.relMainVideo.setLayoutParams(layoutParams);
        holder.mllBottom.setVisibility(View.VISIBLE);

        Glide.with(mContext).load(video.get(position).imageUrl).into(holder.ivOfferImage);
        holder.tvOfferTitle.setText(video.get(position).name);
        holder.tvDescription.setText(video.get(position).description);
        holder.tvPhase.setText(video.get(position).playlist);
        // The lambda captures this bind's position, and the id is read from the list at that index
        // when the click happens.
        holder.relPlay.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, VideoActivity.class);
            intent.putExtra("videoId",video.get(position).id);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return video.size();
    }

    /**
     * Looks up the card's views once per holder; the private fields stay reachable from the
     * adapter because it is the enclosing class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout relMainVideo;
        private LinearLayout mllBottom;
        private TextView tvOfferTitle, tvDescription, tvPhase;
        private ImageView ivOfferImage;
        private RelativeLayout relPlay;

        public ViewHolder(View itemView) {
            super(itemView);
            relMainVideo = (RelativeLayout) itemView.findViewById(R.id.rel_main_video);
            mllBottom = (LinearLayout) itemView.findViewById(R.id.ll_bottom);
            ivOfferImage = (ImageView) itemView.findViewById(R.id.iv_offer_image);
            relPlay = (RelativeLayout) itemView.findViewById(R.id.rel_play);
            tvOfferTitle = (TextView) itemView.findViewById(R.id.tv_offer_title);
            tvDescription = (TextView) itemView.findViewById(R.id.tv_description);
            tvPhase = (TextView) itemView.findViewById(R.id.tv_phase);
        }
    }
}
