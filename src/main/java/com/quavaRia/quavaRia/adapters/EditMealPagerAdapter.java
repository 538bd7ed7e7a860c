/*
 * Pages through a meal's ingredients in a ViewPager, one page per ingredient showing its image,
 * name and calories for the serving. instantiateItem inflates and attaches each page and returns
 * the view itself as the page key, which isViewFromObject and destroyItem rely on. Images load
 * asynchronously through Universal Image Loader with memory and disk caching.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.pojo.SingleMealResponse;
import com.quavaRia.quavaRia.ui.activity.EditMealActivity;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.security.SecureRandom;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class EditMealPagerAdapter extends PagerAdapter {
    private Context mContext;
    private ArrayList<SingleMealResponse.Ingredients> mealsList;

    public EditMealPagerAdapter(EditMealActivity activity, ArrayList<SingleMealResponse.Ingredients> meal) {
        this.mContext = activity;
        this.mealsList = meal;
    }

    @Override
    public int getCount() {
        return mealsList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the page view as its key
        // object.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the page view returned by instantiateItem; the cast needs item_meals to have a
        // LinearLayout root.
        container.removeView((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_meals, container, false);
        EditMealPagerAdapter.ViewHolder holder = new EditMealPagerAdapter.ViewHolder(itemView);
        // Null or empty thumbnail URLs show ic_food instead of starting a load.
        if (!TextUtils.isEmpty(mealsList.get(position).getThumbnailImage())) {
            loadPics(mealsList.get(position).getThumbnailImage(), holder.ivMealImage);
        } else {
            holder.ivMealImage.setImageResource(R.drawable.ic_food);
        }

        holder.tvMealName.setText(mealsList.get(position).getName());
        // The description is always blank on these pages.
        holder.tvDescription.setText("");
        // Calories per serving times the serving count, so 120 and 1.5 give 180, passed to
        // AppUtils round with 1 before " CAL" is appended.
        double calories = AppUtils.INSTANCE.round(mealsList.get(position).getCalories() * mealsList.get(position).getServing(), 1);
        holder.tvCalories.setText(calories + " CAL");

        // The pager expects instantiateItem to add the page to the container itself.
        container.addView(itemView);
        return itemView;
    }

    private void loadPics(String imageUrl, ImageView ivMealImage) {
        // Requires ImageLoader to have been initialised with a configuration before the first page
        // loads.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        // When loading completes, the bitmap is set on the captured ImageView, not on the view
        // passed to the callback; a failure only prints its reason.
        ImageLoader.getInstance().loadImage(imageUrl, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
                ivMealImage.setImageBitmap(loadedImage);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                super.onLoadingFailed(imageUri, view, failReason);
                System.out.println(failReason);
            }
        });
    }

    protected class ViewHolder {
        private LinearLayout llRoot;
        private ImageView ivMealImage;
        private TextView tvMealName, tvDescription, tvCalories;

        /**
         * Looks up views inside one inflated item_meals page; this holder is not stored and lives
         * only for the instantiateItem call.
         */
        public ViewHolder(View view) {
            llRoot = view.findViewById(R.id.ll_root);
            ivMealImage = view.findViewById(R.id.iv_meal_image);
            tvMealName = view.findViewById(R.id.tv_meal_name);
            tvDescription = view.findViewById(R.id.tv_description);
            tvCalories = view.findViewById(R.id.tv_calories);
        }
    }

    private void trustEveryone() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null trust managers keep the platform's certificate checks
            context.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
