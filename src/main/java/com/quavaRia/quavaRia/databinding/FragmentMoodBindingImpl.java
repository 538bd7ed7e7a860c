/*
 * Supplies the concrete binding for fragment_mood. A static table gives each view id a slot,
 * mapBindings fills a 16-slot array from the inflated tree, and the constructor passes those slots
 * to FragmentMoodBinding. Nothing is observed, so the only state is the dirty flag. invalidateAll
 * sets that flag and executeBindings clears it, both under the instance lock.
 */
package com.quavaRia.quavaRia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public class FragmentMoodBindingImpl extends FragmentMoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 15, with slot 0 kept for the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.tv_phase, 2);
        sViewsWithIds.put(R.id.tv_current_date, 3);
        sViewsWithIds.put(R.id.mood_sad_layout, 4);
        sViewsWithIds.put(R.id.mood_sad, 5);
        sViewsWithIds.put(R.id.tv_mood_sad, 6);
        sViewsWithIds.put(R.id.mood_indifferent_layout, 7);
        sViewsWithIds.put(R.id.mood_indifferent, 8);
        sViewsWithIds.put(R.id.tv_mood_indifferent, 9);
        sViewsWithIds.put(R.id.mood_happy_layout, 10);
        sViewsWithIds.put(R.id.mood_happy, 11);
        sViewsWithIds.put(R.id.tv_mood_happy, 12);
        sViewsWithIds.put(R.id.mood_delight_layout, 13);
        sViewsWithIds.put(R.id.mood_delight, 14);
        sViewsWithIds.put(R.id.tv_mood_delight, 15);
    }

    public FragmentMoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the 15 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match its slot's view type; for example, moodSad takes bindings[5] (id
     * mood_sad) and rlRow takes bindings[0].
     */
    private FragmentMoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // Clears the root's plain tag before setRootTag attaches this binding to it.
        this.rlRow.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x1 and requests the first
        // rebind.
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
