/*
 * Concrete binding for fragment_my_goals. A static table maps each view id to a slot, the public
 * constructor has mapBindings walk the root and fill a 28-entry array, and the private constructor
 * hands the slots to the parent's typed fields. The layout declares no variables or expressions,
 * so the rebind cycle only tracks mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it. Each access to the flags synchronizes on the binding itself.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public class FragmentMyGoalsBindingImpl extends FragmentMyGoalsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layouts.
        sIncludes = null;
        // View ids take slots 1 to 27. Slot 0 is read below as the root RelativeLayout, which is
        // why the array passed to mapBindings has 28 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout2, 1);
        sViewsWithIds.put(R.id.tv_goals, 2);
        sViewsWithIds.put(R.id.tv_save_goal, 3);
        sViewsWithIds.put(R.id.linear_layout, 4);
        sViewsWithIds.put(R.id.tv_1, 5);
        sViewsWithIds.put(R.id.iv_minus_button_weight, 6);
        sViewsWithIds.put(R.id.text_view_weight, 7);
        sViewsWithIds.put(R.id.iv_plus_button_weight, 8);
        sViewsWithIds.put(R.id.tv_2, 9);
        sViewsWithIds.put(R.id.iv_minus_button_trigger_weight, 10);
        sViewsWithIds.put(R.id.text_view_trigger_weight, 11);
        sViewsWithIds.put(R.id.iv_plus_button_trigger_weight, 12);
        sViewsWithIds.put(R.id.tv_3, 13);
        sViewsWithIds.put(R.id.iv_minus_button_hydration, 14);
        sViewsWithIds.put(R.id.text_view_hydration, 15);
        sViewsWithIds.put(R.id.iv_plus_button_hydration, 16);
        sViewsWithIds.put(R.id.tv_4, 17);
        sViewsWithIds.put(R.id.iv_minus_button_sleep, 18);
        sViewsWithIds.put(R.id.text_view_sleep, 19);
        sViewsWithIds.put(R.id.iv_plus_button_sleep, 20);
        sViewsWithIds.put(R.id.tv_5, 21);
        sViewsWithIds.put(R.id.iv_minus_button_steps, 22);
        sViewsWithIds.put(R.id.text_view_steps, 23);
        sViewsWithIds.put(R.id.iv_plus_button_steps, 24);
        sViewsWithIds.put(R.id.tv_also, 25);
        sViewsWithIds.put(R.id.btn_my_profile, 26);
        sViewsWithIds.put(R.id.btn_my_preferences, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMyGoalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 must stay one above the highest slot in sViewsWithIds, or the largest slot
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMyGoalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds assigned to that view, in the parent
        // constructor's parameter order. For example, the first argument, btnMyPreferences, reads
        // slot 27, the slot of R.id.btn_my_preferences. The 0 is the local field count, since
        // nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root, so a later bind on the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables. The field's starting all-ones value also
                // counts as dirty, so hasPendingBindings is true even before this runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it here.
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
        // No variables exist, so any id and value are accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views, so a pass only resets the flags.
            // hasPendingBindings then stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
