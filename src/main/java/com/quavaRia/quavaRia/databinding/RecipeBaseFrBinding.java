/*
 * Gives typed access to the recipe_base_fr layout's ViewPager and two plain View elements, and
 * provides factories that inflate this layout or bind an already inflated one. The three-argument
 * inflate and inflate(inflater) use the default DataBindingComponent and forward to the component
 * overloads. Those overloads call inflateInternal with R.layout.recipe_base_fr.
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

public abstract class RecipeBaseFrBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View addFragment;

  @NonNull
  public final android.view.View notifyDataSetChanged;

  @NonNull
  public final androidx.viewpager.widget.ViewPager pagerRecipe;

  /**
   * addFragment and notifyDataSetChanged are held as android.view.View, so callers must cast them
   * to reach any widget-specific methods.
   */
  protected RecipeBaseFrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View addFragment,
      android.view.View notifyDataSetChanged,
      androidx.viewpager.widget.ViewPager pagerRecipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFragment = addFragment;
    this.notifyDataSetChanged = notifyDataSetChanged;
    this.pagerRecipe = pagerRecipe;
  }

  @NonNull
  public static RecipeBaseFrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipeBaseFrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, and when root is null no
    // parent layout params are applied.
    return ViewDataBinding.<RecipeBaseFrBinding>inflateInternal(inflater, R.layout.recipe_base_fr, root, attachToRoot, component);
  }

  @NonNull
  public static RecipeBaseFrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipeBaseFrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecipeBaseFrBinding>inflateInternal(inflater, R.layout.recipe_base_fr, null, false, component);
  }

  public static RecipeBaseFrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecipeBaseFrBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the explicit component rather than the default one, then narrows the result to this
    // class.
    return (RecipeBaseFrBinding)bind(component, view, R.layout.recipe_base_fr);
  }
}
