/*
 * Pages a ViewPager through banner images, loading each URL string from the list into its page
 * with Glide. The constructor used decides click handling: the FragmentMyClinic constructor also
 * stores that fragment as the onClickBanner listener, and only then does instantiateItem wire
 * image clicks to it. Each page's root view is also the key object that instantiateItem returns,
 * isViewFromObject matches and destroyItem removes.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.ui.fragments.homefragments.FragmentHomeBase;
import com.quavaRia.quavaRia.ui.fragments.homefragments.FragmentMyClinic;

import java.util.ArrayList;

public class HomePagerAdapter extends PagerAdapter {
    private onClickBanner mOnClickBanner;
    private FragmentMyClinic mFragmentMyClinic;
    private FragmentHomeBase mFragmentHomeBase;
    private Context mContext;
    private ArrayList<String> mListBanner;

    public HomePagerAdapter(FragmentActivity context, FragmentHomeBase mFragmentHomeBase, ArrayList<String> mListBanner) {
        this.mListBanner = mListBanner;
        this.mContext = context;
        this.mFragmentHomeBase=mFragmentHomeBase;

    }

    public HomePagerAdapter(FragmentActivity mContext, FragmentMyClinic mFragmentMyClinic, ArrayList<String> mListBanner) {
        this.mListBanner = mListBanner;
        this.mContext = mContext;
        this.mFragmentMyClinic=mFragmentMyClinic;
        // FragmentMyClinic must implement onClickBanner for this assignment to compile; this is
        // the only place mOnClickBanner is set.
        this.mOnClickBanner = mFragmentMyClinic;

    }

    @Override
    public int getCount() {
        return mListBanner.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so this cast requires the root of
        // item_banner_home to be an ImageView.
        container.removeView((ImageView) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated with attachToRoot false and added to the container below, because a
        // PagerAdapter must add the page itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_banner_home, container, false);
        ViewHolder viewHolder = new ViewHolder(itemView);

        Glide.with(mContext).load(mListBanner.get(position)).into(viewHolder.ivBannerImage);

        // mFragmentMyClinic is non-null only through the second constructor, which sets
        // mOnClickBanner to the same object, so the listener is non-null when clicked.
        if (mFragmentMyClinic != null)
            viewHolder.ivBannerImage.setOnClickListener(view -> mOnClickBanner.onClickBanners());

        container.addView(itemView);
        return itemView;
    }

    public interface onClickBanner {
        void onClickBanners();
    }

    protected class ViewHolder {
        private ImageView ivBannerImage;

        public ViewHolder(View itemView) {

            ivBannerImage = (ImageView) itemView.findViewById(R.id.iv_banner_image);
        }
    }
}
