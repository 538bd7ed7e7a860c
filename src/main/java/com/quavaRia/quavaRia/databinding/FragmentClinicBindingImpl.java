/*
 * Builds the concrete binding for fragment_clinic. It maps a seven-slot array, fills the parent's
 * fields and links the included clinic_tab_layout binding as the one observed field. The layout
 * binds no values of its own, so each override updates its own dirty flags and then delegates to
 * the tab layout binding. This keeps both bindings in step on invalidation, pending checks,
 * lifecycle and execution.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class FragmentClinicBindingImpl extends FragmentClinicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0 includes clinic_tab_layout with its binding at slot 1, and the image
        // views and pagers map by id to slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"clinic_tab_layout"},
            new int[] {1},
            new int[] {com.quavaRia.quavaRia.R.layout.clinic_tab_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv_home, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv_schedule, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.myClinicsPager, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.pagerBanner, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.viewPagerMySchedule, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentClinicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentClinicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field for the tab layout binding. Slots 4 to 6 must all be ViewPager
        // instances for the casts to succeed.
        super(bindingComponent, root, 1
            , (com.quavaRia.quavaRia.databinding.ClinicTabLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the tab layout binding report its rebind requests through this binding.
        setContainedBinding(this.clinicTabLayout);
        setRootTag(root);
        // Schedules the first binding pass, after the root tag is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the whole layout, while 0x1 is set only by onFieldChange for
                // the tab layout slot.
                mDirtyFlags = 0x2L;
        }
        clinicTabLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: with mDirtyFlags 0 but a dirty tab layout binding, this still returns true.
        if (clinicTabLayout.hasPendingBindings()) {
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
        // Hands the same owner to the tab layout binding, so both follow one lifecycle.
        clinicTabLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A BR._all change from slot 0 sets bit 0x1 and returns true. Any other field id
                // returns false without marking anything.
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
            // Resets the flags before the child runs, so a change raised during the child's pass
            // leaves this binding pending again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(clinicTabLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
