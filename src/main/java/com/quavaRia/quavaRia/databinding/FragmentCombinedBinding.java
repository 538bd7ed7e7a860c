/*
 * Exposes the fragment_combined layout's two count labels, two LinearLayouts and two RecyclerViews
 * as typed, non-null fields. The fields are final and set once from views that a subclass has
 * already resolved. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_combined. Every bind overload ends in ViewDataBinding.bind. Those without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentCombinedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView brandedFoodCounts;

  @NonNull
  public final android.widget.TextView commonFoodCounts;

  @NonNull
  public final android.widget.LinearLayout foodsLayout;

  @NonNull
  public final android.widget.LinearLayout llEmptyLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvBrandedFood;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvCommonFood;

  /**
   * Parameter order must match the subclass call, which passes slots 1 through 6 of its bindings
   * array in this order. Swapping two views of the same type, such as the two RecyclerViews, would
   * still compile but wire each field to the other view.
   */
  protected FragmentCombinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView brandedFoodCounts,
      android.widget.TextView commonFoodCounts,
      android.widget.LinearLayout foodsLayout,
      android.widget.LinearLayout llEmptyLayout,
      androidx.recyclerview.widget.RecyclerView rcvBrandedFood,
      androidx.recyclerview.widget.RecyclerView rcvCommonFood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandedFoodCounts = brandedFoodCounts;
    this.commonFoodCounts = commonFoodCounts;
    this.foodsLayout = foodsLayout;
    this.llEmptyLayout = llEmptyLayout;
    this.rcvBrandedFood = rcvBrandedFood;
    this.rcvCommonFood = rcvCommonFood;
  }

  @NonNull
  public static FragmentCombinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component; with attachToRoot true the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCombinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCombinedBinding>inflateInternal(inflater, R.layout.fragment_combined, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCombinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCombinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root comes back unattached, ready for the caller to add to a container
    // itself.
    return ViewDataBinding.<FragmentCombinedBinding>inflateInternal(inflater, R.layout.fragment_combined, null, false, component);
  }

  public static FragmentCombinedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCombinedBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_combined layout; the cast assumes the binding
    // found for it is this type.
    return (FragmentCombinedBinding)bind(component, view, R.layout.fragment_combined);
  }
}
