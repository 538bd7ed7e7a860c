/*
 * Wires a settings screen's views into typed fields. The public constructor has mapBindings
 * collect views into a 12-slot array, using the ids in sViewsWithIds. The private constructor
 * passes slots 1 to 11 to the superclass and keeps slot 0, the root LinearLayout, for itself. No
 * variables or observed fields exist, so mDirtyFlags is the only state. invalidateAll marks it
 * dirty and asks for a rebind, and executeBindings only clears it again.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class ActivitySettingsBindingW600dpImpl extends ActivitySettingsBinding {

    /**
     * Null because this layout pulls in no other layouts through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is mapped to the array slot mapBindings fills for it. These numbers must match
        // the casts in the private constructor; for example, swtNotification in slot 4 is cast to
        // SwitchCompat.
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.buttonLogout, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv_home, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.rlSelectLanguage, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.swtNotification, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvAppVersion, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvNotification, 6);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvPrivacyPolicy, 7);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvProfile, 8);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvSetting, 9);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvSupport, 10);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvTermsOfUse, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: slot 0 for the root plus one for each of the eleven mapped ids. A smaller
        // count would leave the higher slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for view lookup, so setRootTag can then tie this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This call narrows it to
        // 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only bit this binding ever uses.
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
    private long mDirtyFlags = 0xffffffffffffffffL;
}
