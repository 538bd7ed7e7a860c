/*
 * Holds two views of the fragment_available_coachs layout as public final fields: an
 * ExpandableListView and a TextView. Static inflate overloads create the layout, and static bind
 * overloads wrap an already inflated view. Each overload without a component argument uses
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_available_coachs.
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

public abstract class FragmentAvailableCoachsBinding extends ViewDataBinding {
  /**
   * The field is an ExpandableListView even though its name says recycler, so it takes an
   * ExpandableListAdapter, not a RecyclerView adapter.
   */
  @NonNull
  public final android.widget.ExpandableListView recyclerCoaches;

  @NonNull
  public final android.widget.TextView tvNoCoach;

  /**
   * Receives bindings slots 1 and 2 from the Impl in this order.
   */
  protected FragmentAvailableCoachsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ExpandableListView recyclerCoaches,
      android.widget.TextView tvNoCoach) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerCoaches = recyclerCoaches;
    this.tvNoCoach = tvNoCoach;
  }

  @NonNull
  public static FragmentAvailableCoachsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableCoachsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_available_coachs and returns the binding the
    // library creates for it.
    return ViewDataBinding.<FragmentAvailableCoachsBinding>inflateInternal(inflater, R.layout.fragment_available_coachs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvailableCoachsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableCoachsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout params.
    return ViewDataBinding.<FragmentAvailableCoachsBinding>inflateInternal(inflater, R.layout.fragment_available_coachs, null, false, component);
  }

  public static FragmentAvailableCoachsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvailableCoachsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_available_coachs.
    return (FragmentAvailableCoachsBinding)bind(component, view, R.layout.fragment_available_coachs);
  }
}
