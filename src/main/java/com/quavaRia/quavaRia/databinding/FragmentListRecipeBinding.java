/*
 * Holds typed references to five views of the fragment_list_recipe layout: an add-recipe view and
 * button, a blank-state LinearLayout, a ProgressBar and the RecyclerView of items. Each inflate
 * overload resolves to ViewDataBinding.inflateInternal with R.layout.fragment_list_recipe, and
 * each bind overload resolves to the library bind call with that id. The concrete subclass fills
 * the final fields once, in its constructor.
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

public abstract class FragmentListRecipeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btAddRecipe;

  @NonNull
  public final android.widget.Button buttonAddRecipe;

  @NonNull
  public final android.widget.LinearLayout llBlank;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvItems;

  /**
   * The views arrive already located in the inflated tree. btAddRecipe is typed only as View, so
   * callers get no widget-specific methods on it.
   */
  protected FragmentListRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btAddRecipe,
      android.widget.Button buttonAddRecipe,
      android.widget.LinearLayout llBlank,
      android.widget.ProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddRecipe = btAddRecipe;
    this.buttonAddRecipe = buttonAddRecipe;
    this.llBlank = llBlank;
    this.progressBar = progressBar;
    this.rvItems = rvItems;
  }

  @NonNull
  public static FragmentListRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; with false, root only lends its layout
    // parameters.
    return ViewDataBinding.<FragmentListRecipeBinding>inflateInternal(inflater, R.layout.fragment_list_recipe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view receives no parent layout parameters.
    return ViewDataBinding.<FragmentListRecipeBinding>inflateInternal(inflater, R.layout.fragment_list_recipe, null, false, component);
  }

  public static FragmentListRecipeBinding bind(@NonNull View view) {
    // Wraps an existing fragment_list_recipe root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListRecipeBinding)bind(component, view, R.layout.fragment_list_recipe);
  }
}
