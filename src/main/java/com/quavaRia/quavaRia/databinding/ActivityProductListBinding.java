/*
 * Holds typed references to the views of the activity_product_list layout and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads that take one. Those overloads inflate through
 * ViewDataBinding.inflateInternal or attach through ViewDataBinding.bind, always with the
 * activity_product_list layout id. Every field is final and set once in the constructor, so a
 * subclass must hand over each view there.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavaRia.quavaRia.R;

/**
 * Abstract, so callers get an instance only from inflate or bind; ActivityProductListBindingImpl
 * fills in the concrete views.
 */
public abstract class ActivityProductListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLBottomDataCount;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RecyclerView bottomProductRcv;

  @NonNull
  public final ImageView cart1Item;

  /**
   * cartToolbar is the binding of an included layout, not a View, so the toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final ToolbarCartBinding cartToolbar;

  @NonNull
  public final FrameLayout drawerHandle;

  @NonNull
  public final EditText etDieterSearch;

  @NonNull
  public final FloatingActionButton fabHome;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final View llView;

  @NonNull
  public final RecyclerView productListRv;

  @NonNull
  public final TextView totalCartItem;

  @NonNull
  public final TextView tvOrders;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * ActivityProductListBindingImpl passes 1, for the included cart toolbar binding.
   */
  protected ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLBottomDataCount, ImageView arrowImage, RecyclerView bottomProductRcv,
      ImageView cart1Item, ToolbarCartBinding cartToolbar, FrameLayout drawerHandle,
      EditText etDieterSearch, FloatingActionButton fabHome, LinearLayout llLayout, View llView,
      RecyclerView productListRv, TextView totalCartItem, TextView tvOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLBottomDataCount = LLBottomDataCount;
    this.arrowImage = arrowImage;
    this.bottomProductRcv = bottomProductRcv;
    this.cart1Item = cart1Item;
    this.cartToolbar = cartToolbar;
    this.drawerHandle = drawerHandle;
    this.etDieterSearch = etDieterSearch;
    this.fabHome = fabHome;
    this.llLayout = llLayout;
    this.llView = llView;
    this.productListRv = productListRv;
    this.totalCartItem = totalCartItem;
    this.tvOrders = tvOrders;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, its layout params are applied to the inflated root view, and
    // attachToRoot decides whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must add the returned root view
    // to a container or use it as content itself.
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, null, false, component);
  }

  public static ActivityProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_product_list.
    return (ActivityProductListBinding)bind(component, view, R.layout.activity_product_list);
  }
}
