/*
 * Typed access to the views of add_recipe_genric_fragment: two RecyclerViews, each with a TextView
 * for its count, a LinearLayout, and a TextView for the no-results message. An instance comes
 * either from the inflate overloads, which inflate R.layout.add_recipe_genric_fragment through
 * ViewDataBinding, or from bind on a view that already exists. Overloads without a component use
 * DataBindingUtil's default one.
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

public abstract class AddRecipeGenricFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandedFoodCounts;

  @NonNull
  public final TextView commonFoodCounts;

  @NonNull
  public final LinearLayout foodsLayout;

  @NonNull
  public final TextView noItemFound;

  /**
   * rcvBrandedFood and rcvCommonFood are separate lists, and each needs its own adapter and
   * LayoutManager from the caller.
   */
  @NonNull
  public final RecyclerView rcvBrandedFood;

  @NonNull
  public final RecyclerView rcvCommonFood;

  /**
   * Argument order must match the field order given here. The two RecyclerViews, and three of the
   * TextViews, share types, so swapping same-typed arguments would wire each field to the wrong
   * view without any error.
   */
  protected AddRecipeGenricFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView brandedFoodCounts, TextView commonFoodCounts,
      LinearLayout foodsLayout, TextView noItemFound, RecyclerView rcvBrandedFood,
      RecyclerView rcvCommonFood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandedFoodCounts = brandedFoodCounts;
    this.commonFoodCounts = commonFoodCounts;
    this.foodsLayout = foodsLayout;
    this.noItemFound = noItemFound;
    this.rcvBrandedFood = rcvBrandedFood;
    this.rcvCommonFood = rcvCommonFood;
  }

  @NonNull
  public static AddRecipeGenricFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddRecipeGenricFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is not
    // added to it.
    return ViewDataBinding.<AddRecipeGenricFragmentBinding>inflateInternal(inflater, R.layout.add_recipe_genric_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddRecipeGenricFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddRecipeGenricFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller attaches the root.
    return ViewDataBinding.<AddRecipeGenricFragmentBinding>inflateInternal(inflater, R.layout.add_recipe_genric_fragment, null, false, component);
  }

  public static AddRecipeGenricFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddRecipeGenricFragmentBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The view must come from add_recipe_genric_fragment for the cast to hold.
    return (AddRecipeGenricFragmentBinding)bind(component, view, R.layout.add_recipe_genric_fragment);
  }
}
