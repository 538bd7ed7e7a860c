/*
 * Fills the ten view fields of DailyProgressDialogFragmentBinding from a single mapBindings walk
 * and keeps the root LinearLayout in its own field. The layout declares no variables. The dirty
 * flag, shared by invalidateAll, hasPendingBindings and executeBindings under the instance lock,
 * is therefore the only state that changes after construction.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class DailyProgressDialogFragmentBindingImpl extends DailyProgressDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. tv_current_date lands in slot 6 and becomes the sixth view
        // argument, the tvCurrentDate field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.llProgress, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.pcP1, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.pcP2, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.pcP3, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.rvCheckList, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_current_date, 6);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvP1, 7);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvP2, 8);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvP3, 9);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvProgress, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DailyProgressDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at slot 0, then ids 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DailyProgressDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 4 must hold DonutProgress instances, or the casts throw.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[2]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[3]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets this binding be found again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the starting value of -1L.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings sets the flag to zero.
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
        // Nothing is observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives a value; the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
