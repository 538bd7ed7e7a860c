/*
 * Binding type for the your_progress layout that exposes no view fields, only the static
 * factories. Each inflate or bind path goes through ViewDataBinding with R.layout.your_progress
 * and returns the concrete subclass. Callers reach the content through getRoot.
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

public abstract class YourProgressBinding extends ViewDataBinding {
  /**
   * Passes only the component, root and local field count to ViewDataBinding, since there are no
   * tagged views to store.
   */
  protected YourProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static YourProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YourProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates your_progress and builds its binding in one step, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<YourProgressBinding>inflateInternal(inflater, R.layout.your_progress, root, attachToRoot, component);
  }

  @NonNull
  public static YourProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YourProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller gets a detached root to add
    // itself.
    return ViewDataBinding.<YourProgressBinding>inflateInternal(inflater, R.layout.your_progress, null, false, component);
  }

  public static YourProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YourProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from your_progress. The cast assumes that layout.
    return (YourProgressBinding)bind(component, view, R.layout.your_progress);
  }
}
