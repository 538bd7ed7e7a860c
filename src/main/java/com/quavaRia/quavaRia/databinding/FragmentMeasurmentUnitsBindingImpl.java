/*
 * Binds fragment_measurment_units, which nests the binding of an included item_row_flow_layout.
 * The constructor registers that child as the one observed field. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on to it. In the
 * dirty flag, bit 0x1 marks a change reported by the child and bit 0x2 a full invalidation.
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
import androidx.lifecycle.LifecycleOwner;

import com.quavaRia.quavaRia.BR;
import com.quavaRia.quavaRia.R;

public class FragmentMeasurmentUnitsBindingImpl extends FragmentMeasurmentUnitsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root RelativeLayout at 0, the LinearLayout holding the include at 1,
        // and the included binding at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Inside the view at slot 1, the include tagged item_row_flow_layout becomes a binding of
        // R.layout.item_row_flow_layout in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"item_row_flow_layout"},
            new int[] {2},
            new int[] { R.layout.item_row_flow_layout});
        sViewsWithIds = null;
    }
    /**
     * Slot 0, the root, kept only here because the base type has no field for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentMeasurmentUnitsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMeasurmentUnitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed field: the child binding, watched under local field id 0.
        super(bindingComponent, root, 1
            , (ItemRowFlowLayoutBinding) bindings[2]
            );
        // Registers the child so that its changes reach onFieldChange here.
        setContainedBinding(this.flowlayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and invalidates the child too, so both report pending work.
                mDirtyFlags = 0x2L;
        }
        flowlayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the child has unbound changes, even when this flag is 0.
        if (flowlayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child observes on the same lifecycle.
        flowlayout.setLifecycleOwner(lifecycleOwner);
    }


    private boolean onChangeFlowlayout(ItemRowFlowLayoutBinding Flowlayout, int fieldId) {
        // Only an all-fields notification sets bit 0x1; any other field id from the child is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the child binding, and no other ids are used.
            case 0 :
                return onChangeFlowlayout((ItemRowFlowLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this flag first, then runs the child's pending bindings.
        executeBindingsOn(flowlayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
