/*
 * Binds each order in the list to a row showing the order number label, the total product
 * quantity, the status text and the formatted order date, and colours the row by status. Tapping a
 * row opens OrderSummeryActivity with the whole order passed under the "model" extra, which that
 * activity reads back. The list is kept as the reference given to the constructor and read by
 * position on each bind.
 */
package com.quavaRia.quavaRia.ui.activity.Orders;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.basestructure.utils.Utility;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.MyOrdersItemsBinding;
import com.quavaRia.quavaRia.pojo.cart.OrderListResponse;
import com.quavaRia.quavaRia.utils.DateTimeStatus;

import java.util.ArrayList;

public class MyOrdersAdapter extends RecyclerView.Adapter<MyOrdersAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<OrderListResponse.Order> orders;


    public MyOrdersAdapter(FragmentActivity context, ArrayList<OrderListResponse.Order> listData) {
        this.mContext = context;
        this.orders = listData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the row itself.
        MyOrdersItemsBinding myOrdersItemsBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.my_orders_items, parent, false);
        return new ViewHolder(myOrdersItemsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Text is the order_number string, a space, "#" and the order id.
        holder.binding.orderId.setText(String.format("%s #%s", mContext.getString(R.string.order_number), orders.get(position).getOrderId()));
        int qty = 0;
        for (OrderListResponse.Product product : orders.get(position).getProducts()) {
            qty = qty + product.getProductQuantity();
        }
        // Shows the summed quantity, not the number of product lines. For example, products with
        // quantities 3 and 1 show 4.
        holder.binding.orderProductQty.setText(String.valueOf(qty));
        holder.binding.orderStatus.setText(orders.get(position).getOrderStatus());
        // The order date is parsed with a UTC pattern including milliseconds into a timestamp,
        // then reformatted as day, short month name and year.
        holder.binding.orderDate.setText(Utility.getLocalDateFormat(DateTimeStatus.INSTANCE.getTimeStampFromDate(orders.get(position).getOrderDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                , "dd MMM, yyyy"));

        // The whole Order object is put in the intent under "model", the same key
        // OrderSummeryActivity reads.
        holder.binding.LLItems.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, OrderSummeryActivity.class);
            intent.putExtra("model", orders.get(position));
            mContext.startActivity(intent);
        });

        // Status matches case-insensitively: "pending" or "processed" use the primary colour for
        // the line, id text and status tint; every other status gets the drawable line, black id
        // text and grey tint. Both branches set all three views, so recycled rows never keep the
        // previous row's colours.
        if (orders.get(position).getOrderStatus().equalsIgnoreCase("pending") ||
                orders.get(position).getOrderStatus().equalsIgnoreCase("processed")) {
            holder.binding.orderHistoryLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            holder.binding.orderId.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            holder.binding.orderHistoryStatus.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.colorPrimary));
        } else {
            holder.binding.orderHistoryLine.setBackgroundResource(R.drawable.button_gtadi);
            holder.binding.orderId.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            holder.binding.orderHistoryStatus.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.order_grey));
        }
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private MyOrdersItemsBinding binding;

        public ViewHolder(@NonNull MyOrdersItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface onClickPosition {
        void onclick(String orderId, String orderStatus, int first);
    }

}
