/*
 * Connects the gender-choice views and one nested toolbar binding to the parent's fields, and
 * keeps rebinding in step with that nested binding. The constructor maps nine slots, registers the
 * toolbar as a contained binding, then marks everything dirty. Invalidation, pending checks, the
 * lifecycle owner and binding passes are each passed on to toolbarMain after this class's own
 * flags are handled, and this class's own views bind nothing.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class ActivityGenderBindingImpl extends ActivityGenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the included toolbar at 6, and seven id-mapped views at 1 to
        // 5, 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_profile_setup"},
            new int[] {6},
            new int[] {com.quavaRia.quavaRia.R.layout.toolbar_profile_setup});
        // Ids skip slot 6, which holds the included binding, so tv_female lands at 7 rather than
        // 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.fab_next_button, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.femaleIcon, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.female_layout, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.maleIcon, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.male_layout, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_female, 7);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_male, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, handled as local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.quavaRia.quavaRia.databinding.ToolbarProfileSetupBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers toolbarMain as a child so its passes follow this binding's passes.
        setContainedBinding(this.toolbarMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind. 0x1 is left for local id 0.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, since this class's bit does not reach it.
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
        // The nested binding's pending work counts as pending here, even when this class's own
        // flags are zero.
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything, because this class has no variable
            // fields.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same lifecycle owner.
        toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change (BR._all) on local id 0 sets bit 0x1 and returns
                // true. Any other field id or local id returns false.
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
            // Cleared under the lock before the nested pass, so a change during that pass marks
            // the binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending pass after this binding's own flags are reset.
        executeBindingsOn(toolbarMain);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
