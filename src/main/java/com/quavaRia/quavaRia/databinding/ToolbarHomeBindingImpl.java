/*
 * Concrete binding for toolbar_home that resolves nine tagged views plus the root LinearLayout in
 * one pass. sViewsWithIds assigns each id a slot, and mapBindings fills a ten-slot array from the
 * root. The private constructor casts slots 1 to 9 into the parent's fields. A single dirty bit
 * then drives the one rebind, whose only work is clearing the bit, because the layout has no
 * expressions.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class ToolbarHomeBindingImpl extends ToolbarHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts below, for example ivCard at 3 becomes the third
        // ImageView parameter and toolbar at 8 the Toolbar.
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv_add_note, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv_back, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ivCard, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv_close, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv_notification, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv_settings, 6);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.title_tv, 7);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.toolbar, 8);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.toolbarBottomLine, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ToolbarHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: index 0 for the root and 1 to 9 for the ids above. Adding an id needs a larger
        // count and a new slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ToolbarHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping read from the root, then setRootTag records this binding on
        // it for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind so hasPendingBindings reports true until
        // it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout. Assigning it also drops the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so resetting the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
