/*
 * Connects the views of the fragment_supplement layout to the fields of FragmentSupplementBinding.
 * A static table gives each of 18 view ids a slot from 1 to 18. mapBindings fills a 19-entry array
 * from the inflated tree, and the private constructor casts each slot into the superclass
 * parameter it belongs to. The layout has no variables, so the dirty flag, guarded by the instance
 * lock, records only whether a pending binding pass has run; that pass updates no view.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public class FragmentSupplementBindingImpl extends FragmentSupplementBinding {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Unlike the summary bindings, every non-root slot here is found by id; only slot 0, the root,
     * is missing from the table.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_tv, 1);
        sViewsWithIds.put(R.id.iv_home, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_edit, 4);
        sViewsWithIds.put(R.id.iv_edit_pencil, 5);
        sViewsWithIds.put(R.id.compliance_layout, 6);
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.circle_progress_bar, 8);
        sViewsWithIds.put(R.id.compliance_observations, 9);
        sViewsWithIds.put(R.id.compliance_observed_compliance, 10);
        sViewsWithIds.put(R.id.tv_anti_oxy, 11);
        sViewsWithIds.put(R.id.tv_cal_mag, 12);
        sViewsWithIds.put(R.id.tv_enzymes, 13);
        sViewsWithIds.put(R.id.tv_vit, 14);
        sViewsWithIds.put(R.id.tv_potassium, 15);
        sViewsWithIds.put(R.id.tv_salt, 16);
        sViewsWithIds.put(R.id.tv_omagea, 17);
        // Slot 18 is the highest, so mapBindings allocates 19 entries.
        sViewsWithIds.put(R.id.btn_edit, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSupplementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are not passed in table order: bindings[1] (back_tv) goes first but bindings[18]
     * (btn_edit) goes second, because the superclass takes its views in field order. A slot whose
     * view has a different type fails its cast with ClassCastException.
     */
    private FragmentSupplementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root LinearLayout, and only its tag is cleared here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on root so that later lookups return it.
        setRootTag(root);
        // Starts the binding with a pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit; nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, because no local field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
