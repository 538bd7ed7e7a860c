/*
 * Renders recipe ingredients as rows reading quantity, unit and name, with the quantity scaled to
 * the ingredient's chosen display measurement. The constructor used decides where the data comes
 * from. The two-argument form fills mIngredients and leaves type null, and rows bound that way
 * also get a click handler that marks one ingredient as checked. The three-argument form fills
 * dataIngredients, and when type is non-null its rows are drawn the same way but without click
 * handling. getItemCount reads whichever list field is set. Both branches share one formula: pick
 * a measurement, work out a weight ratio, then divide the scaled quantity by that ratio.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.pojo.foodModel.IngredientsModel;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ReciepeItemAdapter extends RecyclerView.Adapter<ReciepeItemAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<IngredientsModel> mIngredients;
    private ArrayList<IngredientsModel> dataIngredients;
    private String type;
    /**
     * The list is cast to ArrayList, so passing any other List implementation throws
     * ClassCastException here.
     */
    public ReciepeItemAdapter(FragmentActivity context, List<IngredientsModel> ingredientsModels) {
        this.mContext = context;
        this.mIngredients = (ArrayList<IngredientsModel>) ingredientsModels;
    }
    public ReciepeItemAdapter(FragmentActivity context, List<IngredientsModel> ingredientsModels, String type) {
        this.mContext = context;
        this.dataIngredients = (ArrayList<IngredientsModel>) ingredientsModels;
        this.type=type;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_meassurement_unit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null type selects the mIngredients branch, so mIngredients must be the list the
        // constructor set.
        if (type == null) {
        holder.mRadioButton.setTextColor(Color.parseColor("#000000"));
        holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.rect_hollow_black));
        // A click sets isCheck to true only on this row's ingredient and to false on all the
        // others, then redraws every row. This keeps the selection to a single ingredient.
        holder.mRadioButton.setOnClickListener(v -> {
            for (int i = 0; i < mIngredients.size(); i++) {
                mIngredients.get(i).isCheck = position == i;
            }
            notifyDataSetChanged();
        });
        // The chosen measurement is the one whose index, as a string, equals displayUnit, ignoring
        // case. A displayUnit of 2 picks measurements[2], and when nothing matches, index stays 0.
        int index = 0 ;
        for(int i=0; i< mIngredients.get(position).getMeasurements().size() ;i++){
            if(String.valueOf(mIngredients.get(position).getDisplayUnit()).equalsIgnoreCase(String.valueOf(i))){
                index = i ;
            }
        }
            // For "approved" ingredients the factor is 1. For any other type it is the chosen
            // measurement's serving weight divided by the first measurement's, so weights of 200
            // and 100 give 2.
            double multiplyFactor = mIngredients.get(position).getType().equalsIgnoreCase("approved")?1: Double.parseDouble(String.valueOf(mIngredients.get(position).getMeasurements().get(index).getServingWeight())) / Double.parseDouble(String.valueOf(mIngredients.get(position).getMeasurements().get(0).getServingWeight()));
            // The quantity is the serving count times the chosen measurement's serving quantity,
            // divided by the factor. A serving of 3, a quantity of "1" and a factor of 2 give 1.5.
            double noOfServing = ((mIngredients.get(position).getServing() * Double.parseDouble(mIngredients.get(position).getMeasurements().get(index).getServingQuantity())/ multiplyFactor));
            // A whole result drops its fraction, so 2.0 shows as "2" before the unit and name. Any
            // other value goes through AppUtils.round with 3 places.
            if (noOfServing % 1 == 0 )
                holder.mRadioButton.setText((int) (noOfServing) + " " + mIngredients.get(position).getMeasurements().get(index).getServingUnit() + " " + mIngredients.get(position).getName());
            else
                holder.mRadioButton.setText(AppUtils.INSTANCE.round(noOfServing, 3) + " " + mIngredients.get(position).getMeasurements().get(index).getServingUnit() + " " + mIngredients.get(position).getName());
    }
        else {
            // This branch repeats the display formula on dataIngredients but sets no click
            // listener, so these rows cannot be selected.
            holder.mRadioButton.setTextColor(Color.parseColor("#000000"));
            holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.rect_hollow_black));
            int index = 0;
            for (int i = 0; i < dataIngredients.get(position).getMeasurements().size(); i++) {
                if (String.valueOf(dataIngredients.get(position).getDisplayUnit()).equalsIgnoreCase(String.valueOf(i))) {
                    index = i;
                }
            }
            double multiplyFactor = dataIngredients.get(position).getType().equalsIgnoreCase("approved") ? 1
                    : Double.parseDouble(String.valueOf(dataIngredients.get(position).getMeasurements().get(index).getServingWeight()))
                            / Double.parseDouble(String.valueOf(dataIngredients.get(position).getMeasurements().get(0).getServingWeight()));
            double noOfServing = ((dataIngredients.get(position).getServing() * Double.parseDouble(dataIngredients.get(position).getMeasurements().get(index).getServingQuantity()) / multiplyFactor));
            if (noOfServing % 1 == 0)
                holder.mRadioButton.setText((int) (noOfServing) + " " + dataIngredients.get(position).getMeasurements().get(index).getServingUnit() + " " + dataIngredients.get(position).getName());
            else
                holder.mRadioButton.setText(AppUtils.INSTANCE.round(noOfServing, 3) + " " + dataIngredients.get(position).getMeasurements().get(index).getServingUnit() + " " + dataIngredients.get(position).getName());
        }
    }

    @Override
    public int getItemCount() {
        // A null mIngredients means the three-argument constructor was used, so dataIngredients is
        // the list counted.
        return mIngredients == null ? dataIngredients.size() : mIngredients.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mRadioButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRadioButton = itemView.findViewById(R.id.rb_measurement_unit);
        }
    }
}
