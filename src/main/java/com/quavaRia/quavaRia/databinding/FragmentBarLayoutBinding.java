/*
 * Exposes typed references to the views of fragment_bar_layout. These are a bar chart, a checkbox,
 * two text labels, containers for list data, the no-data state and the graph, and an included top
 * bar binding. All static inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.fragment_bar_layout. The concrete subclass they return passes the located views into
 * the protected constructor.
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

public abstract class FragmentBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.github.mikephil.charting.charts.BarChart barchart;

  @NonNull
  public final android.view.View linearListData;

  @NonNull
  public final android.view.View noDataAvailable;

  @NonNull
  public final android.widget.RelativeLayout rlGraphData;

  @NonNull
  public final com.quavaRia.quavaRia.databinding.ItemPagerLikeSelectorBinding topBar;

  @NonNull
  public final android.widget.CheckBox tvLastData;

  @NonNull
  public final android.widget.TextView tvUnit;

  @NonNull
  public final android.widget.TextView value;

  /**
   * The argument order must match the slot order the subclass casts from. Every field is final and
   * assigned exactly once here.
   */
  protected FragmentBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mikephil.charting.charts.BarChart barchart,
      android.view.View linearListData,
      android.view.View noDataAvailable,
      android.widget.RelativeLayout rlGraphData,
      com.quavaRia.quavaRia.databinding.ItemPagerLikeSelectorBinding topBar,
      android.widget.CheckBox tvLastData,
      android.widget.TextView tvUnit,
      android.widget.TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barchart = barchart;
    this.linearListData = linearListData;
    this.noDataAvailable = noDataAvailable;
    this.rlGraphData = rlGraphData;
    this.topBar = topBar;
    this.tvLastData = tvLastData;
    this.tvUnit = tvUnit;
    this.value = value;
  }

  @NonNull
  public static FragmentBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless the app has set one, and that null
    // is passed through as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root before the
    // binding is returned.
    return ViewDataBinding.<FragmentBarLayoutBinding>inflateInternal(inflater, R.layout.fragment_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view of the layout gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentBarLayoutBinding>inflateInternal(inflater, R.layout.fragment_bar_layout, null, false, component);
  }

  public static FragmentBarLayoutBinding bind(@NonNull View view) {
    // Forwards to the two-argument overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBarLayoutBinding)bind(component, view, R.layout.fragment_bar_layout);
  }
}
