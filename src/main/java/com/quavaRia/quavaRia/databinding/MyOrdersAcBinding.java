/*
 * Gives typed, final references to the views of the my_orders_ac layout: three LinearLayouts, four
 * TextViews, a RecyclerView and toolbarCart. toolbarCart is a child binding of type
 * ToolbarCartBinding, not a plain view. The static inflate and bind factories pass
 * R.layout.my_orders_ac to the data-binding runtime, and the protected constructor fills each
 * field once.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;

@SuppressWarnings("unused")
public abstract class MyOrdersAcBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLMain;

  @NonNull
  public final LinearLayout llFevList;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView noOrders;

  @NonNull
  public final TextView pastSchedule;

  @NonNull
  public final RecyclerView rvOrderList;

  /**
   * A binding rather than a view, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarCartBinding toolbarCart;

  @NonNull
  public final TextView upcomingSchedule;

  /**
   * Arguments follow the field order, with LLMain first because upper-case names sort before
   * lower-case ones; each is stored as passed.
   */
  protected MyOrdersAcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLMain, LinearLayout llFevList, LinearLayout llTab, TextView noOrders,
      TextView pastSchedule, RecyclerView rvOrderList, ToolbarCartBinding toolbarCart,
      TextView upcomingSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLMain = LLMain;
    this.llFevList = llFevList;
    this.llTab = llTab;
    this.noOrders = noOrders;
    this.pastSchedule = pastSchedule;
    this.rvOrderList = rvOrderList;
    this.toolbarCart = toolbarCart;
    this.upcomingSchedule = upcomingSchedule;
  }

  /**
   * Inflates under root with the default component; with attachToRoot false the view is not added
   * to root.
   */
  @NonNull
  public static MyOrdersAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyOrdersAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyOrdersAcBinding>inflateInternal(inflater, R.layout.my_orders_ac, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the root view is returned unattached.
   */
  @NonNull
  public static MyOrdersAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyOrdersAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyOrdersAcBinding>inflateInternal(inflater, R.layout.my_orders_ac, null, false, component);
  }

  /**
   * Binds a view already inflated from my_orders_ac, using the default component.
   */
  @NonNull
  public static MyOrdersAcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id my_orders_ac to pick the binding type, so view should come
   * from that layout.
   */
  @NonNull
  @Deprecated
  public static MyOrdersAcBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyOrdersAcBinding)bind(component, view, R.layout.my_orders_ac);
  }
}
