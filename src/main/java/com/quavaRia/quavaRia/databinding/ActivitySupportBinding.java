/*
 * Gives typed access to a support layout: a Button, a WebView, and two child bindings for an
 * included bottom bar and toolbar. It also offers the inflate and bind factories keyed to
 * activity_support. Each factory overload without a component argument substitutes the default
 * component and delegates to the overload that takes one.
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

public abstract class ActivitySupportBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the bottom bar's own views are reached through its
   * fields.
   */
  @NonNull
  public final com.quavaRia.quavaRia.databinding.BottomBarBinding bottomBarLayout;

  @NonNull
  public final android.widget.Button btnLogout;

  @NonNull
  public final android.webkit.WebView termsWebView;

  /**
   * Also a nested binding; the toolbar's views, such as its title, are reached through it.
   */
  @NonNull
  public final com.quavaRia.quavaRia.databinding.ActivityToolbarBinding toolbarMain;

  /**
   * The subclass passes 2 as _localFieldCount, one for each nested binding slot it observes.
   */
  protected ActivitySupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.quavaRia.quavaRia.databinding.BottomBarBinding bottomBarLayout,
      android.widget.Button btnLogout,
      android.webkit.WebView termsWebView,
      com.quavaRia.quavaRia.databinding.ActivityToolbarBinding toolbarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarLayout = bottomBarLayout;
    this.btnLogout = btnLogout;
    this.termsWebView = termsWebView;
    this.toolbarMain = toolbarMain;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component; with attachToRoot true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, R.layout.activity_support, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the root view.
    return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, R.layout.activity_support, null, false, component);
  }

  public static ActivitySupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_support.
    return (ActivitySupportBinding)bind(component, view, R.layout.activity_support);
  }
}
