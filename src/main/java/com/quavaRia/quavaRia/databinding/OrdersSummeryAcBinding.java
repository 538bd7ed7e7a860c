/*
 * Declares the binding type for the orders_summery_ac layout: five views and the binding of an
 * included toolbar_cart layout are held as public final fields. Inflate and bind overloads without
 * a component add DataBindingUtil's default component. They then forward to the variant that names
 * R.layout.orders_summery_ac, which ends in ViewDataBinding's inflateInternal or bind.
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

public abstract class OrdersSummeryAcBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView orderNote;

  @NonNull
  public final android.widget.LinearLayout orderNoteLayout;

  @NonNull
  public final android.widget.TextView orderProductQty;

  @NonNull
  public final android.widget.TextView orderStatus;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView productRecycler;

  /**
   * This is a nested binding rather than a view, so the toolbar's own fields are reached through
   * it, and the subclass drives its rebinds along with its own.
   */
  @NonNull
  public final com.quavaRia.quavaRia.databinding.ToolbarCartBinding toolbarCart;

  protected OrdersSummeryAcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView orderNote,
      android.widget.LinearLayout orderNoteLayout,
      android.widget.TextView orderProductQty,
      android.widget.TextView orderStatus,
      androidx.recyclerview.widget.RecyclerView productRecycler,
      com.quavaRia.quavaRia.databinding.ToolbarCartBinding toolbarCart) {
    // The count of observed fields goes to the base class, and the subclass passes one, for
    // toolbarCart.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderNote = orderNote;
    this.orderNoteLayout = orderNoteLayout;
    this.orderProductQty = orderProductQty;
    this.orderStatus = orderStatus;
    this.productRecycler = productRecycler;
    this.toolbarCart = toolbarCart;
  }

  @NonNull
  public static OrdersSummeryAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root supplies layout parameters only and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersSummeryAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrdersSummeryAcBinding>inflateInternal(inflater, R.layout.orders_summery_ac, root, attachToRoot, component);
  }

  @NonNull
  public static OrdersSummeryAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersSummeryAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false attach gives a detached view whose parent-dependent layout
    // attributes are not applied.
    return ViewDataBinding.<OrdersSummeryAcBinding>inflateInternal(inflater, R.layout.orders_summery_ac, null, false, component);
  }

  public static OrdersSummeryAcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdersSummeryAcBinding bind(@NonNull View view, @Nullable Object component) {
    // This casts the base bind's general result to this type, using the same layout id as the
    // inflate paths.
    return (OrdersSummeryAcBinding)bind(component, view, R.layout.orders_summery_ac);
  }
}
