/*
 * Shows the stored user's order history. initUi sets up the toolbar, hides the tab bar and calls
 * updateTab(1), which starts a Retrofit request for the orders. The result comes back through
 * getApiResponse or getApiError, matched by request code, and setList then fills the list or shows
 * the empty state. updateTab also attaches the two tab click listeners each time it runs; tab 0
 * only swaps which container is visible and sends no request.
 */
package com.quavaRia.quavaRia.ui.activity.Orders;

import android.content.Intent;
import android.view.View;

import com.app.basestructure.utils.Utility;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.MyOrdersAcBinding;
import com.quavaRia.quavaRia.network.ApiCallBack;
import com.quavaRia.quavaRia.network.ApiResponseErrorCallback;
import com.quavaRia.quavaRia.network.ApiServices;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.pojo.cart.OrderListResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.utils.AlertToastUtils;

import java.util.ArrayList;

import retrofit2.Call;

public class MyOrdersActivity extends BaseActivity implements ApiResponseErrorCallback {
    private MyOrdersAcBinding binding;
    /**
     * Request code handed to ApiCallBack and checked in getApiResponse so this call's result is
     * routed to setList.
     */
    private final static int ORDER_LIST = 123;
    public static String data;

    @Override
    protected int getLayoutById() {
        return R.layout.my_orders_ac;
    }

    @Override
    protected void initUi() {
        // The base class inflates the layout from getLayoutById, so this cast holds only while
        // that method returns my_orders_ac.
        binding = (MyOrdersAcBinding) viewBaseBinding;
        binding.toolbarCart.backTv.setVisibility(View.VISIBLE);
        binding.toolbarCart.ivHome.setVisibility(View.VISIBLE);
        binding.toolbarCart.ivHome.clearColorFilter();
        binding.toolbarCart.tvOrders.setVisibility(View.GONE);
        binding.toolbarCart.tvTitle.setAllCaps(true);
        // With the tab bar hidden, the updateTab(1) call below is what loads the order list on
        // start.
        binding.llTab.setVisibility(View.GONE);
        initView();
        updateTab(1);
    }

    /*
     * Init views and UI components
     * */
    private void initView() {
        binding.toolbarCart.tvTitle.setText(getStringFromResource(R.string.products));
        binding.toolbarCart.ivHome.setOnClickListener(v -> startActivity(new Intent(this, MasterActivity.class)));
    }

    /**
     * Hides the favourites container, shows the order list, then requests orders for the stored
     * userId from a fixed start date up to today's date formatted yyyy-MM-dd. The progress dialog
     * opened here is closed in getApiResponse.
     */
    private void getOrderList() {
        binding.llFevList.setVisibility(View.GONE);
        binding.rvOrderList.setVisibility(View.VISIBLE);
        createProgressDialog(this);
        ApiServices apiServices = AppRetrofit.getClient().create(ApiServices.class);
        Call<OrderListResponse> call =
                apiServices.getOrderHistory(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userId"),
                        "2019-01-01",
                        Utility.getNewCurrentDate("yyyy-MM-dd"));
        // This activity is passed both as context and as the response and error callback, with
        // ORDER_LIST tagging the request.
        call.enqueue(new ApiCallBack<>(this, this, ORDER_LIST));
    }

    @Override
    public void getApiResponse(Object response, int requestCode) {
        // The dialog is dismissed before the response is inspected, so it closes whether or not
        // data arrived.
        dismissDialog();
        if (response != null) {
            switch (requestCode) {
                case ORDER_LIST:
                    OrderListResponse data = (OrderListResponse) response;
                    setList(data.getOrders());
                    break;
            }
        } else {
            // A null response shows the same generic error toast as a failed call.
            new AlertToastUtils(this, this.getString(R.string.something_went_wrong));
        }
    }


    /**
     * A null or empty list hides LLMain and shows the noOrders view; only a non-empty list creates
     * an adapter, so the adapter never starts with an empty list from here.
     */
    private void setList(ArrayList<OrderListResponse.Order> dataList) {
        if (dataList != null && dataList.size() != 0) {
            binding.rvOrderList.setAdapter(new MyOrdersAdapter(this, dataList));
            binding.LLMain.setVisibility(View.VISIBLE);
            binding.noOrders.setVisibility(View.GONE);
        } else {
            binding.LLMain.setVisibility(View.GONE);
            binding.noOrders.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getApiError(Throwable error, int requestCode) {
        showProgressBar(false);
        new AlertToastUtils(this, this.getString(R.string.something_went_wrong));
    }

    /*
     * change the tab selection
     * */
    private void updateTab(int i) {
        // 0 selects the left-side background and the favourites view with no network call; any
        // other value selects the right side and reloads orders.
        if (i == 0) {
            binding.llTab.setBackground(getResources().getDrawable(R.drawable.selected_left));
            getFevList();
        } else {
            binding.llTab.setBackground(getResources().getDrawable(R.drawable.selected_right));
            getOrderList();
        }
        // The listeners are set again on every call: pastSchedule selects tab 1 (orders) and
        // upcomingSchedule selects tab 0.
        binding.pastSchedule.setOnClickListener(v -> {
            updateTab(1);
        });
        binding.upcomingSchedule.setOnClickListener(v -> {
            updateTab(0);
        });
    }

    /**
     * Only toggles visibility; nothing is loaded into the favourites container.
     */
    private void getFevList() {
        binding.rvOrderList.setVisibility(View.GONE);
        binding.llFevList.setVisibility(View.VISIBLE);
    }

}
