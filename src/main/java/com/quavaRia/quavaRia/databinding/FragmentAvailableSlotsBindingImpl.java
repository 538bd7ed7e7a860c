/*
 * Builds the concrete binding for fragment_available_slots. The view tree is mapped into a
 * six-slot array, the parent's view fields are filled from it, and the included legend binding is
 * linked in. The layout binds no values of its own, so the dirty-flag methods only track whether a
 * rebind is pending. Invalidation, lifecycle and execution are forwarded to the legend binding.
 * The constructor's invalidateAll runs after the field initializer, so the all-ones start value of
 * mDirtyFlags never survives construction.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class FragmentAvailableSlotsBindingImpl extends FragmentAvailableSlotsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 holds an include of calendar_dat_legend whose binding lands in slot 2. The
        // size 6 matches the array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"calendar_dat_legend"},
            new int[] {2},
            new int[] {com.quavaRia.quavaRia.R.layout.calendar_dat_legend});
        // Views found by id go to slots 1, 3, 4 and 5, the same slots the private constructor
        // casts into each field type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.calendarView1, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.month_back, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.month_forward, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_month, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAvailableSlotsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot cast must match the view type in the layout, or construction fails with
     * ClassCastException. The 1 is the single tracked field, the legend binding.
     */
    private FragmentAvailableSlotsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.kizitonwose.calendarview.CalendarView) bindings[1]
            , (com.quavaRia.quavaRia.databinding.CalendarDatLegendBinding) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the mapping step relied on, so setRootTag can then store this
        // binding on the root.
        this.mboundView0.setTag(null);
        // Links the legend binding to this one, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.legendLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole layout dirty, and onFieldChange uses bit 0x1 for the
                // legend slot. Either bit makes hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        legendLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (legendLayout.hasPendingBindings()) {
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
        legendLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 with BR._all counts as a change. It sets bit 0x1 and returns true,
                // so a rebind follows. Any other field id or slot returns false.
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
            // Flags are cleared before the legend runs its own pending bindings, so a change
            // raised during that call marks this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(legendLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
