/*
 * Builds the concrete binding for the full_meal_sub_item layout. A static table assigns twenty
 * view ids to slots 1–20, and the public constructor has mapBindings fill a 21-slot array from the
 * inflated tree. The private constructor then casts each slot to the type the superclass expects,
 * keeping slot 0, the top LinearLayout, for itself. One dirty-flag long, guarded by the instance
 * lock, is shared by invalidateAll, hasPendingBindings and executeBindings. Nothing else is bound,
 * so a rebind only clears that flag.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class FullMealSubItemBindingImpl extends FullMealSubItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, meaning mapBindings has no included layouts to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the superclass parameter order: llDelete at 9 and llEdit at 10 become the
        // llDelete and llEdit arguments.
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.card, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.etAddNew, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ivArrow, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ivArrowDown, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ivLeft, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.llAddNew, 6);
        // The underscore id ll_bottom still lands in the camel-case llBottom field; only the slot
        // number links them.
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ll_bottom, 7);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.llBottomView, 8);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.llDelete, 9);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.llEdit, 10);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.rlCell, 11);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.rvSubItem, 12);
        // Slot 13 is cast to SwipeLayout below, so this id must name that view type in the layout.
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.swipe_layout, 13);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvAddJoneral, 14);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvEdit, 15);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvItemName, 16);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvItemPacket, 17);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvItemQuantity, 18);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvRemove, 19);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvSave, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FullMealSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: index 0 for the root plus the twenty mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FullMealSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches the onFieldChange override returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.daimajia.swipe.SwipeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the plain tag the mapping step used on the slot-0 view; setRootTag then stores
        // this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; hasPendingBindings tests for nonzero.
                mDirtyFlags = 0x1L;
        }
        // Requested outside the lock so scheduling never runs while holding it.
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
        // The id and value are ignored; true is returned for every call and nothing is kept.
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
            // Clearing to 0 is the entire rebind; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
