/*
 * Exposes legendLayout from the calendar_dat_legend layout and provides the inflate and bind entry
 * points for it. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.calendar_dat_legend. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent.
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

public abstract class CalendarDatLegendBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout legendLayout;

  /**
   * Stores the LinearLayout that a subclass has already found; the final field cannot change
   * afterwards.
   */
  protected CalendarDatLegendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout legendLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legendLayout = legendLayout;
  }

  @NonNull
  public static CalendarDatLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the view comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDatLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarDatLegendBinding>inflateInternal(inflater, R.layout.calendar_dat_legend, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarDatLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDatLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form, with no parent and attachToRoot false.
    return ViewDataBinding.<CalendarDatLegendBinding>inflateInternal(inflater, R.layout.calendar_dat_legend, null, false, component);
  }

  public static CalendarDatLegendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarDatLegendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of calendar_dat_legend.
    return (CalendarDatLegendBinding)bind(component, view, R.layout.calendar_dat_legend);
  }
}
