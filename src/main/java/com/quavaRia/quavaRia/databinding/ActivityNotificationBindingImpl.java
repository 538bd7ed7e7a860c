/*
 * Implements the activity_notification binding: it finds its views once at construction and keeps
 * a dirty-flag word that drives rebinding of the included toolbar. The public constructor calls
 * mapBindings to fill a three-slot array from the view tree. The private constructor hands those
 * slots to ActivityNotificationBinding and then calls invalidateAll, which marks the binding dirty
 * and asks for a rebind. The layout binds no values of its own, so executeBindings only clears the
 * flags and runs the toolbar binding's pending work. Every method that reads or writes mDirtyFlags
 * holds this object's lock while doing so.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the three binding slots; setIncludes(0, ...) says the view
        // in slot 0, the root, contains an include whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"activity_toolbar"},
            new int[] {2},
            new int[] {com.quavaRia.quavaRia.R.layout.activity_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views located by resource id rather than by binding tag; the RecyclerView lands in slot
        // 1.
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.recyclerNotification, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // After mapping, slot 0 is the root LinearLayout, slot 1 the RecyclerView and slot 2 the
        // toolbar binding; the count 3 is the largest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed field slot 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.quavaRia.quavaRia.databinding.ActivityToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings used to find the root, leaving the view's tag free
        // for other use.
        this.mboundView0.setTag(null);
        // Registers this binding as the toolbar binding's container, so a rebind request from the
        // toolbar is routed through this binding.
        setContainedBinding(this.toolbarMain);
        setRootTag(root);
        // Comes after the fields are set because it calls toolbarMain; it replaces the
        // all-bits-set start value with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; bit 0x1 is kept for field 0 changes set in
                // onFieldChange.
                mDirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated too, so both bindings refresh in the same pass.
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
        // Pending work in the included toolbar counts as pending for this binding as well.
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored; both arguments are ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner on lets the included binding observe data on the same lifecycle.
        toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change (BR._all) on field 0 sets bit 0x1 and returns true;
                // any other field id or slot returns false.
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
            // Flags are cleared before the toolbar runs, so a change arriving during that run sets
            // them again and is handled on the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarMain);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
