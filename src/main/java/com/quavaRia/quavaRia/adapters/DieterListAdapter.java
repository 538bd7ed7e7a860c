/*
 * Lists a coach's dieters with name, email, current phase and creation date, and supports search
 * through Filterable. tempList holds the full list passed in and dieterList the one on screen. The
 * filter builds a subset of tempList, and publishResults swaps that subset into dieterList before
 * notifying. The sync button passes the displayed row's model to the activity's onSyncClick.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.CoachUserSynchItemBinding;
import com.quavaRia.quavaRia.pojo_coach.DieterListResponseModel;
import com.quavaRia.quavaRia.ui.activity.coachType.MasterCoachActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class DieterListAdapter extends RecyclerView.Adapter<DieterListAdapter.ViewHolder> implements Filterable {

    /**
     * Both start as the same list object, and only dieterList is replaced by filtering, so
     * clearing the search restores tempList.
     */
    private ArrayList<DieterListResponseModel.DieterDataModel> tempList, dieterList;
    private DieterFilter fRecords;
    private Context context;
    /**
     * The constructing activity; it compiles here only because MasterCoachActivity implements
     * SyncWeight.
     */
    private SyncWeight callback;

    public DieterListAdapter(MasterCoachActivity coachActivity, ArrayList<DieterListResponseModel.DieterDataModel> dieterList) {
        this.tempList = dieterList;
        this.dieterList = dieterList;
        context = coachActivity;
        callback = coachActivity;
    }

    @NonNull
    @Override
    public DieterListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CoachUserSynchItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.coach_user_synch_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DieterListAdapter.ViewHolder holder, int position) {
        holder.binding.dieterName.setText(String.format("%s %s", dieterList.get(position).getFirstName(), dieterList.get(position).getLastName()));
        holder.binding.dieterEmail.setText(dieterList.get(position).getEmail());
        // An empty phase title shows the not_available string instead.
        holder.binding.dieterPhase.setText(dieterList.get(position).getCurrentPhaseTitle().isEmpty() ? context.getString(R.string.not_available) : dieterList.get(position).getCurrentPhaseTitle());
        holder.binding.dieterDate.setText(dateFormat(dieterList.get(position).getCreatedAt()));

        // Reads from dieterList, so in a filtered view it reports the dieter shown on that row,
        // not the one at the same index in the full list.
        holder.binding.syncDieter.setOnClickListener(v -> callback.onSyncClick(dieterList.get(position)));
    }

    @Override
    public int getItemCount() {
        return dieterList.size();
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so every call returns the same filter.
        if (fRecords == null) {
            fRecords = new DieterFilter();
        }
        return fRecords;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CoachUserSynchItemBinding binding;

        public ViewHolder(CoachUserSynchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private String dateFormat(String stringDateTime) {
        SimpleDateFormat simpleDateFormat;
        // The quoted 'Z' is matched as a literal and no time zone is set, so the time is read in
        // the device's default zone; Locale.CANADA fixes the month names.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.CANADA);
        Date dateTime = null;

        try {
            dateTime = inputFormat.parse(stringDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Unparseable dates are shown as received
        if (dateTime == null) {
            return stringDateTime;
        }
        // The output is an abbreviated month name, a two-digit day and a four-digit year, laid out
        // as "MMM dd, yyyy".
        simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.CANADA);
        return simpleDateFormat.format(dateTime);
    }

    private class DieterFilter extends Filter {
        /**
         * Runs on the Filter's worker thread, so it only reads tempList and builds a new list; the
         * swap into dieterList happens in publishResults on the UI thread.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query keeps the full tempList.
            if (constraint != null && constraint.length() != 0 && !constraint.equals("")) {
                ArrayList<DieterListResponseModel.DieterDataModel> tempDieter = new ArrayList<>();
                // Case-insensitive substring match on first name, last name or email, so query
                // "ann" keeps a dieter named "Anna"; matches stay in tempList order.
                for (DieterListResponseModel.DieterDataModel records : tempList) {
                    if (records.getFirstName().toLowerCase().contains(constraint.toString().toLowerCase())
                            || records.getLastName().toLowerCase().contains(constraint.toString().toLowerCase())
                            || records.getEmail().toLowerCase().contains(constraint.toString().toLowerCase())
                    ) {
                        tempDieter.add(records);
                    }
                }
                results.values = tempDieter;
                results.count = tempDieter.size();
            } else {
                results.values = tempList;
                results.count = tempList.size();
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the displayed list with the filter result and redraws every row.
            dieterList = (ArrayList<DieterListResponseModel.DieterDataModel>) results.values;
            notifyDataSetChanged();
        }

    }

    public interface SyncWeight {
        void onSyncClick(DieterListResponseModel.DieterDataModel dieterDataModel);
    }
}
