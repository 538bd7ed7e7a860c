/*
 * Concrete product list binding: it fills an array with the inflated views, passes them to the
 * superclass fields, and tracks pending work in the mDirtyFlags bitmask. The layout declares no
 * variables. The only binding work is keeping the included cart toolbar binding in step, so
 * invalidation, the lifecycle owner and executeBindings are each forwarded to it. Bit 0x1 marks a
 * whole-object change reported by the toolbar, and bit 0x2 marks a full invalidation.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class ActivityProductListBindingImpl extends ActivityProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, matching the 14 passed to mapBindings; slot 0, the root, includes
        // toolbar_cart, whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_cart"},
            new int[] {1},
            new int[] {com.quavaRia.quavaRia.R.layout.toolbar_cart});
        // Maps each view id to its slot in the bindings array, for example et_dieter_search to
        // slot 2 and fab_home to slot 13. The casts in the constructor must agree with these slots
        // whenever the layout changes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.et_dieter_search, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.product_list_rv, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.drawerHandle, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.arrow_image, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ll_layout, 6);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.LL_bottom_data_count, 7);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.cart_1_item, 8);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.bottom_product_rcv, 9);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.total_cart_item, 10);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ll_view, 11);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_Orders, 12);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.fab_home, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 14-slot array: slot 0 is the root LinearLayout,
        // slot 1 the toolbar binding, and slots 2 to 13 the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order, so
        // LLBottomDataCount comes from bindings[7]. The 1 is the local field count, and field 0 is
        // the toolbar seen in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.quavaRia.quavaRia.databinding.ToolbarCartBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(this.cartToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; assigning it rather than OR-ing drops a
                // pending 0x1, and executeBindings clears every bit anyway.
                mDirtyFlags = 0x2L;
        }
        cartToolbar.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still count as pending when only the toolbar is dirty.
        if (cartToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, yet stores nothing, because the layout has no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle as this binding.
        cartToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCartToolbar((com.quavaRia.quavaRia.databinding.ToolbarCartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCartToolbar(com.quavaRia.quavaRia.databinding.ToolbarCartBinding CartToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change raised during that run sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, as part of this pass.
        executeBindingsOn(cartToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
