/*
 * Concrete profile setup binding: it resolves a five-slot view array, stores the views in the
 * superclass fields and forwards invalidation, the lifecycle owner and binding execution to the
 * included toolbar binding. The layout has no variables. Bit 0x1 marks a toolbar change and bit
 * 0x2 a full invalidation.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class ActivityProfileSetupBindingImpl extends ActivityProfileSetupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root RelativeLayout, 1 the toolbar_profile_setup binding, and 2 to
        // 4 the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_profile_setup"},
            new int[] {1},
            new int[] {com.quavaRia.quavaRia.R.layout.toolbar_profile_setup});
        // nsv_container goes to slot 2, fab_next_button to slot 3 and mpb_profile to slot 4; the
        // casts in the constructor depend on these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.nsv_container, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.fab_next_button, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.mpb_profile, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityProfileSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProfileSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not the slot order, so fabNextButton comes from
        // bindings[3]. Field count 1 is the toolbar, which is local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.quavaRia.quavaRia.customui.NonSwipableViewPager) bindings[2]
            , (com.quavaRia.quavaRia.databinding.ToolbarProfileSetupBinding) bindings[1]
            );
        // This layout's root is a RelativeLayout, so this cast throws if the root element changes
        // type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarMain);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-invalidation bit 0x2.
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
        // Bindings still count as pending when only the toolbar is dirty.
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything, because the layout has no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes with the same lifecycle as this binding.
        toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarMain((com.quavaRia.quavaRia.databinding.ToolbarProfileSetupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarMain(com.quavaRia.quavaRia.databinding.ToolbarProfileSetupBinding ToolbarMain, int fieldId) {
        // Only a whole-object change of the toolbar sets bit 0x1.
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
            // Cleared before the toolbar runs, so changes raised during the run set fresh bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarMain);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
