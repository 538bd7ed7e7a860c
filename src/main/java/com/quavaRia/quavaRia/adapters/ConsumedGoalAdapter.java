/*
 * Shows each macro goal as a name, a consumed/target label, a progress bar and a percentage. The
 * consumed and target values are parsed from strings in the model, the target is cut at a dash,
 * and net carbs are divided by 1000 before the percentage is computed.
 */
package com.quavaRia.quavaRia.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.AdapterConsumedGoalBinding;
import com.quavaRia.quavaRia.pojo.ConsumedGoalModel;

import java.util.ArrayList;

public class ConsumedGoalAdapter extends RecyclerView.Adapter<ConsumedGoalAdapter.ViewHolder> {

    private ArrayList<ConsumedGoalModel.MacroDetail> list;

    public ConsumedGoalAdapter(ArrayList<ConsumedGoalModel.MacroDetail> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ConsumedGoalAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterConsumedGoalBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_consumed_goal, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ConsumedGoalAdapter.ViewHolder holder, int position) {
        // A range such as "20-30" is cut to "20". The model itself is changed, so the trimmed
        // value stays for later binds and for anyone else holding the list.
        if (list.get(position).quantity.contains("-"))
            list.get(position).quantity = list.get(position).quantity.split("-")[0];
        holder.binding.goalName.setText(list.get(position).macroDetails.name);
        // Default label; both branches below replace it, so it remains only when consumed is 0.
        // Float.parseFloat throws on a non-numeric consumed value.
        holder.binding.goalTarget.setText(String.format("%.2f/%s", Float.parseFloat(list.get(position).consumed), list.get(position).quantity));

        // With max 100 the bar takes the percentage directly. ProgressBar clamps values above max,
        // so overshoot fills the bar while the text still shows the full figure.
        holder.binding.goalProgress.setMax(100);
        if (Float.parseFloat(list.get(position).consumed) != 0) {
            float percent = 0;
            if (list.get(position).macroDetails.code.equalsIgnoreCase("net_carbs")) {

                // For net_carbs, consumed is divided by 1000 first: consumed "25000" with quantity
                // "50" gives 25 / 50 * 100 = 50, shown as "25.00/50" and "50.00%".
                percent = (Float.parseFloat(list.get(position).consumed) / 1000) / Float.parseFloat(list.get(position).quantity) * 100;
                holder.binding.goalTarget.setText(String.format("%.2f/%s", Float.parseFloat(list.get(position).consumed) / 1000, list.get(position).quantity));

            } else {
                // Other macros use consumed as it is: "30" of "120" gives 25, shown as "30.00/120"
                // and "25.00%".
                percent = Float.parseFloat(list.get(position).consumed) / Float.parseFloat(list.get(position).quantity) * 100;
                holder.binding.goalTarget.setText(String.format("%.2f/%s", Float.parseFloat(list.get(position).consumed), list.get(position).quantity));

            }
            // The cast truncates, so 33.9 becomes 33 on the bar while the text keeps two decimals.
            holder.binding.goalProgress.setProgress((int) percent);
            holder.binding.goalPercent.setText(String.format("%.2f%s", percent, "%"));
        } else {
            holder.binding.goalProgress.setProgress(0);
            holder.binding.goalPercent.setText("0%");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterConsumedGoalBinding binding;

        public ViewHolder(AdapterConsumedGoalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
