/*
 * Exposes the toolbar_cart layout's views: two LinearLayouts, an ImageView and two TextViews. It
 * also provides static inflate and bind factories. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which use
 * R.layout.toolbar_cart. The subclass supplies the views through the protected constructor in
 * parameter order, not in the order of their ids.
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

public abstract class ToolbarCartBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LLToolbarMain;

  @NonNull
  public final android.widget.LinearLayout backTv;

  @NonNull
  public final android.widget.ImageView ivHome;

  @NonNull
  public final android.widget.TextView tvOrders;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The parameter order starts with LLToolbarMain, so a subclass must pass the views in this order
   * whatever slots they occupy.
   */
  protected ToolbarCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLToolbarMain,
      android.widget.LinearLayout backTv,
      android.widget.ImageView ivHome,
      android.widget.TextView tvOrders,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field name keeps its uppercase form, which differs from its resource id LL_toolbar_main.
    this.LLToolbarMain = LLToolbarMain;
    this.backTv = backTv;
    this.ivHome = ivHome;
    this.tvOrders = tvOrders;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToolbarCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.toolbar_cart, attaching it to root only when attachToRoot is true, and
    // returns the typed binding.
    return ViewDataBinding.<ToolbarCartBinding>inflateInternal(inflater, R.layout.toolbar_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<ToolbarCartBinding>inflateInternal(inflater, R.layout.toolbar_cart, null, false, component);
  }

  public static ToolbarCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from toolbar_cart and casts the result.
    return (ToolbarCartBinding)bind(component, view, R.layout.toolbar_cart);
  }
}
