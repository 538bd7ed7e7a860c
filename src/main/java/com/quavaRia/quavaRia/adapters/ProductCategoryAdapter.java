/*
 * Binds a list of product categories to rows that show each category's name and image. Glide loads
 * the image from the category's URL and falls back to the temp_product drawable if loading fails.
 * Tapping a row starts ProductListActivity with that category's id and name as the "id" and "name"
 * extras. The list passed in is stored as given, so rows show whatever it holds when they are
 * bound.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.CartProductCategoryItemBinding;
import com.quavaRia.quavaRia.pojo.cart.ProductCategoryList;
import com.quavaRia.quavaRia.ui.activity.cart.ProductListActivity;

import java.util.ArrayList;

public class ProductCategoryAdapter extends RecyclerView.Adapter<ProductCategoryAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<ProductCategoryList> arrayList;

    /**
     * The activity is the context for both the Glide loads and startActivity, so no new-task flag
     * is needed to launch the product list.
     */
    public ProductCategoryAdapter(FragmentActivity activity, ArrayList<ProductCategoryList> categories) {
        this.mContext = activity;
        this.arrayList = categories;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself. The parent is
        // still passed so the row takes its layout params from it.
        CartProductCategoryItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.cart_product_category_item, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemBinding.productName.setText(arrayList.get(position).getName());
        Glide.with(mContext).load(arrayList.get(position).getImageUrl()).error(R.drawable.temp_product).into(holder.itemBinding.ivProductImg);
        // The listener is set again on every bind, so a recycled row opens the category it
        // currently shows, not the one it showed earlier.
        holder.itemBinding.LLItem.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ProductListActivity.class);
            intent.putExtra("id", arrayList.get(position).getId());
            intent.putExtra("name", arrayList.get(position).getName());
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, and an empty list gives no rows.
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CartProductCategoryItemBinding itemBinding;

        public ViewHolder(CartProductCategoryItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
