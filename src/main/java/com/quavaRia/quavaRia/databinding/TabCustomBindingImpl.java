/*
 * Holds the views of a layout with no bound variables. A static table maps twelve view ids to
 * slots 1 to 12 of the array that mapBindings fills, and slot 0 holds the root LinearLayout. The
 * private constructor passes slots 1 to 12 to the TabCustomBinding superclass. A single long,
 * mDirtyFlags, records pending work: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. The constructor calls
 * invalidateAll last, so every new instance starts with one pending pass.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class TabCustomBindingImpl extends TabCustomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots run from 1 to 12
        // because slot 0 belongs to the root, which is why mapBindings is asked for 13 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv0, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv1, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv2, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tab0, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tab1, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tab2, 6);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tab21, 7);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tab3, 8);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tab31, 9);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv0, 10);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv1, 11);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv2, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TabCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 13-entry array, with each id
        // listed in sViewsWithIds at its mapped slot. For example, R.id.tab21 lands at index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TabCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, so onFieldChange has no
        // cases. Each cast must match the view type at that slot in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root view so the
        // binding can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after every view field is assigned, so the first scheduled pass sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, which replaces the all-ones starting value with
                // the single bit 0x1. Any nonzero value counts as pending.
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
            // No variable is stored. The id and value are ignored, and true is returned for every
            // call.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
