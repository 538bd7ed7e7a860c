/*
 * Exposes the three views of the adapter_product_list layout: a LinearLayout, an ImageView and a
 * TextView. Instances come from the inflate overloads, which inflate
 * R.layout.adapter_product_list, or from bind, which wraps a view that is already inflated. The
 * overloads without a component argument fill in DataBindingUtil's default component before
 * reaching ViewDataBinding.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public abstract class AdapterProductListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLItem;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final TextView productName;

  /**
   * The view arguments must be passed in this order. Two of them are TextView-free but all three
   * have distinct types here, so a wrong order would fail at the cast rather than silently swap
   * views.
   */
  protected AdapterProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLItem, ImageView ivProductImg, TextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLItem = LLItem;
    this.ivProductImg = ivProductImg;
    this.productName = productName;
  }

  @NonNull
  public static AdapterProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root as well as returned.
    return ViewDataBinding.<AdapterProductListBinding>inflateInternal(inflater, R.layout.adapter_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<AdapterProductListBinding>inflateInternal(inflater, R.layout.adapter_product_list, null, false, component);
  }

  public static AdapterProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view of adapter_product_list; a view from another layout does not
    // satisfy the cast.
    return (AdapterProductListBinding)bind(component, view, R.layout.adapter_product_list);
  }
}
