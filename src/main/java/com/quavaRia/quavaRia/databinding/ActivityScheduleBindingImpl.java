/*
 * Binds the schedule screen layout, which holds two included layouts, a bottom bar and a toolbar,
 * plus a calendar, month arrows, an expandable list and text views. It keeps no variables of its
 * own; its work is wiring the two included bindings into this parent so that invalidation, pending
 * checks, the lifecycle owner and rebinding all pass down to both. Each child binding is watched
 * as a local field, 0 for the bottom bar and 1 for the toolbar, and a wholesale change in one sets
 * dirty bit 0x1 or 0x2. A full invalidation sets 0x4.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class ActivityScheduleBindingImpl extends ActivityScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 and 8 are the included layouts, and the rest are views
        // with ids; setIncludes(0, ...) records that both includes sit directly inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_bar", "toolbar_clincs"},
            new int[] {1, 8},
            new int[] {com.quavaRia.quavaRia.R.layout.bottom_bar, com.quavaRia.quavaRia.R.layout.toolbar_clincs});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 8 are skipped here because the includes use them, and each number must match
        // the index the private constructor casts from.
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.bottomLayout, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.calendarView, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.month_back, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.month_forward, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.recycler_coaches_threads, 6);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.relative_layout, 7);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvBlankText, 9);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_month, 10);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_month_lv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per included binding, which arrive in onFieldChange as ids 0 and
        // 1.
        super(bindingComponent, root, 2
            , (com.quavaRia.quavaRia.databinding.BottomBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ExpandableListView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.quavaRia.quavaRia.databinding.ToolbarClincsBinding) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding links each child to this parent, so the child's rebind requests run
        // through this binding's pass.
        setContainedBinding(this.bottomBarLayout);
        setContainedBinding(this.toolbarMain);
        setRootTag(root);
        // Called last so every field, including both child bindings, is set before the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too; otherwise only this parent would rebind and their
        // values would stay stale.
        bottomBarLayout.invalidateAll();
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
        // Pending work in either child counts as pending for the whole screen, even when this
        // binding's own flags are zero.
        if (bottomBarLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarMain.hasPendingBindings()) {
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
        // Both children get the same owner as the screen, so anything they observe follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bottomBarLayout.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a BR._all change, meaning the whole child binding changed, sets a bit and returns
        // true to ask for a rebind; a specific property id returns false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Flags are cleared before the children run, so a change that arrives during their
            // pass sets a fresh bit and triggers another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings inside this pass, the bottom bar
        // first and then the toolbar.
        executeBindingsOn(bottomBarLayout);
        executeBindingsOn(toolbarMain);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
