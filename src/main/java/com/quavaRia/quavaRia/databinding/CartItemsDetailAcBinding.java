/*
 * Declares the views of the cart_items_detail_ac layout as public final fields, including
 * productDetailTool, which is a ToolbarCartBinding for another layout rather than a plain view.
 * The static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.cart_items_detail_ac. Those without a component use
 * DataBindingUtil.getDefaultComponent. A subclass finds the views and passes them to the protected
 * constructor, which stores each one once.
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

public abstract class CartItemsDetailAcBinding extends ViewDataBinding {
  /**
   * A CheckBox, so it carries a checked state that the ImageView fields below lack.
   */
  @NonNull
  public final android.widget.CheckBox ivLike;

  @NonNull
  public final android.widget.ImageView ivMin;

  @NonNull
  public final android.widget.ImageView ivPlus;

  @NonNull
  public final android.widget.ImageView ivProductImg;

  /**
   * The toolbar's own views are reached through this binding's fields, not through this class.
   */
  @NonNull
  public final com.quavaRia.quavaRia.databinding.ToolbarCartBinding productDetailTool;

  @NonNull
  public final android.widget.TextView tvAddToCart;

  @NonNull
  public final android.widget.TextView tvCounter;

  @NonNull
  public final android.widget.TextView tvProductDetail;

  @NonNull
  public final android.widget.TextView tvProductName;

  /**
   * Argument order must match the field list; two TextViews or two ImageViews swapped here would
   * compile but point the fields at the wrong views.
   */
  protected CartItemsDetailAcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox ivLike,
      android.widget.ImageView ivMin,
      android.widget.ImageView ivPlus,
      android.widget.ImageView ivProductImg,
      com.quavaRia.quavaRia.databinding.ToolbarCartBinding productDetailTool,
      android.widget.TextView tvAddToCart,
      android.widget.TextView tvCounter,
      android.widget.TextView tvProductDetail,
      android.widget.TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLike = ivLike;
    this.ivMin = ivMin;
    this.ivPlus = ivPlus;
    this.ivProductImg = ivProductImg;
    this.productDetailTool = productDetailTool;
    this.tvAddToCart = tvAddToCart;
    this.tvCounter = tvCounter;
    this.tvProductDetail = tvProductDetail;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static CartItemsDetailAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; attachToRoot is ignored when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartItemsDetailAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartItemsDetailAcBinding>inflateInternal(inflater, R.layout.cart_items_detail_ac, root, attachToRoot, component);
  }

  @NonNull
  public static CartItemsDetailAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartItemsDetailAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is unattached.
    return ViewDataBinding.<CartItemsDetailAcBinding>inflateInternal(inflater, R.layout.cart_items_detail_ac, null, false, component);
  }

  public static CartItemsDetailAcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartItemsDetailAcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of cart_items_detail_ac.
    return (CartItemsDetailAcBinding)bind(component, view, R.layout.cart_items_detail_ac);
  }
}
