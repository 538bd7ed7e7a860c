/*
 * Lists clinics with name and address, and narrows them through a filter whose mode is read from
 * shared preferences rather than passed in. The search text goes to getFilter().filter(...), and
 * performFiltering checks each clinic in the full source list against the stored mode and the
 * stored country, state and text values. publishResults then swaps the built list into
 * filteredList, and row taps report the clinic's name, id and current position to the
 * onClickRecylerItem listener.
 */
package com.quavaRia.quavaRia.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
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
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.clinicActivities.ChooseClinicActivity;
import com.quavaRia.quavaRia.ui.fragments.signupfragments.ChooseClinicFragment;

import java.util.ArrayList;

public class ClinicAdapter extends RecyclerView.Adapter<ClinicAdapter.ViewHolder> implements Filterable {


    /**
     * Source list kept as given; the filter always reads from it, never from filteredList.
     */
    private ArrayList<AllClinicResponse.AllClinic> mAllClinicResponse;
    private Context mContext;
    private onClickRecylerItem mOnClickRecylerItem;
    private CustomFilter mFilter;
    /**
     * Holds a copy of the source list. The filter builds a new list off the UI thread and
     * publishResults replaces this one with it.
     */
    private ArrayList<AllClinicResponse.AllClinic> filteredList = new ArrayList<>();

    public ClinicAdapter(ChooseClinicActivity context, ArrayList<AllClinicResponse.AllClinic> clinicResponse) {
        mContext = context;
        this.mAllClinicResponse = clinicResponse;
        // Starts with every clinic, so the full list shows before any filter runs.
        filteredList.addAll(mAllClinicResponse);
        mFilter = new CustomFilter(ClinicAdapter.this);
        // Cast unconditionally, so the activity must implement onClickRecylerItem.
        mOnClickRecylerItem = (onClickRecylerItem) context;

    }

    /**
     * The click callback is the fragment when it implements onClickRecylerItem.
     */
    public ClinicAdapter(Context context, ArrayList<AllClinicResponse.AllClinic> clinicResponse, ChooseClinicFragment fragment) {
        mContext = context;
        this.mAllClinicResponse = clinicResponse;
        filteredList.addAll(mAllClinicResponse);
        mFilter = new CustomFilter(ClinicAdapter.this);
        // Without this interface the listener stays null, and the null check in the click handler
        // ignores taps.
        if (fragment instanceof onClickRecylerItem) {
            mOnClickRecylerItem = (onClickRecylerItem) fragment;
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_clinic, parent, false);
        return new ViewHolder(view);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Guards against a bind arriving with a position past the current end of filteredList.
        if (position < filteredList.size()) {

            // The "" + concatenation turns a null name or address into the text "null" rather than
            // failing.
            holder.tvClinicName.setText("" + filteredList.get(position).name);
            holder.tvClinicAddress.setText("" + filteredList.get(position).fullAddress);
            holder.mLinearLayout.setOnClickListener(v -> {
                // Reads the position at tap time rather than the bound one, since the list may
                // have been replaced after binding; NO_POSITION or an index past the end skips the
                // callback.
                int pos = holder.getAdapterPosition();
                if (mOnClickRecylerItem != null && pos != RecyclerView.NO_POSITION && pos < filteredList.size()) {
                    mOnClickRecylerItem.onItemClick(filteredList.get(pos).name, filteredList.get(pos).clinicId, pos);
                }
            });
        }
    }


