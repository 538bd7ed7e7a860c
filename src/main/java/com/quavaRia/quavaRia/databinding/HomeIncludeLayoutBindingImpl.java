/*
 * Concrete binding for home_include_layout that collects ten views into a slot array and nests the
 * binding of an included progressbar_layout. The static tables tell mapBindings where each view
 * goes: slot 0 is the root, slot 4 is the include, and the id map fills 1 to 3 and 5 to 9.
 * Invalidation, pending checks, the lifecycle owner and execution all forward to the nested
 * binding. A whole-object change on local field 0 raises dirty bit 0x1.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class HomeIncludeLayoutBindingImpl extends HomeIncludeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all, which must match the 10 passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The first argument, 0, means the include sits in the root view; its binding fills slot 4
        // and uses the progressbar_layout id.
        sIncludes.setIncludes(0, 
            new String[] {"progressbar_layout"},
            new int[] {4},
            new int[] {com.quavaRia.quavaRia.R.layout.progressbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot index the constructor casts; for example, tv_current_date goes to
        // slot 5 and is passed as tvCurrentDate.
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv_arrow_left, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv_arrow_right, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.lineChart, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_current_date, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_phase_user, 6);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_sync_data, 7);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_unit, 8);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_view_progress, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeIncludeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeIncludeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, whose change notices arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[3]
            , (com.quavaRia.quavaRia.databinding.ProgressbarLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks progreess as contained in this binding, so its rebinds run as part of this
        // binding's passes.
        setContainedBinding(this.progreess);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, leaving bit 0x1 free for change notices on
                // field 0, so the two never collide.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views are refreshed in the same pass.
        progreess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (progreess.hasPendingBindings()) {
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
        // Passed on so the included binding uses the same lifecycle owner.
        progreess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only BR._all sets 0x1L and returns true, which asks the base class to rebind;
                // other field ids on slot 0 are ignored.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        // Any other local field id is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view here is bound directly, so the pass clears the flags and then runs the included
        // binding if it has pending work.
        executeBindingsOn(progreess);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
