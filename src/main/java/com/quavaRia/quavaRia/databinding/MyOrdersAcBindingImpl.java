/*
 * Binds the my-orders screen layout, whose root holds an included toolbar_cart layout. Static
 * tables give each view id and the include its own slot. mapBindings fills those slots from the
 * inflated tree, and the constructor hands them to the parent. Dirty flags track pending work for
 * this binding and for the nested toolbar binding. This layout binds no expressions of its own, so
 * a rebind clears the flags and then runs the toolbar's pending bindings.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class MyOrdersAcBindingImpl extends MyOrdersAcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has nine slots: slot 0 is the root LinearLayout, slot 7 is the included
        // toolbar binding, and slots 1 to 6 plus slot 8 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_cart"},
            new int[] {7},
            new int[] {com.quavaRia.quavaRia.R.layout.toolbar_cart});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.LLMain, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.llFevList, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.llTab, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.noOrders, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.pastSchedule, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.rvOrderList, 6);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.upcomingSchedule, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyOrdersAcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed to mapBindings must match the slot count above, because the returned array
        // is indexed by those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyOrdersAcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, index 0, which is the toolbar binding registered through
        // setContainedBinding. The array entries are passed in the parent's parameter order, so
        // bindings[7] becomes toolbarCart.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.quavaRia.quavaRia.databinding.ToolbarCartBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarCart);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 records a full invalidation, and onFieldChange adds bit 0x1 when the
                // toolbar reports a change, which gives 0x3 if both happen.
                mDirtyFlags = 0x2L;
        }
        toolbarCart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarCart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included toolbar binding runs its own pending bindings here, since this layout has
        // none of its own.
        executeBindingsOn(toolbarCart);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
