/*
 * Binds the new_product_list_item layout, which has no includes and no bound expressions. The
 * static table places eleven views by id in slots 1 to 11. mapBindings fills a twelve-slot array
 * with the root LinearLayout in slot 0, and the constructor forwards the views in the parent's
 * parameter order. The dirty flags only record that an invalidation occurred; executeBindings
 * clears them and writes nothing to the views.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class NewProductListItemBindingImpl extends NewProductListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.addToCart, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.itemFav, 2);
        // Resource ids with underscores, such as iv_min, reach fields named in camel case, such as
        // ivMin, through the slot number alone.
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv_min, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv_plus, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv_product_img, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ivProductOut, 6);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ivRestricted, 7);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ll_root, 8);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.product_name, 9);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvCounter, 10);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.LLItem, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewProductListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is one root slot plus the eleven id slots, and the returned array is indexed by
        // those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewProductListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields. The parent's first view argument is bindings[11],
        // LLItem, because the argument order follows the parent's fields rather than the slot
        // numbers.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial all-ones value with bit 0x1 alone, and
                // hasPendingBindings stays true until executeBindings sets the flags to 0.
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
        // With no observed fields, no change can mark this binding dirty.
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
