/*
 * Shows one product received in the intent extra "model", lets the user choose a quantity, and
 * adds it to or removes it from the shared cart list IdealAppController.productList. initUi binds
 * the views, wires the listeners in initview, fills the text, image and counter in setDetail, and
 * then runs checkCartSection, which looks for the same product code in the cart. When found, that
 * cart entry is kept in model1, so later counter changes made through updateModel write straight
 * into the cart entry. The add/remove button picks its action by comparing its own label with the
 * "remove" string, so the label doubles as the in-cart state.
 */
package com.quavaRia.quavaRia.ui.activity.cart;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quavaRia.quavaRia.IdealAppController;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.CartItemsDetailAcBinding;
import com.quavaRia.quavaRia.pojo.cart.ProductListModel;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;

import java.util.Iterator;

public class ProductDetailActivity extends BaseActivity {

    public static String data;
    /**
     * Quantity shown in tvCounter; the minus button never takes it below 1.
     */
    int counter = 1;
    private CartItemsDetailAcBinding binding;
    private ProductListModel.Products model;
    /**
     * Cart entry for this product: either the object found in productList or one created on the
     * first counter change or add. Because it can be the very object held in the cart list,
     * setting its quantity changes the cart directly.
     */
    private ProductListModel.Products model1;
    /**
     * 0 or 1, kept in step with the checked state of ivLike; it is not stored anywhere else.
     */
    int like = 0;

    @Override
    protected int getLayoutById() {
        return R.layout.cart_items_detail_ac;
    }

    @Override
    protected void initUi() {
        binding = (CartItemsDetailAcBinding) viewBaseBinding;
        model = (ProductListModel.Products) getIntent().getSerializableExtra("model");

        binding.tvAddToCart.setClickable(true);

        binding.productDetailTool.backTv.setVisibility(View.VISIBLE);
        binding.productDetailTool.ivHome.setVisibility(View.VISIBLE);
        binding.productDetailTool.tvOrders.setVisibility(View.GONE);

        // initview runs afterwards and headerTab replaces this listener, so a tap on home also
        // calls finishAffinity.
        binding.productDetailTool.ivHome.setOnClickListener(view -> {
            startActivity(new Intent(this, MasterActivity.class));
        });

        initview();
        setDetail(model);
        // Runs after setDetail so a matching cart entry wins: it sets the counter and switches the
        // label to remove even at quantity 1, which setDetail alone does not do.
        checkCartSection();
    }

    private void checkCartSection() {
        for (ProductListModel.Products model : IdealAppController.productList) {
            // Matching is by product code only; if the cart held two entries with the same code,
            // the last one would be kept.
            if (model.getProductCode().equals(this.model.getProductCode())) {
                model1 = model;
                binding.tvCounter.setText(String.valueOf(model.getProductQuantity()));
                this.counter = model.getProductQuantity();
                binding.tvAddToCart.setText(getStringFromResource(R.string.remove));
            }
        }
    }

    private void setDetail(ProductListModel.Products model) {
        binding.tvProductName.setText(model.getProductName());
        binding.tvProductDetail.setText(model.getDescription());
        Glide.with(this)
                .applyDefaultRequestOptions(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.temp_product))
                .load(model.getImageUrl())
                .into(binding.ivProductImg);

        //check if product quantity is selected then set counter
        if (model.getProductQuantity() != 0) {
            // getQuantity reads the cart, not the model, and falls back to "1" when the product is
            // not in the cart; e.g. a model quantity of 3 with no cart entry gives a counter of 1.
            counter = Integer.parseInt(getQuantity(model.getProductCode()));
            binding.tvCounter.setText(String.valueOf(counter));
            if (!binding.tvCounter.getText().toString().equals("1")) {
                binding.tvAddToCart.setText(getStringFromResource(R.string.remove));
            }
        }
    }

    private String getQuantity(String productCode) {
        for (ProductListModel.Products model : IdealAppController.productList) {
            if (model.getProductCode().equals(productCode)) {
                return String.valueOf(model.getProductQuantity());
            }
        }
        return "1";
    }

    private void initview() {
        headerTab();
        binding.ivMin.setOnClickListener(view -> {
            // Keeps the quantity at least 1; removing from the cart is done only through the
            // add/remove button.
            if (counter == 1) {
                return;
            }
            counter--;
            binding.tvCounter.setText(String.valueOf(counter));
            // If model1 is not yet in the cart, the new quantity is held there until Add to cart
            // adds model1.
            updateModel();
        });
        binding.ivPlus.setOnClickListener(view -> {
            counter++;
            binding.tvCounter.setText(String.valueOf(counter));
            updateModel();
        });
        binding.tvAddToCart.setOnClickListener(view -> {
            if (binding.tvAddToCart.getText().toString().equals(getStringFromResource(R.string.remove))) {
                Iterator<ProductListModel.Products> iterator = IdealAppController.productList.iterator();
                while (iterator.hasNext()) {
                    ProductListModel.Products products = iterator.next();
                    if (products.getProductCode().equals(model.getProductCode())) {
                        // Removing through the iterator lets the entry be dropped during the loop
                        // without a ConcurrentModificationException.
                        iterator.remove();
                        binding.tvAddToCart.setText(getStringFromResource(R.string.add_to_cart));
                        success_dialog_order(getStringFromResource(R.string.product_remove_msg));
                        break;
                    }
                }
            } else {
                // Reuses the object from checkCartSection or updateModel when present, so the
                // counter chosen before adding is kept.
                if (model1 == null)
                    model1 = new ProductListModel().new Products();
                model1.setProductCode(model.getProductCode());
                model1.setProductName(model.getProductName());
                model1.setImageUrl(model.getImageUrl());
                model1.setDescription(model.getDescription());
                model1.setProductQuantity(counter);
                IdealAppController.productList.add(model1);
                binding.tvAddToCart.setText(getStringFromResource(R.string.remove));
                success_dialog_order(getStringFromResource(R.string.add_to_cart_msg));
            }
        });
        binding.ivLike.setOnClickListener(view -> {
            if (like == 0) {
                like = 1;
                binding.ivLike.setChecked(true);
            } else {
                binding.ivLike.setChecked(false);
                like = 0;
            }
        });
    }

    private void updateModel() {
        if (model1 == null)
            model1 = new ProductListModel().new Products();
        model1.setProductCode(model.getProductCode());
        model1.setProductName(model.getProductName());
        model1.setImageUrl(model.getImageUrl());
        model1.setDescription(model.getDescription());
        model1.setProductQuantity(counter);
    }

    /**
     * Shows a non-cancelable message dialog: the close icon only dismisses it, while the Done
     * button also calls onBackPressed and so leaves this screen. Any exception while building it
     * is printed and not passed on.
     */
    private void success_dialog_order(String message) {
        try {
            final Dialog dialog = new Dialog(this);
            dialog.setCancelable(false);
            // Android requires requestFeature before setContentView, so this order must stay.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_order_create_confirmation);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);

            TextView title = dialog.findViewById(R.id.tv_title);
            TextView next = dialog.findViewById(R.id.next);

            title.setText(message);
            next.setText(getStringFromResource(R.string.done));

            dialog.findViewById(R.id.iv_close).setOnClickListener(view -> dialog.dismiss());
            dialog.findViewById(R.id.next).setOnClickListener(view -> {
                onBackPressed();
                dialog.dismiss();
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void headerTab() {
        binding.productDetailTool.tvTitle.setText("");
        binding.productDetailTool.ivHome.setOnClickListener(view -> {
            startActivity(new Intent(this, MasterActivity.class));
            finishAffinity();
        });
    }


}
