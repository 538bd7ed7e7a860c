/*
 * Gives typed access to the activity_edit_meals layout: a ViewPager with a CirclePageIndicator,
 * two RecyclerViews, several layout containers, two text views, and a nested
 * ActivityToolbarBinding for an included toolbar layout. All of these are held in final fields set
 * once by the constructor. The static inflate overloads inflate the layout through the data
 * binding library, and the bind overloads wrap an existing view. Each overload without a component
 * argument supplies DataBindingUtil's default component and delegates to its deprecated
 * counterpart.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.customui.CirclePageIndicator;

/**
 * The views are fixed at construction; binding another hierarchy needs a new instance.
 */
public abstract class ActivityEditMealsBinding extends ViewDataBinding {
  /**
   * A custom indicator view from this app's customui package.
   */
  @NonNull
  public final CirclePageIndicator civPager;

  @NonNull
  public final ViewPager editMealPager;

  /**
   * Typed as a TextView.
   */
  @NonNull
  public final TextView inputLayout;

  @NonNull
  public final LinearLayout llRecycler;

  @NonNull
  public final RecyclerView recyclerMealMeasurment;

  @NonNull
  public final RecyclerView recyclerQty;

  @NonNull
  public final RelativeLayout relDropDown;

  @NonNull
  public final RelativeLayout relSelectQuantity;

  /**
   * Typed as a LinearLayout; the implementation casts it from slot 8.
   */
  @NonNull
  public final LinearLayout relativeLayout2;

  /**
   * A child binding rather than a view; the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final ActivityToolbarBinding toolbarMain;

  @NonNull
  public final TextView tvSaveMeal;

  protected ActivityEditMealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePageIndicator civPager, ViewPager editMealPager, TextView inputLayout,
      LinearLayout llRecycler, RecyclerView recyclerMealMeasurment, RecyclerView recyclerQty,
      RelativeLayout relDropDown, RelativeLayout relSelectQuantity, LinearLayout relativeLayout2,
      ActivityToolbarBinding toolbarMain, TextView tvSaveMeal) {
    // The implementation passes 1 here, for the nested toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.civPager = civPager;
    this.editMealPager = editMealPager;
    this.inputLayout = inputLayout;
    this.llRecycler = llRecycler;
    this.recyclerMealMeasurment = recyclerMealMeasurment;
    this.recyclerQty = recyclerQty;
    this.relDropDown = relDropDown;
    this.relSelectQuantity = relSelectQuantity;
    this.relativeLayout2 = relativeLayout2;
    this.toolbarMain = toolbarMain;
    this.tvSaveMeal = tvSaveMeal;
  }

  @NonNull
  public static ActivityEditMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_meals, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_edit_meals and returns the binding the library creates for it.
    return ViewDataBinding.<ActivityEditMealsBinding>inflateInternal(inflater, R.layout.activity_edit_meals, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditMealsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller adds the root view to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_meals, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id, with a null parent and no attach.
    return ViewDataBinding.<ActivityEditMealsBinding>inflateInternal(inflater, R.layout.activity_edit_meals, null, false, component);
  }

  public static ActivityEditMealsBinding bind(@NonNull View view) {
    // The view must belong to activity_edit_meals, since that layout id is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEditMealsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the binding class is chosen from this layout id.
    return (ActivityEditMealsBinding)bind(component, view, R.layout.activity_edit_meals);
  }
}
