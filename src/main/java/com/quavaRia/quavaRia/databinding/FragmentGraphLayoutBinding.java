/*
 * Exposes the views of fragment_graph_layout as typed, non-null fields. There is one LineChart and
 * one RelativeLayout, a CheckBox named tvLastData and two TextViews. Seven fields are typed only
 * as View, so callers must cast them to reach anything more specific. topBar is not a view but the
 * nested binding of an included item_pager_like_selector layout. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_graph_layout. Every bind overload reaches
 * ViewDataBinding.bind. The forms without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentGraphLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View clear;

  @NonNull
  public final android.view.View clearValues;

  @NonNull
  public final android.view.View data;

  @NonNull
  public final android.view.View isDragEnabled;

  @NonNull
  public final com.github.mikephil.charting.charts.LineChart lineChart;

  @NonNull
  public final android.view.View lineData;

  @NonNull
  public final android.view.View linearListData;

  @NonNull
  public final android.view.View noDataAvailable;

  @NonNull
  public final android.widget.RelativeLayout rlGraphData;

  /**
   * A full binding object for the included layout; its views are reached through its own fields,
   * and it is rebound together with this binding.
   */
  @NonNull
  public final com.quavaRia.quavaRia.databinding.ItemPagerLikeSelectorBinding topBar;

  /**
   * Typed CheckBox despite the tv prefix in its name.
   */
  @NonNull
  public final android.widget.CheckBox tvLastData;

  @NonNull
  public final android.widget.TextView tvUnit;

  @NonNull
  public final android.widget.TextView value;

  /**
   * Thirteen arguments in the subclass's slot order 1 to 13; slot 10 is the included binding
   * rather than a view.
   */
  protected FragmentGraphLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View clear,
      android.view.View clearValues,
      android.view.View data,
      android.view.View isDragEnabled,
      com.github.mikephil.charting.charts.LineChart lineChart,
      android.view.View lineData,
      android.view.View linearListData,
      android.view.View noDataAvailable,
      android.widget.RelativeLayout rlGraphData,
      com.quavaRia.quavaRia.databinding.ItemPagerLikeSelectorBinding topBar,
      android.widget.CheckBox tvLastData,
      android.widget.TextView tvUnit,
      android.widget.TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.clearValues = clearValues;
    this.data = data;
    this.isDragEnabled = isDragEnabled;
    this.lineChart = lineChart;
    this.lineData = lineData;
    this.linearListData = linearListData;
    this.noDataAvailable = noDataAvailable;
    this.rlGraphData = rlGraphData;
    this.topBar = topBar;
    this.tvLastData = tvLastData;
    this.tvUnit = tvUnit;
    this.value = value;
  }

  @NonNull
  public static FragmentGraphLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, null if none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGraphLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGraphLayoutBinding>inflateInternal(inflater, R.layout.fragment_graph_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGraphLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGraphLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attaching, so the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentGraphLayoutBinding>inflateInternal(inflater, R.layout.fragment_graph_layout, null, false, component);
  }

  public static FragmentGraphLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGraphLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view that is the root of fragment_graph_layout; the cast assumes the
    // binding found is this type.
    return (FragmentGraphLayoutBinding)bind(component, view, R.layout.fragment_graph_layout);
  }
}
