/*
 * Declares the binding type for fragment_measurment_units, whose one field is the nested binding
 * of an included item_row_flow_layout. It also provides factories that inflate or bind the layout.
 * The shorter factory overloads supply the default component and forward to the longer ones.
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

public abstract class FragmentMeasurmentUnitsBinding extends ViewDataBinding {
  /**
   * A binding, not a view: its own views are reached through it, and the Impl registers it as a
   * contained binding.
   */
  @NonNull
  public final ItemRowFlowLayoutBinding flowlayout;

  protected FragmentMeasurmentUnitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemRowFlowLayoutBinding flowlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowlayout = flowlayout;
  }

  /**
   * Inflates with the default component; root and attachToRoot follow LayoutInflater's rules.
   */
  @NonNull
  public static FragmentMeasurmentUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeasurmentUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeasurmentUnitsBinding>inflateInternal(inflater, R.layout.fragment_measurment_units, root, attachToRoot, component);
  }

  /**
   * Leaves the tree detached by forwarding a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentMeasurmentUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeasurmentUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeasurmentUnitsBinding>inflateInternal(inflater, R.layout.fragment_measurment_units, null, false, component);
  }

  public static FragmentMeasurmentUnitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result; the view is expected to be the root of a fragment_measurment_units
   * tree.
   */
  @Deprecated
  public static FragmentMeasurmentUnitsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMeasurmentUnitsBinding)bind(component, view, R.layout.fragment_measurment_units);
  }
}
