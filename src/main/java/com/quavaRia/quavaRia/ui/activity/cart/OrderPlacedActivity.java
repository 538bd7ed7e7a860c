/*
 * Confirmation screen shown after an order, with back, home and order-history actions. Home starts
 * MasterActivity and then clears the whole task, so back cannot return into the order flow. Order
 * history opens on top.
 */
package com.quavaRia.quavaRia.ui.activity.cart;

import android.content.Intent;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.ActivityOrderPlacedBinding;
import com.quavaRia.quavaRia.ui.activity.Orders.MyOrdersActivity;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;

public class OrderPlacedActivity extends BaseActivity {
private ActivityOrderPlacedBinding binding;
    @Override
    protected void initUi() {
        binding = (ActivityOrderPlacedBinding) viewBaseBinding;
        binding.backTv.setOnClickListener(v -> onBackPressed());
        binding.ivHome.setOnClickListener(v -> {
            startActivity(new Intent(OrderPlacedActivity.this, MasterActivity.class));
            finishAffinity();
        });
        binding.orderHistory.setOnClickListener(v -> {
            startActivity(new Intent(OrderPlacedActivity.this, MyOrdersActivity.class));
        });
    }

    @Override
    protected int getLayoutById() {
        return R.layout.activity_order_placed;
    }
}
