/*
 * Exposes three views of the fragement_upcoming_clinic_schedule layout as public final fields. It
 * also offers static factories that either inflate that layout or wrap a view that is already
 * inflated. Each inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.fragement_upcoming_clinic_schedule, and each bind path ends in ViewDataBinding.bind
 * with the same layout id. The data binding library, not this abstract class, chooses the concrete
 * object. The constructor only stores views that a subclass has already found.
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

public abstract class FragementUpcomingClinicScheduleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerUpcoming;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.RelativeLayout relEmpty;

  /**
   * A subclass passes in the root, its count of observed fields and the three views it located.
   * The fields are final, so they stay fixed for the life of the binding.
   */
  protected FragementUpcomingClinicScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerUpcoming,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      android.widget.RelativeLayout relEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerUpcoming = recyclerUpcoming;
    this.refreshLayout = refreshLayout;
    this.relEmpty = relEmpty;
  }

  @NonNull
  public static FragementUpcomingClinicScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the library's default component so callers need not pass one. The result is the
    // same as calling the four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementUpcomingClinicScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only for layout params and does not add
    // the new tree to it.
    return ViewDataBinding.<FragementUpcomingClinicScheduleBinding>inflateInternal(inflater, R.layout.fragement_upcoming_clinic_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragementUpcomingClinicScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementUpcomingClinicScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the inflated root detached and without layout params taken
    // from a parent.
    return ViewDataBinding.<FragementUpcomingClinicScheduleBinding>inflateInternal(inflater, R.layout.fragement_upcoming_clinic_schedule, null, false, component);
  }

  public static FragementUpcomingClinicScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragementUpcomingClinicScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by the layout id, so this cast matches only a
    // view inflated from fragement_upcoming_clinic_schedule.
    return (FragementUpcomingClinicScheduleBinding)bind(component, view, R.layout.fragement_upcoming_clinic_schedule);
  }
}
