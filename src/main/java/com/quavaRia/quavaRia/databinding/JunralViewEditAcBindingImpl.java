/*
 * Resolves the views of the junral_view_edit_ac layout, including an included bottom bar, into 46
 * slots, and wires the included binding to this one. Rebinding, invalidation, pending checks and
 * lifecycle owner changes are all passed on to the included binding. A change reported by the
 * included binding sets a dirty bit here. The layout has no variables of its own, so executing
 * bindings clears the flags and then runs the included binding's pending work.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;
import com.quavaRia.quavaRia.R;

public class JunralViewEditAcBindingImpl extends JunralViewEditAcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 46 slots. Only slot 2 contains an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        // The view in slot 2 (bottomLayout) contains a bottom_bar include whose binding is stored
        // in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"bottom_bar"},
            new int[] {4},
            new int[] {R.layout.bottom_bar});
        // Slots 0, 1, 2 and 4 have no id entry. The root, llBottomView and bottomLayout are
        // located without ids, and slot 4 comes from the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progreess, 3);
        sViewsWithIds.put(R.id.ivClose, 5);
        // back_tv (slot 6) and ivClose (slot 5) are separate ids from iv_close (slot 8). iv_close
        // feeds the ivClose1 field.
        sViewsWithIds.put(R.id.back_tv, 6);
        sViewsWithIds.put(R.id.iv_home, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.iv_edit, 9);
        sViewsWithIds.put(R.id.iv_edit_pencil, 10);
        sViewsWithIds.put(R.id.tv_month_lv, 11);
        sViewsWithIds.put(R.id.month_back, 12);
        sViewsWithIds.put(R.id.tv_month, 13);
        sViewsWithIds.put(R.id.month_forward, 14);
        sViewsWithIds.put(R.id.calendarView, 15);
        sViewsWithIds.put(R.id.cvRow, 16);
        sViewsWithIds.put(R.id.ivLeft, 17);
        sViewsWithIds.put(R.id.tvItemName, 18);
        sViewsWithIds.put(R.id.ivArrow, 19);
        sViewsWithIds.put(R.id.tvNoData, 20);
        sViewsWithIds.put(R.id.llAddNew, 21);
        sViewsWithIds.put(R.id.etAddNew, 22);
        sViewsWithIds.put(R.id.tvSaveFev, 23);
        sViewsWithIds.put(R.id.ivHeart, 24);
        sViewsWithIds.put(R.id.rvSubItem, 25);
        sViewsWithIds.put(R.id.tvSave, 26);
        sViewsWithIds.put(R.id.tvAddMore, 27);
        sViewsWithIds.put(R.id.tvRemove, 28);
        sViewsWithIds.put(R.id.llProgress, 29);
        sViewsWithIds.put(R.id.tvProgress, 30);
        sViewsWithIds.put(R.id.tvP1, 31);
        sViewsWithIds.put(R.id.pcP1, 32);
        sViewsWithIds.put(R.id.weight_loss_percent_progress_bar, 33);
        sViewsWithIds.put(R.id.weight_loss_percent_label, 34);
        sViewsWithIds.put(R.id.tvP2, 35);
        sViewsWithIds.put(R.id.body_fat_lost_percent_progress_bar, 36);
        sViewsWithIds.put(R.id.pcP2, 37);
        sViewsWithIds.put(R.id.body_fat_lost_percent_label, 38);
        sViewsWithIds.put(R.id.tvP3, 39);
        sViewsWithIds.put(R.id.inches_lost_percent_progress_bar, 40);
        sViewsWithIds.put(R.id.pcP3, 41);
        sViewsWithIds.put(R.id.inches_lost_percent_label, 42);
        sViewsWithIds.put(R.id.llCheckList, 43);
        sViewsWithIds.put(R.id.rvCheckList, 44);
        sViewsWithIds.put(R.id.txtTask, 45);
    }
    /**
     * The RelativeLayout root from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public JunralViewEditAcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private JunralViewEditAcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included binding at field id 0. The casts follow the base
        // constructor's alphabetical order, so slot numbers jump, for example 6, 38, 36, then 4.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ProgressBar) bindings[36]
            , (com.quavaRia.quavaRia.databinding.BottomBarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[32]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[37]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[41]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ProgressBar) bindings[33]
            );
        // Ties the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.bottomBarLayout);
        // Clears the tags on the views found without ids (bottomLayout, llBottomView and the root)
        // now that mapping is done.
        this.bottomLayout.setTag(null);
        this.llBottomView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so lookups on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the no-variable flag. An earlier 0x1 from the bottom bar is
                // overwritten, but the bottom bar is invalidated on the next line anyway.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full refresh also covers the bottom bar.
        bottomBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // 0.
        if (bottomBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bottomBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included bottom bar. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBarLayout((com.quavaRia.quavaRia.databinding.BottomBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBarLayout(com.quavaRia.quavaRia.databinding.BottomBarBinding BottomBarLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0 and reports true. Changes to single
        // fields return false and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags first. For example, 0x2 after invalidateAll, plus 0x1 from a bottom
            // bar change, gives 0x3, which becomes 0 here.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings right away instead of waiting for its own
        // scheduled pass.
        executeBindingsOn(bottomBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
