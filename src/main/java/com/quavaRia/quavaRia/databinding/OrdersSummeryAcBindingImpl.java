/*
 * Binds the orders_summery_ac layout, whose root contains an included toolbar_cart layout. Static
 * tables give five views by id slots 1 to 5 and give the include slot 6. mapBindings fills a
 * seven-slot array with the root in slot 0, and the constructor forwards the entries to the
 * parent. This binding has no expressions of its own; its dirty flags and rebind keep the nested
 * toolbar binding current.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class OrdersSummeryAcBindingImpl extends OrdersSummeryAcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Include group 0 belongs to the root in slot 0, and the toolbar_cart layout's binding
        // goes in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_cart"},
            new int[] {6},
            new int[] {com.quavaRia.quavaRia.R.layout.toolbar_cart});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.orderNote, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.orderNoteLayout, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.orderProductQty, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.orderStatus, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.productRecycler, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrdersSummeryAcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrdersSummeryAcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field: index 0 is toolbarCart, registered with setContainedBinding
        // so its changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.quavaRia.quavaRia.databinding.ToolbarCartBinding) bindings[6]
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
                // Bit 0x2 marks a full invalidation, and the toolbar is invalidated too so that
                // both rebind together.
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
        // A pending toolbar rebind also counts as pending for this binding.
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
        // The owner is forwarded so the included binding observes with the same lifecycle owner.
        toolbarCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change of the toolbar binding, BR._all, sets bit 0x1. Any
                // other field id returns false and leaves the flags alone.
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
        // After the flags drop to 0, the included toolbar runs whatever bindings it has pending.
        executeBindingsOn(toolbarCart);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
