/*
 * Shows the consumed meals, binding each row to its model, and passes view, edit, delete and
 * favourite taps to the host through onMealClick. The favourite state is kept both in the model
 * and in the heart icon's content description ("red" or "white"), and the click handler reads that
 * description to decide which way to toggle. The view button is disabled for one second after each
 * tap.
 */
package com.quavaRia.quavaRia.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.ItemMealConsumedBinding;
import com.quavaRia.quavaRia.pojo.MealConsumedResponse;
import com.quavaRia.quavaRia.ui.fragments.journalsframgment.MealsFragment;

import java.util.ArrayList;

public class MealConsumedAdapter extends RecyclerView.Adapter<MealConsumedAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<MealConsumedResponse.Meals> meals;
    private onMealClick mOnMealClick;

    /**
     * Typed as FragmentActivity and MealsFragment but stored as Context and onMealClick; the list
     * reference is kept as given.
     */
    public MealConsumedAdapter(FragmentActivity mContext, MealsFragment onMealClick, ArrayList<MealConsumedResponse.Meals> meals) {
        this.mContext = mContext;
        this.meals = meals;
        this.mOnMealClick = onMealClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMealConsumedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_meal_consumed,
                parent,
                false);
        return new ViewHolder(binding);
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "ContentDescription"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setModel(meals.get(position));

        // The listeners capture the position they were bound with.
        holder.binding.ivDeleteMeal.setOnClickListener(v -> {
            mOnMealClick.onDeleteClick(meals.get(position).getId());
        });
        holder.binding.ivViewMeal.setOnClickListener(v -> {
            // Disabled during the host call, then re-enabled 1000 ms later through a Handler on
            // the current thread, so rapid repeated taps reach onViewClick only once.
            holder.binding.ivViewMeal.setEnabled(false);

            mOnMealClick.onViewClick(meals.get(position));

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.binding.ivViewMeal.setEnabled(true);
                }
            }, 1000);
        });
        holder.binding.ivEditMeal.setOnClickListener(v -> {
            mOnMealClick.onEditClick(meals.get(position), meals.get(position).getType(), holder.binding.ivEditMeal);
        });

        // The content description is set together with the icon because the toggle below reads it,
        // not the model.
        if (meals.get(position).isFavorite()) {
            holder.binding.ivFavourite.setContentDescription("red");
            holder.binding.ivFavourite.setImageResource(R.drawable.heart_red);
        } else {
            holder.binding.ivFavourite.setContentDescription("white");
            holder.binding.ivFavourite.setImageResource(R.drawable.heart);
        }

        holder.binding.ivFavourite.setOnClickListener(v -> {

            // The icon and the model's isFavorite flip before the API is called, so a rebind
            // shows the new state.
            if (holder.binding.ivFavourite.getContentDescription().equals("red")) {
                // Example: a favourited row changes to "white", its model becomes false, and
                // callUnfavouriteApi receives getMeal_id; delete, by contrast, sends getId.
                holder.binding.ivFavourite.setContentDescription("white");
                holder.binding.ivFavourite.setImageResource(R.drawable.heart);
                meals.get(position).setFavorite(false);
                mOnMealClick.callUnfavouriteApi(meals.get(position).getMeal_id());
            } else {
                holder.binding.ivFavourite.setContentDescription("red");
                holder.binding.ivFavourite.setImageResource(R.drawable.heart_red);
                meals.get(position).setFavorite(true);
                mOnMealClick.callApiFavourite(meals.get(position).getMeal_id());
            }
        });
    }

    public interface onMealClick {
        void onViewClick(MealConsumedResponse.Meals model);

        void onEditClick(MealConsumedResponse.Meals model, String type, ImageView view);

        void onDeleteClick(String mealId);

        void callApiFavourite(String mealId);

        void callUnfavouriteApi(String mealId);
    }

    @Override
    public int getItemCount() {
        return meals.size();
    }

    /**
     * Holds only the row binding so that onBindViewHolder can reach its views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemMealConsumedBinding binding;

        public ViewHolder(@NonNull ItemMealConsumedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
