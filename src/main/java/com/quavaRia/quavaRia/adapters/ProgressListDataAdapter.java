/*
 * Shows a list of dated numeric readings, with one row per ProcessPojo giving its date and its
 * value. The isSteps flag, set through setSteps, switches the value between a whole number and one
 * decimal place. The flag is read only when a row is bound, so rows already on screen keep their
 * old format until they are bound again. A null list is treated as empty.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.pojo.ProcessPojo;

import java.util.List;
import java.util.Locale;

public class ProgressListDataAdapter extends RecyclerView.Adapter<ProgressListDataAdapter.DataModelHolder> {
    private final LayoutInflater inflater;

    private List<ProcessPojo> dataModels;
    private boolean isSteps;
    private final Context context;

    public ProgressListDataAdapter(Context context, List<ProcessPojo> dataModels) {
        inflater = LayoutInflater.from(context);
        this.dataModels = dataModels;
        this.context = context;
    }

    @NonNull
    @Override
    public DataModelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_progress_list_data, parent, false);
        return new DataModelHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final DataModelHolder holder, final int position) {
        final ProcessPojo dataModel = dataModels.get(position);
        holder.setDataModel(dataModel);
    }

    @Override
    public int getItemCount() {
        return dataModels == null ? 0 : dataModels.size();
    }

    /**
     * Changing the flag does not by itself make the adapter rebind any rows.
     */
    public void setSteps(boolean isSteps) {
        this.isSteps = isSteps;
    }

    public boolean isSteps() {
        return isSteps;
    }

    public class DataModelHolder extends RecyclerView.ViewHolder {

        private final TextView tvDate;
        private final TextView tvWeight;

        public DataModelHolder(View itemView) {
            super(itemView);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvWeight = (TextView) itemView.findViewById(R.id.tv_weight);
        }

        void setDataModel(ProcessPojo dataModel) {
            // Keeps only the text before the first T, so a value shaped like "yyyy-MM-ddTHH:mm"
            // shows as "yyyy-MM-dd". A null date, or one without a T, falls through to the next
            // line and is shown unchanged.
            String date = dataModel.date != null && dataModel.date.contains("T") ? dataModel.date.split("T")[0] : null;
            date = date == null ? dataModel.date : date;
            tvDate.setText(date);
            // For a value of 1234.56, step mode casts to int and shows "1234", which truncates
            // rather than rounds. The other mode rounds and shows "1234.6". Locale.US keeps a dot
            // as the decimal separator whatever the device locale is.
            if (isSteps)
                tvWeight.setText(String.valueOf((int) dataModel.value));
            else
                tvWeight.setText(String.format(Locale.US, "%.1f", dataModel.value));
        }
    }

}
