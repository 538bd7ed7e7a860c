/*
 * Shows a fixed set of seven meal cards with placeholder text and images, adjusted to the user
 * phase stored in AppPreferences. onCreateViewHolder reads that phase into the shared userPhase
 * field, and onBindViewHolder uses it. For any phase other than "1", it fills the three counters,
 * shows the bottom bar and lets the details text or image open a nutrition dialog. The favourite
 * icon asks for confirmation in an AlertDialog.
 */
package com.quavaRia.quavaRia.adapters;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.DialogFoodDetailsBinding;
import com.quavaRia.quavaRia.databinding.IndividualItemBinding;
import com.quavaRia.quavaRia.pojo.FullMealModel;
import com.quavaRia.quavaRia.preferences.AppPreferences;

public class IndividualMealAdapter extends RecyclerView.Adapter<IndividualMealAdapter.ViewHolder> {

    Context mContext;
    /**
     * Refreshed on every onCreateViewHolder call; RecyclerView creates a holder before binding it,
     * so this is set by the first bind.
     */
    String userPhase;

    public IndividualMealAdapter(Context context) {
       this.mContext = context;
    }

    /**
     * Seven entries, one for each item counted by getItemCount, indexed by position in
     * onBindViewHolder.
     */
    int[] rec_img = {
            R.drawable.temp_almond,R.drawable.temp_almond,
            R.drawable.temp_almond,R.drawable.temp_almond,
            R.drawable.temp_almond,R.drawable.temp_almond,
            R.drawable.temp_almond,

    };

    @NonNull
    @Override
    public IndividualMealAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        userPhase = AppPreferences.getMIntance().getStringFromSharedPreferce("userPhase");
        IndividualItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.individual_item, parent, false);
        return new IndividualMealAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull IndividualMealAdapter.ViewHolder holder, int position) {
        // Errors while filling the card, such as an index past rec_img, are printed and skipped,
        // so the visibility and listener setup below still runs.
        try {
            if (!userPhase.equals("1")) {
                holder.binding.tv1.setText("1");
                holder.binding.tv2.setText("0");
                holder.binding.tv3.setText("0");
            }
                        holder.binding.tvHeader.setText("UNLIMITED RAW VEGETABLE");
            holder.binding.tvDescription1.setText("Arugula");
            holder.binding.tvDescription2.setText("1.0 cups");
            holder.binding.tvDescription3.setText("Vegetable");
            holder.binding.tvDescription1.setVisibility(View.VISIBLE);
            holder.binding.tvDescription2.setVisibility(View.VISIBLE);
            holder.binding.tvDescription3.setVisibility(View.VISIBLE);

            holder.binding.ivMealImage.setImageDrawable(mContext.getResources().getDrawable(rec_img[position]));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Hidden first and then shown only for phases other than "1", so a recycled card always
        // has its visibility reset.
        holder.binding.llBottom.setVisibility(View.GONE);
        if (!userPhase.equals("1")) {
            holder.binding.llBottom.setVisibility(View.VISIBLE);
        }

        // Listeners are attached only while the bottom bar is visible. The image's drawable is
        // read at click time, so the dialog shows the same picture as the card.
        if (holder.binding.tvDetails != null && holder.binding.llBottom.getVisibility() == View.VISIBLE) {
            holder.binding.tvDetails.setOnClickListener(view -> nutritionDetail(position, holder.binding.ivMealImage.getDrawable()));
            holder.binding.ivMealImage.setOnClickListener(view -> nutritionDetail(position, holder.binding.ivMealImage.getDrawable()));
        }

        holder.binding.ivFavourite.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage(R.string.unfavourite_text);
            builder.setPositiveButton(R.string.yes, (dialogInterface, which) -> {

            });
            builder.setNegativeButton(R.string.no, (dialogInterface, which) -> dialogInterface.dismiss());
            builder.show();
        });
    }

    private void nutritionDetail(int position, Drawable drawable) {
        final Dialog dialog = new Dialog(mContext);
        // A window feature must be requested before setContentView, so this comes first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        if (dialog.getWindow() != null) {

            // A transparent window background means only the dialog layout's own background is
            // drawn.
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT)
            );

        }
        // Inflated without a parent; setContentView attaches it to the dialog window.
        DialogFoodDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_food_details, null, false);
        dialog.setContentView(binding.getRoot());
        try {
            // The add button only closes the dialog.
            binding.tvAddJoneral.setOnClickListener(view -> dialog.dismiss());
            binding.ivMeal.setImageDrawable(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.show();
    }

    @Override
    public int getItemCount() {
        // A fixed count that matches the length of rec_img.
        return 7;
    }

    /**
     * Callback that receives a food count as text together with its FullMealModel.Data entry.
     */
    public interface SelectIngredient {
        void selectFood(String itemCount, FullMealModel.Data data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private IndividualItemBinding binding;

        public ViewHolder(IndividualItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
