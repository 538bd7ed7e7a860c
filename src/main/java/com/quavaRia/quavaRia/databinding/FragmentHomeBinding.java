/*
 * Gives typed access to the fragment_home layout, where most identified elements are held only as
 * plain View, plus one text view and one nested binding for an included layout. The static inflate
 * and bind overloads without a component fetch DataBindingUtil's default component and forward to
 * the deprecated overloads taking one, which pass R.layout.fragment_home to ViewDataBinding. The
 * concrete subclass supplies all thirty-one final fields through the protected constructor, taken
 * in order from its binding slots.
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

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers must cast before using anything beyond View's own methods; the
   * same holds for every field here except includeLayout and tvViewAllVideos.
   */
  @NonNull
  public final android.view.View animate;

  @NonNull
  public final android.view.View animateX;

  @NonNull
  public final android.view.View animateY;

  @NonNull
  public final android.view.View axisLeft;

  @NonNull
  public final android.view.View axisRight;

  @NonNull
  public final android.view.View clear;

  @NonNull
  public final android.view.View clearValues;

  @NonNull
  public final android.view.View data;

  @NonNull
  public final android.view.View description;

  @NonNull
  public final android.view.View fitScreen;

  @NonNull
  public final android.view.View getAxisLeft;

  @NonNull
  public final android.view.View getAxisRight;

  @NonNull
  public final android.view.View getData;

  @NonNull
  public final android.view.View getDescription;

  @NonNull
  public final android.view.View getLegend;

  @NonNull
  public final android.view.View getLineData;

  @NonNull
  public final android.view.View getRenderer;

  @NonNull
  public final android.view.View getXAxis;

  @NonNull
  public final android.view.View highlightValues;

  /**
   * A child binding rather than a view; the included layout's views are reached through its
   * fields.
   */
  @NonNull
  public final com.quavaRia.quavaRia.databinding.HomeIncludeLayoutBinding includeLayout;

  @NonNull
  public final android.view.View invalidate;

  @NonNull
  public final android.view.View isDragEnabled;

  @NonNull
  public final android.view.View isScaleEnabled;

  @NonNull
  public final android.view.View legend;

  @NonNull
  public final android.view.View lineData;

  @NonNull
  public final android.view.View marker;

  @NonNull
  public final android.view.View moveViewToX;

  @NonNull
  public final android.view.View onChartGestureListener;

  @NonNull
  public final android.view.View renderer;

  /**
   * Besides includeLayout, the only field with a type narrower than View.
   */
  @NonNull
  public final android.widget.TextView tvViewAllVideos;

  @NonNull
  public final android.view.View xAxis;

  /**
   * The subclass passes slots 1 to 19, then the include from slot 20, then slots 21 to 31 in this
   * exact order. Because nearly all parameters are plain View, reordering them would not fail any
   * cast and would silently put views in the wrong fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View animate,
      android.view.View animateX,
      android.view.View animateY,
      android.view.View axisLeft,
      android.view.View axisRight,
      android.view.View clear,
      android.view.View clearValues,
      android.view.View data,
      android.view.View description,
      android.view.View fitScreen,
      android.view.View getAxisLeft,
      android.view.View getAxisRight,
      android.view.View getData,
      android.view.View getDescription,
      android.view.View getLegend,
      android.view.View getLineData,
      android.view.View getRenderer,
      android.view.View getXAxis,
      android.view.View highlightValues,
      com.quavaRia.quavaRia.databinding.HomeIncludeLayoutBinding includeLayout,
      android.view.View invalidate,
      android.view.View isDragEnabled,
      android.view.View isScaleEnabled,
      android.view.View legend,
      android.view.View lineData,
      android.view.View marker,
      android.view.View moveViewToX,
      android.view.View onChartGestureListener,
      android.view.View renderer,
      android.widget.TextView tvViewAllVideos,
      android.view.View xAxis) {
    // _localFieldCount sets how many observable slots the base class tracks; the subclass passes
    // 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.animate = animate;
    this.animateX = animateX;
    this.animateY = animateY;
    this.axisLeft = axisLeft;
    this.axisRight = axisRight;
    this.clear = clear;
    this.clearValues = clearValues;
    this.data = data;
    this.description = description;
    this.fitScreen = fitScreen;
    this.getAxisLeft = getAxisLeft;
    this.getAxisRight = getAxisRight;
    this.getData = getData;
    this.getDescription = getDescription;
    this.getLegend = getLegend;
    this.getLineData = getLineData;
    this.getRenderer = getRenderer;
    this.getXAxis = getXAxis;
    this.highlightValues = highlightValues;
    this.includeLayout = includeLayout;
    this.invalidate = invalidate;
    this.isDragEnabled = isDragEnabled;
    this.isScaleEnabled = isScaleEnabled;
    this.legend = legend;
    this.lineData = lineData;
    this.marker = marker;
    this.moveViewToX = moveViewToX;
    this.onChartGestureListener = onChartGestureListener;
    this.renderer = renderer;
    this.tvViewAllVideos = tvViewAllVideos;
    this.xAxis = xAxis;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a root and attachToRoot false, root only supplies layout parameters and the caller
    // still attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the result must be a FragmentHomeBinding for the
    // generic return type to hold.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so this overload suits callers that attach the view themselves later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false attach leaves the view without parent layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
