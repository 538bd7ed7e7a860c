/*
 * Binds fragment_home_base and its two included layouts, keeping their child bindings in step with
 * this one. Construction maps eight slots, links both children as contained bindings and marks
 * everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this binding first and then forward to pagerContainer and recyclerHomeVideo, so the whole
 * tree rebinds and reports pending work together. Bits 0x1 and 0x2 of the dirty flags track two
 * local fields, while 0x4 marks a full invalidation.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class FragmentHomeBaseBindingImpl extends FragmentHomeBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 0 is the root view that hosts both includes; the included layouts go to slots 2
        // and 3, which the constructor casts to the two child binding types.
        sIncludes.setIncludes(0, 
            new String[] {"item_home_pager", "item_recycler_view_home"},
            new int[] {2, 3},
            new int[] {com.quavaRia.quavaRia.R.layout.item_home_pager, com.quavaRia.quavaRia.R.layout.item_recycler_view_home});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 and 4 to 7, leaving slots 2 and 3 for the includes, so the eight slots
        // hold no duplicates.
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.indicatorPhaseZero, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.relPhaseZero, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tab_layout_, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_view_all_videos, 6);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.view_pager_home, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root, five identified views and two included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, matching the two ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.quavaRia.quavaRia.customui.CirclePageIndicator) bindings[1]
            , (com.quavaRia.quavaRia.databinding.ItemHomePagerBinding) bindings[2]
            , (com.quavaRia.quavaRia.databinding.ItemRecyclerViewHomeBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Linking each child makes its rebind requests run through this binding, so a child
        // changed alone still updates on this binding's schedule.
        setContainedBinding(this.pagerContainer);
        setContainedBinding(this.recyclerHomeVideo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit just above the two field bits 0x1 and 0x2, so a full invalidation
                // never looks like a single field change.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so they rebind along with this layout.
        pagerContainer.invalidateAll();
        recyclerHomeVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes the whole tree report pending, even after this binding's
        // own flags are cleared.
        if (pagerContainer.hasPendingBindings()) {
            return true;
        }
        if (recyclerHomeVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist in this layout, so every id is reported as set and nothing is
            // stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner so any lifecycle-aware data they hold follows this
        // binding's lifecycle.
        pagerContainer.setLifecycleOwner(lifecycleOwner);
        recyclerHomeVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change (BR._all) marks local field 0 dirty; for example
                // field 0 with BR._all sets flags to 0x1 and returns true, but any other fieldId
                // returns false and triggers no rebind.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // Local field 1 works the same way and sets bit 0x2.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        // Any localFieldId other than 0 or 1 is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change arriving
            // during their pass sets a fresh bit rather than being lost.
            mDirtyFlags = 0;
        }
        // Children run in declaration order, pager first, then the video list.
        executeBindingsOn(pagerContainer);
        executeBindingsOn(recyclerHomeVideo);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
