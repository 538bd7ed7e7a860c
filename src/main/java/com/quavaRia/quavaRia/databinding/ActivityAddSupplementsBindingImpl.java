/*
 * Builds the concrete binding for activity_add_supplements. Static tables place the root in slot
 * 0, the included activity_toolbar in slot 1 and nine views with ids in slots 2 to 10. mapBindings
 * fills an 11-slot array from the inflated tree, and the constructor casts those slots into the
 * parent's fields. The toolbar binding is the only child, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to it. A whole-object change in the toolbar
 * sets bit 0x1 in mDirtyFlags.
 */
package com.quavaRia.quavaRia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public class ActivityAddSupplementsBindingImpl extends ActivityAddSupplementsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits directly under the root (slot 0) and fills slot 1, which becomes
        // toolbarMain.
        sIncludes.setIncludes(0, 
            new String[] {"activity_toolbar"},
            new int[] {1},
            new int[] {com.quavaRia.quavaRia.R.layout.activity_toolbar});
        // Slots 2 to 10 are found by view id; each index decides which array entry a constructor
        // cast reads. For example, button_save_supplements at 10 becomes buttonSaveSupplements.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_month_lv, 2);
        sViewsWithIds.put(R.id.month_back, 3);
        sViewsWithIds.put(R.id.tv_month, 4);
        sViewsWithIds.put(R.id.month_forward, 5);
        sViewsWithIds.put(R.id.calendarView, 6);
        sViewsWithIds.put(R.id.ll_supplements, 7);
        sViewsWithIds.put(R.id.flow_layout_supplements, 8);
        sViewsWithIds.put(R.id.recycler_view_add_supplements, 9);
        sViewsWithIds.put(R.id.button_save_supplements, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAddSupplementsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddSupplementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: index 0 is toolbarMain, which onFieldChange routes to
        // onChangeToolbarMain.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[6]
            , (com.quavaRia.quavaRia.customui.FlowLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.quavaRia.quavaRia.databinding.ActivityToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers toolbarMain as a child, so its rebind requests go through this binding.
        setContainedBinding(this.toolbarMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for no child and only makes this binding dirty, while the toolbar is
                // invalidated directly.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the toolbar alone also counts as pending here.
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
        // The owner also reaches the toolbar binding, which the base call does not cover.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 returns false, requesting no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarMain((com.quavaRia.quavaRia.databinding.ActivityToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole toolbar binding changed; only then is 0x1 set and true returned.
     */
    private boolean onChangeToolbarMain(com.quavaRia.quavaRia.databinding.ActivityToolbarBinding ToolbarMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the toolbar runs, so any change it triggers sets a fresh bit.
        // The layout has nothing else to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarMain
        flag 1 (0x2L): null
    flag mapping end*/
}
