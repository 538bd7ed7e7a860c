/*
 * Declares handles for the toolbar_home layout: six ImageViews, a title TextView, an androidx
 * Toolbar and a plain View named toolbarBottomLine. It also declares the static factories that
 * create them. Every factory goes through ViewDataBinding with R.layout.toolbar_home and returns
 * the concrete subclass. That subclass hands all nine views to the protected constructor in one
 * call, so the final fields are set exactly once and never change.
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

public abstract class ToolbarHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAddNote;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCard;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivNotification;

  @NonNull
  public final android.widget.ImageView ivSettings;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * The appcompat Toolbar type, not the framework one, so the layout must use that class or the
   * subclass cast fails.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final android.view.View toolbarBottomLine;

  /**
   * The nine view parameters must arrive in this order. The subclass passes bindings[1] through
   * bindings[9] positionally, so reordering either list silently swaps fields of the same type.
   */
  protected ToolbarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAddNote,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivCard,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivNotification,
      android.widget.ImageView ivSettings,
      android.widget.TextView titleTv,
      androidx.appcompat.widget.Toolbar toolbar,
      android.view.View toolbarBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddNote = ivAddNote;
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.ivClose = ivClose;
    this.ivNotification = ivNotification;
    this.ivSettings = ivSettings;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.toolbarBottomLine = toolbarBottomLine;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the DataBindingUtil default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates toolbar_home and builds its binding in a single step, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ToolbarHomeBinding>inflateInternal(inflater, R.layout.toolbar_home, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ToolbarHomeBinding>inflateInternal(inflater, R.layout.toolbar_home, null, false, component);
  }

  public static ToolbarHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from toolbar_home. The cast
    // assumes that layout.
    return (ToolbarHomeBinding)bind(component, view, R.layout.toolbar_home);
  }
}
