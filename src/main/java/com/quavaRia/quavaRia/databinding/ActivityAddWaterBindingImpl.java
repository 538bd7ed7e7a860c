/*
 * Concrete binding for activity_add_water. It finds all eighteen bound slots in one pass over the
 * inflated tree, hands the typed views to the abstract parent, and keeps the nested toolbar
 * binding in step with itself. The static tables tell mapBindings which slot of the bindings array
 * each view or include goes into, and the private constructor turns those slots into fields. The
 * layout binds no expressions of its own, so invalidateAll, executeBindings and hasPendingBindings
 * mostly track a dirty-flag word and forward each call to toolbarMain.
 */
package com.quavaRia.quavaRia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;
import com.quavaRia.quavaRia.R;

public class ActivityAddWaterBindingImpl extends ActivityAddWaterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the number of slots in the bindings array and must equal the count passed to
        // mapBindings. The call below says the view in slot 1 holds an include of
        // activity_toolbar, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"activity_toolbar"},
            new int[] {2},
            new int[] {R.layout.activity_toolbar});
        // Each entry maps a view id to its slot. For example, the view with R.id.iv_add ends up in
        // bindings[9] and is passed on as ivAdd. Slot 0 (the root) and slot 1 are filled without
        // an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_month_lv, 3);
        sViewsWithIds.put(R.id.month_back, 4);
        sViewsWithIds.put(R.id.tv_month, 5);
        sViewsWithIds.put(R.id.month_forward, 6);
        sViewsWithIds.put(R.id.calendarView, 7);
        sViewsWithIds.put(R.id.iv_minus, 8);
        sViewsWithIds.put(R.id.iv_add, 9);
        sViewsWithIds.put(R.id.ll_water_goal_view, 10);
        sViewsWithIds.put(R.id.tv_goal, 11);
        sViewsWithIds.put(R.id.tv_unit, 12);
        sViewsWithIds.put(R.id.ll_add_water_background, 13);
        sViewsWithIds.put(R.id.tv_achieve_goal, 14);
        sViewsWithIds.put(R.id.tv_goal_percentage, 15);
        sViewsWithIds.put(R.id.tv, 16);
        sViewsWithIds.put(R.id.button_save, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Holds slot 1, the layout that contains the toolbar include. Like mboundView0 (slot 0, the
     * root), it has no field in the parent class.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityAddWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 18 slots using sIncludes and
        // sViewsWithIds; that array is handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAddWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields this binding can observe. The arguments follow the
        // parent's parameter order, not slot order: buttonSave is bindings[17], while calendarView
        // is bindings[7].
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.quavaRia.quavaRia.databinding.ActivityToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that let mapping locate this view, as is also done for slot 1
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the nested toolbar binding to this one as its container.
        setContainedBinding(this.toolbarMain);
        // Stores this binding on the root view, so a later lookup from that view returns it.
        setRootTag(root);
        // Field initialisers have already set mDirtyFlags to all ones. This call resets it and
        // schedules the first bind pass before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping at the end of the class, the flag for the binding
                // as a whole. The assignment replaces earlier flags rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before the rebind request, so the single scheduled pass also
        // refreshes it through executeBindingsOn.
        toolbarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; only when none is set does it ask the nested binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only case handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarMain((com.quavaRia.quavaRia.databinding.ActivityToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarMain(com.quavaRia.quavaRia.databinding.ActivityToolbarBinding ToolbarMain, int fieldId) {
        // Only a change reported for every property (BR._all) sets flag 0x1L and returns true to
        // request a rebind; a single-property change returns false.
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
            // The flags are cleared under the lock before the nested binding runs, so a flag set
            // while the toolbar is rebinding survives for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarMain
        flag 1 (0x2L): null
    flag mapping end*/
}
