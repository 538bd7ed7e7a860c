/*
 * Builds the measurement dialog binding by scanning the inflated tree once, using a table of 31
 * view ids, and keeps a dirty flag for pending rebinds. The root LinearLayout has no public field,
 * so it is held privately. The layout has no variables or expressions, so binding only resets the
 * flag.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public class DialogEnterMeasurmentBindingImpl extends DialogEnterMeasurmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings array slots 1 through 31; slot 0 is kept for the root. Two
     * different ids, ivClose and iv_close, get slots 1 and 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.back_tv, 2);
        sViewsWithIds.put(R.id.iv_home, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_edit, 5);
        sViewsWithIds.put(R.id.iv_edit_pencil, 6);
        sViewsWithIds.put(R.id.tv_month_lv, 7);
        sViewsWithIds.put(R.id.month_back, 8);
        sViewsWithIds.put(R.id.tv_month, 9);
        sViewsWithIds.put(R.id.month_forward, 10);
        sViewsWithIds.put(R.id.calendarView, 11);
        sViewsWithIds.put(R.id.relative_layout, 12);
        sViewsWithIds.put(R.id.relative_layout2, 13);
        sViewsWithIds.put(R.id.btn_in_cm, 14);
        sViewsWithIds.put(R.id.btn_in_inch, 15);
        sViewsWithIds.put(R.id.tv_neck, 16);
        sViewsWithIds.put(R.id.et_neck, 17);
        sViewsWithIds.put(R.id.tv_thorax, 18);
        sViewsWithIds.put(R.id.et_thorax, 19);
        sViewsWithIds.put(R.id.tv_chest, 20);
        sViewsWithIds.put(R.id.et_chest, 21);
        sViewsWithIds.put(R.id.tv_arms, 22);
        sViewsWithIds.put(R.id.et_arms, 23);
        sViewsWithIds.put(R.id.tv_hip, 24);
        sViewsWithIds.put(R.id.et_hip, 25);
        sViewsWithIds.put(R.id.tv_waist, 26);
        sViewsWithIds.put(R.id.et_waist, 27);
        sViewsWithIds.put(R.id.tv_thigh, 28);
        sViewsWithIds.put(R.id.et_thigh, 29);
        sViewsWithIds.put(R.id.tv_blank, 30);
        sViewsWithIds.put(R.id.tv_cancel, 31);
    }
    // root view of the layout
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogEnterMeasurmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 32 is the 31 mapped ids plus the root slot at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private DialogEnterMeasurmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the superclass argument order. For example, slot 2 (back_tv)
        // feeds backTv, slot 14 feeds btnInCm, slot 1 (id ivClose) feeds the ImageView ivClose,
        // and slot 4 (id iv_close) feeds the LinearLayout ivClose1. Reordering either list breaks
        // the casts or swaps views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[11]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            );
        // The root is not among the public fields, so it is kept here; its tag is reset before
        // setRootTag records this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding as pending so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to a single pending bit and schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has run at least once after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every variable id is reported as
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
