/*
 * Gives typed access to three views of the activity_order_placed layout: a LinearLayout in backTv,
 * an ImageView in ivHome and a plain View in orderHistory. They are stored in final fields by the
 * protected constructor. The static inflate overloads build a new tree from that layout, and the
 * bind overloads wrap an existing one. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions that take it.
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

public abstract class ActivityOrderPlacedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout backTv;

  @NonNull
  public final android.widget.ImageView ivHome;

  @NonNull
  public final android.view.View orderHistory;

  protected ActivityOrderPlacedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout backTv,
      android.widget.ImageView ivHome,
      android.view.View orderHistory) {
    // _localFieldCount is the number of observed field slots; ActivityOrderPlacedBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.ivHome = ivHome;
    this.orderHistory = orderHistory;
  }

  @NonNull
  public static ActivityOrderPlacedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPlacedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root, if given, only for the outer
    // element's layout parameters.
    return ViewDataBinding.<ActivityOrderPlacedBinding>inflateInternal(inflater, R.layout.activity_order_placed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderPlacedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPlacedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached; the caller places the returned root.
    return ViewDataBinding.<ActivityOrderPlacedBinding>inflateInternal(inflater, R.layout.activity_order_placed, null, false, component);
  }

  public static ActivityOrderPlacedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderPlacedBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout's id, so view should be the root of an activity_order_placed tree.
    return (ActivityOrderPlacedBinding)bind(component, view, R.layout.activity_order_placed);
  }
}
