/*
 * Lists an order's products as read-only rows showing the name and quantity, using the data-bound
 * item_order_summary layout. On each bind, the product image and the plus/minus controls are
 * hidden and the image background is cleared.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.ItemOrderSummaryBinding;
import com.quavaRia.quavaRia.pojo.cart.OrderListResponse;

import java.util.ArrayList;

public class OrderProductsAdapter extends RecyclerView.Adapter<OrderProductsAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<OrderListResponse.Product> list;

    public OrderProductsAdapter(Context mContext, ArrayList<OrderListResponse.Product> products) {
        this.mContext = mContext;
        this.list = products;
    }

    @NonNull
    @Override
    public OrderProductsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOrderSummaryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_order_summary, parent, false);
        return new OrderProductsAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderProductsAdapter.ViewHolder holder, int position) {
        holder.binding.productName.setText(list.get(position).getProductName());
        // The quantity is converted to text first, because if it is an int, passing it to setText
        // directly would be read as a string resource id.
        holder.binding.productQty.setText(String.valueOf(list.get(position).getProductQuantity()));
        // The layout carries an image and quantity controls that this list does not use, so they
        // are hidden on every bind rather than only once.
        holder.binding.productImage.setBackground(null);
        holder.binding.productImage.setVisibility(View.GONE);
        holder.binding.ivPlus.setVisibility(View.GONE);
        holder.binding.ivMin.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The generated binding for each row, giving typed access to its views without
         * findViewById.
         */
        private ItemOrderSummaryBinding binding;

        public ViewHolder(ItemOrderSummaryBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }


}
