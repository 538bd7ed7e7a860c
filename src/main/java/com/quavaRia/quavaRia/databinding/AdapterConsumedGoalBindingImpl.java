/*
 * Concrete binding for adapter_consumed_goal, which declares no variables or expressions, so a
 * rebind only clears the dirty flag. The constructor maps the inflated tree into a five-slot
 * array. It hands slots 1 to 4 to the parent's fields and keeps slot 0, the root LinearLayout,
 * privately. It then marks itself dirty so the first rebind runs. hasPendingBindings reports true
 * until executeBindings resets the flag, and every read or write of the flag holds this object's
 * lock.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaRia.quavaRia.R;

public class AdapterConsumedGoalBindingImpl extends AdapterConsumedGoalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id is paired with its slot in the array that mapBindings fills; slot 0 is reserved
        // for the root view.
        sViewsWithIds.put(R.id.goal_name, 1);
        sViewsWithIds.put(R.id.goal_target, 2);
        sViewsWithIds.put(R.id.goal_progress, 3);
        sViewsWithIds.put(R.id.goal_percent, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterConsumedGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterConsumedGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // goal_percent sits in slot 4 but is passed second, so it becomes goalPercent. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapping used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which is what brings the flag back to zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means "rebind everything", per the mapping below.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
