/*
 * Builds the concrete binding for activity_add_breakfast. Static tables map included layouts and
 * view ids to slot numbers, mapBindings walks the inflated tree into a 23-slot array, and the
 * private constructor casts those slots into the parent's fields. Three included layouts (toolbar,
 * tab and bottom bar) are held as child bindings, and a whole-object change in any of them sets
 * its own bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to all three children, so a pass on this binding also refreshes
 * them. Beyond clearing flags, executeBindings sets nothing on this layout's own views.
 */
package com.quavaRia.quavaRia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public class ActivityAddBreakfastBindingImpl extends ActivityAddBreakfastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 is the total slot count, the same value handed to mapBindings. Slots 0 to 2 are
        // containers located by binding tag, 3 to 5 are includes, and 6 to 22 are the 17 views
        // listed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Slot 1, the LinearLayout kept as mboundView1, holds two includes: activity_toolbar fills
        // slot 3 and tab_custom fills slot 4. The three arrays are parallel and matched by index.
        sIncludes.setIncludes(1, 
            new String[] {"activity_toolbar", "tab_custom"},
            new int[] {3, 4},
            new int[] {com.quavaRia.quavaRia.R.layout.activity_toolbar, com.quavaRia.quavaRia.R.layout.tab_custom});
        // Slot 2, which becomes bottomLayout, holds the bottom_bar include in slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"bottom_bar"},
            new int[] {5},
            new int[] {com.quavaRia.quavaRia.R.layout.bottom_bar});
        // Views listed here are found by their id, and each slot number decides which array entry
        // a constructor cast reads. For example, app_bar_ at 15 becomes appBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_search, 6);
        sViewsWithIds.put(R.id.edit_text_search, 7);
        sViewsWithIds.put(R.id.ivOpenCam, 8);
        sViewsWithIds.put(R.id.tv_month_lv, 9);
        sViewsWithIds.put(R.id.month_back, 10);
        sViewsWithIds.put(R.id.tv_month, 11);
        sViewsWithIds.put(R.id.month_forward, 12);
        sViewsWithIds.put(R.id.calendarView, 13);
        sViewsWithIds.put(R.id.llPage1, 14);
        sViewsWithIds.put(R.id.app_bar_, 15);
        sViewsWithIds.put(R.id.tab_layout_, 16);
        sViewsWithIds.put(R.id.pagerAddFood, 17);
        sViewsWithIds.put(R.id.llPage2, 18);
        sViewsWithIds.put(R.id.flContainer, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
        sViewsWithIds.put(R.id.tvEdit, 21);
        sViewsWithIds.put(R.id.txtTask, 22);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * mapBindings fills the whole slot array from root before any field is assigned, so every cast
     * below reads from a completed array.
     */
    public ActivityAddBreakfastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAddBreakfastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count: one observed slot per nested binding, indexed 0
        // bottomBarLayout, 1 toolbarMain and 2 tabCustom, as onFieldChange expects.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.quavaRia.quavaRia.databinding.BottomBarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            , (android.widget.ProgressBar) bindings[20]
            , (com.quavaRia.quavaRia.databinding.TabCustomBinding) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (com.quavaRia.quavaRia.databinding.ActivityToolbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[22]
            );
        // Makes bottomBarLayout a child of this binding, so that its rebind requests are routed
        // through this one.
        setContainedBinding(this.bottomBarLayout);
        // Clears the tag that marked this view for lookup during mapBindings.
        this.bottomLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tabCustom);
        setContainedBinding(this.toolbarMain);
        // Stores this binding on the root, so a later bind(view) on the same root can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbarMain.invalidateAll();
        tabCustom.invalidateAll();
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
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        if (tabCustom.hasPendingBindings()) {
            return true;
        }
        if (bottomBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
        tabCustom.setLifecycleOwner(lifecycleOwner);
        bottomBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBarLayout((com.quavaRia.quavaRia.databinding.BottomBarBinding) object, fieldId);
            case 1 :
                return onChangeToolbarMain((com.quavaRia.quavaRia.databinding.ActivityToolbarBinding) object, fieldId);
            case 2 :
                return onChangeTabCustom((com.quavaRia.quavaRia.databinding.TabCustomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole child object, sets bit 0x1 and returns true; any other
     * field id of the child is ignored.
     */
    private boolean onChangeBottomBarLayout(com.quavaRia.quavaRia.databinding.BottomBarBinding BottomBarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the bottom bar, but sets bit 0x2.
     */
    private boolean onChangeToolbarMain(com.quavaRia.quavaRia.databinding.ActivityToolbarBinding ToolbarMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, setting bit 0x4.
     */
    private boolean onChangeTabCustom(com.quavaRia.quavaRia.databinding.TabCustomBinding TabCustom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        executeBindingsOn(toolbarMain);
        executeBindingsOn(tabCustom);
        executeBindingsOn(bottomBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBarLayout
        flag 1 (0x2L): toolbarMain
        flag 2 (0x4L): tabCustom
        flag 3 (0x8L): null
    flag mapping end*/
}
