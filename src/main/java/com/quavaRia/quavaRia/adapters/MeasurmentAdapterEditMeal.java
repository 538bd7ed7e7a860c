/*
 * Shows a row of serving-unit labels for a meal being edited and lets the user pick exactly one.
 * The constructor takes an EditMealActivity that acts both as the inflation context and as the
 * OnclickMeasurment callback, so every tap is reported back to that activity. With that context,
 * onBindViewHolder and getItemCount read editMeasurements, and each entry's isCheck flag decides
 * which label is drawn as selected. A tap rewrites every flag, redraws the list and then calls the
 * callback. The other branches choose among further lists by ips, mAddFoodFragment and the context
 * type.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.pojo.foodModel.MeasurementsModel;
import com.quavaRia.quavaRia.ui.activity.EditMealActivity;
import com.quavaRia.quavaRia.ui.activity.addFood.SelectIngredientsActivity;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddFoodFragment;

import java.util.ArrayList;

public class MeasurmentAdapterEditMeal extends RecyclerView.Adapter<MeasurmentAdapterEditMeal.ViewHolder> {
    /**
     * The constructor sets editMeasurements; the branch taken in onBindViewHolder and getItemCount
     * decides which of these lists a row reads.
     */
    private ArrayList<MeasurementsModel> measurements, measurementsList, measurementsLis, editMeasurements;
    private Context mContext;
    /**
     * While ips is empty, the non-edit branches fall through to the mAddFoodFragment check.
     */
    private String ips = "";
    private OnclickMeasurment measurment;
    private AddFoodFragment mAddFoodFragment;

    public MeasurmentAdapterEditMeal(EditMealActivity mContext, ArrayList<MeasurementsModel> editMeasurements) {
        this.mContext = mContext;
        this.editMeasurements = editMeasurements;
        // The parameter type ties the context and the click callback to the same object, so the
        // activity must implement OnclickMeasurment.
        measurment = mContext;
    }


    @NonNull
    @Override
    public MeasurmentAdapterEditMeal.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_meassurement_unit_new, parent, false);
        return new MeasurmentAdapterEditMeal.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MeasurmentAdapterEditMeal.ViewHolder holder, int position) {
        // The branch order here must match getItemCount, so the list that was counted is the list
        // indexed by position; a mismatch could make get(position) run past the end of a shorter
        // list.
        if (mContext instanceof EditMealActivity) {
            // The label is trimmed for display, but the click callback below receives the
            // untrimmed serving unit.
            holder.mRadioButton.setText(editMeasurements.get(position).getServingUnit().trim());
            // A checked entry gets the filled style with light text. An unchecked one gets the
            // outlined style with dark text, so a reused holder never keeps the old highlight.
            if (editMeasurements.get(position).isCheck()) {
                holder.mRadioButton.setTextColor(Color.parseColor("#ffffff"));
                holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.background_primary_high_coirner));
            } else {
                holder.mRadioButton.setTextColor(Color.parseColor("#000000"));
                holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.rect_hollow_black));
            }

            holder.mRadioButton.setOnClickListener(view -> {
                // The tapped index is set and every other entry is cleared, which gives single
                // choice. For example, tapping index 1 of three units leaves the flags false,
                // true, false. position is the value captured when the row was bound.
                for (int i = 0; i < editMeasurements.size(); i++) {
                    if (position == i) {
                        editMeasurements.get(i).setCheck(true);
                    } else {
                        editMeasurements.get(i).setCheck(false);
                    }
                }
                // Rebinds every row, so the previously highlighted label loses its selected style
                // before the choice is reported.
                notifyDataSetChanged();
                measurment.onMeasurementClick(editMeasurements.get(position).getServingUnit(), position);
            });
        } else {
            if (!(TextUtils.isEmpty(ips))) {
                holder.mRadioButton.setText(measurementsLis.get(position).getServingUnit().trim());
                holder.mRadioButton.setOnClickListener(view -> {
                    measurment.onMeasurementClick(measurementsLis.get(position).getServingUnit(), position);
                });
            } else {
                if (mAddFoodFragment != null) {
                    holder.mRadioButton.setText(measurementsLis.get(position).getServingUnit().trim());
                    holder.mRadioButton.setOnClickListener(view -> {
                        measurment.onMeasurementClick(measurementsLis.get(position).getServingUnit(), position);
                    });
                } else {
                    if (mContext instanceof SelectIngredientsActivity) {
                        holder.mRadioButton.setText(measurements.get(position).getServingUnit());
                        holder.mRadioButton.setOnClickListener(view -> {
                            measurment.onMeasurementClick(measurements.get(position).getServingUnit(), position);
                        });
                    } else {
                        holder.mRadioButton.setText(measurementsList.get(position).getServingUnit().trim());
                        holder.mRadioButton.setOnClickListener(view -> {
                            measurment.onMeasurementClick(measurementsList.get(position).getServingUnit(), position);
                        });
                    }

                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Follows the same branch order as onBindViewHolder.
        if (mContext instanceof EditMealActivity) {
            return editMeasurements.size();
        } else {
            if (!(TextUtils.isEmpty(ips))) {
                return measurementsLis.size();
            } else {
                if (mAddFoodFragment != null) {
                    return measurementsLis.size();
                } else {
                    if (mContext instanceof SelectIngredientsActivity) {
                        return measurements.size();
                    } else {
                        return measurementsList.size();
                    }
                }
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mRadioButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRadioButton = itemView.findViewById(R.id.rb_measurement_unit);

        }
    }

    /**
     * The host implements this to receive the tapped serving-unit string and its adapter position.
     */
    public interface OnclickMeasurment {
        void onMeasurementClick(String Measurement, int pos);
    }
}
