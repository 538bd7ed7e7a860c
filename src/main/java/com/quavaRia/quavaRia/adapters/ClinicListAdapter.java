/*
 * Shows clinics as rows of name and country with the email line hidden, and starts
 * ProductListActivity for the tapped clinic with its id, name and country as intent extras. The
 * list is used as passed and never changed here.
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
import com.quavaRia.quavaRia.pojo.cart.CountryCodeResponseModel;
import com.quavaRia.quavaRia.ui.activity.cart.ProductListActivity;

import java.util.ArrayList;

/*
    This adapter shows a list of clinics; tapping one opens its product list
 */

public class ClinicListAdapter extends RecyclerView.Adapter<ClinicListAdapter.ViewHolder> {
    private Context context;
    /**
     * Each entry needs a non-null location, since both binding and the tap read its country.
     */
    private ArrayList<CountryCodeResponseModel.Datum> clinicList;

    public ClinicListAdapter(Context context, ArrayList<CountryCodeResponseModel.Datum> list) {
        this.clinicList = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated through data binding from the parent's context, so rows take the parent's
        // theme.
        ItemOrganizationListBinding organizationListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_organization_list, parent, false);
        return new ViewHolder(organizationListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.binding.organizationName.setText(clinicList.get(position).getName());
        holder.binding.organizationLocation.setText(clinicList.get(position).getLocation().getCountry());
        // Hidden on every bind, so no row shows the email view.
        holder.binding.email.setVisibility(View.GONE);
        // Picks the clinic by the position captured when the row was bound.
        holder.binding.layout.setOnClickListener(v -> {
            Intent intent = new Intent(context, ProductListActivity.class);
            intent.putExtra("clinicId", clinicList.get(position).getId());
            intent.putExtra("clinicName", clinicList.get(position).getName());
            // countryCode carries the same country value shown as the location, not a separate
            // code field.
            intent.putExtra("countryCode", clinicList.get(position).getLocation().getCountry());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return clinicList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemOrganizationListBinding binding;

        public ViewHolder(@NonNull ItemOrganizationListBinding itemOrganizationListBinding) {
            super(itemOrganizationListBinding.getRoot());
            this.binding = itemOrganizationListBinding;
        }
    }
}
