/*
 * Binds the edit meals layout. Its constructor maps ten id-bearing views, the root and one
 * included toolbar layout into a twelve-slot array, passes them to the superclass, and registers
 * the toolbar as a child binding. The dirty mask uses bit 0x1 for a change reported by the toolbar
 * child and bit 0x2 for a full invalidation. executeBindings clears the mask and runs the toolbar
 * child's bindings; this binding has no variables of its own.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEditMealsBindingImpl extends ActivityEditMealsBinding  {

    /**
     * The root view at slot 0 contains activity_toolbar, whose binding goes in slot 1; the size 12
     * matches the bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"activity_toolbar"},
            new int[] {1},
            new int[] {com.quavaRia.quavaRia.R.layout.activity_toolbar});
        // The plain views take slots 2 to 11 in the order below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.edit_meal_pager, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.civ_pager, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.rel_select_quantity, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.input_layout, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.rel_drop_down, 6);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.recycler_qty, 7);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.relative_layout2, 8);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ll_recycler, 9);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.recycler_meal_measurment, 10);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_save_meal, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Every bit starts set, but the constructor's invalidateAll replaces the mask with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditMealsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, the toolbar binding and ten views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEditMealsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar child, so onFieldChange only ever handles id 0.
        super(bindingComponent, root, 1
            , (com.quavaRia.quavaRia.customui.CirclePageIndicator) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.quavaRia.quavaRia.databinding.ActivityToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar child to this binding, so its rebind requests pass through this one.
        setContainedBinding(this.toolbarMain);
        setRootTag(root);
        // Runs last, because invalidateAll uses toolbarMain, which is set by the superclass
        // constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies above the child bit 0x1. If the toolbar later reports a change, the
                // mask becomes 0x3 and neither flag is lost.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so it rebinds in the same pass.
        toolbarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts even when this mask is 0.
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to the nested toolbar.
        toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarMain((com.quavaRia.quavaRia.databinding.ActivityToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarMain(com.quavaRia.quavaRia.databinding.ActivityToolbarBinding ToolbarMain, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other field id does not mark this
        // binding dirty.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the child runs, so a change that arrives during its
            // execution is kept as a new bit.
            mDirtyFlags = 0;
        }
        // Rebinding consists only of executing the toolbar child's bindings.
        executeBindingsOn(toolbarMain);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id returns true.
        boolean variableSet = true;
        return variableSet;
    }
}
