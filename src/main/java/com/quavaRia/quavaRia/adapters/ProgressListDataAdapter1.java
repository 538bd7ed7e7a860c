/*
 * Shows sleep summary entries in the same row layout as the other progress readings. Each row gets
 * the entry's date, cut at the first T, and its sleep minutes as plain text. Apart from the list
 * given to the constructor, setData appends one entry to that same list and redraws every row. A
 * null list shows no rows, but setData needs a non-null list that can be modified.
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
import com.quavaRia.quavaRia.pojo.SleepSummaryResponse;

import java.util.List;

public class ProgressListDataAdapter1 extends RecyclerView.Adapter<ProgressListDataAdapter1.DataModelHolder> {
    private final LayoutInflater inflater;

    private List<SleepSummaryResponse.Data> dataModels;

    private final Context context;

    public ProgressListDataAdapter1(Context context, List<SleepSummaryResponse.Data> dataModels) {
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
        final SleepSummaryResponse.Data dataModel = dataModels.get(position);
        holder.setDataModel(dataModel);
    }

    @Override
    public int getItemCount() {
        return dataModels == null ? 0 : dataModels.size();
    }

    public class DataModelHolder extends RecyclerView.ViewHolder {

        private final TextView tvDate;
        private final TextView tvWeight;

        public DataModelHolder(View itemView) {
            super(itemView);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvWeight = (TextView) itemView.findViewById(R.id.tv_weight);
        }

        public void setDataModel(SleepSummaryResponse.Data dataModel) {
            // The date rule is the same as in the other progress adapter. The part before the
            // first T is shown, and a null date or one without a T is shown as is.
            String date = dataModel.getDate() != null && dataModel.getDate().contains("T") ? dataModel.getDate().split("T")[0] : null;
            date = date == null ? dataModel.getDate() : date;
            tvDate.setText(date);
            // The minutes are converted with String.valueOf, so no unit or hour conversion is
            // added; 450 shows as "450".
            tvWeight.setText(String.valueOf(dataModel.getSleepminutes()));
        }
    }

    /**
     * The entry is added to the very list object the caller passed in, so the caller sees it too.
     * notifyDataSetChanged rebinds all rows, not only the new last one.
     */
    public void setData(SleepSummaryResponse.Data sleepSummary) {
        dataModels.add(sleepSummary);
        notifyDataSetChanged();
    }
}
