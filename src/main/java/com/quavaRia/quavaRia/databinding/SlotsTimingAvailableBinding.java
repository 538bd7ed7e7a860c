/*
 * Exposes the header text, close image and RecyclerView of the slots_timing_available layout as
 * final fields, and offers static inflate and bind factories for it. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate. Every path
 * therefore reaches inflateInternal or the library bind with R.layout.slots_timing_available.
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

public abstract class SlotsTimingAvailableBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView headerText;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * _localFieldCount is passed to the base class, which uses it to size its observer table, and
   * the views arrive already located by the subclass.
   */
  protected SlotsTimingAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView headerText,
      android.widget.ImageView ivClose,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SlotsTimingAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlotsTimingAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding machinery, so the result is the
    // concrete subclass rather than a bare view.
    return ViewDataBinding.<SlotsTimingAvailableBinding>inflateInternal(inflater, R.layout.slots_timing_available, root, attachToRoot, component);
  }

  @NonNull
  public static SlotsTimingAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlotsTimingAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SlotsTimingAvailableBinding>inflateInternal(inflater, R.layout.slots_timing_available, null, false, component);
  }

  public static SlotsTimingAvailableBinding bind(@NonNull View view) {
    // Reuses the component overload with the default component, in the same way as the inflate
    // shortcuts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlotsTimingAvailableBinding bind(@NonNull View view, @Nullable Object component) {
    return (SlotsTimingAvailableBinding)bind(component, view, R.layout.slots_timing_available);
  }
}
