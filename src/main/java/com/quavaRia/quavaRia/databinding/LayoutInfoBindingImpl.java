/*
 * Concrete binding for layout_info that turns the loading flag into view visibility. setLoading
 * stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x4
 * instead. executeBindings copies and clears the dirty bits under the object lock. If either bit
 * is set, it shows the inner RelativeLayout and hides the swipe-refresh container while loading,
 * and does the reverse when not loading. The title value is stored but does not affect any view.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public class LayoutInfoBindingImpl extends LayoutInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located by id: the web view goes to slot 3 and the progress bar to slot 4 of the
        // bindings array. Slots 0 to 2 are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;

    public LayoutInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the inflated tree, and the private constructor
        // then casts those slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags are cleared on the three views mapped without an id: slot 0, slot 2 and slot 1, the
        // swipe-refresh container.
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Links root to this binding so later bind calls on the same view can find it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 alone. executeBindings treats this bit like a
                // loading change, so both visibilities are recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: loading, 5: titleText
        if (2 == variableId) {
            // Unboxing cast: a null or non-Boolean value throws here.
            setLoading((boolean) variable);
        }
        else if (5 == variableId) {
            setTitleText((int) variable);
        }
        else {
            // Any other id is not stored, and false tells the caller the variable is unknown.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x1 marks the loading value as changed. notifyPropertyChanged(2) informs
            // observers of the loading property before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setTitleText(int TitleText) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mTitleText = TitleText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a setLoading call that arrives during
            // this pass sets a fresh bit and triggers another pass, rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE = 0;
        int loadingViewVISIBLEViewGONE = 0;

        // 0x5 combines the loading-change bit 0x1 and the full-invalidate bit 0x4. When neither is
        // set, the views are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                if (loading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(loading)) ? (View.GONE) : (View.VISIBLE));
            // read loading ? View.VISIBLE : View.GONE
            loadingViewVISIBLEViewGONE = ((loading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: loading true gives VISIBLE for the inner layout and GONE for the
            // swipe-refresh container. Loading false gives GONE and VISIBLE.
            this.mboundView2.setVisibility(loadingViewVISIBLEViewGONE);
            this.swipeRefreshLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
