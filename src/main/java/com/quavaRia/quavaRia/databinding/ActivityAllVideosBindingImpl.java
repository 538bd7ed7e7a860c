/*
 * Concrete binding for activity_all_videos. It fills eight slots from the inflated tree, passes
 * the typed views to the abstract parent, and coordinates two nested bindings, one for the toolbar
 * and one for the bottom bar. The static tables put the toolbar include of slot 1 into slot 3, the
 * bottom-bar include of slot 2 into slot 4, and each view with an id into a fixed slot. The
 * dirty-flag word uses one bit per nested binding plus one for the whole binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both nested bindings.
 */
package com.quavaRia.quavaRia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;
import com.quavaRia.quavaRia.R;

public class ActivityAllVideosBindingImpl extends ActivityAllVideosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 and 2 are containers, 3 and 4 hold the included bindings,
        // and 5 to 7 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"activity_toolbar_white"},
            new int[] {3},
            new int[] {R.layout.activity_toolbar_white});
        sIncludes.setIncludes(2, 
            new String[] {"bottom_bar"},
            new int[] {4},
            new int[] {R.layout.bottom_bar});
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 5 to 7. For example, R.id.view_pager_videos goes to bindings[7]
        // and is passed on as viewPagerVideos.
        sViewsWithIds.put(R.id.app_bar_, 5);
        sViewsWithIds.put(R.id.tab_layout_, 6);
        sViewsWithIds.put(R.id.view_pager_videos, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityAllVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and must be given the same slot count as sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAllVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields, one per nested binding. Field 0 is bottomBarLayout and field
        // 1 is toolbarMain, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.quavaRia.quavaRia.databinding.BottomBarBinding) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.quavaRia.quavaRia.databinding.ActivityToolbarWhiteBinding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Slot 2 is both the public bottomBar field and the container of the bottom-bar include.
        // Its marker tag is cleared, as are those of slots 0 and 1.
        this.bottomBar.setTag(null);
        // Makes this binding the container of the nested bottom-bar binding, as is done for the
        // toolbar below.
        setContainedBinding(this.bottomBarLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbarMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, the whole-binding flag. This assignment clears the bits 0x1L and
                // 0x2L for the nested bindings.
                mDirtyFlags = 0x4L;
        }
        // Both nested bindings are invalidated before the single rebind request, so one pass
        // refreshes all three.
        toolbarMain.invalidateAll();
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
        // Checked in order: own flags, then the toolbar, then the bottom bar; the first that has
        // work ends the search.
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        if (bottomBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
        bottomBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the flag mapping at the end of the class; an unknown id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBarLayout((com.quavaRia.quavaRia.databinding.BottomBarBinding) object, fieldId);
            case 1 :
                return onChangeToolbarMain((com.quavaRia.quavaRia.databinding.ActivityToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBarLayout(com.quavaRia.quavaRia.databinding.BottomBarBinding BottomBarLayout, int fieldId) {
        // Example: after invalidateAll the word is 0x4L. A BR._all change from the bottom bar
        // makes it 0x5L and returns true to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarMain(com.quavaRia.quavaRia.databinding.ActivityToolbarWhiteBinding ToolbarMain, int fieldId) {
        // Same rule as for the bottom bar but with bit 0x2L; a single-property change returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are dropped before either nested binding runs, the toolbar first and then
            // the bottom bar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarMain);
        executeBindingsOn(bottomBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBarLayout
        flag 1 (0x2L): toolbarMain
        flag 2 (0x4L): null
    flag mapping end*/
}
