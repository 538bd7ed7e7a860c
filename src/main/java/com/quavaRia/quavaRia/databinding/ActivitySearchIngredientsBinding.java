/*
 * Typed handle for the ingredient-search layout that exposes a search field, a recycler list, a
 * tab strip, an included toolbar binding and a view pager as final public fields. Callers obtain
 * an instance through the static inflate and bind methods. Each overload without a component
 * argument passes the default binding component to the overload that takes one, and those use
 * R.layout.activity_search_ingredients. The concrete subclass fills the fields through the
 * protected constructor.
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

public abstract class ActivitySearchIngredientsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editTextSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerIpFood;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * The toolbar comes from an included layout, so it is held as its own binding rather than a
   * plain view.
   */
  @NonNull
  public final com.quavaRia.quavaRia.databinding.ActivityToolbarBinding topBar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPagerIngredient;

  /**
   * The fields are final, so a binding always refers to the views of the tree it was built from.
   */
  protected ActivitySearchIngredientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editTextSearch,
      androidx.recyclerview.widget.RecyclerView recyclerIpFood,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.quavaRia.quavaRia.databinding.ActivityToolbarBinding topBar,
      androidx.viewpager.widget.ViewPager viewPagerIngredient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearch = editTextSearch;
    this.recyclerIpFood = recyclerIpFood;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.viewPagerIngredient = viewPagerIngredient;
  }

  @NonNull
  public static ActivitySearchIngredientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchIngredientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchIngredientsBinding>inflateInternal(inflater, R.layout.activity_search_ingredients, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchIngredientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached: the caller decides where the returned root goes.
    return ViewDataBinding.<ActivitySearchIngredientsBinding>inflateInternal(inflater, R.layout.activity_search_ingredients, null, false, component);
  }

  public static ActivitySearchIngredientsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchIngredientsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_search_ingredients.
    return (ActivitySearchIngredientsBinding)bind(component, view, R.layout.activity_search_ingredients);
  }
}
