/*
 * Binds cart products from a caller-owned list into rows showing name, quantity and image, and
 * sends every quantity change back through the UpdateProductQuantity callback instead of editing
 * the list itself. Tapping a row opens the product detail screen. Plus, minus and trash hand the
 * product to the callback, so the caller must update the list and notify this adapter before a new
 * quantity appears.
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

import com.bumptech.glide.Glide;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.callbacks.UpdateProductQuantity;
import com.quavaRia.quavaRia.databinding.ItemCardItemBinding;
import com.quavaRia.quavaRia.pojo.cart.ProductListModel;
import com.quavaRia.quavaRia.ui.activity.cart.ProductDetailActivity;

import java.util.ArrayList;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, so changes the caller makes to this list show once the adapter is
     * notified.
     */
    private ArrayList<ProductListModel.Products> list;
    private UpdateProductQuantity callback;

    public CartAdapter(Context mContext, ArrayList<ProductListModel.Products> list, UpdateProductQuantity callback) {
        this.mContext = mContext;
        this.list = list;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCardItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_card_item, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.productName.setText(list.get(position).getProductName());
        holder.binding.productQty.setText(String.valueOf(list.get(position).getProductQuantity()));
        Glide.with(mContext).load(list.get(position).getImageUrl()).into(holder.binding.productImage);
        holder.binding.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("model", list.get(position));
                mContext.startActivity(intent);
            }
        });

        // The new quantity is read back from the displayed text, so a row showing "3" sends 4;
        // that text must parse as an integer.
        holder.binding.ivPlus.setOnClickListener(view -> callback.addProduct(list.get(position), Integer.parseInt(holder.binding.productQty.getText().toString()) + 1));

        // Minus does nothing while the row shows "1", so this button never takes a quantity below
        // one; removing the item goes through the trash button.
        holder.binding.ivMin.setOnClickListener(view -> {
            if(!holder.binding.productQty.getText().toString().equals("1")) {
                callback.substractProduct(list.get(position));
            }
        });

        holder.binding.trash.setOnClickListener(v -> callback.removeProduct(list.get(position)));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCardItemBinding binding;

        public ViewHolder(@NonNull ItemCardItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
