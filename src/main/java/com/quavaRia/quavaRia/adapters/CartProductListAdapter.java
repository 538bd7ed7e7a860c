/*
 * Shows a searchable product catalog with image, name, cart count, a favourite toggle and stock
 * state, and reports add and subtract taps to the hosting ProductListActivity through
 * UpdateProductQuantity. The count on each row comes from the shared
 * IdealAppController.productList, looked up by product code, not from the catalog entry. Search
 * runs through ProductsFilter: tempList keeps the full catalog, while productList is what is
 * displayed and is replaced by each filter result.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quavaRia.quavaRia.IdealAppController;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.callbacks.UpdateProductQuantity;
import com.quavaRia.quavaRia.databinding.NewProductListItemBinding;
import com.quavaRia.quavaRia.pojo.cart.ProductListModel;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.cart.ProductDetailActivity;
import com.quavaRia.quavaRia.ui.activity.cart.ProductListActivity;

import java.util.ArrayList;

/*
   This is adapter is used to show list of products in ProductListActivity
 */
public class CartProductListAdapter extends RecyclerView.Adapter<CartProductListAdapter.ViewHolder> implements Filterable {
    private ArrayList<ProductListModel.Products> productList;
    /**
     * Full unfiltered catalog; both list fields start as the same list, and only productList is
     * reassigned by the filter.
     */
    private ArrayList<ProductListModel.Products> tempList;
    private Context context;
    private UpdateProductQuantity callback;
    private ProductsFilter fRecords;

    public CartProductListAdapter(ProductListActivity productListActivity, ArrayList<ProductListModel.Products> response) {
        this.tempList = response;
        this.productList = response;
        this.context = productListActivity;
        // The activity doubles as the quantity callback, which is why this constructor takes
        // ProductListActivity specifically.
        callback = productListActivity;
    }

