/*
 * Declares the binding type for the my_orders_items layout: it holds seven views from that layout
 * as final fields and offers static factories. Each inflate and bind overload without a component
 * fills in DataBindingUtil's default component. It then calls the variant that names
 * R.layout.my_orders_items, so every path ends in ViewDataBinding's inflateInternal or bind.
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

public abstract class MyOrdersItemsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LLItems;

  @NonNull
  public final android.widget.TextView orderDate;

  @NonNull
  public final android.view.View orderHistoryLine;

  @NonNull
  public final android.view.View orderHistoryStatus;

  @NonNull
  public final android.widget.TextView orderId;

  @NonNull
  public final android.widget.TextView orderProductQty;

  @NonNull
  public final android.widget.TextView orderStatus;

  protected MyOrdersItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLItems,
      android.widget.TextView orderDate,
      android.view.View orderHistoryLine,
      android.view.View orderHistoryStatus,
      android.widget.TextView orderId,
      android.widget.TextView orderProductQty,
      android.widget.TextView orderStatus) {
    // The local field count passed up tells the base class how many observable fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLItems = LLItems;
    this.orderDate = orderDate;
    this.orderHistoryLine = orderHistoryLine;
    this.orderHistoryStatus = orderHistoryStatus;
    this.orderId = orderId;
    this.orderProductQty = orderProductQty;
    this.orderStatus = orderStatus;
  }

  @NonNull
  public static MyOrdersItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given with attachToRoot false, the layout takes its parameters from root but
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyOrdersItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyOrdersItemsBinding>inflateInternal(inflater, R.layout.my_orders_items, root, attachToRoot, component);
  }

  @NonNull
  public static MyOrdersItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyOrdersItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false attach inflates a detached view, so layout attributes that need a
    // parent are not applied.
    return ViewDataBinding.<MyOrdersItemsBinding>inflateInternal(inflater, R.layout.my_orders_items, null, false, component);
  }

  public static MyOrdersItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyOrdersItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyOrdersItemsBinding)bind(component, view, R.layout.my_orders_items);
  }
}
