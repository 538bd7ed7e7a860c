/*
 * Provides inflate and bind factories for the fragment_on_boarding_second layout. The binding
 * exposes no view fields, so callers reach the layout's views only through getRoot(). Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in the
 * library bind call, each using R.layout.fragment_on_boarding_second.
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

public abstract class FragmentOnBoardingSecondBinding extends ViewDataBinding {
  /**
   * Holds nothing beyond what the base class keeps.
   */
  protected FragmentOnBoardingSecondBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentOnBoardingSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; with false, root is used only for its
    // layout parameters.
    return ViewDataBinding.<FragmentOnBoardingSecondBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnBoardingSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view receives no parent layout parameters.
    return ViewDataBinding.<FragmentOnBoardingSecondBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_second, null, false, component);
  }

  public static FragmentOnBoardingSecondBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnBoardingSecondBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnBoardingSecondBinding)bind(component, view, R.layout.fragment_on_boarding_second);
  }
}
