/*
 * Concrete binding for fragment_graph_layout with one included layout. mapBindings builds a
 * fourteen-slot array in which slot 10 holds the nested item_pager_like_selector binding. The
 * constructor registers that binding as contained. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to topBar, so the pair always rebinds,
 * reports pending work and follows a lifecycle together. The dirty flag uses two bits: 0x2 for a
 * full invalidation and 0x1 for a change on local field slot 0.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class FragmentGraphLayoutBindingImpl extends FragmentGraphLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares the include on the root, index 0. item_pager_like_selector goes into slot 10
        // and is inflated from R.layout.item_pager_like_selector; the 14 matches the array size
        // used by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"item_pager_like_selector"},
            new int[] {10},
            new int[] {com.quavaRia.quavaRia.R.layout.item_pager_like_selector});
        // Ids skip slot 10 because the include owns it: tv_last_data is 11, tv_unit 12 and value
        // 13, so slots 0 to 13 are all taken.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.clear, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.clearValues, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.data, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.isDragEnabled, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.lineChart, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.lineData, 6);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.linear_list_data, 7);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.no_data_available, 8);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.rl_graph_data, 9);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_last_data, 11);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_unit, 12);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.value, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGraphLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentGraphLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed local field count, giving onFieldChange a single slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.quavaRia.quavaRia.databinding.ItemPagerLikeSelectorBinding) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes topBar report to this binding as its container, so rebinding runs through this
        // binding's executeBindings.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, separate from bit 0x1, which onFieldChange
                // sets.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so one call refreshes both levels.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flag, so work pending only inside topBar still counts;
        // for example, own flags 0 and topBar pending gives true.
        if (topBar.hasPendingBindings()) {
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
        // Forwarded so topBar follows the same lifecycle as this binding.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. A notification with BR._all sets bit 0x1 and asks for a rebind; for
        // example, flags 0 become 0x1. Any other field id or slot returns false.
        switch (localFieldId) {
            case 0 :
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
            mDirtyFlags = 0;
        }
        // Runs topBar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
