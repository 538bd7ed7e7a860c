/*
 * Holds the views of fragment_select_your_meal and provides the inflate and bind entry points for
 * that layout. The three view references are final, set once through the protected constructor by
 * a concrete binding, and never reassigned.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public abstract class FragmentSelectYourMealBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final android.view.View progreess;

  @NonNull
  public final android.widget.RelativeLayout rlRow;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvItems;

  /**
   * Parameters must arrive in the same order as the fields; FragmentSelectYourMealBindingImpl
   * passes slots 1, 2 and 3 here.
   */
  protected FragmentSelectYourMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View progreess,
      android.widget.RelativeLayout rlRow,
      androidx.recyclerview.widget.RecyclerView rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progreess = progreess;
    this.rlRow = rlRow;
    this.rvItems = rvItems;
  }

  @NonNull
  public static FragmentSelectYourMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectYourMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when not null, supplies layout params and, if attachToRoot is true, receives the
    // inflated view.
    return ViewDataBinding.<FragmentSelectYourMealBinding>inflateInternal(inflater, R.layout.fragment_select_your_meal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectYourMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectYourMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: with no parent, the view gets no parent layout params.
    return ViewDataBinding.<FragmentSelectYourMealBinding>inflateInternal(inflater, R.layout.fragment_select_your_meal, null, false, component);
  }

  public static FragmentSelectYourMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectYourMealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_select_your_meal layout.
    return (FragmentSelectYourMealBinding)bind(component, view, R.layout.fragment_select_your_meal);
  }
}
