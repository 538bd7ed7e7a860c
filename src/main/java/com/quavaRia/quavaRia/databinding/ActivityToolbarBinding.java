/*
 * Gives typed access to a toolbar layout: a back LinearLayout, four ImageViews and a title
 * TextView. It also offers the static inflate and bind factories for activity_toolbar. Other
 * bindings in this package include this layout and hold it as a child binding. Factories without a
 * component argument use the default component and delegate to the overloads that pass the layout
 * id to the library.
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

public abstract class ActivityToolbarBinding extends ViewDataBinding {
  /**
   * Despite the name, this field holds a LinearLayout, not a TextView.
   */
  @NonNull
  public final android.widget.LinearLayout backTv;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivEdit;

  @NonNull
  public final android.widget.ImageView ivEditPencil;

  @NonNull
  public final android.widget.ImageView ivHome;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * The view parameters are in alphabetical field order, which need not match the slot order the
   * subclass uses.
   */
  protected ActivityToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout backTv,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivEdit,
      android.widget.ImageView ivEditPencil,
      android.widget.ImageView ivHome,
      android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.ivEditPencil = ivEditPencil;
    this.ivHome = ivHome;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolbarBinding>inflateInternal(inflater, R.layout.activity_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolbarBinding>inflateInternal(inflater, R.layout.activity_toolbar, null, false, component);
  }

  public static ActivityToolbarBinding bind(@NonNull View view) {
    // The view passed in must come from activity_toolbar.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for activity_toolbar.
    return (ActivityToolbarBinding)bind(component, view, R.layout.activity_toolbar);
  }
}
