/*
 * Binds one of two row sources into the same item_add_meal row and sends a tap back to
 * SelectIngredientsActivity. Which list is shown depends on which constructor filled its field:
 * meals wins whenever it is non-null, otherwise commons is used, and type only decides the dialog
 * kind passed for the commons list. onBindViewHolder fills the row and puts one listener on both
 * the row and its add label. On a tap, selectItem reads the item at the holder's current position
 * and calls the activity.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.pojo.BrandedMealResponse;
import com.quavaRia.quavaRia.pojo.MealsListResponse;
import com.quavaRia.quavaRia.ui.activity.addFood.SelectIngredientsActivity;

import java.util.ArrayList;

/**
 * Ingredient list on the select-ingredients screen. The type picks the list and the tap action:
 * "ipp" lists IP meals and a tap fetches the ingredient through selectFood; "genric_common" and
 * "genric_branded" list common and branded foods, and a tap opens the measurement dialog through
 * openDialogPizza with type "common" or "branded".
 */
public class AddIngredientAdapter extends RecyclerView.Adapter<AddIngredientAdapter.ViewHolder> {

    /**
     * Milliseconds a tapped row stays disabled, so a double tap sends only one request.
     */
    private static final long TIME_TO_RESPOND = 1500;

    private final Context mContext;
    private final SelectIngredientsActivity mActivity;
    private final String type;
    /**
     * Set only by the first constructor; when non-null it takes priority over commons in binding,
     * tapping and counting.
     */
    private ArrayList<MealsListResponse.Meals> meals;
    /**
     * Set only by the second constructor and read only when meals is null.
     */
    private ArrayList<BrandedMealResponse.Common> commons;

    public AddIngredientAdapter(Context context, ArrayList<MealsListResponse.Meals> meals, SelectIngredientsActivity activity, String type) {
        this.mContext = context;
        this.meals = meals;
        this.mActivity = activity;
        this.type = type;
    }

    public AddIngredientAdapter(Context context, SelectIngredientsActivity activity, ArrayList<BrandedMealResponse.Common> commons, String type) {
        this.mContext = context;
        this.commons = commons;
        this.mActivity = activity;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_add_meal, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // These parts of the row are not used here; they are reset on every bind because a
        // recycled holder keeps whatever visibility it last had.
        holder.ivFev.setVisibility(View.GONE);
        holder.llBottom.setVisibility(View.GONE);
        holder.tvCalories.setVisibility(View.GONE);
        holder.tvAdd.setVisibility(View.VISIBLE);

        String name;
        String imageUrl;
        String description;
        if (meals != null) {
            MealsListResponse.Meals meal = meals.get(position);
            name = meal.name;
            imageUrl = meal.imageUrl;
            description = meal.category;
        } else {
            BrandedMealResponse.Common common = commons.get(position);
            name = common.name;
            imageUrl = common.thumbnailImage;
            // Commons carry no category, so their rows always hide the description view.
            description = null;
        }

        holder.tvMealName.setText(name);
        // Both visibility and text are set in each branch so a recycled row never shows the
        // previous item's description.
        if (!TextUtils.isEmpty(description)) {
            holder.tvDescription.setVisibility(View.VISIBLE);
            holder.tvDescription.setText(description);
        } else {
            holder.tvDescription.setVisibility(View.GONE);
            holder.tvDescription.setText("");
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            // thumbnail(0.1f) first shows a tenth-size version while the full image loads; ic_food
            // is shown until then, and also when there is no URL at all.
            Glide.with(mContext).load(imageUrl).thumbnail(0.1f).placeholder(R.drawable.ic_food).into(holder.ivMealImage);
        } else {
            holder.ivMealImage.setImageResource(R.drawable.ic_food);
        }

        // One listener serves both the row and the add label. It disables both for TIME_TO_RESPOND
        // (1.5 s) before calling selectItem, so a second tap inside that window is ignored; the
        // Handler posts the re-enable to the thread that handled the tap.
        View.OnClickListener onSelect = view -> {
            holder.itemView.setEnabled(false);
            holder.tvAdd.setEnabled(false);
            new Handler().postDelayed(() -> {
                holder.itemView.setEnabled(true);
                holder.tvAdd.setEnabled(true);
            }, TIME_TO_RESPOND);
            // The position is read at tap time rather than captured at bind time, because items
            // may have moved since binding; NO_POSITION means the row is leaving or the data
            // changed without a new layout, so the tap is dropped.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                selectItem(pos);
            }
        };
        holder.itemView.setOnClickListener(onSelect);
        holder.tvAdd.setOnClickListener(onSelect);
    }

    /**
     * Does nothing without an activity. For meals it shows the progress dialog and passes id, name
     * and nixItemId; for commons it shows the progress bar and opens the dialog with "branded"
     * only when type is exactly "genric_branded", and "common" for any other type, null included.
     */
    private void selectItem(int position) {
        if (mActivity == null) {
            return;
        }
        if (meals != null) {
            MealsListResponse.Meals meal = meals.get(position);
            mActivity.showProgressDialog(true);
            mActivity.selectFood(meal.id, meal.name, meal.nixItemId);
        } else {
            BrandedMealResponse.Common common = commons.get(position);
            String dialogType = "genric_branded".equals(type) ? "branded" : "common";
            mActivity.showProgressBar(true);
            mActivity.openDialogPizza(common.id, common.name, dialogType);
        }
    }

    @Override
    public int getItemCount() {
        // Same priority as binding: meals first, then commons, and zero when neither list was
        // given.
        if (meals != null) {
            return meals.size();
        }
        return commons == null ? 0 : commons.size();
    }

    /**
     * Implemented by SelectIngredientsActivity. foodId, foodName and nixItemId go to the
     * ingredient lookup (3.0/food/ingredient/).
     */
    public interface SelectIngredient {
        void selectFood(String foodId, String foodName, String nixItemId);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivMealImage;
        private final TextView tvMealName;
        private final TextView tvDescription;
        private final TextView tvCalories;
        private final TextView tvAdd;
        private final View ivFev;
        private final View llBottom;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivMealImage = itemView.findViewById(R.id.iv_meal_image);
            tvMealName = itemView.findViewById(R.id.tv_meal_name);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            tvCalories = itemView.findViewById(R.id.tv_calories);
            tvAdd = itemView.findViewById(R.id.tv_add);
            ivFev = itemView.findViewById(R.id.ivFev);
            llBottom = itemView.findViewById(R.id.ll_bottom);
        }
    }
}
