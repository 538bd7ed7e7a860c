/*
 * Loads the clinic's product catalogue, keeps only available products for the user's country,
 * sorts them by name and lists them, while keeping the shared cart IdealAppController.productList
 * in step with the shown list IdealAppController.totalProducts. initUi reads the intent extras,
 * starts an empty cart and requests the products; the response with request code 123 reaches
 * setList. The cart callbacks (addProduct, substractProduct, addItemCart, removeItemCart) change
 * the cart and then call checkCartList to redraw the bottom cart strip and updateProductList to
 * copy cart quantities onto the catalogue items. placeOrder builds a form-encoded order from the
 * cart and PlaceOrder sends it; orderDone then clears the cart on success.
 */
package com.quavaRia.quavaRia.ui.activity.cart;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.quavaRia.quavaRia.IdealAppController;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.BottomCartAdapter;
import com.quavaRia.quavaRia.adapters.CartProductListAdapter;
import com.quavaRia.quavaRia.callbacks.CartCallback;
import com.quavaRia.quavaRia.callbacks.UpdateProductQuantity;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.databinding.ActivityProductListBinding;
import com.quavaRia.quavaRia.network.ApiCallBack;
import com.quavaRia.quavaRia.network.ApiResponseErrorCallback;
import com.quavaRia.quavaRia.network.ApiServices;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.pojo.cart.ProductListModel;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.Orders.MyOrdersActivity;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.activity.login.LoginActivity;
import com.quavaRia.quavaRia.utils.AlertToastUtils;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.PlaceOrder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ProductListActivity extends BaseActivity implements ApiResponseErrorCallback, PlaceOrder.PlaceOrderResponse, CartCallback, UpdateProductQuantity, TextWatcher  , View.OnTouchListener {

    public static String data;
    private ActivityProductListBinding binding;
    private CartProductListAdapter cartListAdapter;
    private String catId, catName, countryCode, clinicId;
    private ApiServices API_INTERFACE;
    private String clinicName;
    private CartBottomSheet cartBottomSheet;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void initUi() {
        binding = (ActivityProductListBinding) viewBaseBinding;

        catId = getIntent().getStringExtra("id");
        catName = getIntent().getStringExtra("name");
        clinicId = getIntent().getStringExtra("clinicId");
        clinicName = getIntent().getStringExtra("clinicName");
        countryCode = getIntent().getStringExtra("countryCode");

        // The cart starts empty each time this screen is set up, so entries from an earlier visit
        // are dropped.
        IdealAppController.productList = new ArrayList<>();
        binding.cartToolbar.tvTitle.setText(getStringFromResource(R.string.products));
        cartListAdapter = new CartProductListAdapter();
        initView();
    }

    private void initView() {
        setListener();
        getProductList(clinicId);
    }

    private void setListener() {
        binding.fabHome.setOnClickListener(view -> {
            startActivity(new Intent(this, MasterActivity.class));
            finishAffinity();
        });

        binding.etDieterSearch.addTextChangedListener(this);

        // Each tap creates a new CartBottomSheet rather than reusing the one in cartBottomSheet.
        binding.drawerHandle.setOnClickListener(view -> {
            cartBottomSheet = new CartBottomSheet(this);
            cartBottomSheet.show(getSupportFragmentManager(), cartBottomSheet.getTag());
        });

        binding.llLayout.setOnClickListener(view -> {
            cartBottomSheet = new CartBottomSheet(this);
            cartBottomSheet.show(getSupportFragmentManager(), cartBottomSheet.getTag());
        });

        binding.llView.setOnClickListener(view -> {
            cartBottomSheet = new CartBottomSheet(this);
            cartBottomSheet.show(getSupportFragmentManager(), cartBottomSheet.getTag());
        });

        binding.cartToolbar.tvOrders.setOnClickListener(view -> {
            startActivity(new Intent(this, MyOrdersActivity.class));
        });
        binding.cartToolbar.backTv.setOnClickListener(view -> onBackPressed());

        // onTouch returns true for every event, so on these views it handles touches itself and
        // opens the sheet on ACTION_UP; the click listeners set above for llLayout and
        // drawerHandle are not reached by touch.
        binding.arrowImage.setOnTouchListener(ProductListActivity.this);
        binding.llLayout.setOnTouchListener(ProductListActivity.this);
        binding.drawerHandle.setOnTouchListener(ProductListActivity.this);
    }

    private void getProductList(String clinicId) {
        createProgressDialog(this);
        API_INTERFACE = AppRetrofit.getClient().create(ApiServices.class);
        // Request code 123 is what getApiResponse uses to pass the result to setList; the app
        // language stored under "Language" is sent with the clinic id.
        API_INTERFACE.getProductList(clinicId, AppPreferences.Companion.getMIntance().getLanguageApp("Language")).enqueue(new ApiCallBack<ArrayList<ProductListModel.Products>>(this, this, 123));
    }

    @Override
    public void getApiResponse(Object response, int request_code) {
        dismissDialog();
        // A null response is treated as a failure and only shows the generic error toast.
        if (response != null) {
            switch (request_code) {
                case 123:
                    setList((ArrayList<ProductListModel.Products>) response);
                    break;
            }

        } else {
            new AlertToastUtils(ProductListActivity.this, getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void getApiError(Throwable anError, int respo_code) {
        showProgressBar(false);
        new AlertToastUtils(ProductListActivity.this, getString(R.string.something_went_wrong));
    }

    private void setList(ArrayList<ProductListModel.Products> response) {
        ArrayList<ProductListModel.Products> newListProducts = new ArrayList<>();
        // Without a country code the stored preferences are cleared and the user is sent to login.
        // Otherwise a product is kept only when its status is set and not "Not Available" and its
        // country option matches: 1 for CA, 2 for US (case ignored). E.g. an available product
        // with option 2 and code "ca" is dropped, and any other country code yields an empty list.
        if (countryCode != null) {
            for (ProductListModel.Products products : response) {
                if (products.getStatus() != null && !products.getStatus().equalsIgnoreCase("Not Available")) {
                    if (countryCode.equalsIgnoreCase("CA")) {
                        if (products.getProductCountryOption() == 1)
                            newListProducts.add(products);
                    } else if (countryCode.equalsIgnoreCase("US")) {
                        if (products.getProductCountryOption() == 2)
                            newListProducts.add(products);
                    }
                }
            }
        } else {
            AppPreferences.Companion.getMIntance().clearAllAppPrefrences();
            startActivity(new Intent(this, LoginActivity.class));
            finishAffinity();
        }

        Collections.sort(newListProducts, new Comparator<ProductListModel.Products>() {
            @Override
            public int compare(ProductListModel.Products o1, ProductListModel.Products o2) {
                // Upper-casing both names makes the order ignore case, so "apple" sorts before
                // "Banana".
                return o1.getProductName().toUpperCase().compareTo(o2.getProductName().toUpperCase());
            }
        });

        binding.productListRv.setHasFixedSize(true);
        binding.productListRv.setNestedScrollingEnabled(false);
        // The adapter is given this same list, so quantity changes made later by updateProductList
        // show after notifyDataSetChanged.
        IdealAppController.totalProducts = newListProducts;
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        // The list is shown as a single vertical column.
        binding.productListRv.setLayoutManager(new LinearLayoutManager(this));
        binding.productListRv.setItemAnimator(null);
        cartListAdapter = new CartProductListAdapter(this, IdealAppController.totalProducts);
        binding.productListRv.setAdapter(cartListAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again when returning from other screens, such as the detail screen, which edits the
        // cart list directly, so the strip and the quantities are refreshed here.
        checkCartList();
        updateProductList();
    }

    private void updateProductList() {
        // For each cart entry, copies its quantity onto the catalogue item with the same code.
        // Catalogue items with no cart entry are left as they are, so a removed product's quantity
        // must be changed by whoever removes it (substractProduct decrements the item it
        // receives).
        for (ProductListModel.Products products : IdealAppController.productList) {
            for (ProductListModel.Products products1 : IdealAppController.totalProducts) {
                if (products.getProductCode().equals(products1.getProductCode())) {
                    products1.setProductQuantity(products.getProductQuantity());
                    break;
                }
            }
        }
        cartListAdapter.notifyDataSetChanged();
    }

    private void checkCartList() {
        binding.cartToolbar.LLToolbarMain.setVisibility(View.VISIBLE);
        if (IdealAppController.productList.size() != 0) {
            // The badge counts distinct cart entries, not units: entries with quantities 3 and 1
            // show "2".
            binding.totalCartItem.setText(String.valueOf(IdealAppController.productList.size()));
            binding.drawerHandle.setVisibility(View.VISIBLE);
            binding.bottomProductRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.bottomProductRcv.setAdapter(new BottomCartAdapter(this, IdealAppController.productList));
            // changeMargin reads drawerHandle's visibility, so it has to run after the visibility
            // is set in each branch.
            changeMargin();
        } else {
            binding.drawerHandle.setVisibility(View.GONE);
            changeMargin();
        }
    }

    private void changeMargin() {
        // Margins are in raw pixels. With the strip visible, the list gets a 200 px bottom margin
        // and the home button 350 px so both sit above the strip; without it they get 0 and 60.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        if (binding.drawerHandle.getVisibility() == View.VISIBLE) {
            layoutParams.setMargins(0, 0, 0, 200);
            layoutParams1.setMargins(0, 0, 60, 350);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
            layoutParams1.setMargins(0, 0, 60, 60);
        }
        binding.productListRv.setLayoutParams(layoutParams);

        // Set the gravity to right and bottom side
        layoutParams1.gravity = Gravity.END | Gravity.BOTTOM;

        // Set layout params on the home button
        binding.fabHome.setLayoutParams(layoutParams1);
    }

    @Override
    public void orderDone(Boolean aBoolean) {
        dismissDialog();
        if (aBoolean) {
            IdealAppController.pushEvent("order_placed");
            IdealAppController.productList = new ArrayList<>();
            for (ProductListModel.Products products : IdealAppController.totalProducts) {
                products.setProductQuantity(0);
            }
            IdealAppController.cartNote = "";
            binding.etDieterSearch.setText("");
            setList(IdealAppController.totalProducts);
            checkCartList();
            startActivity(new Intent(this, OrderPlacedActivity.class));
        } else {
            AppUtils.INSTANCE.showTSnackBar(this, "Order is not placed.");
        }
    }

    @Override
    public void placeOrder(String notes) {
        placeOrders(notes);
    }


    @Override
    public void removeItemCart() {
        checkCartList();
        updateProductList();
    }

    @Override
    public void addItemCart() {
        checkCartList();
        updateProductList();
    }

    private void placeOrders(String notes) {
        createProgressDialog(this);
        // The signed-in user is read from the JSON stored under "user_data"; its client id is used
        // both in the body and in the order URL.
        UserModelResponse model = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
        StringBuilder orderBody = new StringBuilder();
        // Names, email, clinic name, notes and product names are URL-encoded; ids, phase, product
        // codes and quantities are appended as they are.
        orderBody.append("dieterId=" + model.client.id + "&firstName=" + encodeValue(model.firstName) + "&lastName=" + encodeValue(model.lastName) + "&emailAddresses=" + encodeValue(model.email));
        orderBody.append("&phase=" + AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userPhase"));
        orderBody.append("&clinicId=" + clinicId + "&clinicName=" + encodeValue(clinicName));
        orderBody.append("&companyShortcode=" + "");
        orderBody.append("&order[orderDate]=" + Utility.parseDateTimeUtc(Utility.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        orderBody.append("&order[orderNotes]=" + encodeValue(notes));
        orderBody.append("&order[orderStatus]=" + "New Order");
        // The count equals the cart size, matching the indexed product entries added below.
        orderBody.append("&order[orderProductCount]=" + IdealAppController.productList.size());

        // Each cart entry gets three keys with a zero-based index, e.g. a two-entry cart gives
        // order[products][0][...] and order[products][1][...].
        for (int i = 0; i < IdealAppController.productList.size(); i++) {
            orderBody.append("&order[products][" + i + "][productCode]=" + IdealAppController.productList.get(i).getProductCode());
            try {
                orderBody.append("&order[products][" + i + "][productName]=" + URLEncoder.encode(IdealAppController.productList.get(i).getProductName(), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            orderBody.append("&order[products][" + i + "][productQuantity]=" + IdealAppController.productList.get(i).getProductQuantity());

        }
        // Runs on the thread-pool executor so this task need not wait behind other AsyncTasks; the
        // result comes back through orderDone.
        new PlaceOrder(this, AppConstants.SHOP_BASE_URL + "1.0/ip/preorder/order/" + model.client.id,
                orderBody.toString(), this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * String.valueOf turns a null value into the text "null" before encoding; UTF-8 is always
     * available in Java, so the empty-string fallback is not reached in practice.
     */
    private static String encodeValue(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void addProduct(ProductListModel.Products model, int count) {
        Collections.reverse(IdealAppController.productList);
        model.setProductQuantity(count);
        for (int i = 0; i < IdealAppController.productList.size(); i++) {
            ProductListModel.Products products = IdealAppController.productList.get(i);
            if (products.getProductCode().equals(model.getProductCode())) {
                products.setProductQuantity(count);
                break;
            } else if (i == IdealAppController.productList.size() - 1) {
                ProductListModel.Products model1 = new ProductListModel().new Products();
                model1.setProductCode(model.getProductCode());
                model1.setProductName(model.getProductName());
                model1.setImageUrl(model.getImageUrl());
                model1.setDescription(model.getDescription());
                model1.setProductQuantity(count);
                IdealAppController.productList.add(model1);
            }
        }

        if (IdealAppController.productList.size() == 0) {
            ProductListModel.Products model1 = new ProductListModel().new Products();
            model1.setProductCode(model.getProductCode());
            model1.setProductName(model.getProductName());
            model1.setImageUrl(model.getImageUrl());
            model1.setDescription(model.getDescription());
            model1.setProductQuantity(count);
            IdealAppController.productList.add(model1);
        }
        Collections.reverse(IdealAppController.productList);
        checkCartList();
        updateProductList();
    }

    @Override
    public void removeProduct(ProductListModel.Products model) {

    }

    @Override
    public void substractProduct(ProductListModel.Products model1) {
        // The catalogue item is decremented first; in the cart, an entry at quantity 1 is removed
        // and any other is decremented. The break right after remove stops the for-each before it
        // can throw a ConcurrentModificationException.
        model1.setProductQuantity(model1.getProductQuantity() - 1);
        for (ProductListModel.Products model : IdealAppController.productList) {
            if (model.getProductCode().equals(model1.getProductCode())) {
                if (model.getProductQuantity() == 1) {
                    IdealAppController.productList.remove(model);
                } else
                    model.setProductQuantity(model.getProductQuantity() - 1);
                break;
            }
        }
        checkCartList();
        updateProductList();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Filters on each keystroke with the full current text; the adapter is null until setList
        // has attached one.
        CartProductListAdapter adapter = ((CartProductListAdapter) binding.productListRv.getAdapter());
        if (adapter != null) {
            adapter.getFilter().filter(s);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // A press dismisses any open sheet and the release opens a fresh one; returning true
        // consumes every event on these views.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (cartBottomSheet != null) {
                    cartBottomSheet.dismissDialog();
                }
                break;
            case MotionEvent.ACTION_UP:
                cartBottomSheet = new CartBottomSheet(this);
                cartBottomSheet.show(getSupportFragmentManager(), cartBottomSheet.getTag());
                break;
        }
        return true;
    }
}
