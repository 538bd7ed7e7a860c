/*
 * Declares the binding for clinic_tab_layout, holding the past and upcoming schedule TextViews as
 * final fields. All static inflate and bind methods resolve to the clinic_tab_layout resource. The
 * component-free overloads pass DataBindingUtil's default component to the deprecated ones, which
 * perform the inflation or binding through ViewDataBinding.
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

public abstract class ClinicTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView pastSchedule;

  @NonNull
  public final android.widget.TextView upcomingSchedule;

  /**
   * Protected, so only subclasses, which find the two TextViews in the inflated tree, create
   * instances.
   */
  protected ClinicTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView pastSchedule,
      android.widget.TextView upcomingSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pastSchedule = pastSchedule;
    this.upcomingSchedule = upcomingSchedule;
  }

  /**
   * With a null root, attachToRoot has no effect and no layout params are applied.
   */
  @NonNull
  public static ClinicTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClinicTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClinicTabLayoutBinding>inflateInternal(inflater, R.layout.clinic_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ClinicTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates detached from any parent.
   */
  @NonNull
  @Deprecated
  public static ClinicTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ClinicTabLayoutBinding>inflateInternal(inflater, R.layout.clinic_tab_layout, null, false, component);
  }

  public static ClinicTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root inflated from clinic_tab_layout, and the result is cast to this
   * type.
   */
  @Deprecated
  public static ClinicTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClinicTabLayoutBinding)bind(component, view, R.layout.clinic_tab_layout);
  }
}
