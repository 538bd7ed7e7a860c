/*
 * Connects the views of the summary fragment layout to the typed fields of FragmentSummaryBinding
 * through the Android data binding library. A static table turns view ids into slots of a 54-entry
 * array. mapBindings fills that array from the inflated view tree, and the private constructor
 * casts each slot into the superclass parameter it belongs to. There are no variables or
 * observable fields, so the binding cycle only tracks whether a pass is pending. invalidateAll
 * sets a flag, requestRebind schedules the pass, and executeBindings clears the flag without
 * writing to any view. mDirtyFlags, read and written under the instance lock, is the only mutable
 * state these methods share.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public class FragmentSummaryBindingImpl extends FragmentSummaryBinding {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 (the root) and slot 1 (the
     * RadioGroup) are absent, so mapBindings fills them from binding tags on those views rather
     * than from this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bottomView2, 2);
        sViewsWithIds.put(R.id.cvWLoss, 3);
        sViewsWithIds.put(R.id.wkTitle, 4);
        sViewsWithIds.put(R.id.wkWeightLoss, 5);
        sViewsWithIds.put(R.id.wkWeightLossUnit, 6);
        sViewsWithIds.put(R.id.weightLossGoal, 7);
        sViewsWithIds.put(R.id.weightLossGoalUnit, 8);
        sViewsWithIds.put(R.id.weight_loss_percent_label, 9);
        sViewsWithIds.put(R.id.cvFatLoss, 10);
        sViewsWithIds.put(R.id.body_fat_lost_percent_progress_bar, 11);
        sViewsWithIds.put(R.id.body_fat_lost_percent_label, 12);
        sViewsWithIds.put(R.id.tvHeadBodyFat, 13);
        sViewsWithIds.put(R.id.body_fat_lost_percent, 14);
        sViewsWithIds.put(R.id.cvInchesLoss, 15);
        sViewsWithIds.put(R.id.inches_lost_percent_progress_bar, 16);
        sViewsWithIds.put(R.id.inches_lost_percent_label, 17);
        sViewsWithIds.put(R.id.tvHeadInches, 18);
        sViewsWithIds.put(R.id.inches_lost_percent, 19);
        sViewsWithIds.put(R.id.tvInchesUnit, 20);
        sViewsWithIds.put(R.id.cvWater, 21);
        sViewsWithIds.put(R.id.hydration, 22);
        sViewsWithIds.put(R.id.tvHydrationValue, 23);
        sViewsWithIds.put(R.id.tvHydrationUnit, 24);
        sViewsWithIds.put(R.id.tvHydrationPer, 25);
        // The same ids get other slots in the other summary implementation (Pager is 26 here and 3
        // there), so these slot numbers hold only within this class.
        sViewsWithIds.put(R.id.Pager, 26);
        sViewsWithIds.put(R.id.tab, 27);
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
        sViewsWithIds.put(R.id.tvFirstName, 41);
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
        // 53 is the highest slot, which is why mapBindings below is asked for 54 entries; adding a
        // view means adding a slot here and raising that count.
        sViewsWithIds.put(R.id.weight_loss_percent_progress_bar, 53);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Entry point used by the data binding library once the layout is inflated: mapBindings walks
     * the tree under root once and returns the 54-slot array that the private constructor
     * consumes.
     */
    public FragmentSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each slot, cast to its widget type, to the superclass in that constructor's parameter
     * order. The 0 is the number of observable local fields, which matches onFieldChange never
     * reacting. One argument is null, so that superclass field holds no view for this layout. A
     * slot holding a view of another type fails here with ClassCastException, while two swapped
     * slots of the same type would silently bind the wrong views.
     */
    private FragmentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[16]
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
            , (com.hrskrs.instadotlib.InstaDotView) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[53]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root RelativeLayout, kept in a private field rather than exposed as a
        // typed field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags that mapBindings used to find the root and the phase group leaves both
        // tags null for the app to use.
        this.mboundView0.setTag(null);
        this.phase.setTag(null);
        // Attaches this binding to the root so that later lookups on the same view return this
        // instance.
        setRootTag(root);
        // Forces the first binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, because no variable or observable field has a flag of
                // its own; this also replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now, so repeated
        // invalidations before then cost a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writes so a flag set on another thread is seen; this is
        // true from construction until the first executeBindings and false after it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and reports every variable as set, since this binding stores none.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable field is registered (local field count 0), so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flag and changes no view; its only effect is to make hasPendingBindings
     * return false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
