/*
 * Gives typed access to the views of the fragment_available_slots layout: a calendar view, an
 * included legend binding, two month navigation views and a month label. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_available_slots. The object that comes back is the concrete subclass, and it
 * fills the final fields through the protected constructor.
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

public abstract class FragmentAvailableSlotsBinding extends ViewDataBinding {
  @NonNull
  public final com.kizitonwose.calendarview.CalendarView calendarView1;

  @NonNull
  public final com.quavaRia.quavaRia.databinding.CalendarDatLegendBinding legendLayout;

  @NonNull
  public final android.view.View monthBack;

  @NonNull
  public final android.view.View monthForward;

  @NonNull
  public final android.widget.TextView tvMonth;

  /**
   * Receives views the subclass has already located and stores each one unchanged.
   * _localFieldCount tells the base class how many observable slots it must track.
   */
  protected FragmentAvailableSlotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.kizitonwose.calendarview.CalendarView calendarView1,
      com.quavaRia.quavaRia.databinding.CalendarDatLegendBinding legendLayout,
      android.view.View monthBack,
      android.view.View monthForward,
      android.widget.TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView1 = calendarView1;
    this.legendLayout = legendLayout;
    this.monthBack = monthBack;
    this.monthForward = monthForward;
    this.tvMonth = tvMonth;
  }

  @NonNull
  public static FragmentAvailableSlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With no component argument, this uses the process-wide default component held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableSlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters, and the
    // returned tree stays detached.
    return ViewDataBinding.<FragmentAvailableSlotsBinding>inflateInternal(inflater, R.layout.fragment_available_slots, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvailableSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableSlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree comes back detached and without
    // layout parameters from any parent.
    return ViewDataBinding.<FragmentAvailableSlotsBinding>inflateInternal(inflater, R.layout.fragment_available_slots, null, false, component);
  }

  public static FragmentAvailableSlotsBinding bind(@NonNull View view) {
    // Forwards to the two-argument overload with the default component, so both entry points bind
    // the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvailableSlotsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAvailableSlotsBinding)bind(component, view, R.layout.fragment_available_slots);
  }
}
