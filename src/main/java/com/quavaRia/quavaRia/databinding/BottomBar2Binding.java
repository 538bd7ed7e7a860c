/*
 * Binds the bottom_bar2 layout, which exposes no views or variables, so the class consists of
 * factories only. They inflate the layout or wrap a view already inflated from it, each ending in
 * a ViewDataBinding call with the bottom_bar2 layout id; overloads without a component pass
 * DataBindingUtil's default component, and the deprecated ones accept it.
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

public abstract class BottomBar2Binding extends ViewDataBinding {
  /**
   * No fields are set; the root view held by the parent class is the only handle to this layout.
   */
  protected BottomBar2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomBar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomBar2Binding>inflateInternal(inflater, R.layout.bottom_bar2, root, attachToRoot, component);
  }

  @NonNull
  public static BottomBar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the root view.
    return ViewDataBinding.<BottomBar2Binding>inflateInternal(inflater, R.layout.bottom_bar2, null, false, component);
  }

  public static BottomBar2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomBar2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_bar2, whose layout id selects the binding
    // class.
    return (BottomBar2Binding)bind(component, view, R.layout.bottom_bar2);
  }
}
