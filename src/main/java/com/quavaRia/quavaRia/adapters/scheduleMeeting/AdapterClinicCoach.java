/*
 * Shows clinic names as group rows and each clinic's coaches as child rows, all read from one list
 * of ClinicAndCoachListModel. Counts, items and ids come from positions in that list, and ids are
 * not stable, so the list shows changes only after the adapter is notified. A null list is
 * replaced by an empty one, so an adapter built without data shows no rows.
 */
package com.quavaRia.quavaRia.adapters.scheduleMeeting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.databinding.DataBindingUtil;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.ChiildItemScheduleMeetBinding;
import com.quavaRia.quavaRia.databinding.GroupItemScheduleMeetBinding;
import com.quavaRia.quavaRia.pojo.ClinicAndCoachListModel;

import java.util.ArrayList;

/**
 * Expandable list of clinics (groups) and their coaches (children). Child clicks are handled by
 * the list's OnChildClickListener, which reads the same list by group and child position.
 */
public class AdapterClinicCoach extends BaseExpandableListAdapter {

    private final Context mContext;
    private final ArrayList<ClinicAndCoachListModel> clinics;

    public AdapterClinicCoach(Context context, ArrayList<ClinicAndCoachListModel> clinics) {
        this.mContext = context;
        this.clinics = clinics == null ? new ArrayList<>() : clinics;
    }

    @Override
    public int getGroupCount() {
        return clinics.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A clinic whose provider list is null counts as having no coaches, so the list never asks
        // for a child of it.
        ArrayList<ClinicAndCoachListModel.CoachDetail> providers = clinics.get(groupPosition).getProviders();
        return providers == null ? 0 : providers.size();
    }

    @Override
    public ClinicAndCoachListModel getGroup(int groupPosition) {
        return clinics.get(groupPosition);
    }

    @Override
    public ClinicAndCoachListModel.CoachDetail getChild(int groupPosition, int childPosition) {
        // Precondition: childPosition is below getChildrenCount(groupPosition), which is zero when
        // the provider list is null.
        return clinics.get(groupPosition).getProviders().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so child id 0 repeats in every group; hasStableIds returns
        // false to match.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupItemScheduleMeetBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.group_item_schedule_meet, parent, false);
            convertView = binding.getRoot();
        } else {
            // A recycled row was created by the inflate branch, so its binding can be fetched back
            // from the root view instead of inflating again.
            binding = DataBindingUtil.getBinding(convertView);
        }
        binding.tvClinicName.setText(getGroup(groupPosition).getOrganizationName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChiildItemScheduleMeetBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.chiild_item_schedule_meet, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        ClinicAndCoachListModel.CoachDetail coach = getChild(groupPosition, childPosition);
        // Missing name parts become empty strings and trim drops the joining space, so a coach
        // with only a first name "Lee" shows "Lee", not "Lee " or "Lee null".
        String firstName = coach.getFirstName() == null ? "" : coach.getFirstName();
        String lastName = coach.getLastName() == null ? "" : coach.getLastName();
        binding.tvCoachName.setText((firstName + " " + lastName).trim());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child taps reach the list's OnChildClickListener.
        return true;
    }
}
