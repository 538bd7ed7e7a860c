/*
 * Maps the inflated cart item detail view tree into a fixed slot array, hands the typed views to
 * CartItemsDetailAcBinding, and keeps the included toolbar binding in step with its own state.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle the local
 * dirty flags or lifecycle owner first and then forward to productDetailTool, so the pair act as
 * one unit. No expressions of its own are evaluated, so a rebind only clears the flags and runs
 * the toolbar's bindings.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class CartItemsDetailAcBindingImpl extends CartItemsDetailAcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: slot 0 is the root LinearLayout, slot 5 is the included toolbar_cart layout
        // placed under the root, and slots 1-4 and 6-9 are the views found by id below. The same
        // count 10 is passed to mapBindings in the public constructor, so both numbers must change
        // together if a view is added.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_cart"},
            new int[] {5},
            new int[] {com.quavaRia.quavaRia.R.layout.toolbar_cart});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ivLike, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv_min, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv_plus, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv_product_img, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvAddToCart, 6);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvCounter, 7);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvProductDetail, 8);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvProductName, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CartItemsDetailAcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the widget type in the layout, or it throws ClassCastException here.
     * The 1 passed up is the number of observed local fields, and field 0 is the one onFieldChange
     * handles.
     */
    private CartItemsDetailAcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.quavaRia.quavaRia.databinding.ToolbarCartBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included toolbar binding to this one as its parent.
        setContainedBinding(this.productDetailTool);
        setRootTag(root);
        // Narrows the all-ones initial flags and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. 0x2 is the bit only this method sets,
                // while 0x1 is set only by a change in local field 0.
                mDirtyFlags = 0x2L;
        }
        productDetailTool.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so callers get one answer for the
        // pair.
        if (productDetailTool.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id and value is accepted and nothing is stored, so a call never leads to a rebind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        productDetailTool.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, and only a BR._all notice marks it dirty. For example,
        // flags of 0 become 0x1, and returning true lets the base class schedule a rebind. A
        // single-property change returns false and is ignored.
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
            // The flags are cleared under the lock before any work, so a change that arrives
            // during the bind sets bits that survive for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(productDetailTool);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
