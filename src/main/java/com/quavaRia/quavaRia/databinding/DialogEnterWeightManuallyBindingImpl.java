/*
 * Maps a RelativeLayout-rooted dialog into fourteen slots, thirteen of them found by id, and
 * passes each one, cast to its view type, into the parent's constructor. The root's binding tag is
 * then cleared and the binding is stored on it, after which invalidateAll queues a rebind. All
 * reads and writes of the shared dirty flag happen under the object's lock.
 */
package com.quavaRia.quavaRia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaRia.quavaRia.R;

/**
 * Binds views only. There are no variables, and rebinding only resets the dirty flag.
 */
public class DialogEnterWeightManuallyBindingImpl extends DialogEnterWeightManuallyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor reads these slot numbers back; card lands in slot 1 and is passed as the
        // CardView argument.
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.rel_dialog_main_weight, 2);
        sViewsWithIds.put(R.id.relative_layout, 3);
        sViewsWithIds.put(R.id.r_layout, 4);
        sViewsWithIds.put(R.id.relative_layout2, 5);
        sViewsWithIds.put(R.id.et_weight_data, 6);
        sViewsWithIds.put(R.id.tv_unit_display, 7);
        sViewsWithIds.put(R.id.et_body_fat, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.iv_edit, 10);
        sViewsWithIds.put(R.id.rel_save_button, 11);
        sViewsWithIds.put(R.id.button_save_manual_weight, 12);
        sViewsWithIds.put(R.id.iv_close, 13);
    }

    public DialogEnterWeightManuallyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: slot 0 for the root and slots 1 to 13 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogEnterWeightManuallyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order, so slots appear out of sequence; for
        // example, slot 12 from button_save_manual_weight is passed first as a Button. Each cast
        // must match the view type the layout declares, or construction throws ClassCastException;
        // for instance, iv_edit in slot 10 must be a TextView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // This class keeps no private root field, so the root's tag is cleared through relMain.
        this.relMain.setTag(null);
        setRootTag(root);
        // Field initializers have already set all 64 dirty bits by now; this call leaves only 0x1
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that executeBindings uses to clear it, so a
            // finished rebind is seen as no longer pending.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
