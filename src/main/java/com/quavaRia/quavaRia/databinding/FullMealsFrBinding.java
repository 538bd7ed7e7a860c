/*
 * Exposes the three views of the full_meals_fr layout: a no-data view, a progress bar and a
 * RecyclerView for items. Every inflate and bind overload resolves through ViewDataBinding with
 * R.layout.full_meals_fr, so the library builds the concrete subclass, which fills these fields.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(); the deprecated ones
 * accept any Object as the component.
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

public abstract class FullMealsFrBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View noDataAvailable;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvItems;

  /**
   * View arguments arrive from fixed slots 1–3 in the subclass, so their order here must match its
   * casts.
   */
  protected FullMealsFrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View noDataAvailable,
      android.widget.ProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataAvailable = noDataAvailable;
    this.progressBar = progressBar;
    this.rvItems = rvItems;
  }

  @NonNull
  public static FullMealsFrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullMealsFrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FullMealsFrBinding>inflateInternal(inflater, R.layout.full_meals_fr, root, attachToRoot, component);
  }

  @NonNull
  public static FullMealsFrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullMealsFrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: inflates detached, with no parent layout params.
    return ViewDataBinding.<FullMealsFrBinding>inflateInternal(inflater, R.layout.full_meals_fr, null, false, component);
  }

  public static FullMealsFrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullMealsFrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from full_meals_fr.
    return (FullMealsFrBinding)bind(component, view, R.layout.full_meals_fr);
  }
}
