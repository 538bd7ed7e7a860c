/*
 * Shows schedule slots as an expandable list. Each group is one timestamp key of the map given to
 * the constructor, displayed as an "hh:mm a" time, and its children are the coaches for that slot.
 * Tapping a coach row makes it the single selection and redraws the list so that only that row's
 * radio button is checked. It then reports the slot's timestamp, the coach id and the group
 * position to ScheduleActivty through onChildClick.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.basestructure.utils.Utility;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.pojo.ClinicAndCoachListModel;
import com.quavaRia.quavaRia.ui.activity.clinicActivities.ScheduleActivty;
import com.quavaRia.quavaRia.utils.DateTimeStatus;

import java.util.ArrayList;
import java.util.HashMap;

public class ScheduleTimingsAdapter extends BaseExpandableListAdapter {

    /**
     * Map from UTC timestamp string to coaches; children are looked up through mStrings by group
     * index.
     */
    private HashMap<String, ArrayList<ClinicAndCoachListModel.CoachDetail>> mScheduleResponse;
    /**
     * Group order comes from the map's key set, which a HashMap keeps in no defined order, so
     * group positions follow that iteration.
     */
    private ArrayList<String> mStrings = new ArrayList<>();
    private Context mContext;
    private onChildClick mOnChildClick;
    // The coach row last tapped, by group and child position; -1 while none is.
    private int selectedGroup = -1, selectedChild = -1;

    /**
     * The activity serves both as context and as the child-click listener. Keys are copied once,
     * so keys added to the map later do not appear as groups.
     */
    protected ScheduleTimingsAdapter(ScheduleActivty context, HashMap<String, ArrayList<ClinicAndCoachListModel.CoachDetail>> scheduleResponse) {

        this.mStrings.addAll(scheduleResponse.keySet());
        this.mScheduleResponse = scheduleResponse;
        this.mContext = context;
        this.mOnChildClick = context;
    }

    @Override
    public int getGroupCount() {
        return mStrings.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return mScheduleResponse.get(mStrings.get(i)).size();
    }

    @Override
    public Object getGroup(int i) {
        // Groups are identified only by their position.
        return i;
    }

    @Override
    public Object getChild(int i, int i1) {
        return mScheduleResponse.get(mStrings.get(i));
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        // Rows are inflated without a parent and reused through convertView; the holder kept in
        // the view's tag avoids repeated lookups.
        LayoutInflater infiater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ParentViewHolder parentViewHolder;

        if (convertView == null) {
            convertView = infiater.inflate(R.layout.item_parent_view_schdeule, null);
            parentViewHolder = new ParentViewHolder(convertView);
            convertView.setTag(parentViewHolder);
        } else {
            parentViewHolder = (ParentViewHolder) convertView.getTag();
        }

        // The listener is set again on each bind so it carries this group's current position and
        // expansion state.
        parentViewHolder.mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnIndicatorClick(isExpanded, groupPosition);
            }
        });
        String timeStamp = mStrings.get(groupPosition);


        // The key is parsed as a UTC timestamp in the given pattern and formatted through
        // Utility.getLocalDateFormat as hours and minutes with AM/PM.
        parentViewHolder.tvScheduleTime.setText(Utility.getLocalDateFormat(DateTimeStatus.INSTANCE.getTimeStampFromDateUtc(timeStamp, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), "hh:mm a"));


        return convertView;
    }

    public void OnIndicatorClick(boolean isExpanded, int groupPosition) {

    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean b, View convertView, ViewGroup parent) {
        LayoutInflater infiater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ChildViewHolder childViewHolder;

        if (convertView == null) {
            convertView = infiater.inflate(R.layout.item_child_view_schdeule, null);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);

        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();

        }

        // A missing coach or a failure building the name falls back to the no-data text instead of
        // crashing the list.
        try {
            childViewHolder.tvCoachName.setText(mScheduleResponse.get(mStrings.get(groupPosition)).get(childPosition).getFirstName() + " " + mScheduleResponse.get(mStrings.get(groupPosition)).get(childPosition).getLastName());
        } catch (Exception e) {
            e.printStackTrace();
            childViewHolder.tvCoachName.setText(R.string.no_data_available);
        }

        // Set on every bind because rows are recycled; a reused row would otherwise keep another
        // row's checked state.
        childViewHolder.radioTwo.setChecked(groupPosition == selectedGroup && childPosition == selectedChild);
        childViewHolder.mLinearLayoutRoot.setOnClickListener(view -> {
            // Only the tapped row stays checked; the redraw clears every other row.
            selectedGroup = groupPosition;
            selectedChild = childPosition;
            notifyDataSetChanged();
            try {
                // Reported after the redraw is requested; a failure while reading the coach id is
                // only printed, and the selection still stands.
                mOnChildClick.onClickedChild(mStrings.get(groupPosition), mScheduleResponse.get(mStrings.get(groupPosition)).get(childPosition).getId(), groupPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    private class ParentViewHolder {
        private RelativeLayout mRelativeLayout;
        private TextView tvScheduleTime;
        private ImageView ivDrop;

        public ParentViewHolder(View convertView) {
            mRelativeLayout = convertView.findViewById(R.id.rel_root);
            tvScheduleTime = convertView.findViewById(R.id.tv_schedule_time);
            ivDrop = convertView.findViewById(R.id.iv_drop);

        }
    }

    private class ChildViewHolder {
        private TextView tvCoachName;
        private RadioButton radioTwo;
        private LinearLayout mLinearLayoutRoot;

        public ChildViewHolder(View convertView) {
            tvCoachName = (TextView) convertView.findViewById(R.id.tv_coach_name);
            radioTwo = (RadioButton) convertView.findViewById(R.id.radio_two);
            mLinearLayoutRoot = (LinearLayout) convertView.findViewById(R.id.ll_root_child);
        }
    }

    /**
     * Implemented by ScheduleActivty, since the constructor assigns the activity as the listener.
     */
    public interface onChildClick {
        void onClickedChild(String timeStamp, String coachId, int parentPos);
    }
}
