/*
 * Concrete binding for master_coach_activity that has no values of its own and coordinates three
 * included layouts. The constructor maps 12 slots, including the nested bindings, registers each
 * as a contained binding and observes them as local fields 0 to 2. A change reported by a nested
 * binding sets that binding's dirty bit, while invalidateAll sets bit 0x8 and invalidates every
 * nested binding. executeBindings clears all bits and runs each nested binding's pending pass.
 * hasPendingBindings reports true if this binding or any nested one has work left.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public class MasterCoachActivityBindingImpl extends MasterCoachActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes gives the slot of the parent view, then the included layout's name, its
        // slot and its layout resource. The root (slot 0) holds coach_bottom_tab at slot 5, slot 1
        // holds tab_list1 at slot 3, and slot 2 holds tab_list2 at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"coach_bottom_tab"},
            new int[] {5},
            new int[] {R.layout.coach_bottom_tab});
        sIncludes.setIncludes(1, 
            new String[] {"tab_list1"},
            new int[] {3},
            new int[] {R.layout.tab_list1});
        sIncludes.setIncludes(2, 
            new String[] {"tab_list2"},
            new int[] {4},
            new int[] {R.layout.tab_list2});
        // Ids fill slots 6 to 11. Slots 1 and 2, the containers of the included lists, are mapped
        // without an id and have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_tv, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.LL_short_by, 9);
        sViewsWithIds.put(R.id.tv_short_by, 10);
        sViewsWithIds.put(R.id.iv_short_by, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MasterCoachActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 is the root, 1 and 2 are containers, 3 to 5 are nested bindings, and 6 to 11
        // are views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MasterCoachActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one observed slot per nested binding, numbered as in
        // onFieldChange: 0 tabList1, 1 tabList2, 2 bottomTab.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.quavaRia.quavaRia.databinding.CoachBottomTabBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (com.quavaRia.quavaRia.databinding.TabList1Binding) bindings[3]
            , (com.quavaRia.quavaRia.databinding.TabList2Binding) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the nested binding as contained in this one, so a rebind it requests is passed
        // up to this binding.
        setContainedBinding(this.bottomTab);
        this.dieterListView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quickReadView.setTag(null);
        setContainedBinding(this.tabList1);
        setContainedBinding(this.tabList2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone marks a full rebind. The nested bindings are invalidated too, so
                // their views are refreshed as well.
                mDirtyFlags = 0x8L;
        }
        tabList1.invalidateAll();
        tabList2.invalidateAll();
        bottomTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock and nested bindings outside it, in the order
            // tabList1, tabList2, bottomTab. The first one with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabList1.hasPendingBindings()) {
            return true;
        }
        if (tabList2.hasPendingBindings()) {
            return true;
        }
        if (bottomTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist. Every id returns true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each nested binding gets the same owner, so lifecycle-aware observation in the included
        // layouts follows this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        tabList1.setLifecycleOwner(lifecycleOwner);
        tabList2.setLifecycleOwner(lifecycleOwner);
        bottomTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot: 0 tabList1, 1 tabList2, 2 bottomTab. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTabList1((com.quavaRia.quavaRia.databinding.TabList1Binding) object, fieldId);
            case 1 :
                return onChangeTabList2((com.quavaRia.quavaRia.databinding.TabList2Binding) object, fieldId);
            case 2 :
                return onChangeBottomTab((com.quavaRia.quavaRia.databinding.CoachBottomTabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabList1(com.quavaRia.quavaRia.databinding.TabList1Binding TabList1, int fieldId) {
        // Only field 0, meaning any property of the nested binding changed, sets bit 0x1. Other
        // field ids return false and leave the bits unchanged.
        switch (fieldId) {
            // 0: any property changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTabList2(com.quavaRia.quavaRia.databinding.TabList2Binding TabList2, int fieldId) {
        // Same rule as for tabList1, with bit 0x2.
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
    private boolean onChangeBottomTab(com.quavaRia.quavaRia.databinding.CoachBottomTabBinding BottomTab, int fieldId) {
        // Same rule as for tabList1, with bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared without being read, because executeBindingsOn lets each nested
            // binding run its own pending pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tabList1);
        executeBindingsOn(tabList2);
        executeBindingsOn(bottomTab);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabList1
        flag 1 (0x2L): tabList2
        flag 2 (0x4L): bottomTab
        flag 3 (0x8L): null
    flag mapping end*/
}
