/*
 * Binds the root activity layout: it pulls the login button and progress bar out of the inflated
 * tree and keeps one nullable Boolean, loading, which decides which of the two is visible.
 * setLoading stores the value, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets
 * bit 0x2 instead. executeBindings later clears the flags and applies the value to both views.
 * Each read or write of the flag word is synchronized on the binding instance.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class ActivityRootBindingImpl extends ActivityRootBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array that mapBindings fills: slot 0 is the root LinearLayout, 1
        // the login button and 2 the progress bar, which is why mapBindings is told to expect 3
        // views.
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.loginButton, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.progressBar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; with none, onFieldChange never has a
        // change to report.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and then replaced by setRootTag, which ties the root view back
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, separate from the 0x1 loading bit; any nonzero
                // value makes hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x2L;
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
        // Only the loading variable is accepted; any other id returns false, telling the caller
        // the variable isn't part of this layout.
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // OR-ing keeps a full-invalidation bit that may already be set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls are folded into one pass.
        super.requestRebind();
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
        // While loading the progress bar shows in place of the login button.
        boolean loading = androidx.databinding.ViewDataBinding.safeUnbox(mLoading);
        this.loginButton.setVisibility(loading ? View.GONE : View.VISIBLE);
        this.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
