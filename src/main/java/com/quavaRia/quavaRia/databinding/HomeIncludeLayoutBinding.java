/*
 * Abstract binding for home_include_layout. It holds final references to two arrow ImageViews, a
 * LineChart, five TextViews and the binding of an included progress bar layout. The protected
 * constructor stores the views that the subclass pulls out of its mapped binding array. The static
 * inflate and bind overloads route through DataBindingUtil's default component to
 * ViewDataBinding's internal inflate or bind, using this layout's id.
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

public abstract class HomeIncludeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivArrowLeft;

  @NonNull
  public final android.widget.ImageView ivArrowRight;

  /**
   * Chart view type from the MPAndroidChart library.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart lineChart;

  /**
   * Binding of the included progressbar_layout rather than a plain view, so it carries its own
   * views and dirty flags.
   */
  @NonNull
  public final com.quavaRia.quavaRia.databinding.ProgressbarLayoutBinding progreess;

  @NonNull
  public final android.widget.TextView tvCurrentDate;

  @NonNull
  public final android.widget.TextView tvPhaseUser;

  @NonNull
  public final android.widget.TextView tvSyncData;

  @NonNull
  public final android.widget.TextView tvUnit;

  @NonNull
  public final android.widget.TextView tvViewProgress;

  /**
   * The view parameters arrive already cast by the subclass, in the same order as its binding
   * slots 1 to 9; reordering either side would hand views to the wrong fields.
   */
  protected HomeIncludeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivArrowLeft,
      android.widget.ImageView ivArrowRight,
      com.github.mikephil.charting.charts.LineChart lineChart,
      com.quavaRia.quavaRia.databinding.ProgressbarLayoutBinding progreess,
      android.widget.TextView tvCurrentDate,
      android.widget.TextView tvPhaseUser,
      android.widget.TextView tvSyncData,
      android.widget.TextView tvUnit,
      android.widget.TextView tvViewProgress) {
    // The subclass passes 1 here, giving the base class one observable local field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.lineChart = lineChart;
    this.progreess = progreess;
    this.tvCurrentDate = tvCurrentDate;
    this.tvPhaseUser = tvPhaseUser;
    this.tvSyncData = tvSyncData;
    this.tvUnit = tvUnit;
    this.tvViewProgress = tvViewProgress;
  }

  @NonNull
  public static HomeIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated views are added to root.
    return ViewDataBinding.<HomeIncludeLayoutBinding>inflateInternal(inflater, R.layout.home_include_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<HomeIncludeLayoutBinding>inflateInternal(inflater, R.layout.home_include_layout, null, false, component);
  }

  public static HomeIncludeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeIncludeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binder's result for home_include_layout to this type.
    return (HomeIncludeLayoutBinding)bind(component, view, R.layout.home_include_layout);
  }
}
