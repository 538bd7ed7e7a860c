/*
 * Declares typed handles for the toolbar_clincs layout, an add ImageView and a title TextView,
 * along with the static factories that produce them. Each inflate and bind variant ends in a
 * ViewDataBinding call with R.layout.toolbar_clincs. The returned object is the concrete subclass,
 * whose constructor fills both final fields once.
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

public abstract class ToolbarClincsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAdd;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * Takes views already located by the subclass. _localFieldCount goes straight to
   * ViewDataBinding, and the implementation shown passes 0.
   */
  protected ToolbarClincsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAdd,
      android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ToolbarClincsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarClincsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflater creates the view tree and the matching binding together, so ivAdd and titleTv
    // are ready once this returns.
    return ViewDataBinding.<ToolbarClincsBinding>inflateInternal(inflater, R.layout.toolbar_clincs, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarClincsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarClincsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root with no parent layout params, so
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<ToolbarClincsBinding>inflateInternal(inflater, R.layout.toolbar_clincs, null, false, component);
  }

  public static ToolbarClincsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarClincsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from toolbar_clincs. The cast assumes the
    // view came from that layout.
    return (ToolbarClincsBinding)bind(component, view, R.layout.toolbar_clincs);
  }
}
