// Stand-in for androidx.databinding:databinding-runtime (not the original).
// ViewDataBinding: base of the generated *Binding classes. It finds the layout's views
// (mapBindings: by "layout/..." root tag, "binding_N" tags, included layouts and view ids),
// remembers which binding owns a root view, and schedules executeBindings() on the main looper
// (coalesced, deferred until the lifecycle owner is started, delegated to a containing binding).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";

    /**
     * Root view -> its binding. A View.setTag(int, ..) key would need a real resource id, so the
     * association lives here; values are weak so a binding does not keep its own root alive.
     */
    private static final Map<View, WeakReference<ViewDataBinding>> sBindingsByRoot = new WeakHashMap<>();

    private final View mRoot;
    private final DataBindingComponent mBindingComponent;
    private final Handler mMainHandler;
    private final Runnable mRebindRunnable;

    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private OnStartObserver mOnStartObserver;

    /**
     * @param localFieldCount number of observable fields the subclass watches; nothing here
     *                        registers observers, so it is not used.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = checkAndCastToBindingComponent(bindingComponent);
        mRoot = root;
        mMainHandler = new Handler(Looper.getMainLooper());
        mRebindRunnable = new Runnable() {
            @Override
            public void run() {
                synchronized (ViewDataBinding.this) {
                    mPendingRebind = false;
                }
                ViewDataBinding top = ViewDataBinding.this;
                while (top.mContainingBinding != null) {
                    top = top.mContainingBinding;
                }
                if (!isLifecycleStarted() || !top.isLifecycleStarted()) {
                    // The ON_START observer runs the pending bindings later.
                    return;
                }
                top.executeBindingsInternal();
            }
        };
    }

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    // ---- what subclasses implement ----

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /** Sets a layout variable by BR id; false when the layout has no such variable. */
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    /** Called when a watched local field changes; true when that requires a rebind. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // ---- scheduling ----

    /** Asks for executeBindings() to run on the main looper; several requests give one pass. */
    protected void requestRebind() {
        ViewDataBinding containing = mContainingBinding;
        if (containing != null) {
            containing.requestRebind();
            return;
        }
        if (!isLifecycleStarted()) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mMainHandler.post(mRebindRunnable);
    }

    /** Runs pending bindings now, on the calling thread (through the containing binding if any). */
    public void executePendingBindings() {
        ViewDataBinding containing = mContainingBinding;
        if (containing != null) {
            containing.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Used by a binding to run the bindings of an included layout within its own pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Marks child as an included layout of this binding: its rebinds go through this binding. */
    protected void setContainedBinding(ViewDataBinding child) {
        if (child != null) {
            child.mContainingBinding = this;
        }
    }

    private boolean isLifecycleStarted() {
        LifecycleOwner owner = mLifecycleOwner;
        return owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /**
     * While the owner is below STARTED, bindings wait; they run when it starts. Subclasses
     * override this to pass the owner on to included bindings and call super.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartObserver != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartObserver);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartObserver == null) {
                mOnStartObserver = new OnStartObserver(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartObserver);
        }
    }

    private static final class OnStartObserver implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OnStartObserver(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event != Lifecycle.Event.ON_START) {
                return;
            }
            ViewDataBinding binding = mBinding.get();
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }

    // ---- unboxing helpers used by generated expressions ----

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    // ---- root association ----

    /** Records this binding as the owner of root, so DataBindingUtil.bind/getBinding find it. */
    protected void setRootTag(View view) {
        synchronized (sBindingsByRoot) {
            sBindingsByRoot.put(view, new WeakReference<>(this));
        }
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        WeakReference<ViewDataBinding> ref;
        synchronized (sBindingsByRoot) {
            ref = sBindingsByRoot.get(view);
        }
        return ref == null ? null : ref.get();
    }

    // ---- inflating and binding ----

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of"
                    + " DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    /**
     * Collects the views of a layout into an array of numBindings slots: the root ("layout/..."
     * tag) at its tag's index, 0; views tagged "binding_N" at N; included layouts (a child tagged
     * "layout/name_0" listed in includes under an enclosing bound view's slot) bound through
     * DataBindingUtil and stored at the include's slot; views whose id is in viewsWithIds at that
     * slot if still empty. Views that already belong to a binding, and the inside of included
     * layouts, are left to their own bindings.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true, -1);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot, int includeSlot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int index = -1;
        boolean boundByTag = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int suffix = trailingNumber(tag);
            index = suffix >= 0 ? suffix : 0;
            boundByTag = true;
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = parseInt(tag, BINDING_TAG_PREFIX.length());
            boundByTag = index >= 0;
        }
        if (boundByTag) {
            if (index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        } else {
            int id = view.getId();
            if (id != View.NO_ID && viewsWithIds != null) {
                int slot = viewsWithIds.get(id, -1);
                if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
                    bindings[slot] = view;
                    index = slot;
                }
            }
        }
        if (index >= 0 && includes != null && index < includes.layouts.length && includes.layouts[index] != null) {
            includeSlot = index;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            Object childTagObject = child.getTag();
            String childTag = childTagObject instanceof String ? (String) childTagObject : null;
            if (childTag != null && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
                // The root of an included binding layout.
                if (includeSlot >= 0) {
                    bindInclude(bindingComponent, child, childTag, bindings, includes, includeSlot);
                }
                mapIdOnly(child, bindings, viewsWithIds);
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false, includeSlot);
        }
    }

    private static void bindInclude(DataBindingComponent bindingComponent, View child, String childTag,
            Object[] bindings, IncludedLayouts includes, int includeSlot) {
        int slash = childTag.indexOf('/');
        int underscore = childTag.lastIndexOf('_');
        if (underscore <= slash) {
            return;
        }
        String name = childTag.substring(slash + 1, underscore);
        String[] names = includes.layouts[includeSlot];
        for (int j = 0; j < names.length; j++) {
            if (name.equals(names[j])) {
                int slot = includes.indexes[includeSlot][j];
                if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
                    ViewDataBinding existing = getBinding(child);
                    bindings[slot] = existing != null ? existing
                            : DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[includeSlot][j]);
                }
                return;
            }
        }
    }

    private static void mapIdOnly(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int id = view.getId();
        if (id == View.NO_ID || viewsWithIds == null) {
            return;
        }
        int slot = viewsWithIds.get(id, -1);
        if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
            bindings[slot] = view;
        }
    }

    /** The number after the last '_' of a tag such as "layout/foo_0", or -1. */
    private static int trailingNumber(String tag) {
        int underscore = tag.lastIndexOf('_');
        return underscore < 0 ? -1 : parseInt(tag, underscore + 1);
    }

    private static int parseInt(String s, int start) {
        if (start >= s.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** Which layouts are included under which slot, and the slots and layout ids they bind to. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
