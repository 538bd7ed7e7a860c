/*
 * Exposes the first-name and last-name EditTexts and the NestedScrollView of the fragment_name
 * layout, along with static factories that create or attach the binding. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads end in the library bind call, both using
 * R.layout.fragment_name. The concrete subclass assigns the final fields once, in its constructor.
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

public abstract class FragmentNameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etFirstName;

  @NonNull
  public final android.widget.EditText etLastName;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrlvMain;

  /**
   * Receives views that have already been found in the hierarchy; these references never change
   * after construction.
   */
  protected FragmentNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etFirstName,
      android.widget.EditText etLastName,
      androidx.core.widget.NestedScrollView scrlvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.scrlvMain = scrlvMain;
  }

  @NonNull
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root or root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentNameBinding>inflateInternal(inflater, R.layout.fragment_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view receives no parent layout parameters.
    return ViewDataBinding.<FragmentNameBinding>inflateInternal(inflater, R.layout.fragment_name, null, false, component);
  }

  public static FragmentNameBinding bind(@NonNull View view) {
    // Attaches to an already inflated fragment_name root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNameBinding)bind(component, view, R.layout.fragment_name);
  }
}
