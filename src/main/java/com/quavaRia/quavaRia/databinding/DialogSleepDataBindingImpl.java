/*
 * Concrete binding for dialog_sleep_data, with no variables and no observed fields. mapBindings
 * fills a twelve-slot array: slot 0 is the root and slots 1 to 11 are the ids in sViewsWithIds.
 * The private constructor casts the slots into the parent's fields, with the root going to
 * relMain. Only a dirty flag is kept. It is set by invalidateAll and cleared by executeBindings,
 * and neither touches the views.
 */
package com.quavaRia.quavaRia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaRia.quavaRia.R;

public class DialogSleepDataBindingImpl extends DialogSleepDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads. For example,
        // R.id.button_save_manual_weight goes to slot 10, which is cast to Button and passed as
        // buttonSaveManualWeight.
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.rel_dialog_main_weight, 2);
        sViewsWithIds.put(R.id.relative_layout, 3);
        sViewsWithIds.put(R.id.r_layout, 4);
        sViewsWithIds.put(R.id.relative_layout2, 5);
        sViewsWithIds.put(R.id.tv_start_time, 6);
        sViewsWithIds.put(R.id.tv_end_time, 7);
        sViewsWithIds.put(R.id.sleep_time, 8);
        sViewsWithIds.put(R.id.rel_save_button, 9);
        sViewsWithIds.put(R.id.button_save_manual_weight, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
    }

    public DialogSleepDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root at 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogSleepDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's alphabetical parameter order. For example, tv_end_time (slot
        // 7) is passed before tv_start_time (slot 6), so a mismatched index would assign the wrong
        // TextView without any error.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // relMain is the root, bindings[0]. Its plain tag is cleared before setRootTag records
        // this binding on it.
        this.relMain.setTag(null);
        setRootTag(root);
        // Queues the first rebind, which only resets the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used, so the value is assigned outright.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings has zeroed the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist to match; it stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so this only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
