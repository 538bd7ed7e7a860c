/*
 * Concrete binding for mood_progress_fragment, which wraps an included item_pager_like_selector
 * layout as the child binding topBar. mapBindings fills a 5-slot array: the root LinearLayout at
 * 0, the included binding at 1 and the id-mapped views at 2 to 4. The child is tracked as local
 * field 0, so a full change in it sets bit 0x1, while invalidateAll sets 0x2; for example,
 * invalidateAll followed by such a change leaves 0x3. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on topBar, so parent and child are
 * invalidated and executed together.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

@SuppressWarnings("unused")
public class MoodProgressFragmentBindingImpl extends MoodProgressFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 matches the bindings array size. The include sits inside slot 0, is identified by
        // the tag item_pager_like_selector, and its binding is stored in slot 1 for
        // R.layout.item_pager_like_selector.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_pager_like_selector"},
            new int[] {1},
            new int[] {R.layout.item_pager_like_selector});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_mood_date, 2);
        sViewsWithIds.put(R.id.mood_recycler, 3);
        sViewsWithIds.put(R.id.no_mood_found, 4);
    }
    /**
     * Root LinearLayout from slot 0; the base class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MoodProgressFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MoodProgressFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed slot, which topBar uses as local field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.quavaRia.quavaRia.databinding.ItemPagerLikeSelectorBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work of its own also counts, even when this binding's flags are 0.
        if (topBar.hasPendingBindings()) {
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
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.quavaRia.quavaRia.databinding.ItemPagerLikeSelectorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning every property of topBar changed, marks this binding dirty and
     * returns true; any other id is ignored.
     */
    private boolean onChangeTopBar(com.quavaRia.quavaRia.databinding.ItemPagerLikeSelectorBinding TopBar, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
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
        // Runs topBar's pending bindings in the same pass, after this binding's flags are cleared.
        executeBindingsOn(topBar);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
