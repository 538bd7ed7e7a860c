/*
 * Shows each product as an image tile loaded with Glide. Tapping a tile opens
 * ProductDetailActivity, with the tapped product passed as an Intent extra. The activity given to
 * the constructor serves as the context for inflation, image loading and navigation.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.AdapterBottomCartBinding;
import com.quavaRia.quavaRia.pojo.cart.ProductListModel;
import com.quavaRia.quavaRia.ui.activity.cart.ProductDetailActivity;

import java.util.ArrayList;

public class BottomCartAdapter extends RecyclerView.Adapter<BottomCartAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<ProductListModel.Products> list;

    /**
     * The activity is kept as the context, and the list is kept by reference.
     */
    public BottomCartAdapter(FragmentActivity activity, ArrayList<ProductListModel.Products> mPageProductData) {
        this.mContext = activity;
        this.list = mPageProductData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterBottomCartBinding gBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_bottom_cart, parent, false);
        return new ViewHolder(gBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the image is bound; the product's other fields are read only when the tile is
        // tapped.
        Glide.with(mContext).load(list.get(position).getImageUrl()).into(holder.binding.cartItem);
        holder.binding.cartItem.setOnClickListener(view -> {
            Intent i = new Intent(mContext, ProductDetailActivity.class);
            // Passing the product object through putExtra compiles only if Products is Parcelable
            // or Serializable. The detail screen reads it under the key "model".
            i.putExtra("model", list.get(position));
            // The activity is started from the stored activity context, so no new-task flag is
            // needed.
            mContext.startActivity(i);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterBottomCartBinding binding;

        public ViewHolder(AdapterBottomCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
