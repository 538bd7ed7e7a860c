/*
 * Binds fragment_home and its one included layout, keeping the child binding in step with this
 * one. Construction maps thirty-two slots, casts thirty-one of them to the parent's fields, links
 * the child as a contained binding and marks everything dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding and then forward to
 * includeLayout. Dirty bit 0x1 tracks the single local field, and 0x2 marks a full invalidation.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The root at index 0 hosts one include, home_include_layout, which goes into slot 20.
        sIncludes.setIncludes(0, 
            new String[] {"home_include_layout"},
            new int[] {20},
            new int[] {com.quavaRia.quavaRia.R.layout.home_include_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 19 and 21 to 31, skipping 20 for the include, so every slot from 1
        // to 31 is filled exactly once.
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.animate, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.animateX, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.animateY, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.axisLeft, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.axisRight, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.clear, 6);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.clearValues, 7);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.data, 8);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.description, 9);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.fitScreen, 10);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.getAxisLeft, 11);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.getAxisRight, 12);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.getData, 13);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.getDescription, 14);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.getLegend, 15);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.getLineData, 16);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.getRenderer, 17);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.getXAxis, 18);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.highlightValues, 19);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.invalidate, 21);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.isDragEnabled, 22);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.isScaleEnabled, 23);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.legend, 24);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.lineData, 25);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.marker, 26);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.moveViewToX, 27);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.onChartGestureListener, 28);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.renderer, 29);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_view_all_videos, 30);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.xAxis, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-two slots cover the root, thirty identified views and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (com.quavaRia.quavaRia.databinding.HomeIncludeLayoutBinding) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[31]
            );
        // Slot 0 is the root, so this cast requires the layout's root element to be a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Linking the child routes its rebind requests through this binding.
        setContainedBinding(this.includeLayout);
        setRootTag(root);
        // After this call hasPendingBindings reports true until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits just above the field bit 0x1, so a full invalidation stays distinct
                // from a field change.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so both rebind together.
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding as well.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout has no variables, so the argument is ignored and every id is reported as
            // set.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child shares this binding's lifecycle owner.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only BR._all on local field 0 sets bit 0x1 and returns true; any other field id
                // or local id returns false, so nothing is scheduled.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Cleared under the lock before the child runs, so a change during its pass sets a
            // fresh bit.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings; this layout has no expressions of its own to apply.
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
