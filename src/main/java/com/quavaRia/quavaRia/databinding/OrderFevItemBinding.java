/*
 * Declares the binding type for the order_fev_item layout. It exposes no view fields, so callers
 * reach only the root through the base class. Inflate and bind overloads without a component add
 * DataBindingUtil's default component and forward to the variant that names
 * R.layout.order_fev_item.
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

public abstract class OrderFevItemBinding extends ViewDataBinding {
  protected OrderFevItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OrderFevItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false keeps the new view out of root while still using root for its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFevItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderFevItemBinding>inflateInternal(inflater, R.layout.order_fev_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderFevItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFevItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates a view with no parent.
    return ViewDataBinding.<OrderFevItemBinding>inflateInternal(inflater, R.layout.order_fev_item, null, false, component);
  }

  public static OrderFevItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFevItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's general result to this type.
    return (OrderFevItemBinding)bind(component, view, R.layout.order_fev_item);
  }
}
