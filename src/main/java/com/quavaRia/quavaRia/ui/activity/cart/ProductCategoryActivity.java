/*
 * Chains two requests: the clinic list first, then the product categories for the first clinic's
 * organization. Both answers arrive in getApiResponse and are told apart by request code. The
 * clinic id and name are saved in shared preferences, and the categories fill a single-column list
 * through ProductCategoryAdapter. The toolbar's home icon clears the task, and two text links open
 * favourites and order history.
 */
package com.quavaRia.quavaRia.ui.activity.cart;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.ProductCategoryAdapter;
import com.quavaRia.quavaRia.databinding.ActivityProductCategoryBinding;
import com.quavaRia.quavaRia.network.ApiCallBack;
import com.quavaRia.quavaRia.network.ApiResponseErrorCallback;
import com.quavaRia.quavaRia.network.ApiServices;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.pojo.cart.ClinicListModel;
import com.quavaRia.quavaRia.pojo.cart.ProductCategoryList;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.Orders.MyOrdersActivity;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.utils.AlertToastUtils;

import java.util.ArrayList;

public class ProductCategoryActivity extends BaseActivity implements ApiResponseErrorCallback{
    private ActivityProductCategoryBinding binding;
    /**
     * CLINIC_LIST and CAT_LIST must differ, because getApiResponse switches on them.
     */
    private static final int CLINIC_LIST = 1234;
    private static final int CAT_LIST = 1233;
    /**
     * Created in getClinicId and reused by getProductCatList, so the clinic request must be made
     * first.
     */
    private ApiServices API_INTERFACE;
    public static String data;

    @Override
    protected void initUi() {
        binding = (ActivityProductCategoryBinding) viewBaseBinding;
        binding.productCategoryToolbar.tvTitle.setText("Products");
        binding.productCategoryToolbar.ivHome.setOnClickListener(v -> {
            startActivity(new Intent(ProductCategoryActivity.this, MasterActivity.class));
            finishAffinity();
        });
        setListener();
        getClinicId();
    }

    private void setListener() {
        binding.tvFavorites.setOnClickListener(v -> {
            Intent intent = new Intent(ProductCategoryActivity.this,FavoriteProductActivity.class);
            startActivity(intent);
        });
        binding.tvOrders.setOnClickListener(v -> {
            startActivity(new Intent(this, MyOrdersActivity.class));
        });

    }

    /**
     * Fills the category list with a LinearLayoutManager, one category per row.
     */
    private void setList(ArrayList<ProductCategoryList> sarclist) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvProductCategory.setLayoutManager(layoutManager);
        ProductCategoryAdapter productCategoryAdapter = new ProductCategoryAdapter(this,sarclist);
        binding.rvProductCategory.setAdapter(productCategoryAdapter);
    }

    private void getClinicId() {
        createProgressDialog(this);
        API_INTERFACE = AppRetrofit.getClient().create(ApiServices.class);
        API_INTERFACE.getClinicList().enqueue(new ApiCallBack<>(this, this, CLINIC_LIST));

    }

    private void getProductCatList(String clinicId) {
        createProgressDialog(this);
        // A new progress dialog is opened because getApiResponse closed the one from the clinic
        // request.
        API_INTERFACE.getProductCatList("false", clinicId).enqueue(new ApiCallBack<>(this, this, CAT_LIST));
    }

    @Override
    protected int getLayoutById() {
        return R.layout.activity_product_category;
    }

    @Override
    public void getApiResponse(Object response, int status) {
        dismissDialog();
        if (response != null) {
            switch (status) {
                case CLINIC_LIST:
                    ArrayList<ClinicListModel> list = (ArrayList<ClinicListModel>) response;
                    // Only the first clinic is used; an empty list shows the generic message.
                    // The preference writes below run right after the enqueue, before the
                    // category response arrives.
                    if (list.isEmpty()) {
                        new AlertToastUtils(this, getString(R.string.something_went_wrong));
                        break;
                    }
                    // The first clinic's organization value serves as the clinic id, both for the
                    // request and in preferences.
                    getProductCatList(list.get(0).getOrganization());
                    AppPreferences.Companion.getMIntance().setStringInSharedPreference("clinicId",list.get(0).getOrganization());
                    AppPreferences.Companion.getMIntance().setStringInSharedPreference("clinicName",list.get(0).getOrganizationName());
                    break;
                case CAT_LIST:
                    // The same callback handles the second response, which is cast to the category
                    // list.
                    setList((ArrayList<ProductCategoryList>) response);
                    break;
            }
        } else {
            new AlertToastUtils(this, getString(R.string.something_went_wrong));
        }
    }


    @Override
    public void getApiError(Throwable t, int errorCode) {
        showProgressBar(false);
        // A failure of either request shows the same generic message.
        new AlertToastUtils(this, getString(R.string.something_went_wrong));
    }
}
