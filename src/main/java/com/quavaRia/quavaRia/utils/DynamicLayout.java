/*
 * Fills a horizontal LinearLayout with round product thumbnails, loaded by Glide from the
 * PlaceOrderModel images. The first overload shows every product that has an image. The second
 * sizes its icons from the screen width, shows at most seven, and then adds either a "+N" overflow
 * badge or a plain "+" circle. Both overloads catch exceptions, so a failing item does not reach
 * the caller.
 */
package com.quavaRia.quavaRia.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.pojo.cart.PlaceOrderModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DynamicLayout {

    /**
     * Clears the container first, so repeated calls replace its content instead of appending. A
     * product without an image adds no view.
     */
    public static void addProducts(LinearLayout linearLayout, Activity activity, List<PlaceOrderModel> placeOrderModels) {

        linearLayout.removeAllViews();
        try {
            for (int i = 0; i < placeOrderModels.size(); i++) {

                CircleImageView circleImageView = new CircleImageView(activity);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(activity.getResources().getDimensionPixelSize(R.dimen._5sdp), 0, 0, 0);
                circleImageView.setLayoutParams(params);
                if (placeOrderModels.get(i).getProductImage() != null) {
                    Glide.with(activity)
                            .load(placeOrderModels.get(i).getProductImage())
                            .apply(new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .dontAnimate()
                                    .placeholder(R.drawable.profile_placeholder)).into(circleImageView);
                    linearLayout.addView(circleImageView);
                }
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // Sets the container's own size to wrap content on every pass. With an empty list
                // this line never runs.
                linearLayout.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This overload does not call removeAllViews, so the caller has to clear the container before
     * reuse or the icons pile up.
     */
    public static void addProducts(LinearLayout linearLayout,Activity context,int height,List<PlaceOrderModel> placeOrderModels){
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int screenHeight = displayMetrics.heightPixels;
            int screenWidth = displayMetrics.widthPixels;
            // Each icon is one eighth of the screen width minus _6sdp, using integer division. On
            // a 1080 px wide screen with _6sdp at 18 px, that is 1080/8 = 135, minus 18 = 117 px.
            int size = ((screenWidth / 8)) - (context.getResources().getDimensionPixelSize(R.dimen._6sdp));
            int counter = 0;
            // Caps the visible icons at seven: 3 products show 3, and 10 products show 7.
            if (placeOrderModels.size() <= 7) {
                counter = placeOrderModels.size();
            } else {
                counter = 7;
            }
            for (int i = 0; i < counter; i++) {
                CircleImageView circleImageView = new CircleImageView(context);
                RelativeLayout relativeLayout = new RelativeLayout(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size,size);
                params.gravity = Gravity.CENTER;
                params.setMargins(0, 0, context.getResources().getDimensionPixelSize(R.dimen._2sdp), 0);
                circleImageView.setLayoutParams(params);
                circleImageView.setMaxHeight(size);
                circleImageView.setMaxWidth(size);
                circleImageView.setPadding(0, 0, context.getResources().getDimensionPixelSize(R.dimen._4sdp), 0);
                // Each thumbnail is wrapped in its own RelativeLayout before it is added to the
                // row.
                if (placeOrderModels.get(i).getProductImage() != null) {
                    Glide.with(context)
                            .load(placeOrderModels.get(i).getProductImage())
                            .apply(new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .dontAnimate()
                                    .placeholder(R.drawable.profile_placeholder)).into(circleImageView);

                    relativeLayout.addView(circleImageView);
                    linearLayout.addView(relativeLayout);
                }else {
                    circleImageView.setImageResource(R.drawable.profile_placeholder);
                }
                // Only when there are more than seven products, and only after the seventh icon, a
                // badge counts the hidden ones: 10 products show "+3".
                if (placeOrderModels.size() > 7 && i == counter - 1) {
                    TextView textView = new TextView(context);
                    // The badge is _6sdp smaller than an icon; with the numbers above it is 117 -
                    // 18 = 99 px square.
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(size- context.getResources().getDimensionPixelSize(R.dimen._6sdp),
                            size- context.getResources().getDimensionPixelSize(R.dimen._6sdp));
                    params2.gravity = Gravity.CENTER;
                    textView.setLayoutParams(params2);
                    textView.setMaxHeight(size);
                    textView.setMaxWidth(size);
                    Drawable drawable = context.getResources().getDrawable(R.drawable.green_circle);
                    textView.setBackground(drawable);
                    textView.setText(String.format("+%s", String.valueOf((placeOrderModels.size() - 7))));
                    textView.setTextColor(context.getResources().getColor(R.color.white));
                    textView.setGravity(Gravity.CENTER);
                    // setTextSize with a single argument is read as scaled pixels.
                    textView.setTextSize(12);
                    linearLayout.addView(textView);
                }
            }

            // With fewer than seven products a "+" circle follows the icons. Exactly seven
            // products get neither badge.
            if(placeOrderModels.size()<7){
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(size- context.getResources().getDimensionPixelSize(R.dimen._6sdp),size- context.getResources().getDimensionPixelSize(R.dimen._6sdp));
                params2.gravity = Gravity.CENTER;
                textView.setLayoutParams(params2);
                textView.setMaxHeight(size);
                textView.setMaxWidth(size);
                Drawable drawable = context.getResources().getDrawable(R.drawable.green_circle);
                textView.setBackground(drawable);
                textView.setText("+");
                textView.setTextColor(context.getResources().getColor(R.color.white));
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(16);
                linearLayout.addView(textView);
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Makes the container span its parent's width while its height wraps the icons.
            linearLayout.setLayoutParams(layoutParams);

        }catch (Exception e){

        }

    }

}
