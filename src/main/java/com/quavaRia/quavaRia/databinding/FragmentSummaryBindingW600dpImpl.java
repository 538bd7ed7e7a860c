/*
 * Fills the same FragmentSummaryBinding fields as the other summary implementation, for a layout
 * whose views are numbered in a different order, with the ViewPager and the InstaDotView placed
 * right after the NestedScrollView. The static table turns view ids into slots of a 54-entry
 * array. mapBindings fills that array from the inflated tree, and the private constructor casts
 * each slot into its superclass parameter. With no variables or observable fields, the dirty flag
 * shared under the instance lock only records whether a scheduled binding pass, which updates no
 * view, is still outstanding.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public class FragmentSummaryBindingW600dpImpl extends FragmentSummaryBinding {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array. Slot 0 (the root) and slot 1
     * (the RadioGroup) are not listed; mapBindings locates them through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bottomView2, 2);
        // Pager and tab take slots 3 and 4 here against 26 and 27 in the other summary
        // implementation, so the constructor below reads different indexes for the same superclass
        // parameters.
        sViewsWithIds.put(R.id.Pager, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.cvWLoss, 5);
        sViewsWithIds.put(R.id.wkTitle, 6);
        sViewsWithIds.put(R.id.wkWeightLoss, 7);
        sViewsWithIds.put(R.id.wkWeightLossUnit, 8);
        sViewsWithIds.put(R.id.weightLossGoal, 9);
        sViewsWithIds.put(R.id.weightLossGoalUnit, 10);
        sViewsWithIds.put(R.id.weight_loss_percent_label, 11);
        sViewsWithIds.put(R.id.cvFatLoss, 12);
        sViewsWithIds.put(R.id.body_fat_lost_percent_progress_bar, 13);
        sViewsWithIds.put(R.id.body_fat_lost_percent_label, 14);
        sViewsWithIds.put(R.id.tvHeadBodyFat, 15);
        sViewsWithIds.put(R.id.body_fat_lost_percent, 16);
        sViewsWithIds.put(R.id.cvInchesLoss, 17);
        sViewsWithIds.put(R.id.inches_lost_percent_progress_bar, 18);
        sViewsWithIds.put(R.id.inches_lost_percent_label, 19);
        sViewsWithIds.put(R.id.tvHeadInches, 20);
        sViewsWithIds.put(R.id.inches_lost_percent, 21);
        sViewsWithIds.put(R.id.tvInchesUnit, 22);
        sViewsWithIds.put(R.id.cvWater, 23);
        sViewsWithIds.put(R.id.hydration, 24);
        sViewsWithIds.put(R.id.tvHydrationValue, 25);
        sViewsWithIds.put(R.id.tvHydrationUnit, 26);
        sViewsWithIds.put(R.id.tvHydrationPer, 27);
        sViewsWithIds.put(R.id.llNotification, 28);
        sViewsWithIds.put(R.id.rvItems, 29);
        sViewsWithIds.put(R.id.clearAll, 30);
        sViewsWithIds.put(R.id.rlParent, 31);
        sViewsWithIds.put(R.id.llPhase, 32);
        sViewsWithIds.put(R.id.r1, 33);
        sViewsWithIds.put(R.id.r2, 34);
        sViewsWithIds.put(R.id.r3, 35);
        sViewsWithIds.put(R.id.tv_sync_data, 36);
        sViewsWithIds.put(R.id.llCart, 37);
        sViewsWithIds.put(R.id.iv_back, 38);
        sViewsWithIds.put(R.id.ivCard, 39);
        sViewsWithIds.put(R.id.profilePicIcon, 40);
        // This layout looks up slot 41 by tv_first_name, where the other summary variant uses
        // tvFirstName. Both end up in the same superclass parameter, so code that uses the field
        // does not depend on the id spelling.
        sViewsWithIds.put(R.id.tv_first_name, 41);
        sViewsWithIds.put(R.id.tv_current_date, 42);
        sViewsWithIds.put(R.id.llMood, 43);
        sViewsWithIds.put(R.id.ivMood, 44);
        sViewsWithIds.put(R.id.tvMood, 45);
        sViewsWithIds.put(R.id.llNotificationCount, 46);
        sViewsWithIds.put(R.id.tv_phase, 47);
        sViewsWithIds.put(R.id.tvNotifCount, 48);
        sViewsWithIds.put(R.id.llSyncData, 49);
        sViewsWithIds.put(R.id.tv_lbs, 50);
        sViewsWithIds.put(R.id.unit_tv, 51);
        sViewsWithIds.put(R.id.lbl_weight_loss, 52);
        // The highest slot is 53, hence the array size of 54 passed to mapBindings.
        sViewsWithIds.put(R.id.weight_loss_percent_progress_bar, 53);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Called by the library with an inflated root; mapBindings makes one pass over the tree and
     * its result goes straight to the private constructor.
     */
    public FragmentSummaryBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the type at that slot; for example, bindings[3] must be a ViewPager and
     * bindings[4] an InstaDotView here, or construction fails with ClassCastException. The null
     * argument leaves one superclass field without a view, as in the other variant, and 0
     * observable local fields are declared.
     */
    private FragmentSummaryBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.RadioGroup) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[40]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.hrskrs.instadotlib.InstaDotView) bindings[4]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , null
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[53]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root RelativeLayout, held only in this private field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the lookup tags from the root and the phase group now that mapBindings no longer
        // needs them.
        this.mboundView0.setTag(null);
        this.phase.setTag(null);
        // Links root to this binding so that later lookups reuse it.
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; assigning it also discards the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // Defers the pass to a later frame, so several invalidations before it runs collapse into
        // one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This synchronized read pairs with the synchronized writes in invalidateAll and
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
