/*
 * Binds a layout with no included layouts, no change tracking and no variables. It only maps ten
 * id-bearing views plus the root RelativeLayout into an 11-slot array and hands them to the
 * superclass. The dirty mask uses the single bit 0x1, which invalidateAll sets and executeBindings
 * clears. Clearing the mask is all a rebind does.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCoachOrganizationBindingImpl extends ActivityCoachOrganizationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes, so the views listed below are all that gets mapped.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 follow the order below; slot 0 is the root.
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.toolbar, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.back_tv, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.title_tv, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv_home, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv_close, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv_edit, 6);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv_edit_pencil, 7);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.organization_rcv, 8);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.no_clinic_text, 9);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.coach_proceed, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityCoachOrganizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCoachOrganizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no change callbacks are tracked. The arguments follow the
        // superclass parameter order, not slot order; for example, slot 10 (coach_proceed) is the
        // second view argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tag on the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit in use; nothing finer-grained is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no tracked fields, so every change is reported as irrelevant.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the mask is reset; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted without being stored; the result is always true.
        boolean variableSet = true;
        return variableSet;
    }
}
