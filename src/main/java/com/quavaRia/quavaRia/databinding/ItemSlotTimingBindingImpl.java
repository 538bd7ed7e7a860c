/*
 * Keeps a slot row in step with its MeetingSlotsModel. setModel stores the model and sets dirty
 * bit 0x1, the model's change callback sets 0x1 or 0x2 through onFieldChange, and invalidateAll
 * sets 0x4; each of these paths then asks for a rebind. executeBindings takes and clears the bits
 * under the lock and writes only what they cover. It sets the time text for 0x1 or 0x4, and
 * tvConfirm's visibility and tvTime's selected state for any bit. mDirtyFlags is shared between
 * these callers and the rebind pass, which is why each update holds the lock.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class ItemSlotTimingBindingImpl extends ItemSlotTimingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvConfirm, 1);
        // tvConfirm and tvTime take slots 1 and 2, and slot 0 is the root, so the array has 3
        // slots.
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvTime, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSlotTimingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSlotTimingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the model, which onFieldChange watches as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only here, and it makes the pass re-read both the time and the
                // selected state.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a MeetingSlotsModel throws
        // ClassCastException at this cast.
        if (BR.model == variableId) {
            setModel((com.quavaRia.quavaRia.pojo.MeetingSlotsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.quavaRia.quavaRia.pojo.MeetingSlotsModel Model) {
        // Listens to the new model (and stops listening to the old one), so its setSelected
        // marks this row dirty.
        if (this.mModel != null) {
            this.mModel.removeOnPropertyChangedCallback(mModelCallback);
        }
        if (Model != null) {
            Model.addOnPropertyChangedCallback(mModelCallback);
        }
        this.mModel = Model;
        synchronized(this) {
            // 0x1 makes the next pass re-read both the time and the selected state.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding, which is itself observable, that its model changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    // Hands the model's property changes (local field 0) to onFieldChange. It holds this binding
    // weakly, so a model kept after its row is gone does not keep the row's views and context;
    // once the binding is collected, the next change removes the callback from the model.
    private final ModelCallback mModelCallback = new ModelCallback(this);

    private static final class ModelCallback extends androidx.databinding.Observable.OnPropertyChangedCallback {
        private final java.lang.ref.WeakReference<ItemSlotTimingBindingImpl> mBinding;

        ModelCallback(ItemSlotTimingBindingImpl binding) {
            mBinding = new java.lang.ref.WeakReference<>(binding);
        }

        @Override
        public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
            ItemSlotTimingBindingImpl binding = mBinding.get();
            if (binding == null) {
                sender.removeOnPropertyChangedCallback(this);
            } else if (sender == binding.mModel && binding.onFieldChange(0, sender, propertyId)) {
                binding.requestRebind();
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.quavaRia.quavaRia.pojo.MeetingSlotsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.quavaRia.quavaRia.pojo.MeetingSlotsModel Model, int fieldId) {
        // BR._all means any property may have changed, so it gets the same bit as a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids set nothing and return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen together under the lock, so a change arriving during
            // the pass sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTime = null;
        boolean modelSelected = false;
        int modelSelectedViewVISIBLEViewGONE = 0;
        com.quavaRia.quavaRia.pojo.MeetingSlotsModel model = mModel;

        // Example: after a change notified as BR.isSelected, dirtyFlags is 0x2. 0x2 & 0x7 is
        // nonzero, so the selected state is read. 0x2 & 0x5 is 0, so the time is neither read nor
        // written.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                    if (model != null) {
                        // read model.getTime()
                        modelTime = model.getTime();
                    }
            }
                if (model != null) {
                    // read model.getSelected(); a null Boolean counts as not selected
                    modelSelected = androidx.databinding.ViewDataBinding.safeUnbox(model.getSelected());
                }
                // A null model leaves modelSelected false, so tvConfirm is GONE and takes no room.
                modelSelectedViewVISIBLEViewGONE = ((modelSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvConfirm.setVisibility(modelSelectedViewVISIBLEViewGONE);
            this.tvTime.setSelected(modelSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.isSelected
        flag 2 (0x4L): null
    flag mapping end*/
}
