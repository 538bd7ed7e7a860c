/*
 * Concrete binding for fragment_device_sync. The public constructor collects the views into a
 * nine-slot array, the private one casts slots 1 to 8 into the base fields and keeps slot 0 as the
 * root LinearLayout. It then tags the root and invalidates. Without variables or observed fields,
 * the only state is the dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class FragmentDeviceSyncBindingImpl extends FragmentDeviceSyncBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot the constructor casts: rel_quava_ria is slot 1 and read as a
        // RelativeLayout, tv_apple_health is slot 3 and read as a TextView; array size 9 covers
        // slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.rel_quava_ria, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.relQuavaRiaChecked, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_apple_health, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvAppleHealthChecked, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_fit_bit, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvFitBitChecked, 6);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_google_fit, 7);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvGoogleFitChecked, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDeviceSyncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled; each cast below fails with ClassCastException if
     * a view's class in the layout does not match.
     */
    private FragmentDeviceSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Cleared before setRootTag so the binding reference attached to the root is not removed
        // when root and this view are the same.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pending rebind rather than running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag, including the all-ones starting value, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist to assign, so the value is dropped and true is returned for every
            // id.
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
    private long mDirtyFlags = 0xffffffffffffffffL;
}
