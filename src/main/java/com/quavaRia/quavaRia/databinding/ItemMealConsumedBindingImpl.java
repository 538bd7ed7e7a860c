/*
 * Concrete binding for item_meal_consumed that maps its six views into slots and writes the
 * model's name and calories into the two TextViews. setModel, or setVariable with id 3, stores the
 * model, sets dirty bit 0 and requests a rebind. invalidateAll sets bit 1 for a full rebind.
 * executeBindings takes and clears the flags under the lock; if either bit is set, it reads both
 * strings from the model and passes them to TextViewBindingAdapter.setText.
 */
package com.quavaRia.quavaRia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.pojo.MealConsumedResponse;

public class ItemMealConsumedBindingImpl extends ItemMealConsumedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the four ImageViews are mapped by id. Slots 1 and 2, the name and calories
        // TextViews, are filled by mapBindings without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_favourite, 3);
        sViewsWithIds.put(R.id.iv_view_meal, 4);
        sViewsWithIds.put(R.id.iv_edit_meal, 5);
        sViewsWithIds.put(R.id.iv_delete_meal, 6);
    }
    @NonNull
    private final LinearLayout rootView;

    public ItemMealConsumedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots hold the root, the two TextViews and the four ImageViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMealConsumedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, so changes inside a Meals object are not observed. The
        // text only updates when setModel or invalidateAll triggers a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Clears the tags on the two bound TextViews, as is done for the root.
        this.tvMealCalories.setTag(null);
        this.tvNameMeal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone means a full rebind. The 0x3 mask in executeBindings still matches
                // it, so both texts are rewritten even when no model was set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the "model" variable
        if (3 == variableId) {
            // The cast throws ClassCastException if a non-Meals object is passed for this id; null
            // is accepted.
            setModel((com.quavaRia.quavaRia.pojo.MealConsumedResponse.Meals) variable);
        }
        else {
            // Unknown ids are reported as not set, so the caller can tell.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable MealConsumedResponse.Meals Model) {
        // The field is written before the flag, so the next executeBindings reads this value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the model property; requestRebind then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setModel that arrives during
            // execution sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetCalories = null;
        java.lang.String modelGetName = null;
        com.quavaRia.quavaRia.pojo.MealConsumedResponse.Meals model = mModel;

        // Mask 0x3 covers both the model bit and the full-rebind bit. For example, after setModel
        // alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both getters are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both strings stay null, and null is passed to both setText
                // calls.
                if (model != null) {
                    // read model.getName()
                    modelGetName = model.getName();
                    // read model.getCalories()
                    modelGetCalories = model.getCalories();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMealCalories, modelGetCalories);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameMeal, modelGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
