/*
 * Concrete binding for meal_select_item, built by walking an already inflated view tree once. A
 * static table maps each view id to a slot in a 33-element array; mapBindings fills that array,
 * and the private constructor casts each slot and passes it to the base constructor as the
 * matching field. The layout declares no variables or observed fields, so the only binding state
 * is the mDirtyFlags word. invalidateAll sets it to 0x1 and requests a rebind, hasPendingBindings
 * reports whether it is nonzero, and executeBindings only clears it back to 0, each under
 * synchronized(this).
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

@SuppressWarnings("unused")
public class MealSelectItemBindingImpl extends MealSelectItemBinding  {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots run from 1 to 32, and slot 0
     * holds the root view, which is not listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvRow, 1);
        sViewsWithIds.put(R.id.ivLeft, 2);
        sViewsWithIds.put(R.id.tvItemName, 3);
        sViewsWithIds.put(R.id.txtMealAction, 4);
        sViewsWithIds.put(R.id.ivArrow, 5);
        sViewsWithIds.put(R.id.llBottomView, 6);
        sViewsWithIds.put(R.id.llProgress, 7);
        sViewsWithIds.put(R.id.tvProgress, 8);
        sViewsWithIds.put(R.id.tvP1, 9);
        sViewsWithIds.put(R.id.tvP12, 10);
        sViewsWithIds.put(R.id.pcP1, 11);
        // Snake-case ids still land in camel-case fields: slot 12 comes back as bindings[12], the
        // last constructor argument, weightLossPercentProgressBar.
        sViewsWithIds.put(R.id.weight_loss_percent_progress_bar, 12);
        sViewsWithIds.put(R.id.type1, 13);
        sViewsWithIds.put(R.id.tvP2, 14);
        sViewsWithIds.put(R.id.tvP22, 15);
        sViewsWithIds.put(R.id.body_fat_lost_percent_progress_bar, 16);
        sViewsWithIds.put(R.id.pcP2, 17);
        sViewsWithIds.put(R.id.type2, 18);
        sViewsWithIds.put(R.id.tvP3, 19);
        sViewsWithIds.put(R.id.tvP32, 20);
        sViewsWithIds.put(R.id.inches_lost_percent_progress_bar, 21);
        sViewsWithIds.put(R.id.pcP3, 22);
        sViewsWithIds.put(R.id.type3, 23);
        sViewsWithIds.put(R.id.llListOne, 24);
        sViewsWithIds.put(R.id.rvCheckList, 25);
        sViewsWithIds.put(R.id.tvAddJoneral, 26);
        sViewsWithIds.put(R.id.llAddNew, 27);
        sViewsWithIds.put(R.id.etAddNew, 28);
        sViewsWithIds.put(R.id.llEditSubmitView, 29);
        sViewsWithIds.put(R.id.tvEdit, 30);
        sViewsWithIds.put(R.id.tvSave, 31);
        sViewsWithIds.put(R.id.tvRemove, 32);
    }

    /**
     * The array size 33 is one more than the highest slot, 32, so every index in sViewsWithIds
     * plus the root at 0 fits.
     */
    public MealSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type behind its slot, and each slot must go to the parameter
     * of its field. For example, bindings[16], registered for body_fat_lost_percent_progress_bar,
     * is the first argument because bodyFatLostPercentProgressBar comes first alphabetically. The
     * 0 for local field count means no observable objects are tracked.
     */
    private MealSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[11]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[17]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ProgressBar) bindings[12]
            );
        // Clears the root container's tag, records this binding on the root view and marks
        // everything dirty so the first executeBindings pass runs.
        this.llMainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * The layout defines no variables, so the value is not stored and true is returned for every
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable objects are registered, so no field change ever marks this binding dirty.
     */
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

    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces it with 0x1; any
     * nonzero value counts as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
