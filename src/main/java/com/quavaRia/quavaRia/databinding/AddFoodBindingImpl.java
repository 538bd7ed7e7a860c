/*
 * Concrete binding for add_food, which has no variables but contains week_progress_layout as an
 * included layout. Static tables tell mapBindings where each view goes in a forty-slot array.
 * Slots 0 to 2 are containers kept privately. Slot 3 is the included binding. Slots 4 to 39 are
 * handed to the parent's fields. The included binding is tracked as local field 0, and its dirty
 * bit is 0x1, while 0x2 means a full rebind. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each apply to dateView as well as to this binding, so the two stay in step.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaRia.quavaRia.R;

public class AddFoodBindingImpl extends AddFoodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 40, the same slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // The include sits inside the view in slot 1, and its binding for
        // R.layout.week_progress_layout goes into slot 3. Slots 0 to 3 are therefore absent from
        // the id table below.
        sIncludes.setIncludes(1, 
            new String[] {"week_progress_layout"},
            new int[] {3},
            new int[] {R.layout.week_progress_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Two distinct ids appear here: R.id.ivClose goes to slot 4 and R.id.iv_close to slot 7.
        // The constructor routes them to ivClose (ImageView) and ivClose1 (LinearLayout).
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.back_tv, 5);
        sViewsWithIds.put(R.id.iv_home, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.iv_edit, 8);
        sViewsWithIds.put(R.id.iv_edit_pencil, 9);
        sViewsWithIds.put(R.id.today, 10);
        sViewsWithIds.put(R.id.tv_month_lv, 11);
        sViewsWithIds.put(R.id.month_back, 12);
        sViewsWithIds.put(R.id.tv_month, 13);
        sViewsWithIds.put(R.id.month_forward, 14);
        sViewsWithIds.put(R.id.calendarView, 15);
        sViewsWithIds.put(R.id.txtShowDailyProgress, 16);
        sViewsWithIds.put(R.id.progressShowDailyProgress, 17);
        sViewsWithIds.put(R.id.llProgress, 18);
        sViewsWithIds.put(R.id.tvProgress, 19);
        sViewsWithIds.put(R.id.tvP1, 20);
        sViewsWithIds.put(R.id.pcP1, 21);
        sViewsWithIds.put(R.id.weight_loss_percent_progress_bar, 22);
        sViewsWithIds.put(R.id.weight_loss_percent_label, 23);
        sViewsWithIds.put(R.id.tvP2, 24);
        sViewsWithIds.put(R.id.body_fat_lost_percent_progress_bar, 25);
        sViewsWithIds.put(R.id.pcP2, 26);
        sViewsWithIds.put(R.id.body_fat_lost_percent_label, 27);
        sViewsWithIds.put(R.id.tvP3, 28);
        sViewsWithIds.put(R.id.inches_lost_percent_progress_bar, 29);
        sViewsWithIds.put(R.id.pcP3, 30);
        sViewsWithIds.put(R.id.inches_lost_percent_label, 31);
        sViewsWithIds.put(R.id.rvItems, 32);
        sViewsWithIds.put(R.id.cvAddWater, 33);
        sViewsWithIds.put(R.id.rlAddWater, 34);
        sViewsWithIds.put(R.id.iv_water, 35);
        sViewsWithIds.put(R.id.tvGoalValue, 36);
        sViewsWithIds.put(R.id.ivAddWater, 37);
        sViewsWithIds.put(R.id.tvGoalProgress, 38);
        sViewsWithIds.put(R.id.progreess, 39);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public AddFoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private AddFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for dateView. The arguments follow the parent
        // constructor's alphabetical order rather than slot order: backTv is slot 5, dateView is
        // slot 3, and weightLossPercentProgressBar is slot 22.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ProgressBar) bindings[25]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (com.quavaRia.quavaRia.databinding.WeekProgressLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[21]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[26]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[30]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ProgressBar) bindings[22]
            );
        // Makes this binding the container of dateView, so rebind requests from the included
        // layout are scheduled through this one.
        setContainedBinding(this.dateView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Slots 0 to 2 have no public field. Their mapping tags are cleared after lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, including one for dateView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "rebind all" bit; the dateView bit 0x1 is set only when
                // onChangeDateView reports a change.
                mDirtyFlags = 0x2L;
        }
        // The included binding has its own flags, so it must be invalidated too, or it would keep
        // stale state after a full invalidate here.
        dateView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside dateView counts as pending here, even when this binding's own flags
        // are zero.
        if (dateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids belong to this layout, so nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included binding on the same lifecycle as this one.
        dateView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is dateView, the only observed source. Any other id produces no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDateView((com.quavaRia.quavaRia.databinding.WeekProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateView(com.quavaRia.quavaRia.databinding.WeekProgressLayoutBinding DateView, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the dateView bit is added, keeping the 0x2 bit for full invalidations.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included binding is run after this binding's flags are cleared, so its own pending
        // work is executed in the same pass.
        executeBindingsOn(dateView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateView
        flag 1 (0x2L): null
    flag mapping end*/
}
