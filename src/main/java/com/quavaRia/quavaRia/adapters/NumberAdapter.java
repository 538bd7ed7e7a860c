/*
 * Shows a list of Double quantities as tappable numbers and passes the tapped value to the screen
 * that created the adapter through onClickPosition. The constructor overloads differ only in the
 * host type. Most of them store the context, the list and a listener. Binding drops the decimal
 * part of whole values, but a click always sends the full Double string. For example, 2.0 is
 * displayed as "2" and sent as "2.0".
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.ui.activity.EditMealActivity;
import com.quavaRia.quavaRia.ui.activity.addFood.SelectIngredientsActivity;
import com.quavaRia.quavaRia.ui.fragments.BrandedFood;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddFavouriteFragment;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddFavouriteFragmentTabs;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddFoodFragment;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddIpFragment;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.ApprovedFoodFragment;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.CombinedFragment;

import java.util.ArrayList;

public class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<Double> arrayList;
    /**
     * The host that receives tapped values; without it, clicks would throw inside the listener.
     */
    private onClickPosition mOnClickPosition;

    public NumberAdapter(FragmentActivity mContext, ArrayList<Double> arrayList, AddIpFragment addIpFragment) {
        this.mContext = mContext;
        this.arrayList = arrayList;
        this.mOnClickPosition = addIpFragment;
    }

    public NumberAdapter(FragmentActivity mContext, ArrayList<Double> arrayList, AddFavouriteFragment addFavouriteFragment) {
        this.mContext = mContext;
        this.arrayList = arrayList;
        this.mOnClickPosition = addFavouriteFragment;
    }

    public NumberAdapter(FragmentActivity mContext, ArrayList<Double> arrayList, AddFoodFragment addFoodFragment) {
        this.mContext = mContext;
        this.arrayList = arrayList;
        this.mOnClickPosition = addFoodFragment;
    }

    public NumberAdapter(FragmentActivity mContext, ArrayList<Double> arrayList, BrandedFood addFoodFragment) {
        this.mContext = mContext;
        this.arrayList = arrayList;
        this.mOnClickPosition = addFoodFragment;
    }

    /**
     * The activity serves as both the context and the listener; the third argument is not read.
     */
    public NumberAdapter(SelectIngredientsActivity mContext, ArrayList<Double> arrayList, SelectIngredientsActivity selectIngredientsActivity) {
        this.mContext = mContext;
        this.arrayList = arrayList;
        this.mOnClickPosition = mContext;
    }

    /**
     * As with the ingredients overload, the activity itself is the listener and the third argument
     * is not read.
     */
    public NumberAdapter(EditMealActivity mContext, ArrayList<Double> arrayList, EditMealActivity editIpMealFragment) {
        this.mContext = mContext;
        this.arrayList = arrayList;
        this.mOnClickPosition = mContext;
    }

    public NumberAdapter(FragmentActivity mContext, ArrayList<Double> arrayList, AddFavouriteFragmentTabs addFoodFragment) {
    }

    public NumberAdapter(FragmentActivity mContext, ArrayList<Double> arrayList, ApprovedFoodFragment addFoodFragment) {
        this.mContext = mContext;
        this.arrayList = arrayList;
        this.mOnClickPosition = addFoodFragment;
    }

    public NumberAdapter(FragmentActivity mContext, ArrayList<Double> arrayList, CombinedFragment addFoodFragment) {
        this.mContext = mContext;
        this.arrayList = arrayList;
        this.mOnClickPosition = addFoodFragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_qty_pick, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // whole numbers are shown without a decimal part
        if (arrayList.get(position) % 1 == 0) {
            // 3.0 % 1 is 0, so 3.0 is cast to int and shown as "3"; 2.5 % 1 is 0.5, so it takes
            // the else branch and shows "2.5".
            holder.mTextViewItem.setText("" + (int)(arrayList.get(position).doubleValue()));
        } else {
            holder.mTextViewItem.setText("" + String.valueOf(arrayList.get(position)));
        }
        // Uses String.valueOf rather than the displayed text, so receivers must parse a decimal
        // form such as "3.0" even when the row shows "3".
        holder.mTextViewItem.setOnClickListener(view -> mOnClickPosition.onclick("" + String.valueOf(arrayList.get(position))));

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Implemented by the host screens passed to the constructors; value is the tapped quantity as
     * a Double string.
     */
    public interface onClickPosition {
        void onclick(String value);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTextViewItem;

        public ViewHolder(View itemView) {
            super(itemView);
            mTextViewItem = (TextView) itemView.findViewById(R.id.tv_qty);
        }
    }
}
