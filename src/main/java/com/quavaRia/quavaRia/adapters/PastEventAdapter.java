/*
 * Lists clinic meetings as rows showing a date, a local start–end time range and the coach's name.
 * Which constructor is used sets the mode. With a PastClinicSchedule host, the cancel button and
 * its container are hidden. With an UpcomingClinicSchedule host, the cancel button is shown, and
 * taps pass the meeting id and type to that host through onClickCancel. Start and end times arrive
 * as UTC strings and are converted to the device's local time for display.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.basestructure.utils.Utility;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.pojo.MeetingResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.fragments.clinicfragments.PastClinicSchedule;
import com.quavaRia.quavaRia.ui.fragments.clinicfragments.UpcomingClinicSchedule;
import com.quavaRia.quavaRia.utils.DateTimeStatus;
import com.quavaRia.quavaRia.utils.TimeDateUtils;

import java.util.ArrayList;

public class  PastEventAdapter extends RecyclerView.Adapter<PastEventAdapter.ViewHolder> {

    /**
     * Set only by the upcoming constructor and left null in past mode, where the cancel button is
     * hidden.
     */
    private onClickCancel mOnClickCancel;

    private PastClinicSchedule mPastClinicSchedule;
    private UpcomingClinicSchedule mUpcomingClinicSchedule;
    private Context mContext;
    private ArrayList<MeetingResponse.Meetings> meetingsSchedules;


    /**
     * Past mode: no cancel listener is stored, so the button it would serve stays hidden.
     */
    public PastEventAdapter(FragmentActivity mContext, ArrayList<MeetingResponse.Meetings> meetingsSchedules, PastClinicSchedule mPastClinicSchedule) {
        this.mContext = mContext;
        this.mPastClinicSchedule = mPastClinicSchedule;
        this.meetingsSchedules = meetingsSchedules;
    }

    public PastEventAdapter(FragmentActivity mContext, ArrayList<MeetingResponse.Meetings> meetingsSchedules, UpcomingClinicSchedule mUpcomingClinicSchedule) {
        this.mContext = mContext;
        this.mUpcomingClinicSchedule = mUpcomingClinicSchedule;
        this.meetingsSchedules = meetingsSchedules;
        mOnClickCancel = mUpcomingClinicSchedule;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_clinic_past_events, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {



        // The mode is detected by which host field is non-null; only one is ever set for a given
        // adapter.
        if(mUpcomingClinicSchedule !=null){
            holder.buttonCancel.setVisibility(View.VISIBLE);
        }else{
            holder.viewButton.setVisibility(View.GONE);
            holder.buttonCancel.setVisibility(View.GONE);
        }



        holder.buttonCancel.setOnClickListener(view -> {
            try {
                // Uses the position captured at bind time. Any exception, including a null
                // listener, is printed instead of crashing the tap.
                mOnClickCancel.oncancelClick(meetingsSchedules.get(position).getId(), meetingsSchedules.get(position).getType());
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // the coach is the participant other than the signed-in user
        holder.tvCoachName.setText("");
        // The last account whose id differs from the stored userId wins. For accounts [user,
        // coach] the coach's name is shown. If every account matches the user, or the list is
        // empty, the name stays blank.
        for (MeetingResponse.Accounts a : meetingsSchedules.get(position).getAccounts()) {
            if (!a.getAccountId().equals(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userId"))) {
                holder.tvCoachName.setText(String.format("%s %s", a.getFirstName(), a.getLastName()));
            }
        }
        // The start time is parsed with a pattern ending in a literal Z, treated as UTC, and shown
        // as a two-digit day, an abbreviated month and the year.
        holder.tvMeetingDate.setText(Utility.getLocalDateFormat(DateTimeStatus.INSTANCE.getTimeStampFromDateUtc(meetingsSchedules.get(position).getStartTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), "dd MMM, yyyy"));
        // Start and end are each converted from UTC to local time in 12-hour format with an AM/PM
        // marker, then joined with a hyphen.
        holder.tvMeetingTime.setText(String.format("%s-%s", Utility.getLocalTime(TimeDateUtils.getTimeInMillisFromUTCDate(meetingsSchedules.get(position).getStartTime()), "hh:mm a"), Utility.getLocalTime(TimeDateUtils.getTimeInMillisFromUTCDate(meetingsSchedules.get(position).getEndTime()), "hh:mm a")));
    }

    @Override
    public int getItemCount() {
        return meetingsSchedules.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View viewButton;
        private TextView tvMeetingDate, tvMeetingTime, tvCoachName;
        private ImageView buttonCancel;


        public ViewHolder(View itemView) {
            super(itemView);
            viewButton=  itemView.findViewById(R.id.view_button);
            tvMeetingDate = (TextView) itemView.findViewById(R.id.tv_meeting_date);
            tvMeetingTime = (TextView) itemView.findViewById(R.id.tv_meeting_time);
            tvCoachName = (TextView) itemView.findViewById(R.id.tv_coach_name);
            buttonCancel = (ImageView) itemView.findViewById(R.id.button_cancel);
        }

    }


    /**
     * Implemented by the upcoming-schedule host, which receives the meeting id and type of the row
     * whose cancel button was tapped.
     */
    public interface onClickCancel {
        void oncancelClick(String meetingId, String type);
    }
}
