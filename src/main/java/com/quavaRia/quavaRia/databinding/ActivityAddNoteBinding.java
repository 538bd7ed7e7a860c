/*
 * Exposes four views of the activity_add_note layout, one CardView and three RelativeLayouts, as
 * final fields. The binding is created either by inflating that layout or by binding a view that
 * already holds it. Overloads without a component use DataBindingUtil's default component and
 * forward to the ones that take one, and those alone pass R.layout.activity_add_note to the base
 * class.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public abstract class ActivityAddNoteBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final RelativeLayout rLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final RelativeLayout relativeLayout2;

    /**
     * rLayout, relativeLayout and relativeLayout2 share a type, so callers must pass them in
     * exactly this order; a swap would compile and bind the wrong view.
     */
    protected ActivityAddNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView card, RelativeLayout rLayout, RelativeLayout relativeLayout,
            RelativeLayout relativeLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.rLayout = rLayout;
        this.relativeLayout = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only provides layout
     * parameters.
     */
    @NonNull
    public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddNoteBinding>inflateInternal(inflater, R.layout.activity_add_note, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root is left detached.
        return ViewDataBinding.<ActivityAddNoteBinding>inflateInternal(inflater, R.layout.activity_add_note, null, false, component);
    }

    /**
     * Wraps an existing view rather than inflating a new one.
     */
    public static ActivityAddNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddNoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view's binding to belong to activity_add_note.
        return (ActivityAddNoteBinding)bind(component, view, R.layout.activity_add_note);
    }
}
