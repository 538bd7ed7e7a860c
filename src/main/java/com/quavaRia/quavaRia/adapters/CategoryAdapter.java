/*
 * Shows a one-column list of picker values and hands the tapped value back through the
 * onClickPosition callback, together with the adapter's type string and the row position. Each
 * constructor fills one source, either a plain string list or a list of time zone entries, and
 * onBindViewHolder picks the source by whether the string list is null.
 */
package com.quavaRia.quavaRia.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.pojo.TimeZoneDataResponse;
import com.quavaRia.quavaRia.ui.activity.clinicActivities.ChooseClinicActivity;
import com.quavaRia.quavaRia.ui.fragments.profile.MyPreferencesFragment;
import com.quavaRia.quavaRia.ui.fragments.signupfragments.ChooseClinicFragment;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<String> arrayList;
    private ArrayList<TimeZoneDataResponse.String> timeZoneList;
    /**
     * Receives every tap; the hosting screen implements it.
     */
    private onClickPosition mOnClickPosition;
    /**
     * Echoed back as the callback's second argument and used by getItemCount to pick which list to
     * count.
     */
    private String type;

    public CategoryAdapter(FragmentActivity mContext, MyPreferencesFragment event, ArrayList<String> arrayList, String type) {
        this.mContext = mContext;
        mOnClickPosition = event;
        this.arrayList = arrayList;
        this.type =type;


    }

    public CategoryAdapter(MyPreferencesFragment myPreferencesFragment, FragmentActivity fragmentActivity, ArrayList<TimeZoneDataResponse.String> timeZoneList, String type) {

        this.mContext = fragmentActivity;
        mOnClickPosition = myPreferencesFragment;
        this.timeZoneList = timeZoneList;
        this.type =type;

    }

    public CategoryAdapter(ChooseClinicActivity chooseClinicActivity, ArrayList<String> arrayList, String element) {
        this.mContext = chooseClinicActivity;
        // Cast at runtime, so the activity must implement onClickPosition or this throws
        // ClassCastException.
        mOnClickPosition = (onClickPosition) chooseClinicActivity;
        this.arrayList = arrayList;
        this.type =element;

    }

    public CategoryAdapter(FragmentActivity activity, ChooseClinicFragment chooseClinicFragment, ArrayList<String> arrayList, String element) {
        this.mContext = activity;
        mOnClickPosition = chooseClinicFragment;
        this.arrayList = arrayList;
        this.type =element;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_qty_pick, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Only the constructor taking TimeZoneDataResponse entries leaves arrayList null, so that
        // case falls to the time zone branch.
        if (arrayList!= null) {

            holder.mTextViewItem.setText(arrayList.get(position));
            holder.mTextViewItem.setOnClickListener(v -> {
                if (arrayList.size() > 0) {

                    // Uses the bound position to pick the value but the holder's current adapter
                    // position for the reported index.
                    mOnClickPosition.onclick(arrayList.get(position), type, holder.getAdapterPosition());

                }
            });
        }else {
            // Time zone rows display text but report name to the callback.
            holder.mTextViewItem.setText(timeZoneList.get(position).text);
            holder.mTextViewItem.setOnClickListener(v->{
                mOnClickPosition.onclick(timeZoneList.get(position).name, type, holder.getAdapterPosition());
            });
        }
    }


    @Override
    public int getItemCount() {
        // Types "device", "measurement", "country" and "state", in any case, count the string
        // list; every other type counts the time zone list, so the type and the chosen constructor
        // must agree.
        if (type.equalsIgnoreCase("device")) {
            return arrayList.size();
        } else if (type.equalsIgnoreCase("measurement")) {
            return arrayList.size();
        }else if (type.equalsIgnoreCase("country")) {
            return arrayList.size();
        }else if (type.equalsIgnoreCase("state")) {
            return arrayList.size();
        }else {
            return timeZoneList.size();
        }
    }

    public interface onClickPosition {
        /**
         * productItem is the tapped value, from is the adapter's type, and position is the
         * holder's adapter position at tap time.
         */
        void onclick(String productItem, String from, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTextViewItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTextViewItem = itemView.findViewById(R.id.tv_qty);

        }
    }
}
