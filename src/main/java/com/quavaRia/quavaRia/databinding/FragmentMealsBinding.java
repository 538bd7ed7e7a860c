/*
 * Declares typed handles for the views of the fragment_meals layout, plus static factories that
 * inflate or bind that layout. Each public final field holds one view and is set once by the
 * protected constructor. FragmentMealsBindingImpl calls that constructor with views it has found
 * in the inflated tree. The inflate overloads build a new view tree from R.layout.fragment_meals,
 * while bind wraps a tree that already exists. The shorter overloads fill in the default binding
 * component and forward to the longer ones.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.quavaRia.quavaRia.R;

/**
 * Callers hold this type, and FragmentMealsBindingImpl in this package extends it to supply the
 * views and the dirty-flag handling.
 */
public abstract class FragmentMealsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBreakfastCard;

  @NonNull
  public final ImageView addDinnerCard;

  @NonNull
  public final ImageView addLunchCard;

  @NonNull
  public final ImageView addSnacksCard;

  /**
   * Filled from slot 5 of the Impl's bindings array, the view with id bar_chart; pchart and
   * pchart2 come from slots 3 and 4.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LinearLayout breakfast;

  @NonNull
  public final LinearLayout carbsLayout;

  @NonNull
  public final LinearLayout dinner;

  @NonNull
  public final LinearLayout fatLayout;

  @NonNull
  public final ImageView ivConvertChart;

  @NonNull
  public final LinearLayout llBreakfastIntegrants;

  @NonNull
  public final LinearLayout llDinnerIntegrants;

  @NonNull
  public final LinearLayout llLunchIntegrants;

  @NonNull
  public final LinearLayout llSnacksIntegrants;

  @NonNull
  public final LinearLayout llTableView;

  @NonNull
  public final LinearLayout lunch;

  @NonNull
  public final PieChart pchart;

  @NonNull
  public final PieChart pchart2;

  @NonNull
  public final LinearLayout proteinLayout;

  @NonNull
  public final RecyclerView rcvCurrentGoal;

  @NonNull
  public final RecyclerView recyclerMealBreakfast;

  @NonNull
  public final RecyclerView recyclerMealDinner;

  @NonNull
  public final RecyclerView recyclerMealLunch;

  @NonNull
  public final RecyclerView recyclerMealSnacks;

  /**
   * The layout's root: the Impl passes bindings[0], the root of the inflated tree, rather than a
   * view looked up by id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout snacks;

  @NonNull
  public final LinearLayout tableLayout;

  @NonNull
  public final TextView tvBreakfastCal;

  @NonNull
  public final TextView tvCarbohydrateAmt;

  @NonNull
  public final TextView tvDinnerCal;

  @NonNull
  public final TextView tvFatAmt;

  @NonNull
  public final TextView tvFiberAmt;

  @NonNull
  public final TextView tvLunchCal;

  @NonNull
  public final TextView tvProteinAmt;

  @NonNull
  public final TextView tvSnacksCal;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTotalCalories;

  /**
   * Stores each handle after the base constructor has recorded the binding component, the root
   * view and the count of observed fields. The arguments are taken as given with no checks, and
   * the Impl passes 0 for _localFieldCount.
   */
  protected FragmentMealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBreakfastCard, ImageView addDinnerCard, ImageView addLunchCard,
      ImageView addSnacksCard, BarChart barChart, LinearLayout breakfast, LinearLayout carbsLayout,
      LinearLayout dinner, LinearLayout fatLayout, ImageView ivConvertChart,
      LinearLayout llBreakfastIntegrants, LinearLayout llDinnerIntegrants,
      LinearLayout llLunchIntegrants, LinearLayout llSnacksIntegrants, LinearLayout llTableView,
      LinearLayout lunch, PieChart pchart, PieChart pchart2, LinearLayout proteinLayout,
      RecyclerView rcvCurrentGoal, RecyclerView recyclerMealBreakfast,
      RecyclerView recyclerMealDinner, RecyclerView recyclerMealLunch,
      RecyclerView recyclerMealSnacks, NestedScrollView scrollView, LinearLayout snacks,
      LinearLayout tableLayout, TextView tvBreakfastCal, TextView tvCarbohydrateAmt,
      TextView tvDinnerCal, TextView tvFatAmt, TextView tvFiberAmt, TextView tvLunchCal,
      TextView tvProteinAmt, TextView tvSnacksCal, TextView tvSwitch, TextView tvTotalCalories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBreakfastCard = addBreakfastCard;
    this.addDinnerCard = addDinnerCard;
    this.addLunchCard = addLunchCard;
    this.addSnacksCard = addSnacksCard;
    this.barChart = barChart;
    this.breakfast = breakfast;
    this.carbsLayout = carbsLayout;
    this.dinner = dinner;
    this.fatLayout = fatLayout;
    this.ivConvertChart = ivConvertChart;
    this.llBreakfastIntegrants = llBreakfastIntegrants;
    this.llDinnerIntegrants = llDinnerIntegrants;
    this.llLunchIntegrants = llLunchIntegrants;
    this.llSnacksIntegrants = llSnacksIntegrants;
    this.llTableView = llTableView;
    this.lunch = lunch;
    this.pchart = pchart;
    this.pchart2 = pchart2;
    this.proteinLayout = proteinLayout;
    this.rcvCurrentGoal = rcvCurrentGoal;
    this.recyclerMealBreakfast = recyclerMealBreakfast;
    this.recyclerMealDinner = recyclerMealDinner;
    this.recyclerMealLunch = recyclerMealLunch;
    this.recyclerMealSnacks = recyclerMealSnacks;
    this.scrollView = scrollView;
    this.snacks = snacks;
    this.tableLayout = tableLayout;
    this.tvBreakfastCal = tvBreakfastCal;
    this.tvCarbohydrateAmt = tvCarbohydrateAmt;
    this.tvDinnerCal = tvDinnerCal;
    this.tvFatAmt = tvFatAmt;
    this.tvFiberAmt = tvFiberAmt;
    this.tvLunchCal = tvLunchCal;
    this.tvProteinAmt = tvProteinAmt;
    this.tvSnacksCal = tvSnacksCal;
    this.tvSwitch = tvSwitch;
    this.tvTotalCalories = tvTotalCalories;
  }

  /**
   * Inflates fragment_meals with the default component. When attachToRoot is true the new tree is
   * added to root, and a non-null root also supplies layout parameters.
   */
  @NonNull
  public static FragmentMealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id and the caller's component to ViewDataBinding.inflateInternal and returns
   * its result typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMealsBinding>inflateInternal(inflater, R.layout.fragment_meals, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: it forwards a null root and attachToRoot false, so the caller must
   * attach the view returned by getRoot() itself.
   */
  @NonNull
  public static FragmentMealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMealsBinding>inflateInternal(inflater, R.layout.fragment_meals, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_meals instead of creating one, using the default
   * component.
   */
  public static FragmentMealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the inherited static bind with this layout's id and casts the result. The view is
   * expected to be the root of a tree inflated from fragment_meals.
   */
  @Deprecated
  public static FragmentMealsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMealsBinding)bind(component, view, R.layout.fragment_meals);
  }
}
