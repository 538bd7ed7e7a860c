/*
 * Exposes the single TextView of the group_item_schedule_meet layout as tvClinicName. Every
 * inflate overload resolves through ViewDataBinding.inflateInternal, and both bind overloads
 * resolve through ViewDataBinding.bind with R.layout.group_item_schedule_meet. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class GroupItemScheduleMeetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvClinicName;

  /**
   * The subclass passes slot 1 of its mapped array as tvClinicName.
   */
  protected GroupItemScheduleMeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvClinicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClinicName = tvClinicName;
  }

  @NonNull
  public static GroupItemScheduleMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component; attachToRoot true adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupItemScheduleMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupItemScheduleMeetBinding>inflateInternal(inflater, R.layout.group_item_schedule_meet, root, attachToRoot, component);
  }

  @NonNull
  public static GroupItemScheduleMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupItemScheduleMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: no parent, nothing attached.
    return ViewDataBinding.<GroupItemScheduleMeetBinding>inflateInternal(inflater, R.layout.group_item_schedule_meet, null, false, component);
  }

  public static GroupItemScheduleMeetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupItemScheduleMeetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from group_item_schedule_meet.
    return (GroupItemScheduleMeetBinding)bind(component, view, R.layout.group_item_schedule_meet);
  }
}
