/*
 * Binding for the recipe layout that embeds a toolbar binding. It maps 20 views, one of them an
 * included activity_toolbar layout, and keeps that inner binding in step with its own.
 * Invalidation, pending checks, the lifecycle owner and executeBindings all forward to
 * toolbarMain. The toolbar counts as observed local field 0, so its changes set bit 0x1 in this
 * binding's dirty flags.
 */
package com.quavaRia.quavaRia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;
import com.quavaRia.quavaRia.R;

/**
 * Concrete binding for fragment_reciepe. Slot 0 is the root, slot 1 the layout hosting the toolbar
 * include, slot 2 the toolbar binding and slots 3 to 19 the views with ids.
 */
public class FragmentReciepeBindingImpl extends FragmentReciepeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 20 to match the slot count given to mapBindings. setIncludes at index 1 means the
        // view in slot 1 contains one include tagged activity_toolbar, whose binding goes to slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"activity_toolbar"},
            new int[] {2},
            new int[] {R.layout.activity_toolbar});
        // Each id maps to a fixed slot. Renumbering here without changing the constructor's
        // bindings indexes would hand views of the wrong type to the casts and throw
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_create, 3);
        sViewsWithIds.put(R.id.rel_recipe_name, 4);
        sViewsWithIds.put(R.id.et_recipe_name, 5);
        sViewsWithIds.put(R.id.et_recipe_serve, 6);
        sViewsWithIds.put(R.id.rel_select_quantity, 7);
        sViewsWithIds.put(R.id.tv_integrants, 8);
        sViewsWithIds.put(R.id.tv_integrants_added, 9);
        sViewsWithIds.put(R.id.rel_search_quantity, 10);
        sViewsWithIds.put(R.id.tv_search_ingredients, 11);
        sViewsWithIds.put(R.id.tv_add_button, 12);
        sViewsWithIds.put(R.id.ll_blank, 13);
        sViewsWithIds.put(R.id.tv_no_ingredients, 14);
        sViewsWithIds.put(R.id.recycler_ingredients, 15);
        sViewsWithIds.put(R.id.button_create_recipe, 16);
        sViewsWithIds.put(R.id.ll_save_cancel_UI, 17);
        sViewsWithIds.put(R.id.bt_cancel, 18);
        sViewsWithIds.put(R.id.bt_edit, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentReciepeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentReciepeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field for toolbarMain. The casts follow the superclass
        // parameter order, not slot order, which is why bindings[18] comes first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.quavaRia.quavaRia.databinding.ActivityToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the toolbar binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.toolbarMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone, then invalidates toolbarMain, so both bindings are dirty
                // before requestRebind.
                mDirtyFlags = 0x2L;
        }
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
        // Work queued in the toolbar counts as pending here even when this binding's own flags are
        // 0.
        if (toolbarMain.hasPendingBindings()) {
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
        // The toolbar gets the same owner, so anything it observes follows the same lifecycle as
        // this binding.
        toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is toolbarMain; any other id falls through and returns false.
                return onChangeToolbarMain((com.quavaRia.quavaRia.databinding.ActivityToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarMain(com.quavaRia.quavaRia.databinding.ActivityToolbarBinding ToolbarMain, int fieldId) {
        // Only a BR._all notification marks the toolbar dirty; for example, flags of 0x2 become
        // 0x3. A specific field id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // Because the flags are cleared before the toolbar's pending bindings run, changes that
        // arrive during that run set fresh bits instead of being wiped.
        executeBindingsOn(toolbarMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarMain
        flag 1 (0x2L): null
    flag mapping end*/
}
