/*
 * Shows product cards from card_product_item, whose look and click behaviour depend on which
 * activity hosts the adapter. Under ProductListActivity and FavoriteProductActivity, heights
 * alternate by position, and the list screen also sets a fixed product image. Every row shares the
 * adapter as its click listener; a tap opens ProductListActivity only when the host is
 * ProductCategoryActivity. The row count is fixed.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.ui.activity.cart.FavoriteProductActivity;
import com.quavaRia.quavaRia.ui.activity.cart.ProductCategoryActivity;
import com.quavaRia.quavaRia.ui.activity.cart.ProductListActivity;

import java.util.ArrayList;

/**
 * The adapter is the single click listener for every row, so onClick works out its action from the
 * host context alone.
 */
public class CardItemAdapter extends RecyclerView.Adapter<CardItemAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private ArrayList<String> arrayList;

    public CardItemAdapter(FragmentActivity activity, ArrayList<String> arrayList) {
        this.mContext = activity;
        this.arrayList = arrayList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.card_product_item,
                parent, false);
        return new CardItemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Staggered heights: even positions short, odd positions tall
        if(mContext instanceof ProductListActivity){
                // Changing the existing layout params in place sets the card height before the row
                // is laid out.
                holder.LL_item.getLayoutParams().height=getCardHeight(position);
                holder.iv_product_img.setImageResource(R.drawable.temp_product);
        }
        // Favorites get the alternating heights but keep the layout's own image.
        if(mContext instanceof FavoriteProductActivity){
            holder.LL_item.getLayoutParams().height=getCardHeight(position);
        }

        // The tag stores the row position on the clicked view.
        holder.LL_item.setTag(position);
        holder.LL_item.setOnClickListener(this);
    }

    /**
     * Class to define view holder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout LL_item;
        ImageView iv_product_img;

        public ViewHolder(View itemView) {
            super(itemView);
            LL_item=itemView.findViewById(R.id.LL_item);
            iv_product_img=itemView.findViewById(R.id.iv_product_img);
        }
    }

    // Define the listener interface
    public interface onClickPosition{
        public void onclick(String product_name,String induction,
                            int selected_lay_height);
    }

    @Override
    public void onClick(View view) {
        // Clicks under any other host activity do nothing.
        if(mContext instanceof ProductCategoryActivity){
                Intent i=new Intent(mContext,ProductListActivity.class);
                mContext.startActivity(i);
        }
    }

    /**
     * The position's parity picks the height. For example, 4 gives 400 and 7 gives 550.
     */
    private int getCardHeight(int position) {
        int res=400;
        if(position%2==0){
            res=400;
        }else{
            res=550;
        }
        return res;
    }

    @Override
    public int getItemCount() {
        // Always 20 rows at positions 0 to 19, whatever the size of arrayList.
        return 20;
    }
}
