/*
 * Shows approved food entries as item_add_meal rows through data binding, with the entry's name
 * and an image loaded by Glide. The calories view is always hidden. The bottom area is shown only
 * when the stored user phase is not "1". Tapping a row hands that entry to the AddApprovedFood
 * callback.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.ItemAddMealBinding;
import com.quavaRia.quavaRia.pojo.ApprovedFoodModel;
import com.quavaRia.quavaRia.preferences.AppPreferences;

import java.util.ArrayList;

public class ApprovedFoodAdapter extends RecyclerView.Adapter<ApprovedFoodAdapter.ViewHolder> {
    private Context context;
    private ArrayList<ApprovedFoodModel.FoodDetail> foodList;
    private AddApprovedFood callback;
    String userPhase = "";

    public ApprovedFoodAdapter(Context context,
                               ArrayList<ApprovedFoodModel.FoodDetail> foodList,
                               AddApprovedFood callback) {
        this.context = context;
        this.foodList = foodList;
        this.callback = callback;
        // The phase is read once, here, so a later change in preferences shows only in a newly
        // built adapter.
        userPhase = AppPreferences.getMIntance().getStringFromSharedPreferce("userPhase");
    }

    @androidx.annotation.NonNull
    @Override
    public ApprovedFoodAdapter.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        ItemAddMealBinding gBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_add_meal,
                parent, false);
        return new ViewHolder(gBinding);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder holder, int position) {
        holder.binding.tvMealName.setText(foodList.get(position).name);
        // Each bind hides the bottom area first and then shows it unless the phase is "1". A
        // recycled holder therefore never keeps an earlier row's state; phase "2" shows it and "1"
        // leaves it hidden.
        holder.binding.llBottom.setVisibility(View.GONE);

        if (!userPhase.equals("1")) {
            holder.binding.llBottom.setVisibility(View.VISIBLE);
        }

        // ic_food is shown while the image loads.
        Glide.with(context)
                .load(foodList.get(position).ingredientImage)
                .placeholder(R.drawable.ic_food)
                .into(holder.binding.ivMealImage);
        holder.binding.tvCalories.setVisibility(View.GONE);
        
        holder.binding.llRoot.setOnClickListener(view -> {
            // The entry is read by the position captured at bind time and passed to the host,
            // which decides what dialog to open.
            callback.openDialog(foodList.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return foodList.size();
    }

    /**
     * Implemented by the host so the adapter stays free of dialog code.
     */
    public static interface AddApprovedFood {
        public void openDialog(ApprovedFoodModel.FoodDetail foodDetail);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemAddMealBinding binding;

        public ViewHolder(ItemAddMealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
