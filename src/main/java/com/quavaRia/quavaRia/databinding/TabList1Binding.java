/*
 * Exposes the tab_list1 layout through three handles: a RecyclerView, an EditText, and
 * coachShortBy, which is the nested binding of an included layout rather than a view. Its static
 * inflate and bind overloads all reach ViewDataBinding.inflateInternal or bind with
 * R.layout.tab_list1. The shorter forms fill in DataBindingUtil's default component. A subclass
 * supplies the handles through the protected constructor.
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

public abstract class TabList1Binding extends ViewDataBinding {
  @NonNull
  public final com.quavaRia.quavaRia.databinding.CoachShortByBinding coachShortBy;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dieterListRcv;

  @NonNull
  public final android.widget.EditText etDieterSearch;

  protected TabList1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.quavaRia.quavaRia.databinding.CoachShortByBinding coachShortBy,
      androidx.recyclerview.widget.RecyclerView dieterListRcv,
      android.widget.EditText etDieterSearch) {
    // The local field count given here sizes the base class's table of observed fields. The
    // subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    // Holds a binding, not a View; its own views are reached through its fields.
    this.coachShortBy = coachShortBy;
    this.dieterListRcv = dieterListRcv;
    this.etDieterSearch = etDieterSearch;
  }

  @NonNull
  public static TabList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.tab_list1 into root, attaching it only when attachToRoot is true, and
    // returns the new binding.
    return ViewDataBinding.<TabList1Binding>inflateInternal(inflater, R.layout.tab_list1, root, attachToRoot, component);
  }

  @NonNull
  public static TabList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<TabList1Binding>inflateInternal(inflater, R.layout.tab_list1, null, false, component);
  }

  public static TabList1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabList1Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from tab_list1. Its result is cast to TabList1Binding.
    return (TabList1Binding)bind(component, view, R.layout.tab_list1);
  }
}
