/*
 * Builds the concrete binding for home_bottom_bar. Nineteen ids are mapped to slots 1–19,
 * mapBindings fills a 20-slot array from the tree, and the constructor casts those slots into the
 * superclass fields while keeping slot 0, the top LinearLayout. One lock-guarded dirty flag is
 * shared by invalidateAll, hasPendingBindings and executeBindings. No variables or observable
 * fields are bound, so rebinding only clears the flag.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class HomeBottomBarBindingImpl extends HomeBottomBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings resolves no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the superclass parameter order: ivCreate at 1 is the first
        // ImageView, viewProgress at 19 the last View.
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ivCreate, 1);
        // Underscore ids such as iv_home and ll_clinic_view feed the camel-case ivHome and
        // llClinicView fields only through their slots.
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv_home, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ivJournal, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ivMyClinic, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ivProgress, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.llAddView, 6);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ll_clinic_view, 7);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ll_home_view, 8);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ll_journal_view, 9);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ll_progress_view, 10);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.relMainBottom, 11);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvFeed, 12);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvGamers, 13);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvHome, 14);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvProfile, 15);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.viewClinic, 16);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.viewHome, 17);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.viewJournal, 18);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.viewProgress, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: root at 0 plus nineteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HomeBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed local field count, which matches the onFieldChange override that
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the slot-0 view's plain tag after mapping; setRootTag then ties this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so all fields are assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; hasPendingBindings checks for nonzero.
                mDirtyFlags = 0x1L;
        }
        // Made outside the lock so scheduling does not hold it.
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
            // The id and value are ignored and true is returned for any input.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
