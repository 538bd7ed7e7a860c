/*
 * Declares the binding type for the cart_my_fevorite_ac layout. It exposes the included toolbar
 * binding and the favourites RecyclerView as final fields, and offers static inflate and bind
 * entry points that all resolve to that one layout resource. The overloads without a component
 * fetch DataBindingUtil's default component and pass it to the deprecated variants, which do the
 * actual inflation or binding through ViewDataBinding.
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

public abstract class CartMyFevoriteAcBinding extends ViewDataBinding {
  @NonNull
  public final com.quavaRia.quavaRia.databinding.ToolbarCartBinding favProductToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFavProduct;

  /**
   * Only subclasses construct it, passing the views they located. _localFieldCount sizes
   * ViewDataBinding's tracking of observed fields.
   */
  protected CartMyFevoriteAcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.quavaRia.quavaRia.databinding.ToolbarCartBinding favProductToolbar,
      androidx.recyclerview.widget.RecyclerView rvFavProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favProductToolbar = favProductToolbar;
    this.rvFavProduct = rvFavProduct;
  }

  /**
   * When attachToRoot is true the inflated root is added to root; when false, root only supplies
   * layout params.
   */
  @NonNull
  public static CartMyFevoriteAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartMyFevoriteAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartMyFevoriteAcBinding>inflateInternal(inflater, R.layout.cart_my_fevorite_ac, root, attachToRoot, component);
  }

  @NonNull
  public static CartMyFevoriteAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the returned root is detached and carries no layout
   * params from a container.
   */
  @NonNull
  @Deprecated
  public static CartMyFevoriteAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CartMyFevoriteAcBinding>inflateInternal(inflater, R.layout.cart_my_fevorite_ac, null, false, component);
  }

  public static CartMyFevoriteAcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from cart_my_fevorite_ac, and casts the result to this type.
   */
  @Deprecated
  public static CartMyFevoriteAcBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartMyFevoriteAcBinding)bind(component, view, R.layout.cart_my_fevorite_ac);
  }
}
