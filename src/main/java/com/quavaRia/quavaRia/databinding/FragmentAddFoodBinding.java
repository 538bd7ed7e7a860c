/*
 * Holds five views of the fragment_add_food layout as public final fields: an EditText, an
 * ImageView, a LinearLayout, a RecyclerView and a plain View. Static inflate overloads create the
 * layout, and static bind overloads wrap an existing view. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and calls the deprecated overload. That
 * overload goes to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_add_food, and the concrete subclass comes from the library's lookup for that
 * id.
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

public abstract class FragmentAddFoodBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editTextSearch;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.LinearLayout llEmptyLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerAddFood;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View topSearch;

  /**
   * Stores the views exactly as given. The Impl supplies them from bindings slots 1 to 5 in this
   * same order.
   */
  protected FragmentAddFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editTextSearch,
      android.widget.ImageView imageView,
      android.widget.LinearLayout llEmptyLayout,
      androidx.recyclerview.widget.RecyclerView recyclerAddFood,
      android.view.View topSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearch = editTextSearch;
    this.imageView = imageView;
    this.llEmptyLayout = llEmptyLayout;
    this.recyclerAddFood = recyclerAddFood;
    this.topSearch = topSearch;
  }

  @NonNull
  public static FragmentAddFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component and keeps root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for R.layout.fragment_add_food, typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentAddFoodBinding>inflateInternal(inflater, R.layout.fragment_add_food, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce a detached root with no parent layout params.
    return ViewDataBinding.<FragmentAddFoodBinding>inflateInternal(inflater, R.layout.fragment_add_food, null, false, component);
  }

  public static FragmentAddFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view came from fragment_add_food, because bind resolves the class by
    // that layout id.
    return (FragmentAddFoodBinding)bind(component, view, R.layout.fragment_add_food);
  }
}
