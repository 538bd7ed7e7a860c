/*
 * Declares the binding for one cart_product_category_item row, exposing the row container LLItem,
 * the product image and the product name as final view fields. The static inflate and bind methods
 * all target the cart_product_category_item resource. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which do the inflating
 * or binding through ViewDataBinding.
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

public abstract class CartProductCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LLItem;

  @NonNull
  public final android.widget.ImageView ivProductImg;

  @NonNull
  public final android.widget.TextView productName;

  /**
   * Subclasses pass the views found in the inflated tree. LLItem is a separate child container,
   * not the row's root view.
   */
  protected CartProductCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLItem,
      android.widget.ImageView ivProductImg,
      android.widget.TextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLItem = LLItem;
    this.ivProductImg = ivProductImg;
    this.productName = productName;
  }

  /**
   * For list rows, pass the parent ViewGroup with attachToRoot false. The root then gets the
   * parent's layout params without being added to it.
   */
  @NonNull
  public static CartProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartProductCategoryItemBinding>inflateInternal(inflater, R.layout.cart_product_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static CartProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, the root carries no layout params from a container.
   */
  @NonNull
  @Deprecated
  public static CartProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CartProductCategoryItemBinding>inflateInternal(inflater, R.layout.cart_product_category_item, null, false, component);
  }

  public static CartProductCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from cart_product_category_item, and the result is cast to this type.
   */
  @Deprecated
  public static CartProductCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartProductCategoryItemBinding)bind(component, view, R.layout.cart_product_category_item);
  }
}
