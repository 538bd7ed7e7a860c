/*
 * Shows favourites in a two-column staggered grid under a "Favorites" toolbar whose home icon
 * opens MasterActivity. The only list handed to CardItemAdapter is null, so whatever appears comes
 * from the adapter itself.
 */
package com.quavaRia.quavaRia.ui.activity.cart;

import android.content.Intent;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.CardItemAdapter;
import com.quavaRia.quavaRia.databinding.CartMyFevoriteAcBinding;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;

import java.util.ArrayList;

public class FavoriteProductActivity extends BaseActivity {
    private CartMyFevoriteAcBinding binding;
    @Override
    protected void initUi() {
        binding = (CartMyFevoriteAcBinding) viewBaseBinding;
        headerTab();
        MainItem(null);
    }

    /**
     * The list is passed straight to CardItemAdapter; the one caller passes null.
     */
    private void MainItem(ArrayList<String> sarclist) {
        binding.rvFavProduct.setHasFixedSize(true);
        binding.rvFavProduct.setNestedScrollingEnabled(false);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Lets items move between the two columns to fill gaps left by uneven heights.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        binding.rvFavProduct.setLayoutManager(staggeredGridLayoutManager);
        // With no animator, item changes appear without animation.
        binding.rvFavProduct.setItemAnimator(null);
        CardItemAdapter cardItemAdapter = new CardItemAdapter(this,sarclist);
        binding.rvFavProduct.setAdapter(cardItemAdapter);

    }

    private void headerTab() {
        binding.favProductToolbar.tvTitle.setText("Favorites");
        // Unlike the other cart screens, no finishAffinity follows, so this screen stays on the
        // back stack.
        binding.favProductToolbar.ivHome.setOnClickListener(v -> startActivity(new Intent(this, MasterActivity.class)));

    }

    @Override
    protected int getLayoutById() {
        return R.layout.cart_my_fevorite_ac;
    }
}