    public interface onClickRecylerItem {
        void onItemClick(String clinicName, String clinicId, int adapterPosition);
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so the row count follows the last published filter result.
        return filteredList.size();

    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvClinicName, tvClinicAddress;
        private LinearLayout mLinearLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvClinicName = itemView.findViewById(R.id.tv_clinic_name);
            tvClinicAddress = itemView.findViewById(R.id.tv_clinic_address);
            mLinearLayout = itemView.findViewById(R.id.ll_main_row_clinic);
        }
    }

    private class CustomFilter extends Filter {
        /**
         * Kept so publishResults can replace the adapter's list field.
         */
        ClinicAdapter mClinicAdapter;

        public CustomFilter(ClinicAdapter clinicAdapter) {
            mClinicAdapter = clinicAdapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Built off the UI thread; the adapter's list is replaced in publishResults.
            final ArrayList<AllClinicResponse.AllClinic> filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();
            String strSearch = "";
            // Lower-cased and trimmed, so " Fra " searches for "fra".
            strSearch = constraint.toString().toLowerCase().trim();
            for (final AllClinicResponse.AllClinic clinic : mAllClinicResponse) {
                // The mode preference is read once per clinic. When it is null or empty, no clinic
                // is added and the result is empty; an unrecognised non-empty mode keeps every
                // clinic.
                String type = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("filterString");
                if (!TextUtils.isEmpty(type)) {
                    // Country mode: the search term must appear in the clinic's country name, and
                    // if a text search was stored it must also appear in the full address or the
                    // name.
                    if (type.equalsIgnoreCase("country")) {
                        String s = "";
                        if (AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("filterValuesText") != null) {
                            s = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("filterValuesText");
                        }
                        if (!TextUtils.isEmpty(s)) {
                            // The stored text was lower-cased when the text branch wrote it, so it
                            // can match these lower-cased fields.
                            if (((clinic.fullAddress.toLowerCase().contains(s)) ||
                                    (clinic.name.toLowerCase().contains(s)))
                                    && (clinic.addressCountryname.toLowerCase().contains(strSearch))) {
                                filteredList.add(clinic);
                            }
                        } else {
                            if (clinic.addressCountryname.toLowerCase().contains(strSearch)) {
                                filteredList.add(clinic);
                            }
                        }
                    } else if (type.equalsIgnoreCase("state")) {
                        // State mode works the same way against the state or province name.
                        String s = "";
                        if (AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("filterValuesText") != null) {
                            s = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("filterValuesText");
                        }
                        if (!TextUtils.isEmpty(s)) {
                            if (((clinic.fullAddress.toLowerCase().contains(s)) ||
                                    (clinic.name.toLowerCase().contains(s)))
                                    && (clinic.addressStateprovince.toLowerCase().contains(strSearch))) {
                                filteredList.add(clinic);
                            }
                        } else {
                            if (clinic.addressStateprovince.toLowerCase().contains(strSearch)) {
                                filteredList.add(clinic);
                            }
                        }
                    } else if (type.equalsIgnoreCase("text")) {
                        // Text mode first stores the term so later country or state passes keep
                        // applying it. It then requires the stored country and state to be
                        // case-sensitive substrings of the clinic's; an empty stored value matches
                        // every clinic.
                        AppPreferences.Companion.getMIntance().setStringInSharedPreference("filterValuesText", strSearch);
                        String filterCountry = "";
                        String state = "";
                        if (AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("filterCountry") != null) {
                            filterCountry = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("filterCountry");
                        }
                        if (AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("filterState") != null) {
                            state = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("filterState");
                        }
                        // Example: filterCountry "France", filterState "" and search "paris" keep
                        // a clinic whose country name contains "France" and whose address or name
                        // contains "paris".
                        if (((clinic.addressCountryname.contains(filterCountry)) &&
                                (clinic.addressStateprovince.contains(state))) &&
                                ((clinic.fullAddress.toLowerCase().contains(strSearch)) ||
                                        (clinic.name.toLowerCase().contains(strSearch)))
                        ) {
                            filteredList.add(clinic);
                        }
                    } else {
                        filteredList.add(clinic);
                    }
                }
            }
            // Only values is read back in publishResults; count just mirrors its size.
            results.values = filteredList;
            results.count = filteredList.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            try {
                // A null result leaves the current list in place, but the adapter is still
                // notified.
                if (results.values != null) {
                    mClinicAdapter.filteredList = (ArrayList<AllClinicResponse.AllClinic>) results.values;
                }
                mClinicAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
