/*
 * Gives typed access to the login button and progress bar of activity_root, plus one bindable
 * Boolean property, loading. It offers the same inflate and bind factories as the other bindings,
 * keyed to the activity_root layout. setLoading is abstract, so a concrete subclass stores the
 * value in mLoading and decides how the views react to it.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public abstract class ActivityRootBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Boxed Boolean, so it stays null until setLoading is first called.
   */
  @Bindable
  protected Boolean mLoading;

  protected ActivityRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.progressBar = progressBar;
  }

  /**
   * The parameter is nullable, so the implementation must handle null as well as true and false.
   */
  public abstract void setLoading(@Nullable Boolean Loading);

  @Nullable
  public Boolean getLoading() {
    // Returns null before any call to setLoading.
    return mLoading;
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRootBinding>inflateInternal(inflater, R.layout.activity_root, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and nothing attached; the caller places the returned root.
    return ViewDataBinding.<ActivityRootBinding>inflateInternal(inflater, R.layout.activity_root, null, false, component);
  }

  public static ActivityRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_root.
    return (ActivityRootBinding)bind(component, view, R.layout.activity_root);
  }
}
