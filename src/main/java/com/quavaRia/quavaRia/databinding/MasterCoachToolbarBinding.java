/*
 * Declares the binding for the master_coach_toolbar layout, exposing the toolbar, a back
 * container, four icons and a title text view as final fields, with no bindable values. The static
 * inflate and bind methods pass R.layout.master_coach_toolbar and a binding component to the
 * ViewDataBinding helpers that create the concrete binding. When no component is given, the
 * default one is used.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public abstract class MasterCoachToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEditPencil;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final TextView titleTv;

  /**
   * In the subclass, the toolbar is the layout's root view and fills slot 0 of the mapped
   * bindings.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores the view references. The subclass passes a local field count of 0.
   */
  protected MasterCoachToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backTv, ImageView ivClose, ImageView ivEdit, ImageView ivEditPencil,
      ImageView ivHome, TextView titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.ivEditPencil = ivEditPencil;
    this.ivHome = ivHome;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MasterCoachToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MasterCoachToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MasterCoachToolbarBinding>inflateInternal(inflater, R.layout.master_coach_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static MasterCoachToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MasterCoachToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MasterCoachToolbarBinding>inflateInternal(inflater, R.layout.master_coach_toolbar, null, false, component);
  }

  public static MasterCoachToolbarBinding bind(@NonNull View view) {
    // The cast fails if the view was inflated from another layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MasterCoachToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (MasterCoachToolbarBinding)bind(component, view, R.layout.master_coach_toolbar);
  }
}
