/*
 * Wraps the fragment_ip_ingredient layout, exposing its single RecyclerView as a final field.
 * Instances are made by inflating the layout or by binding an existing root. Overloads without a
 * component add DataBindingUtil's default and forward to the ones that take it, which call
 * ViewDataBinding.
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

public abstract class FragmentIpIngredientBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerIpFood;

  /**
   * Receives the RecyclerView the subclass found in the tree; the reference is set once here.
   */
  protected FragmentIpIngredientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerIpFood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerIpFood = recyclerIpFood;
  }

  @NonNull
  public static FragmentIpIngredientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIpIngredientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIpIngredientBinding>inflateInternal(inflater, R.layout.fragment_ip_ingredient, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIpIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIpIngredientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and takes no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentIpIngredientBinding>inflateInternal(inflater, R.layout.fragment_ip_ingredient, null, false, component);
  }

  public static FragmentIpIngredientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIpIngredientBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_ip_ingredient tree; the general result is cast to this type.
    return (FragmentIpIngredientBinding)bind(component, view, R.layout.fragment_ip_ingredient);
  }
}
