/*
 * Connects the calendar, tab, pager and navigation views of its parent binding, plus three nested
 * bindings, and coordinates rebinding across all of them. The constructor maps eleven slots,
 * registers the nested bindings as contained, then marks everything dirty. Each of the three
 * observable slots has its own dirty bit, and a fourth bit forces a full rebind. Invalidation,
 * pending checks, the lifecycle owner and binding passes are passed on to bottomBarLayout, cTab
 * and toolbarMain in that fixed order.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class ActivityFavouriteAndRecipeBindingImpl extends ActivityFavouriteAndRecipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, three included bindings at 1, 2 and 8, and seven views
        // mapped by id in the remaining slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include names, slots and layout ids are parallel arrays, so entry i of each
        // describes the same include. For example, bottom_bar goes to slot 1 and becomes
        // bottomBarLayout.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_bar", "tab_custom_fev", "activity_toolbar"},
            new int[] {1, 2, 8},
            new int[] {com.quavaRia.quavaRia.R.layout.bottom_bar, com.quavaRia.quavaRia.R.layout.tab_custom_fev, com.quavaRia.quavaRia.R.layout.activity_toolbar});
        // Ids skip slots 1, 2 and 8 because those hold the included bindings. tv_month therefore
        // sits at slot 9, right after activity_toolbar at 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.calendarView, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ivClose, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.month_back, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.month_forward, 6);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tabLayout_my_clinic, 7);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_month, 9);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.viewPagerMyClinic, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFavouriteAndRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFavouriteAndRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local observable ids 0 to 2, each of which is handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.quavaRia.quavaRia.databinding.BottomBarBinding) bindings[1]
            , (com.quavaRia.quavaRia.databinding.TabCustomFevBinding) bindings[2]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.quavaRia.quavaRia.databinding.ActivityToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // All three nested bindings are registered as children so their passes follow this
        // binding's passes.
        setContainedBinding(this.bottomBarLayout);
        setContainedBinding(this.cTab);
        setContainedBinding(this.toolbarMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-everything bit, above the per-slot bits 0x1, 0x2 and 0x4.
                mDirtyFlags = 0x8L;
        }
        // Each nested binding is invalidated too, because this class's bit alone does not reach
        // them.
        bottomBarLayout.invalidateAll();
        cTab.invalidateAll();
        toolbarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's flags, then each nested binding in turn, and stops at the first
        // one with pending work.
        if (bottomBarLayout.hasPendingBindings()) {
            return true;
        }
        if (cTab.hasPendingBindings()) {
            return true;
        }
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything, because this class has no variable
            // fields.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every nested binding so that all four share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bottomBarLayout.setLifecycleOwner(lifecycleOwner);
        cTab.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id sets only its own bit: id 0 sets 0x1, id 1 sets 0x2 and id 2 sets 0x4. Any
        // fieldId other than BR._all, and any other local id, returns false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first, so changes made during the nested passes
            // mark the binding dirty again.
            mDirtyFlags = 0;
        }
        // The nested passes run in the same order in which the bindings were registered.
        executeBindingsOn(bottomBarLayout);
        executeBindingsOn(cTab);
        executeBindingsOn(toolbarMain);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
