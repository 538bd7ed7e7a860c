/*
 * Concrete binding for the image screen. It walks the inflated tree once to fill a five-slot
 * array, then takes the root layout, an inner linear layout, the toolbar and bottom-bar include
 * bindings, and the image view from fixed slots. It holds no expressions of its own, so its
 * dirty-flag bookkeeping mostly forwards invalidation, the lifecycle owner and rebinding to the
 * two included bindings. Flag bits are read and written under the instance lock, while calls into
 * the includes happen outside it.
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

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.customui.TouchImageView;

public class ImageViewActivityBindingImpl extends ImageViewActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: 0 is the root, 1 the inner LinearLayout, 2 the toolbar include, 3 the
        // bottom-bar include and 4 the image view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar include sits directly inside slot 0's view, and its binding lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"activity_toolbar"},
            new int[] {2},
            new int[] {R.layout.activity_toolbar});
        // The bottom-bar include sits inside slot 1's view and lands in slot 3, which the
        // constructor hands to the base as bottomBarLayout.
        sIncludes.setIncludes(1, 
            new String[] {"bottom_bar"},
            new int[] {3},
            new int[] {R.layout.bottom_bar});
        sViewsWithIds = new SparseIntArray();
        // The image view is matched by its id and placed in slot 4.
        sViewsWithIds.put(R.id.iv_images, 4);
    }
    @NonNull
    private final ActivityToolbarBinding mboundView0;
    @NonNull
    private final RelativeLayout mboundView01;
    @NonNull
    private final LinearLayout mboundView1;

    public ImageViewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor so that the final fields can be set from
        // the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImageViewActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, and onFieldChange treats slot 0 as bottomBarLayout.
        super(bindingComponent, root, 1
            , (BottomBarBinding) bindings[3]
            , (TouchImageView) bindings[4]
            );
        // Registers the include as contained in this binding, so its rebinds are driven from here.
        setContainedBinding(this.bottomBarLayout);
        this.mboundView0 = (ActivityToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (RelativeLayout) bindings[0];
        // Clears the tags that mapBindings relied on, now that the views are held in fields.
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        // Starts with the invalidate-all bit set so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bottom-bar bit, which invalidate-all covers
                // anyway.
                mDirtyFlags = 0x2L;
        }
        // Each include is invalidated too, since this binding has no expressions of its own to
        // refresh them.
        mboundView0.invalidateAll();
        bottomBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock, then asks the includes afterwards without holding
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (bottomBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Pushes the same owner into both includes so their observers follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        bottomBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is known, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBarLayout((BottomBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBarLayout(BottomBarBinding binding, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the bottom bar dirty, and returning true tells the base that a rebind
                    // is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id of the include is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change that arrives meanwhile sets a
            // new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Each include's pending bindings run now as part of this pass, toolbar first and then
        // bottom bar.
        executeBindingsOn(mboundView0);
        executeBindingsOn(bottomBarLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored here, and every variable id yields true.
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBarLayout
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
