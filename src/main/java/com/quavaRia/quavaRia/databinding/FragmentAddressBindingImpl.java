/*
 * Gives the concrete binding for fragment_address. The constructor gathers the root LinearLayout
 * and nine views with ids into a ten-slot array through mapBindings and passes slots 1 to 9 to the
 * parent. It then tags the root and calls invalidateAll. One long dirty flag, read and written
 * inside synchronized(this), records whether a rebind is pending. With no variables or observed
 * fields, executeBindings only clears it.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class FragmentAddressBindingImpl extends FragmentAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill slots 1 to 9 in the same order as the parent's constructor parameters, from
        // btn_my_goals at 1 to et_street_number at 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.btn_my_goals, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.btn_my_preferences, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.btn_my_profile, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.et_city, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.et_country, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.et_postal_zip_code, 6);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.et_province, 7);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.et_street_name, 8);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.et_street_number, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root at slot 0 plus nine views with ids. mapBindings would not place
        // a view whose slot falls outside this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter types: slots 1 to 3 are Buttons and slots 4 to 9 are
        // EditTexts.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            );
        // The cast throws ClassCastException if the root of fragment_address is not a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that bind on the same view can return it.
        setRootTag(root);
        // Called after every field and tag is set, so the rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones initial value is replaced by 0x1L, the one bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and value without storing either.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
