/*
 * Builds the ingredient-search binding from an inflated view tree and keeps its included toolbar
 * in step with it. mapBindings fills a six-slot array from the id and include tables, and the
 * private constructor casts each slot into the fields the parent declares. The toolbar is then
 * linked as a contained binding. Invalidation, pending checks, the lifecycle owner and rebinding
 * all forward to the toolbar. The flag word's bit 0x1 means the toolbar binding changed, and 0x2
 * means a full invalidation.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class ActivitySearchIngredientsBindingImpl extends ActivitySearchIngredientsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 4 is the toolbar include inside the root, slot 0; slots 1, 2, 3 and 5 are the views
        // with ids, giving six slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"activity_toolbar"},
            new int[] {4},
            new int[] {com.quavaRia.quavaRia.R.layout.activity_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.edit_text_search, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.recyclerIpFood, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tab_layout_, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.viewPagerIngredient, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchIngredientsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchIngredientsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, watched as id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.quavaRia.quavaRia.databinding.ActivityToolbarBinding) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar must be linked before invalidateAll runs, so its rebind requests go through
        // this parent.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidation cascades into the toolbar so both refresh in the next pass.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are zero.
        if (topBar.hasPendingBindings()) {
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
        // The toolbar observes under the same lifecycle owner as the screen.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a change of the whole toolbar binding sets bit 0x1 and returns true to
                // request a rebind.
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
            // Flags are reset before the toolbar pass, so a change arriving during it sets a new
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
