/*
 * Declares handles for the toolbar_profile_setup layout: a back ImageView and two TextViews,
 * tvClinicSkip and tvSkip. It also declares the static factories that create the binding. Each
 * inflate or bind path reaches ViewDataBinding with R.layout.toolbar_profile_setup and returns the
 * concrete subclass. That subclass passes the three views into the protected constructor, which
 * assigns the final fields once.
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

public abstract class ToolbarProfileSetupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvClinicSkip;

  @NonNull
  public final android.widget.TextView tvSkip;

  /**
   * The two TextView parameters share a type, so their order decides which view becomes
   * tvClinicSkip and which becomes tvSkip.
   */
  protected ToolbarProfileSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.TextView tvClinicSkip,
      android.widget.TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvClinicSkip = tvClinicSkip;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ToolbarProfileSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarProfileSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree and its binding in one call. The view joins root only when attachToRoot
    // is true.
    return ViewDataBinding.<ToolbarProfileSetupBinding>inflateInternal(inflater, R.layout.toolbar_profile_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarProfileSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarProfileSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and must be added
    // by the caller.
    return ViewDataBinding.<ToolbarProfileSetupBinding>inflateInternal(inflater, R.layout.toolbar_profile_setup, null, false, component);
  }

  public static ToolbarProfileSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarProfileSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from toolbar_profile_setup. The cast assumes that layout.
    return (ToolbarProfileSetupBinding)bind(component, view, R.layout.toolbar_profile_setup);
  }
}
