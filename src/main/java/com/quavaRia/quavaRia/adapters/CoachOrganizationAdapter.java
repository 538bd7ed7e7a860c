/*
 * Lists organizations with their name, country and street address, and a tap on a row opens
 * MasterCoachActivity for that organization. Rows are inflated from item_organization_list through
 * data binding. The list passed in is held by reference, so its size and order decide what is
 * shown.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.ItemOrganizationListBinding;
import com.quavaRia.quavaRia.ui.activity.coachType.CoachOrganizationActivity;
import com.quavaRia.quavaRia.ui.activity.coachType.MasterCoachActivity;

import java.util.ArrayList;

public class CoachOrganizationAdapter extends RecyclerView.Adapter<CoachOrganizationAdapter.ViewHolder> {

    /**
     * Holds the constructing Activity, so the startActivity call below needs no new-task flag.
     */
    private Context context;
    private ArrayList<OrganizationListResponse> list;

    public CoachOrganizationAdapter(CoachOrganizationActivity coachOrganizationActivity, ArrayList<OrganizationListResponse> list) {
        context = coachOrganizationActivity;
        this.list = list;
    }

    @NonNull
    @Override
    public CoachOrganizationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOrganizationListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_organization_list, parent, false);
        return new CoachOrganizationAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CoachOrganizationAdapter.ViewHolder holder, int position) {
        holder.binding.organizationName.setText(list.get(position).getOrganizationName());
        holder.binding.organizationLocation.setText(list.get(position).getCountry());
        holder.binding.organizationAddress.setText(list.get(position).getStreetAddress());
        // The arrow is hidden on every row; taps are taken on the whole layout instead.
        holder.binding.leftArrow.setVisibility(View.GONE);
        holder.binding.layout.setOnClickListener(v -> {
            // The extras are isOnly set to false, id from getOrganization(), the short code and
            // the display name; their key strings must match what the receiving side reads.
            Intent intent = new Intent(context, MasterCoachActivity.class);
            intent.putExtra("isOnly", false);
            intent.putExtra("id", list.get(position).getOrganization());
            intent.putExtra("shortCode", list.get(position).getOrganizationShortcode());
            intent.putExtra("organizationName", list.get(position).getOrganizationName());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemOrganizationListBinding binding;

        public ViewHolder(ItemOrganizationListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
