/*
 * Gives typed access to the row views of item_meal_consumed, which are four action ImageViews plus
 * name and calories TextViews. It also holds the bindable MealConsumedResponse.Meals model whose
 * name and calories the concrete subclass writes into those TextViews. Callers set the row's data
 * with setModel, and getModel returns the last value set. Static inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.item_meal_consumed, and bind overloads reach
 * ViewDataBinding.bind.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.pojo.MealConsumedResponse;

public abstract class ItemMealConsumedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteMeal;

  @NonNull
  public final ImageView ivEditMeal;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivViewMeal;

  /**
   * The last model set through setModel. It is null until one is set and may be set back to null.
   */
  @Bindable
  protected MealConsumedResponse.Meals mModel;

  @NonNull
  public final TextView tvMealCalories;

  @NonNull
  public final TextView tvNameMeal;

  /**
   * Stores the views that were found; the model is not passed here and starts as null.
   */
  protected ItemMealConsumedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteMeal, ImageView ivEditMeal, ImageView ivFavourite, ImageView ivViewMeal,
      TextView tvMealCalories, TextView tvNameMeal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteMeal = ivDeleteMeal;
    this.ivEditMeal = ivEditMeal;
    this.ivFavourite = ivFavourite;
    this.ivViewMeal = ivViewMeal;
    this.tvMealCalories = tvMealCalories;
    this.tvNameMeal = tvNameMeal;
  }

  /**
   * Implemented by the subclass, which stores the value, marks the model dirty and schedules a
   * rebind.
   */
  public abstract void setModel(@Nullable MealConsumedResponse.Meals Model);

  @Nullable
  public MealConsumedResponse.Meals getModel() {
    return mModel;
  }

  @NonNull
  public static ItemMealConsumedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root receives the row or only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealConsumedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMealConsumedBinding>inflateInternal(inflater, R.layout.item_meal_consumed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMealConsumedBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the root-less overload, which passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealConsumedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMealConsumedBinding>inflateInternal(inflater, R.layout.item_meal_consumed, null, false, component);
  }

  public static ItemMealConsumedBinding bind(@NonNull View view) {
    // Binds an existing item_meal_consumed view with the default component; the model still has to
    // be set afterwards.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMealConsumedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMealConsumedBinding)bind(component, view, R.layout.item_meal_consumed);
  }
}
