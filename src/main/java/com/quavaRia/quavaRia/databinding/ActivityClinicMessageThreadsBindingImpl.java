/*
 * Binds a layout that holds a RecyclerView and two included layouts, a toolbar and a bottom bar,
 * each wrapped in its own nested binding. The constructor maps the inflated view tree into a
 * six-slot array, passes the typed views and child bindings to the superclass, and requests a
 * first rebind. One long bit mask records pending work: 0x1 is set when the bottom bar child
 * reports a change, 0x2 when the toolbar child does, and 0x4 on a full invalidation.
 * executeBindings clears the mask and forwards the rebind to both children, since this binding has
 * no variables of its own.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityClinicMessageThreadsBindingImpl extends ActivityClinicMessageThreadsBinding  {

    /**
     * Include table sized to the six-slot bindings array: the view in slot 1 contains
     * toolbar_clincs, bound at slot 3, and the view in slot 2 contains bottom_bar, bound at slot
     * 4.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of plain views to array slots; only the RecyclerView is listed here, at slot 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_clincs"},
            new int[] {3},
            new int[] {com.quavaRia.quavaRia.R.layout.toolbar_clincs});
        sIncludes.setIncludes(2, 
            new String[] {"bottom_bar"},
            new int[] {4},
            new int[] {com.quavaRia.quavaRia.R.layout.bottom_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.recycler_coaches_threads, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * the binding is used.
     */
    private long mDirtyFlags = -1L;

    public ActivityClinicMessageThreadsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 and 2 the include containers, 3 and 4 the child bindings,
        // and 5 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityClinicMessageThreadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (com.quavaRia.quavaRia.databinding.BottomBarBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.quavaRia.quavaRia.databinding.ToolbarClincsBinding) bindings[3]
            );
        // Clears the tag that marked this view during mapping.
        this.bottomBar.setTag(null);
        // Registers the bottom bar child with this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.bottomBarLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relativeLayout.setTag(null);
        setContainedBinding(this.toolbarMain);
        // Stores this binding on the root view's tag, so it can later be looked up from the view.
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll calls into both child
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two child bits. If the toolbar later reports a change, the
                // mask becomes 0x6 and the earlier invalidation is kept.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so the whole tree rebinds and not just this level.
        toolbarMain.invalidateAll();
        bottomBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards the mask against concurrent updates from the change callbacks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, even when this binding's own mask is 0.
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        if (bottomBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner down so both nested layouts use it.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
        bottomBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 routes to the bottom bar binding and 1 to the toolbar binding; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBarLayout((com.quavaRia.quavaRia.databinding.BottomBarBinding) object, fieldId);
            case 1 :
                return onChangeToolbarMain((com.quavaRia.quavaRia.databinding.ToolbarClincsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBarLayout(com.quavaRia.quavaRia.databinding.BottomBarBinding BottomBarLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other field id returns false, so it
        // does not mark this binding dirty.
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
    private boolean onChangeToolbarMain(com.quavaRia.quavaRia.databinding.ToolbarClincsBinding ToolbarMain, int fieldId) {
        // Same rule for the toolbar: only field id 0 sets bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the children run, so a change that arrives
            // while they execute sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // The toolbar child executes first, then the bottom bar child.
        executeBindingsOn(toolbarMain);
        executeBindingsOn(bottomBarLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: any id and value are accepted, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }
}
