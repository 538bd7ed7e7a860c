/*
 * Gives typed access to five TextViews of the fragment_home_liquid layout and to a
 * HomeLiquidViewModel variable. Instances are made by inflating that layout or by binding a view
 * already inflated from it. Each inflate or bind overload without a component fills in
 * DataBindingUtil's default component and forwards to the matching overload, which hands the work
 * to ViewDataBinding. The view fields are final and set once in the constructor; only mViewModel
 * changes, through the abstract setViewModel.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public abstract class FragmentHomeLiquidBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAchieveGoal;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final android.widget.TextView tvGoal;

  @NonNull
  public final android.widget.TextView tvGoalPercentage;

  @NonNull
  public final android.widget.TextView tvUnit;

  /**
   * Held here so getViewModel can return it. The subclass writes it in setViewModel and marks it
   * dirty; it is null until a view model is set.
   */
  @Bindable
  protected com.quavaRia.quavaRia.viewModel.HomeLiquidViewModel mViewModel;

  protected FragmentHomeLiquidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAchieveGoal,
      android.widget.TextView tvEdit,
      android.widget.TextView tvGoal,
      android.widget.TextView tvGoalPercentage,
      android.widget.TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAchieveGoal = tvAchieveGoal;
    this.tvEdit = tvEdit;
    this.tvGoal = tvGoal;
    this.tvGoalPercentage = tvGoalPercentage;
    this.tvUnit = tvUnit;
  }

  /**
   * In the subclass, passing null stores null and still flags the variable as changed.
   */
  public abstract void setViewModel(@Nullable com.quavaRia.quavaRia.viewModel.HomeLiquidViewModel viewModel);

  @Nullable
  public com.quavaRia.quavaRia.viewModel.HomeLiquidViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeLiquidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the tree comes back unattached, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLiquidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeLiquidBinding>inflateInternal(inflater, R.layout.fragment_home_liquid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeLiquidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLiquidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is detached and takes no layout parameters from a parent.
    return ViewDataBinding.<FragmentHomeLiquidBinding>inflateInternal(inflater, R.layout.fragment_home_liquid, null, false, component);
  }

  public static FragmentHomeLiquidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLiquidBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home_liquid tree for the cast to this type to hold.
    return (FragmentHomeLiquidBinding)bind(component, view, R.layout.fragment_home_liquid);
  }
}
