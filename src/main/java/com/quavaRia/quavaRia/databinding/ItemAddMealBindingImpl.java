/*
 * Concrete binding for item_add_meal. A single walk of the inflated tree fills seventeen slots,
 * and the private constructor reorders them into the base's parameter list. There are no includes,
 * observed fields or view updates, so the only state is one invalidate-all bit. That bit is set by
 * invalidateAll and cleared by executeBindings, and hasPendingBindings reports whether it is set.
 */
package com.quavaRia.quavaRia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemAddMealBindingImpl extends ItemAddMealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so mapBindings receives null.
        sIncludes = null;
        // Slot 0 is left for the root RelativeLayout, and each id gets a fixed slot from 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.ll_root, 2);
        sViewsWithIds.put(R.id.iv_meal_image, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.tv_meal_name, 5);
        sViewsWithIds.put(R.id.tv_calories, 6);
        sViewsWithIds.put(R.id.tvType, 7);
        sViewsWithIds.put(R.id.iv_add, 8);
        sViewsWithIds.put(R.id.ivFev, 9);
        sViewsWithIds.put(R.id.tv_add, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
        sViewsWithIds.put(R.id.llBottomChild1, 12);
        sViewsWithIds.put(R.id.tv1, 13);
        sViewsWithIds.put(R.id.tv2, 14);
        sViewsWithIds.put(R.id.tv3, 15);
        sViewsWithIds.put(R.id.tv_details, 16);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemAddMealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover the root and the sixteen views registered by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemAddMealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed. For example, bindings[9], the ivFev toggle, is the second
        // argument, and bindings[12], llBottomChild1, is the fifth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ToggleButton) bindings[9]
            , (CircleImageView) bindings[3]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Mapping is done, so the root's binding tag is cleared.
        this.mboundView0.setTag(null);
        // Records this binding on the root for later lookup from the view.
        setRootTag(root);
        // Sets the invalidate-all bit so that the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so plain assignment marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending exactly when the bit is set, since there are no includes to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Has no variables, so nothing is kept and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never schedule a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
