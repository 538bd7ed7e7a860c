/*
 * Locates the ten bottom_bar views by id and passes them to BottomBarBinding, keeping the root
 * LinearLayout privately in mboundView0. sViewsWithIds maps each R.id to a slot, and mapBindings
 * fills an eleven-slot array starting from the root. The private constructor casts slots 1 to 10
 * into the parent's fields in declaration order. Nothing is bound from data, so the only mutable
 * state is mDirtyFlags, guarded by the instance lock and cleared by executeBindings.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class BottomBarBindingImpl extends BottomBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 10 because slot 0 holds the root; for example, the view with
        // R.id.relMainBottom lands in bindings[6] and becomes relMainBottom.
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.llAddView, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ll_clinic_view, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ll_home_view, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ll_journal_view, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ll_progress_view, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.relMainBottom, 6);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.viewClinic, 7);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.viewHome, 8);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.viewJournal, 9);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.viewProgress, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten ids above, one more than the highest slot put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match both the slot numbers above and the parameter order of
        // BottomBarBinding's constructor, or a view would land in the wrong field or fail its
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting just bit 1 is enough because hasPendingBindings only tests for nonzero.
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
    private long mDirtyFlags = 0xffffffffffffffffL;
}
