/*
 * Abstract binding for the master layout whose two public fields hold the bindings of an included
 * bottom bar layout and an included home toolbar layout, not plain views. The inflate overloads
 * build it from R.layout.activity_master, and the bind overloads wrap an existing tree. The forms
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call ViewDataBinding.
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

public abstract class ActivityMasterBinding extends ViewDataBinding {
  /**
   * A binding object, so the included layout's root and views are reached through it.
   */
  @NonNull
  public final com.quavaRia.quavaRia.databinding.HomeBottomBarBinding bottomBarLayout;

  @NonNull
  public final com.quavaRia.quavaRia.databinding.ToolbarHomeBinding toolbarMain;

  /**
   * Both included bindings are supplied by the subclass from its bindings array.
   */
  protected ActivityMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.quavaRia.quavaRia.databinding.HomeBottomBarBinding bottomBarLayout,
      com.quavaRia.quavaRia.databinding.ToolbarHomeBinding toolbarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarLayout = bottomBarLayout;
    this.toolbarMain = toolbarMain;
  }

  @NonNull
  public static ActivityMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root, while root still supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding typed as this class.
    return ViewDataBinding.<ActivityMasterBinding>inflateInternal(inflater, R.layout.activity_master, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<ActivityMasterBinding>inflateInternal(inflater, R.layout.activity_master, null, false, component);
  }

  public static ActivityMasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMasterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind choose this layout's binding before the cast.
    return (ActivityMasterBinding)bind(component, view, R.layout.activity_master);
  }
}
