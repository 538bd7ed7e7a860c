/*
 * Connects the activity_birthday layout to its binding fields. The public constructor calls
 * mapBindings, which walks the root view into a 10-slot array. Slot 0 is the root LinearLayout,
 * slots 1 to 8 are views found by id, and slot 9 is the binding of the included
 * toolbar_profile_setup layout. The private constructor passes those slots to the superclass. The
 * layout has no variables, so the dirty flags only track when to rebind the included toolbar, and
 * each invalidate, lifecycle owner or pending check is forwarded to it.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class ActivityBirthdayBindingImpl extends ActivityBirthdayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots. setIncludes says the view in slot 0 contains an include tagged
        // toolbar_profile_setup, whose binding goes in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_profile_setup"},
            new int[] {9},
            new int[] {com.quavaRia.quavaRia.R.layout.toolbar_profile_setup});
        // Maps each view id to its slot in the bindings array. Slot 9 is absent because the
        // include is found through sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.etDay, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.etMonth, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.etYear, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.fab_next_button, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.llAll, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ll_view, 6);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.relMain, 7);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.srlvMain, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The included toolbar binding is that field,
        // reported to onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            , (com.quavaRia.quavaRia.databinding.ToolbarProfileSetupBinding) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so its changes come back through onFieldChange
        // and its rebinds run with this one.
        setContainedBinding(this.toolbarMain);
        setRootTag(root);
        // Marks everything dirty so the first frame binds the whole tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for this layout's own state. Bit 0x1 is set only by onFieldChange
                // when the toolbar changes. executeBindings clears both.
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
        // A rebind still pending in the toolbar counts as pending here too.
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so this returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner, so any LiveData it observes follows
        // this screen's lifecycle.
        toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // BR._all means the whole toolbar binding changed, so this binding is marked
                // dirty.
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
            // Flags are cleared under the lock before any work, so a change that arrives during
            // execution sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarMain);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
