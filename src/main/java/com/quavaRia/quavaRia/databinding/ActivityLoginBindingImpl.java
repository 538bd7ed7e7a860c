/*
 * Concrete login binding that finds nine views by id in a ten-slot array, passes them to the
 * parent's fields, and keeps the ScrollView root for itself. The layout includes nothing and binds
 * no expressions, so the dirty-flag cycle uses a single bit: invalidateAll sets it and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings only clears it.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no layouts are included, so mapBindings fills every non-root slot by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 follow the parent constructor's argument order, and slot 0 holds the root.
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.coachLogin, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.credentialLayout, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.dieterLogin, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.etPassword, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.etUsername, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.loginType, 6);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.textView_forget_pass, 7);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.textView_login, 8);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.textView_signUp, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root tag is cleared before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, 0x1 is the only flag. It replaces the all-ones value from
                // the field initializer.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than calling it directly.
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
        // Nothing is stored: both arguments are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole rebind. After it, hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
