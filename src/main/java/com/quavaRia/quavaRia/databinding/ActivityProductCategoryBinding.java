/*
 * Gives typed access to the activity_product_category layout through four final fields. These are
 * the binding of an included cart toolbar, a RecyclerView and two TextViews for favorites and
 * orders. The static inflate overloads build a tree from that layout, and the bind overloads wrap
 * an existing one. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * ActivityProductCategoryBindingImpl fills the fields through the protected constructor.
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

public abstract class ActivityProductCategoryBinding extends ViewDataBinding {
  @NonNull
  public final com.quavaRia.quavaRia.databinding.ToolbarCartBinding productCategoryToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProductCategory;

  @NonNull
  public final android.widget.TextView tvFavorites;

  @NonNull
  public final android.widget.TextView tvOrders;

  /**
   * _localFieldCount is the number of observed field slots; ActivityProductCategoryBindingImpl
   * passes 1.
   */
  protected ActivityProductCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.quavaRia.quavaRia.databinding.ToolbarCartBinding productCategoryToolbar,
      androidx.recyclerview.widget.RecyclerView rvProductCategory,
      android.widget.TextView tvFavorites,
      android.widget.TextView tvOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCategoryToolbar = productCategoryToolbar;
    this.rvProductCategory = rvProductCategory;
    this.tvFavorites = tvFavorites;
    this.tvOrders = tvOrders;
  }

  @NonNull
  public static ActivityProductCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root; with false, root only provides layout
    // parameters for the outer element.
    return ViewDataBinding.<ActivityProductCategoryBinding>inflateInternal(inflater, R.layout.activity_product_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<ActivityProductCategoryBinding>inflateInternal(inflater, R.layout.activity_product_category, null, false, component);
  }

  public static ActivityProductCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by this layout's id, so view should be the root of an activity_product_category tree.
    return (ActivityProductCategoryBinding)bind(component, view, R.layout.activity_product_category);
  }
}
