/*
 * Renders food search results as meal rows in one of two modes, chosen from the constructor
 * arguments. When a CombinedFragment is given, a row tap opens that fragment's dialog for the
 * common food. When the context is a SelectIngredientsActivity, the row and its add button both
 * pass the position and name to searchIngredients. In any other case getItemCount returns 0, so no
 * rows bind. Each tap disables the tapped views for TIME_TO_RESPOND milliseconds to absorb
 * repeated taps.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.callbacks.OpenDialogs;
import com.quavaRia.quavaRia.pojo.BrandedMealResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.addFood.SelectIngredientsActivity;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.CombinedFragment;

import java.util.ArrayList;

public class CombinedFoodAdapter extends RecyclerView.Adapter<CombinedFoodAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Set to the fragment if one is given, else to the activity when it implements OpenDialogs,
     * else null. Both click modes call through it, so the screen in use must implement
     * OpenDialogs.
     */
    private OpenDialogs mOpenDialogs;
    private ArrayList<BrandedMealResponse.Common> commons;
    String userPhase;
    /**
     * Debounce window in milliseconds: 1500 ms after a tap, the tapped views are enabled again.
     */
    private long TIME_TO_RESPOND = 1500;
    private CombinedFragment combinedFragment;

    public CombinedFoodAdapter(FragmentActivity activity, CombinedFragment search, ArrayList<BrandedMealResponse.Common> commons) {
        mContext = activity;
        this.commons = commons;
        mOpenDialogs = search != null ? search
                : (activity instanceof OpenDialogs ? (OpenDialogs) activity : null);
        combinedFragment = search;

        // Read once here, so a phase saved after the adapter is built does not change its rows
        // until a new adapter is made.
        userPhase = AppPreferences.getMIntance().getStringFromSharedPreferce("userPhase");

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_meal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reset first because rows are recycled; the bottom bar is then shown for any phase other
        // than "1".
        holder.llBottom.setVisibility(View.GONE);
        if (!userPhase.equals("1")) {
            holder.llBottom.setVisibility(View.VISIBLE);
        }
        // Fragment mode: favourite and add are hidden, and the whole row is the tap target.
        if (combinedFragment != null) {
            holder.ivFavourite.setVisibility(View.GONE);
            holder.tvAdd.setVisibility(View.GONE);
            if (commons != null) {
                // TextUtils.isEmpty covers both null and empty URLs, and those rows show ic_food
                // directly; otherwise Glide shows ic_food as a placeholder until the image loads.
                if (!TextUtils.isEmpty(commons.get(position).thumbnailImage)) {
                    Glide.with(mContext)
                            .load(commons.get(position).thumbnailImage)
                            .placeholder(R.drawable.ic_food)
                            .into(holder.ivMealImage);
                } else {
                    holder.ivMealImage.setImageResource(R.drawable.ic_food);
                }
                holder.tvMealName.setText(commons.get(position).name);
                // Description and calories are cleared and hidden on every bind, so a recycled row
                // keeps no old values.
                holder.tvDescription.setText("");
                holder.tvDescription.setVisibility(View.GONE);
                holder.tvCalories.setText("");
                holder.tvCalories.setVisibility(View.GONE);
                holder.llRoot.setOnClickListener(view -> {
                    // The row is disabled before the dialog call and re-enabled by a Handler on
                    // this thread's looper after 1500 ms, so a double tap within that window opens
                    // only one dialog.
                    holder.llRoot.setEnabled(false);
                    new Handler().postDelayed(() -> {
                        if (holder.llRoot != null) {
                            holder.llRoot.setEnabled(true);
                        }
                    }, TIME_TO_RESPOND);
                    mOpenDialogs.openDialogPizza(commons.get(position).name, "common", "");
                });
            }
        } else if (mContext instanceof SelectIngredientsActivity) {
            if (!TextUtils.isEmpty(commons.get(position).thumbnailImage)) {
                Glide.with(mContext)
                        .load(commons.get(position).thumbnailImage)
                        .placeholder(R.drawable.ic_food)
                        .into(holder.ivMealImage);
            } else {
                holder.ivMealImage.setImageResource(R.drawable.ic_food);
            }
            holder.ivFavourite.setVisibility(View.GONE);
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.tvMealName.setText(commons.get(position).name);
            holder.tvDescription.setText("");
            holder.tvCalories.setText("");
            holder.tvCalories.setVisibility(View.GONE);
            holder.tvDescription.setVisibility(View.GONE);
            holder.tvAdd.setOnClickListener(v -> {
                // A tap on add disables both add and the row, so neither can fire until the delay
                // ends; a row tap below disables only the row.
                holder.llRoot.setEnabled(false);
                holder.tvAdd.setEnabled(false);
                new Handler().postDelayed(() -> {
                    if (holder.llRoot != null) {
                        holder.llRoot.setEnabled(true);
                    }
                    if (holder.tvAdd != null) {
                        holder.tvAdd.setEnabled(true);
                    }
                }, TIME_TO_RESPOND);
                mOpenDialogs.searchIngredients(position, commons.get(position).name);
            });
            holder.llRoot.setOnClickListener(v -> {
                holder.llRoot.setEnabled(false);
                new Handler().postDelayed(() -> {
                    if (holder.llRoot != null) {
                        holder.llRoot.setEnabled(true);
                    }
                }, TIME_TO_RESPOND);
                mOpenDialogs.searchIngredients(position, commons.get(position).name);
            });
        }
    }

    /**
     * Shows msg as a long toast in the adapter's context.
     */
    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public int getItemCount() {
        // These counts match the two bind modes; returning 0 otherwise keeps onBindViewHolder from
        // running for a context it has no branch for.
        if (combinedFragment != null) {
            return commons.size();
        } else if (mContext instanceof SelectIngredientsActivity) {
            return commons.size();
        }
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llBottom, llRoot;
        private ImageView ivMealImage, ivFavourite;
        private TextView tvMealName, tvDescription, tvCalories, tvAdd;

        public ViewHolder(View view) {
            super(view);
            llBottom = view.findViewById(R.id.ll_bottom);
            llRoot = view.findViewById(R.id.ll_root);
            ivMealImage = view.findViewById(R.id.iv_meal_image);
            tvMealName = view.findViewById(R.id.tv_meal_name);
            tvDescription = view.findViewById(R.id.tv_description);
            tvCalories = view.findViewById(R.id.tv_calories);
            ivFavourite = view.findViewById(R.id.iv_favourite);
            tvAdd = view.findViewById(R.id.tv_add);
        }
    }
}