    public CartProductListAdapter() {
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NewProductListItemBinding newProductListItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.new_product_list_item,
                parent,
                false
        );
        return new ViewHolder(newProductListItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Caches on disk in full, shows a 20% size thumbnail first, and falls back to the
        // temp_product drawable when loading fails.
        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.temp_product))
                .load(productList.get(position).imageUrl)
                .thumbnail(0.2f)
                .into(holder.itemBinding.ivProductImg);

        // Rows at positions 0, 4, 8 and so on start with the primary favourite tint and all others
        // start grey; setting it on every bind stops recycled rows from keeping an old tint.
        if (position % 4 == 0) {
            holder.itemBinding.itemFav.setImageTintList(ContextCompat.getColorStateList(context, R.color.colorPrimary));
        }else {
            holder.itemBinding.itemFav.setImageTintList(ContextCompat.getColorStateList(context, R.color.grey_500));
        }
        // Toggles by comparing the current tint's default colour with grey: grey becomes primary,
        // anything else becomes grey. The state lives only in the view.
        holder.itemBinding.itemFav.setOnClickListener(v -> {
            if (holder.itemBinding.itemFav.getImageTintList().getDefaultColor() == ContextCompat.getColorStateList(context, R.color.grey_500).getDefaultColor()){
                holder.itemBinding.itemFav.setImageTintList(ContextCompat.getColorStateList(context, R.color.colorPrimary));
            }else {
                holder.itemBinding.itemFav.setImageTintList(ContextCompat.getColorStateList(context, R.color.grey_500));
            }
        });

        holder.itemBinding.productName.setAllCaps(false);
        holder.itemBinding.productName.setText(productList.get(position).productName);
        // Shows the cart quantity for this product code, or "0" when the product is not in the
        // cart.
        holder.itemBinding.tvCounter.setText(getQuantity(productList.get(position).productCode));
        // Only acts on a row not yet in the cart: with the counter at "0" it adds the product with
        // quantity 1, and any other count ignores the tap.
        holder.itemBinding.addToCart.setOnClickListener(view -> {
            if (holder.itemBinding.tvCounter.getText().toString().equals("0"))
                callback.addProduct(productList.get(position), Integer.parseInt(holder.itemBinding.tvCounter.getText().toString()) + 1);
        });

        // At "0" there is nothing to subtract, so the callback is skipped.
        holder.itemBinding.ivMin.setOnClickListener(view -> {
            if (!holder.itemBinding.tvCounter.getText().toString().equals("0")) {
                callback.substractProduct(productList.get(position));
            }
        });

        // Sends the displayed count plus one, so "2" gives 3.
        holder.itemBinding.ivPlus.setOnClickListener(view -> callback.addProduct(productList.get(position), Integer.parseInt(holder.itemBinding.tvCounter.getText().toString()) + 1));

        // New params on each bind reset a recycled row's margins, so only the last row keeps the
        // 260 pixel bottom gap.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        if (position == productList.size() - 1) {
            params.setMargins(0, 0, 0, 260);
        }
        holder.itemBinding.LLItem.setLayoutParams(params);
        holder.itemBinding.llRoot.setOnClickListener(view -> {
            Intent intent = new Intent(context, ProductDetailActivity.class);
            intent.putExtra("model", productList.get(position));
            context.startActivity(intent);
        });

        // Only these two statuses set clickability, alpha and badges; any other status leaves
        // those views as the row was last bound. Out-of-stock rows dim to half opacity and make
        // plus, minus and the item layout unclickable.
        switch (productList.get(position).status) {
            case "Available":
                holder.itemBinding.ivPlus.setClickable(true);
                holder.itemBinding.ivMin.setClickable(true);
                holder.itemBinding.LLItem.setClickable(true);
                holder.itemBinding.LLItem.setAlpha(1.0f);
                holder.itemBinding.ivProductOut.setVisibility(View.GONE);
                holder.itemBinding.ivRestricted.setVisibility(productList.get(position).isRestricted ? View.VISIBLE : View.GONE);

                break;
            case "Out of Stock":
                holder.itemBinding.ivPlus.setClickable(false);
                holder.itemBinding.ivMin.setClickable(false);
                holder.itemBinding.LLItem.setClickable(false);
                holder.itemBinding.LLItem.setAlpha(0.5f);
                holder.itemBinding.ivProductOut.setVisibility(View.VISIBLE);
                holder.itemBinding.ivRestricted.setVisibility(productList.get(position).isRestricted ? View.VISIBLE : View.GONE);

                // A stored app language of "fr" picks the French out-of-stock image; every other
                // value uses the default one.
                if (AppPreferences.Companion.getMIntance().getLanguageApp("Language").equals("fr")) {
                    holder.itemBinding.ivProductOut.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_out_of_stock_fr));
                }else {
                    holder.itemBinding.ivProductOut.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.out_of_stock));
                }

                break;
        }

    }

    /**
     * Linear scan of the global cart list; the first entry with a matching code wins.
     */
    private String getQuantity(String productCode) {
        for (ProductListModel.Products products : IdealAppController.productList){
            if (products.getProductCode().equals(productCode))
                return String.valueOf(products.getProductQuantity());
        }
        return "0";
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private NewProductListItemBinding itemBinding;

        public ViewHolder(@NonNull NewProductListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    @Override
    public Filter getFilter() {
        // Created on first request and reused for later searches.
        if (fRecords == null) {
            fRecords = new ProductsFilter();
        }
        return fRecords;
    }


    private class ProductsFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence searchTerm) {
            FilterResults results = new FilterResults();
            // A null or empty term restores the full catalog.
            if (searchTerm == null || searchTerm.length() == 0 || searchTerm.equals("")

            ) {
                results.values = tempList;
                results.count = tempList.size();
            } else {
                ArrayList<ProductListModel.Products> filterRecordsList = new ArrayList<>();
                // Case-insensitive substring match on the product name, so "para" matches
                // "Paracetamol".
                for (ProductListModel.Products beanClass : tempList) {
                    /*   Search By search text   */
                    if (beanClass.getProductName()
                            .toLowerCase()
                            .contains(searchTerm.toString().toLowerCase())) {
                        filterRecordsList.add(beanClass);
                    }
                }
                results.values = filterRecordsList;
                results.count = filterRecordsList.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces only the displayed list; tempList keeps every product for the next search.
            productList = (ArrayList<ProductListModel.Products>) results.values;
            notifyDataSetChanged();
        }
    }
}
