/*
 * Lists calorie entries as rows showing a type name and a quantity. The stored quantity is divided
 * by 1000 and shown with a " G" suffix. Rows are inflated by hand from item_calories_view_meal,
 * and views are looked up once per holder.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.pojo.CaloriesViewData;

import java.util.ArrayList;

public class CalorieAdapter extends RecyclerView.Adapter<com.quavaRia.quavaRia.adapters.CalorieAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<CaloriesViewData> caloriesList;

    /**
     * The activity provides the inflater context, and the list is kept by reference.
     */
    public CalorieAdapter(FragmentActivity activity, ArrayList<CaloriesViewData> caloriesList) {
        this.mContext = activity;
        this.caloriesList = caloriesList;
    }

    @NonNull
    @Override
    public com.quavaRia.quavaRia.adapters.CalorieAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_calories_view_meal,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull com.quavaRia.quavaRia.adapters.CalorieAdapter.ViewHolder holder,
                                 int position) {
        holder.tvTypeName.setText(caloriesList.get(position).name);
        // Dividing by 1000.0 gives a double, so 2500 shows as "2.5 G" and 2000 as "2.0 G".
        holder.tvQtyCalorie.setText(caloriesList.get(position).quantity / 1000.0 + " G");
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size.
        return caloriesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTypeName;
        private TextView tvQtyCalorie;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvQtyCalorie = itemView.findViewById(R.id.tv_qty_calorie);
            tvTypeName = itemView.findViewById(R.id.tv_type_name);

        }
    }
}
