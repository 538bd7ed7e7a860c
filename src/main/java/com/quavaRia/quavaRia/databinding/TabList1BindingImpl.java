/*
 * Wires the tab_list1 views and keeps the included coach_short_by binding in step with this one.
 * The root LinearLayout at slot 0 includes that layout, whose binding lands at slot 1, while the
 * RecyclerView and EditText take slots 2 and 3. mDirtyFlags uses two bits: 0x1 is set when local
 * field 0 reports a change, and 0x2 is set by invalidateAll. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the child binding.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class TabList1BindingImpl extends TabList1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 4 binding slots. It records that the view at slot 0
        // holds one include named coach_short_by, whose binding goes to slot 1 using
        // R.layout.coach_short_by.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"coach_short_by"},
            new int[] {1},
            new int[] {com.quavaRia.quavaRia.R.layout.coach_short_by});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.dieter_list_rcv, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.et_dieter_search, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TabList1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots: root 0, include 1, and the two id-mapped views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabList1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case that onFieldChange handles. Slot 1 is
        // cast to CoachShortByBinding because mapBindings stores the included layout's binding
        // there, not a view.
        super(bindingComponent, root, 1
            , (com.quavaRia.quavaRia.databinding.CoachShortByBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this binding, so the two are rebound
        // together.
        setContainedBinding(this.coachShortBy);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, which keeps invalidation apart from the 0x1 bit that onFieldChange
                // sets.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so a full rebind also covers the included layout.
        coachShortBy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (coachShortBy.hasPendingBindings()) {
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
        // Passes the same lifecycle owner down, so the included layout follows the same lifecycle.
        coachShortBy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, and only for BR._all: that case ORs in 0x1 (turning flags
        // 0x0 into 0x1) and returns true so a rebind is requested. Every other field id returns
        // false.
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
        // Runs the child's pending bindings right after this binding's flags are cleared.
        executeBindingsOn(coachShortBy);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
