/*
 * Builds the concrete binding for fragment_blank_page from a three-slot array: the root
 * LinearLayout, the included home_include_layout binding and one text view. That included binding
 * is the only observed field. Invalidation, pending checks, lifecycle owner and execution are all
 * forwarded to it after this binding updates its own mDirtyFlags under its lock.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class FragmentBlankPageBindingImpl extends FragmentBlankPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: root 0 contains the home_include_layout include, whose binding goes to slot
        // 1, and tv_view_all_videos is mapped by id to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"home_include_layout"},
            new int[] {1},
            new int[] {com.quavaRia.quavaRia.R.layout.home_include_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_view_all_videos, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBlankPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 must hold a HomeIncludeLayoutBinding and slot 2 a TextView, or a cast fails during
     * construction.
     */
    private FragmentBlankPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.quavaRia.quavaRia.databinding.HomeIncludeLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the video binding as contained, so its rebind requests are handled through
        // this binding.
        setContainedBinding(this.recyclerHomeVideo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included video binding first, then requests one rebind of this binding,
        // which also covers the child.
        recyclerHomeVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so only this binding's flags are read under synchronization.
        if (recyclerHomeVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recyclerHomeVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the video binding, is observed. BR._all sets bit 0x1 and returns
                // true, and every other case returns false.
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
        // Runs the video binding's pending work inside this binding's pass, after clearing the
        // flags.
        executeBindingsOn(recyclerHomeVideo);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
