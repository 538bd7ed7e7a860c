/*
 * Lists clinics for sign-up by name and address, searchable through a Filter that matches on
 * either field, and passes the chosen clinic's name, id and position to ChooseClinicFragment. The
 * full list given to the constructor stays in filteredList, while mAllClinicResponse is the list
 * currently shown. Each filter run searches the full list and swaps in the result as the shown
 * list, so a new query never narrows an earlier result.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.pojo.AllClinicResponse;
import com.quavaRia.quavaRia.ui.fragments.signupfragments.ChooseClinicFragment;

import java.util.ArrayList;

public class SignUpClinicAdapter extends RecyclerView.Adapter<SignUpClinicAdapter.ViewHolder> implements Filterable {

    /**
     * The list currently displayed; it starts as the constructor's list and is replaced on each
     * publishResults.
     */
    private ArrayList<AllClinicResponse.AllClinic> mAllClinicResponse;
    private Context mContext;
    private onClickRecylerItem mOnClickRecylerItem;
    /**
     * Holds the unfiltered list; the constructor points it at the same list object that was passed
     * in.
     */
    private ArrayList<AllClinicResponse.AllClinic> filteredList = new ArrayList<>();
    private CustomFilter mFilter;

    public SignUpClinicAdapter(Context context, ArrayList<AllClinicResponse.AllClinic> allClinicResponses, ChooseClinicFragment listener) {
        this.mContext = context;
        this.mAllClinicResponse = allClinicResponses;
        this.filteredList = allClinicResponses;
        // The filter is created once and reused for every query.
        mFilter = new CustomFilter(SignUpClinicAdapter.this);
        this.mOnClickRecylerItem = listener;
    }

    @NonNull
    @Override
    public SignUpClinicAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_clinic, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SignUpClinicAdapter.ViewHolder holder, int position) {
        // Guards against a position beyond the shown list after it is replaced by a shorter filter
        // result.
        if (position < mAllClinicResponse.size()) {
            holder.tvClinicName.setText(mAllClinicResponse.get(position).name + "");
            holder.tvClinicAddress.setText(mAllClinicResponse.get(position).fullAddress + "");
            holder.mLinearLayout.setOnClickListener(view -> {
                // Name, id and position all come from the adapter's current position.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && pos < mAllClinicResponse.size()) {
                    mOnClickRecylerItem.onItemClick(mAllClinicResponse.get(pos).name, mAllClinicResponse.get(pos).clinicId, pos);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Counts the shown list, so the row count shrinks and grows with each filter result.
        return mAllClinicResponse.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvClinicName;
        private TextView tvClinicAddress;
        private LinearLayout mLinearLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tvClinicName = (TextView) itemView.findViewById(R.id.tv_clinic_name);
            this.tvClinicAddress = (TextView) itemView.findViewById(R.id.tv_clinic_address);
            this.mLinearLayout = (LinearLayout) itemView.findViewById(R.id.ll_main_row_clinic);

        }
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    private class CustomFilter extends Filter {

        SignUpClinicAdapter mClinicAdapter;

        public CustomFilter(SignUpClinicAdapter clinicAdapter) {
            this.mClinicAdapter = clinicAdapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            FilterResults results = new FilterResults();

            // We implement here the filter logic
            if (charSequence == null || charSequence.length() == 0 || charSequence.equals("")) {
                // No filter implemented we return all the list
                results.values = filteredList;
                // A null or empty query returns the full list, which clears any earlier filter.
                results.count = filteredList.size();
            } else {
                // We perform filtering operation
                ArrayList<AllClinicResponse.AllClinic> matchingClinics = new ArrayList<>();

                // Matching is a case-insensitive substring test on address or name. Example: the
                // query "nor" matches a clinic named "North Clinic".
                for (AllClinicResponse.AllClinic p : filteredList) {
                    if (p.fullAddress.toLowerCase().contains(charSequence.toString().toLowerCase()) || p.name.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        matchingClinics.add(p);
                    }
                }
                results.values = matchingClinics;
                results.count = matchingClinics.size();

            }
            return results;
        }

        /**
         * Filter runs performFiltering on a worker thread and this method on the main thread. The
         * cast assumes values is the ArrayList set in performFiltering, and a failure is only
         * printed.
         */
        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            try {
                mAllClinicResponse = (ArrayList<AllClinicResponse.AllClinic>) filterResults.values;
                mClinicAdapter.notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Implemented by ChooseClinicFragment, which the constructor takes as the listener.
     */
    public interface onClickRecylerItem {

        void onItemClick(String name, String clinicId, int pos);
    }
}
