/*
 * Gives typed access to the cartItem ImageView of the adapter_bottom_cart layout, with factories
 * that inflate the layout or wrap a view already inflated from it. Each factory ends in a
 * ViewDataBinding call using the adapter_bottom_cart layout id; the overloads without a component
 * argument use DataBindingUtil's default component, while the deprecated ones accept one.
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

public abstract class AdapterBottomCartBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found at the cartItem id.
   */
  @NonNull
  public final android.widget.ImageView cartItem;

  protected AdapterBottomCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cartItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartItem = cartItem;
  }

  @NonNull
  public static AdapterBottomCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBottomCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBottomCartBinding>inflateInternal(inflater, R.layout.adapter_bottom_cart, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBottomCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBottomCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached until the caller adds it.
    return ViewDataBinding.<AdapterBottomCartBinding>inflateInternal(inflater, R.layout.adapter_bottom_cart, null, false, component);
  }

  public static AdapterBottomCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBottomCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_bottom_cart.
    return (AdapterBottomCartBinding)bind(component, view, R.layout.adapter_bottom_cart);
  }
}
