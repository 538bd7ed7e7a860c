/*
 * Builds the concrete binding for the profile layout. A static table assigns twenty-four view ids
 * to array slots 1 to 24, and mapBindings fills a 25-slot array from the inflated hierarchy. The
 * private constructor casts each slot to its widget type and hands the views, in slot order, to
 * the parent constructor, keeping slot 0 as the root LinearLayout. The views include goal and
 * preference entries, three upload buttons with their image views, a CircleImageView and text
 * fields for personal details. No variables or observable fields are bound, so the dirty-flag
 * cycle never writes to a view.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the cast at the same index in the private constructor.
        // For example, btn_my_goals goes to bindings[1] as a TextView, and tv_phone_number goes to
        // bindings[24].
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.btn_my_goals, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.btn_my_preferences, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.btn_upload_after_pic, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.btn_upload_before_pic, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.btn_upload_lifestyle, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.choose_image, 6);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv_after, 7);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv_before, 8);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.iv_lifestyle, 9);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.linear_layout, 10);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.profile_pic_icon, 11);
        // The cast, not the id name, decides the type: relative_layout at bindings[12] is handed
        // over as a FrameLayout.
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.relative_layout, 12);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.scrollView, 13);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_address, 14);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_birthday, 15);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_email, 16);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvEmailText, 17);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_first_name, 18);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_gender, 19);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_height, 20);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_last_name, 21);
        // tvLoyalty at bindings[22] is passed as an EditText, unlike the TextViews around it.
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvLoyalty, 22);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_phase, 23);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_phone_number, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 25 is one root slot plus the twenty-four id slots. A table index of 25 or
        // higher would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real widget at that slot, or construction throws
        // ClassCastException. The 0 local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 is the root of the layout, so that root must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 1 and schedules the first pass through
        // requestRebind.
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
            // Nonzero flags mean a pass is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observed field exists to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
