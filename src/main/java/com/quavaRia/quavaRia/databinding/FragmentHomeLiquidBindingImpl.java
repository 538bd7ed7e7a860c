/*
 * Concrete binding for fragment_home_liquid. It finds the five id'd views and the root
 * LinearLayout in the inflated tree and passes them to the base constructor. Pending work is
 * tracked in a dirty-flag word guarded by the object's monitor. setViewModel and invalidateAll set
 * bits and ask for a rebind; executeBindings later clears every bit without writing to any view.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class FragmentHomeLiquidBindingImpl extends FragmentHomeLiquidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the array mapBindings fills; slot 0 is the root, so the ids
        // take 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_achieve_goal, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvEdit, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_goal, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_goal_percentage, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_unit, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeLiquidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus the five ids. mapBindings is a static call in the argument
        // list, so it runs before any field initializer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeLiquidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since this binding observes no objects; this matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to recognise the root, then setRootTag stores this binding on the
        // root view for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this replaces the all-ones start value with 0x2
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and bit 0x1 belongs to the view model. Assigning
                // rather than OR-ing drops any pending 0x1 bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or from any setViewModel or invalidateAll call, until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For this id, a value of another type throws ClassCastException at the cast. Any other id
        // returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.quavaRia.quavaRia.viewModel.HomeLiquidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaRia.quavaRia.viewModel.HomeLiquidViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 bit: right after construction the word goes from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit under the same lock the setters use; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
