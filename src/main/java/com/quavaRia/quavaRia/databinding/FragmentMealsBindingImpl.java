/*
 * Supplies the concrete binding for fragment_meals. A static table gives each view id a slot,
 * mapBindings walks the inflated tree once to fill a 37-slot array, and the constructor hands
 * those slots to FragmentMealsBinding. Nothing is observed, so the dirty flag is the only state.
 * invalidateAll sets that flag and requests a rebind, executeBindings only clears it, and both
 * touch it under the instance lock.
 */
package com.quavaRia.quavaRia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.quavaRia.quavaRia.R;

public class FragmentMealsBindingImpl extends FragmentMealsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include layouts, so mapBindings has nothing to expand.
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids take slots 1 through 36 and the array needs 37
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_total_calories, 1);
        sViewsWithIds.put(R.id.iv_convert_chart, 2);
        sViewsWithIds.put(R.id.pchart, 3);
        sViewsWithIds.put(R.id.pchart2, 4);
        sViewsWithIds.put(R.id.bar_chart, 5);
        sViewsWithIds.put(R.id.ll_table_view, 6);
        sViewsWithIds.put(R.id.rcv_current_goal, 7);
        sViewsWithIds.put(R.id.table_layout, 8);
        sViewsWithIds.put(R.id.protein_layout, 9);
        sViewsWithIds.put(R.id.tv_protein_amt, 10);
        sViewsWithIds.put(R.id.fat_layout, 11);
        sViewsWithIds.put(R.id.tv_fat_amt, 12);
        sViewsWithIds.put(R.id.carbs_layout, 13);
        sViewsWithIds.put(R.id.tv_carbohydrate_amt, 14);
        sViewsWithIds.put(R.id.tv_fiber_amt, 15);
        sViewsWithIds.put(R.id.tv_switch, 16);
        sViewsWithIds.put(R.id.breakfast, 17);
        sViewsWithIds.put(R.id.tv_breakfast_cal, 18);
        sViewsWithIds.put(R.id.add_breakfast_card, 19);
        sViewsWithIds.put(R.id.ll_breakfast_integrants, 20);
        sViewsWithIds.put(R.id.recycler_meal_breakfast, 21);
        sViewsWithIds.put(R.id.lunch, 22);
        sViewsWithIds.put(R.id.tv_lunch_cal, 23);
        sViewsWithIds.put(R.id.add_lunch_card, 24);
        sViewsWithIds.put(R.id.ll_lunch_integrants, 25);
        sViewsWithIds.put(R.id.recycler_meal_lunch, 26);
        sViewsWithIds.put(R.id.dinner, 27);
        sViewsWithIds.put(R.id.tv_dinner_cal, 28);
        sViewsWithIds.put(R.id.add_dinner_card, 29);
        sViewsWithIds.put(R.id.ll_dinner_integrants, 30);
        sViewsWithIds.put(R.id.recycler_meal_dinner, 31);
        sViewsWithIds.put(R.id.snacks, 32);
        sViewsWithIds.put(R.id.tv_snacks_cal, 33);
        sViewsWithIds.put(R.id.add_snacks_card, 34);
        sViewsWithIds.put(R.id.ll_snacks_integrants, 35);
        sViewsWithIds.put(R.id.recycler_meal_snacks, 36);
    }

    public FragmentMealsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the slot count: the root at 0 plus the 36 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at its slot; for example, addBreakfastCard takes
     * bindings[19] (id add_breakfast_card) and scrollView takes bindings[0] (the root).
     */
    private FragmentMealsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[19]
            , (ImageView) bindings[29]
            , (ImageView) bindings[24]
            , (ImageView) bindings[34]
            , (BarChart) bindings[5]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[22]
            , (PieChart) bindings[3]
            , (PieChart) bindings[4]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[31]
            , (RecyclerView) bindings[26]
            , (RecyclerView) bindings[36]
            , (NestedScrollView) bindings[0]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[28]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[23]
            , (TextView) bindings[10]
            , (TextView) bindings[33]
            , (TextView) bindings[16]
            , (TextView) bindings[1]
            );
        // Clears the root's plain tag, then setRootTag attaches this binding to root.
        this.scrollView.setTag(null);
        setRootTag(root);
        // The field initializer set every bit of mDirtyFlags once super returned. This call, made
        // last, replaces that value with 0x1 and requests a rebind only after all fields and tags
        // are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
