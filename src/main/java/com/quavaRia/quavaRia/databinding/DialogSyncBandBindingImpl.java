/*
 * Concrete binding for dialog_sync_band. It maps the root RelativeLayout and 24 id-bearing
 * children into a 25-slot array, then passes slots 1 to 24 to the superclass constructor. The slot
 * numbers do not follow the superclass parameter order, so the arguments are taken out of numeric
 * order, each cast to the type its parameter expects. After mapping, the constructor clears the
 * root's tag, registers the binding on the root and calls invalidateAll.
 */
package com.quavaRia.quavaRia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaRia.quavaRia.R;

/**
 * Binds views only. There are no variables, and rebinding only resets the dirty flag.
 */
public class DialogSyncBandBindingImpl extends DialogSyncBandBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 24, with 0 kept for the root. For example, R.id.button_manual_steps
        // maps to 24, which is why bindings[24] is the first superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.ll_main_layout, 2);
        sViewsWithIds.put(R.id.tv_header_choose_band, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.rb_group_one, 5);
        sViewsWithIds.put(R.id.tv_band_one, 6);
        sViewsWithIds.put(R.id.tv_band_two, 7);
        sViewsWithIds.put(R.id.rb_group_two, 8);
        sViewsWithIds.put(R.id.tv_band_three, 9);
        sViewsWithIds.put(R.id.tv_band_name_four, 10);
        sViewsWithIds.put(R.id.rel_bt_sync, 11);
        sViewsWithIds.put(R.id.lv_bt_list, 12);
        sViewsWithIds.put(R.id.rel_fit_data, 13);
        sViewsWithIds.put(R.id.ll_main_data, 14);
        sViewsWithIds.put(R.id.tv_steps_count_parent, 15);
        sViewsWithIds.put(R.id.tv_steps_count, 16);
        sViewsWithIds.put(R.id.tv_steps_measurement, 17);
        sViewsWithIds.put(R.id.tv_steps_label, 18);
        sViewsWithIds.put(R.id.tv_error, 19);
        sViewsWithIds.put(R.id.loader_layout, 20);
        sViewsWithIds.put(R.id.dot_loader, 21);
        sViewsWithIds.put(R.id.linear_layout, 22);
        sViewsWithIds.put(R.id.rel_manual_steps_button, 23);
        sViewsWithIds.put(R.id.button_manual_steps, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogSyncBandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root slot plus 24 ids; the size must exceed the highest slot, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogSyncBandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the superclass parameters, not by slot number. For
        // example, the four RadioButton slots 6, 7, 9 and 10 can be swapped without a compile
        // error, which would wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.quavaRia.quavaRia.customui.blinkloader.BlinkingLoader) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ListView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root, taken from the tree rather than through sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the rebind it requests sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; this replaces the all-ones initial value with a single
                // pending bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id without keeping the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings consistent with a concurrent
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
