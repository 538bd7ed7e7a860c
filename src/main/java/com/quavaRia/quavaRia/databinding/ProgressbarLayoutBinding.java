/*
 * Declares typed handles for the progress bar and two text views of the progressbar_layout layout,
 * and offers static factories that inflate that layout or attach to an existing view. Every
 * inflate overload ends in inflateInternal with R.layout.progressbar_layout. Every bind overload
 * ends in the library's bind with the same layout id, which builds the concrete subclass and
 * returns it cast to this type.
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

public abstract class ProgressbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar circleProgressBar;

  @NonNull
  public final android.widget.TextView complianceObservations;

  @NonNull
  public final android.widget.TextView complianceObservedCompliance;

  /**
   * Subclasses pass in the views they located, and the fields are final, so callers read the same
   * view objects for the binding's whole lifetime.
   */
  protected ProgressbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar circleProgressBar, android.widget.TextView complianceObservations,
      android.widget.TextView complianceObservedCompliance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgressBar = circleProgressBar;
    this.complianceObservations = complianceObservations;
    this.complianceObservedCompliance = complianceObservedCompliance;
  }

  @NonNull
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressbarLayoutBinding>inflateInternal(inflater, R.layout.progressbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container.
    return ViewDataBinding.<ProgressbarLayoutBinding>inflateInternal(inflater, R.layout.progressbar_layout, null, false, component);
  }

  public static ProgressbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.progressbar_layout with the given component, and the cast
    // narrows the library's generic result.
    return (ProgressbarLayoutBinding)bind(component, view, R.layout.progressbar_layout);
  }
}
