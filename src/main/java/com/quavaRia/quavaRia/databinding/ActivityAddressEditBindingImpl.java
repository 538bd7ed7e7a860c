/*
 * Concrete binding for activity_address_edit. It maps the layout's ten slots in one pass, passes
 * the typed views to the abstract parent, and keeps the nested profile-setup toolbar binding in
 * step with its own state. Here the include belongs to the root itself, so slot 0 is both the root
 * view and relMain. A single dirty-flag word records whether a bind pass is due. Invalidation, the
 * pending check, lifecycle updates and the bind pass are each also forwarded to toolbarMain.
 */
package com.quavaRia.quavaRia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;
import com.quavaRia.quavaRia.R;

public class ActivityAddressEditBindingImpl extends ActivityAddressEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots. The include is declared on slot 0, the root, and its binding is
        // stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_profile_setup"},
            new int[] {1},
            new int[] {R.layout.toolbar_profile_setup});
        // Slots 2 to 9 are found by id. For example, R.id.et_city lands in bindings[5] and becomes
        // etCity.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrlv_main, 2);
        sViewsWithIds.put(R.id.et_street_name, 3);
        sViewsWithIds.put(R.id.et_street_number, 4);
        sViewsWithIds.put(R.id.et_city, 5);
        sViewsWithIds.put(R.id.et_province, 6);
        sViewsWithIds.put(R.id.et_country, 7);
        sViewsWithIds.put(R.id.et_postal_zip_code, 8);
        sViewsWithIds.put(R.id.fab_next_button, 9);
    }

    public ActivityAddressEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must match the size given to sIncludes, since slots up to 9 are written.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order: etCity is slot 5, but etStreetName is
        // slot 3.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.quavaRia.quavaRia.databinding.ToolbarProfileSetupBinding) bindings[1]
            );
        // relMain is slot 0, the root, so this clears the root's marker tag; there is no separate
        // mboundView0 field.
        this.relMain.setTag(null);
        setContainedBinding(this.toolbarMain);
        setRootTag(root);
        // Field initialisers have already set mDirtyFlags to all ones. This resets it to 0x2L and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) stands for the binding as a whole. Assigning it drops any toolbar
                // flag that was set before.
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
        // The nested binding is asked only when this binding's own flags are clear.
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id reports no change.
                return onChangeToolbarMain((com.quavaRia.quavaRia.databinding.ToolbarProfileSetupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarMain(com.quavaRia.quavaRia.databinding.ToolbarProfileSetupBinding ToolbarMain, int fieldId) {
        // Only BR._all sets the toolbar flag 0x1L and asks for a rebind by returning true.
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
            // The flags are cleared under the lock first, so a flag set while the toolbar is
            // rebinding is kept for the next pass.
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
