/*
 * Declares the binding type for the new_product_list_item layout. It holds eleven of that layout's
 * views as public final fields: two LinearLayouts, one plain View, six ImageViews and two
 * TextViews. Static inflate and bind overloads without a component add DataBindingUtil's default
 * component. They then forward to the variant that names R.layout.new_product_list_item.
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

public abstract class NewProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LLItem;

  /**
   * This field is typed as a plain View, so callers can use only View methods on it unless they
   * cast.
   */
  @NonNull
  public final android.view.View addToCart;

  @NonNull
  public final android.widget.ImageView itemFav;

  @NonNull
  public final android.widget.ImageView ivMin;

  @NonNull
  public final android.widget.ImageView ivPlus;

  @NonNull
  public final android.widget.ImageView ivProductImg;

  @NonNull
  public final android.widget.ImageView ivProductOut;

  @NonNull
  public final android.widget.ImageView ivRestricted;

  /**
   * Two LinearLayouts are exposed, LLItem and llRoot, and neither is the binding's root view,
   * which the subclass keeps separately in slot 0.
   */
  @NonNull
  public final android.widget.LinearLayout llRoot;

  @NonNull
  public final android.widget.TextView productName;

  @NonNull
  public final android.widget.TextView tvCounter;

  protected NewProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLItem,
      android.view.View addToCart,
      android.widget.ImageView itemFav,
      android.widget.ImageView ivMin,
      android.widget.ImageView ivPlus,
      android.widget.ImageView ivProductImg,
      android.widget.ImageView ivProductOut,
      android.widget.ImageView ivRestricted,
      android.widget.LinearLayout llRoot,
      android.widget.TextView productName,
      android.widget.TextView tvCounter) {
    // The base class receives the count of observed fields, and this layout's subclass passes
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLItem = LLItem;
    this.addToCart = addToCart;
    this.itemFav = itemFav;
    this.ivMin = ivMin;
    this.ivPlus = ivPlus;
    this.ivProductImg = ivProductImg;
    this.ivProductOut = ivProductOut;
    this.ivRestricted = ivRestricted;
    this.llRoot = llRoot;
    this.productName = productName;
    this.tvCounter = tvCounter;
  }

  @NonNull
  public static NewProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewProductListItemBinding>inflateInternal(inflater, R.layout.new_product_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout attributes that need one are not resolved against any container.
    return ViewDataBinding.<NewProductListItemBinding>inflateInternal(inflater, R.layout.new_product_list_item, null, false, component);
  }

  public static NewProductListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProductListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (NewProductListItemBinding)bind(component, view, R.layout.new_product_list_item);
  }
}
