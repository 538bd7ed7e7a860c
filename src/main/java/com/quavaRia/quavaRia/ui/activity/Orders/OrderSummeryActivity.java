/*
 * Shows one order's details: its products in a list, its note, the total quantity and the status.
 * The Order comes from the "model" extra set by MyOrdersAdapter. initUi reads it before headerTab
 * runs, and headerTab then calls setData, which dereferences orderData.
 */
package com.quavaRia.quavaRia.ui.activity.Orders;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.OrderProductsAdapter;
import com.quavaRia.quavaRia.databinding.OrdersSummeryAcBinding;
import com.quavaRia.quavaRia.pojo.cart.OrderListResponse;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;

public class OrderSummeryActivity extends BaseActivity {
    private OrdersSummeryAcBinding binding;
    private OrderListResponse.Order orderData;
    public static String data;

    @Override
    protected int getLayoutById() {
        return R.layout.orders_summery_ac;
    }

    @Override
    protected void initUi() {
        binding = (OrdersSummeryAcBinding) viewBaseBinding;
        // Must be read before headerTab, since setData uses orderData immediately.
        orderData = (OrderListResponse.Order) getIntent().getSerializableExtra("model");
        headerTab();
    }

    /*
     * header tab UI
     * */
    private void headerTab() {
        binding.toolbarCart.backTv.setVisibility(View.VISIBLE);
        binding.toolbarCart.ivHome.setVisibility(View.VISIBLE);
        binding.toolbarCart.tvOrders.setVisibility(View.GONE);
        binding.toolbarCart.tvTitle.setText(getStringFromResource(R.string.order_summary));
        binding.toolbarCart.ivHome.setOnClickListener(v -> startActivity(new Intent(this, MasterActivity.class)));
        binding.toolbarCart.backTv.setOnClickListener(v -> onBackPressed());

        // With nested scrolling off, the product list scrolls along with its parent instead of on
        // its own.
        binding.productRecycler.setNestedScrollingEnabled(false);
        setData();
    }

    @SuppressLint("SetTextI18n")
    private void setData() {
        binding.productRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.productRecycler.setAdapter(new OrderProductsAdapter(this, orderData.getProducts()));

        // A null or empty note hides the note section entirely.
        if (orderData.getOrderNotes() == null || orderData.getOrderNotes().equals("")) {
            binding.orderNoteLayout.setVisibility(View.GONE);
        } else {
            binding.orderNote.setText(orderData.getOrderNotes());
            binding.orderNoteLayout.setVisibility(View.VISIBLE);
        }

        // This overwrites the text set above. A note over 80 characters is cut to its first 80
        // plus "..." and a white " See more" span through Html, so a 100-character note shows 80
        // characters.
        if (orderData.getOrderNotes() != null && orderData.getOrderNotes().length() > 80) {
            String noteString = orderData.getOrderNotes().substring(0, 80) + "...";
            binding.orderNote.setText(Html.fromHtml(noteString + "<font color='#ffffff'>" + " See more" + "</font>"));
        } else {
            binding.orderNote.setText(orderData.getOrderNotes() != null ? orderData.getOrderNotes() : "");
        }

        // A tap restores the full note text; nothing switches it back to the short form.
        binding.orderNote.setOnClickListener(v -> {
            binding.orderNote.setText(orderData.getOrderNotes());
        });

        // Total quantity is the sum of each product's quantity, the same figure the order list row
        // shows.
        int qty = 0;
        for (OrderListResponse.Product product : orderData.getProducts()) {
            qty = qty + product.getProductQuantity();
        }
        binding.orderProductQty.setText(String.valueOf(qty));
        binding.orderStatus.setText(orderData.getOrderStatus());
    }
}
