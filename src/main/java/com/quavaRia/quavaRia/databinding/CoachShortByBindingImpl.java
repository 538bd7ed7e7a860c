/*
 * Binds the layout's inflated views to the fields of CoachShortByBinding. The layout has no data
 * variables, so no values are ever written into the views. The public constructor maps the view
 * tree into an array, and the private constructor casts the array's slots into typed fields. A
 * dirty-flag long, guarded by the instance lock, is set by invalidateAll and cleared by
 * executeBindings.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class CoachShortByBindingImpl extends CoachShortByBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, short_by_date goes to
        // slot 6, which is cast to TextView below. Slot 0 belongs to the root, which is found
        // without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.bottom_drawer, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.date_layout, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.email_layout, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.name_layout, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.phase_layout, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.short_by_date, 6);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.short_by_date_arrow, 7);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.short_by_email, 8);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.short_by_email_arrow, 9);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.short_by_name, 10);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.short_by_name_arrow, 11);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.short_by_phase, 12);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.short_by_phase_arrow, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CoachShortByBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root in slot 0, plus id slots 1 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CoachShortByBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 alone, replacing the all-ones starting value; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. The flag starts at -1L, with all 64 bits set,
            // once field initializers run after super returns.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
