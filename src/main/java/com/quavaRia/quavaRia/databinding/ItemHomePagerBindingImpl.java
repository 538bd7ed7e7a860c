/*
 * Concrete binding for item_home_pager that finds ten id'd views, an inner RelativeLayout and an
 * included progress-bar binding, then keeps that included binding in step with its own rebind
 * cycle. Dirty bit 0 marks a change reported by the included binding, and bit 1 marks a full
 * rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act
 * on progreess. No variables are bound, so executing only clears the flags and runs the child's
 * pending bindings.
 */
package com.quavaRia.quavaRia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public class ItemHomePagerBindingImpl extends ItemHomePagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 matches the size of the bindings array. The include inside slot 1 (the inner
        // RelativeLayout) puts the progressbar_layout binding into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"progressbar_layout"},
            new int[] {2},
            new int[] {com.quavaRia.quavaRia.R.layout.progressbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 12 hold the id'd views: 0 is the root, 1 is the RelativeLayout holding the
        // include and 2 is the included binding.
        sViewsWithIds.put(R.id.ll_date, 3);
        sViewsWithIds.put(R.id.tv_phase_user, 4);
        sViewsWithIds.put(R.id.tv_current_date, 5);
        sViewsWithIds.put(R.id.ll_progress, 6);
        sViewsWithIds.put(R.id.ll_demo, 7);
        sViewsWithIds.put(R.id.iv_arrow_left, 8);
        sViewsWithIds.put(R.id.iv_arrow_right, 9);
        sViewsWithIds.put(R.id.tv_view_progress, 10);
        sViewsWithIds.put(R.id.tv_sync_data, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
    }
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    private final RelativeLayout secondaryRootView;

    public ItemHomePagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold the root, the inner layout, the included binding and ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemHomePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one local field: the included binding, registered below as field 0. Arguments
        // follow the parent constructor's order, so slots are passed out of order, for example 8
        // and 9 for the arrows before 3 for the date container.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.quavaRia.quavaRia.databinding.ProgressbarLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        // The inner RelativeLayout in slot 1 is held privately and, like the root, has its tag
        // cleared.
        this.secondaryRootView = (android.widget.RelativeLayout) bindings[1];
        this.secondaryRootView.setTag(null);
        // Registers progreess as a contained binding so that changes it reports come back through
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.progreess);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (full rebind) and drops any pending child-change bit 0; the
                // child is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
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
        // A pending rebind in the included layout also counts, so anyone checking this binding
        // sees the child's pending work too.
        if (progreess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout uses the same lifecycle as this one.
        progreess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only tracked field, the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeProgreess((com.quavaRia.quavaRia.databinding.ProgressbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgreess(ProgressbarLayoutBinding Progreess, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the child change in bit 0; returning true tells the runtime a rebind
                    // is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single property (any fieldId other than 0) does not mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings in the same pass, after this binding's
        // flags are cleared. For example, flags of 0x1 after a child change become 0, then the
        // child executes.
        executeBindingsOn(progreess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progreess
        flag 1 (0x2L): null
    flag mapping end*/
}
