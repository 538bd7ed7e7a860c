/*
 * Abstract binding for item_order_summary holding final references to three ImageViews and two
 * TextViews. Its protected constructor stores views the subclass has already cast from its binding
 * slots. The static inflate and bind overloads forward through DataBindingUtil's default component
 * to ViewDataBinding's internal inflate or bind, using R.layout.item_order_summary.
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

public abstract class ItemOrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMin;

  @NonNull
  public final android.widget.ImageView ivPlus;

  @NonNull
  public final android.widget.ImageView productImage;

  @NonNull
  public final android.widget.TextView productName;

  @NonNull
  public final android.widget.TextView productQty;

  /**
   * Parameters follow slots 1 to 5 of the subclass, so reordering either side would hand views to
   * the wrong fields.
   */
  protected ItemOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivMin,
      android.widget.ImageView ivPlus,
      android.widget.ImageView productImage,
      android.widget.TextView productName,
      android.widget.TextView productQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMin = ivMin;
    this.ivPlus = ivPlus;
    this.productImage = productImage;
    this.productName = productName;
    this.productQty = productQty;
  }

  @NonNull
  public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated views to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ItemOrderSummaryBinding>inflateInternal(inflater, R.layout.item_order_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: with no parent, the caller attaches the root.
    return ViewDataBinding.<ItemOrderSummaryBinding>inflateInternal(inflater, R.layout.item_order_summary, null, false, component);
  }

  public static ItemOrderSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the shared binder by layout id and casts the result.
    return (ItemOrderSummaryBinding)bind(component, view, R.layout.item_order_summary);
  }
}
