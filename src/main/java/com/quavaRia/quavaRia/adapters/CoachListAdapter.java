/*
 * Shows a list of coach names in a RecyclerView, one tappable text row each, and reports a tap to
 * a listener as the coach's full name and id. Every constructor keeps the caller's list by
 * reference and makes the creating screen the listener. A tap on a row's text goes straight to
 * that listener's onclick.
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
import com.quavaRia.quavaRia.pojo.ClinicAndCoachListModel;
import com.quavaRia.quavaRia.ui.activity.clinicActivities.MessageThreadActivity;
import com.quavaRia.quavaRia.ui.fragments.clinicfragments.FragmentBlankClinic;
import com.quavaRia.quavaRia.ui.fragments.journalsframgment.FragmentJournalPhaseZero;

import java.util.ArrayList;

public class CoachListAdapter extends RecyclerView.Adapter<CoachListAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<ClinicAndCoachListModel.CoachDetail> arrayList;
    /**
     * Set by every constructor; each screen type accepted there compiles only because it
     * implements onClickPosition.
     */
    private onClickPosition mOnClickPosition;

    public CoachListAdapter(FragmentActivity activity, ArrayList<ClinicAndCoachListModel.CoachDetail> coachList, FragmentJournalPhaseZero fragmentJournalPhaseZero) {
        mContext = activity;
        arrayList = coachList;
        this.mOnClickPosition = fragmentJournalPhaseZero;
    }

    public CoachListAdapter(FragmentActivity activity, ArrayList<ClinicAndCoachListModel.CoachDetail> coachList, FragmentBlankClinic fragmentJournalPhaseZero) {
        mContext = activity;
        arrayList = coachList;
        this.mOnClickPosition = fragmentJournalPhaseZero;
    }

    public CoachListAdapter(MessageThreadActivity activity, ArrayList<ClinicAndCoachListModel.CoachDetail> coachList, MessageThreadActivity fragmentJournalPhaseZero) {
        mContext = activity;
        arrayList = coachList;
        // The activity serves as both context and listener; the third argument is not stored.
        this.mOnClickPosition = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_qty_pick, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Rows show first name, a space, then last name; the click below rebuilds the same string,
        // so the listener gets exactly what the row displays.
        holder.mTextViewItem.setText(arrayList.get(position).getFirstName() + " " + arrayList.get(position).getLastName());
        holder.mTextViewItem.setOnClickListener(v -> {
            mOnClickPosition.onclick(arrayList.get(position).getFirstName() + " " + arrayList.get(position).getLastName(), arrayList.get(position).getId());
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTextViewItem;


        public ViewHolder(View view) {
            super(view);
            // Requires item_qty_pick to hold a TextView with id tv_qty; taps are taken on this
            // text view, not on the whole row.
            mTextViewItem = view.findViewById(R.id.tv_qty);
        }
    }

    public interface onClickPosition {
        /**
         * coachName is the first and last name joined by one space, as displayed; id is the
         * coach's id from the model.
         */
        void onclick(String coachName, String id);
    }

}
