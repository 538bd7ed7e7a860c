/*
 * Provides final references to the three identified views of the fragement_past_clinic_schedule
 * layout: a RecyclerView, a SwipeRefreshLayout and a RelativeLayout. It also offers the factory
 * methods that create or attach a binding for that layout. Every inflate path ends in
 * ViewDataBinding.inflateInternal with this layout's id, and every bind path ends in
 * ViewDataBinding.bind, with the short overloads supplying DataBindingUtil.getDefaultComponent().
 * Callers use the fields directly after construction.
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

public abstract class FragementPastClinicScheduleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerPast;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.RelativeLayout relEmpty;

  /**
   * Views arrive in field order by position; _localFieldCount goes to the base class, and the
   * subclass shown passes 0.
   */
  protected FragementPastClinicScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerPast,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      android.widget.RelativeLayout relEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPast = recyclerPast;
    this.refreshLayout = refreshLayout;
    this.relEmpty = relEmpty;
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the caller adds getRoot() to
   * a parent itself.
   */
  @NonNull
  public static FragementPastClinicScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementPastClinicScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragementPastClinicScheduleBinding>inflateInternal(inflater, R.layout.fragement_past_clinic_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragementPastClinicScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_* attributes wait until the view is added to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementPastClinicScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragementPastClinicScheduleBinding>inflateInternal(inflater, R.layout.fragement_past_clinic_schedule, null, false, component);
  }

  public static FragementPastClinicScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragementPastClinicScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragement_past_clinic_schedule.
    return (FragementPastClinicScheduleBinding)bind(component, view, R.layout.fragement_past_clinic_schedule);
  }
}
