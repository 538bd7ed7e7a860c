/*
 * Gives typed, final access to the activity_address_edit layout: six EditText fields, the floating
 * action button, the scroll container, the root RelativeLayout and the nested toolbar binding.
 * Callers get an instance from the static inflate overloads, which build the tree from the layout,
 * or from the bind overloads, which wrap a tree that already exists. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). A concrete subclass locates each view and passes it
 * to the protected constructor, the only place the fields are set.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavaRia.quavaRia.R;

public abstract class ActivityAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etPostalZipCode;

  @NonNull
  public final EditText etProvince;

  @NonNull
  public final EditText etStreetName;

  @NonNull
  public final EditText etStreetNumber;

  @NonNull
  public final FloatingActionButton fabNextButton;

  /**
   * This is also the root of the layout: the subclass fills it from the same slot as the root
   * view, so getRoot() and relMain refer to one view.
   */
  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final NestedScrollView scrlvMain;

  /**
   * A binding for the included profile-setup toolbar rather than a View; its views are reached
   * through its own fields.
   */
  @NonNull
  public final ToolbarProfileSetupBinding toolbarMain;

  /**
   * The views arrive in alphabetical parameter order, matching the field declarations, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCity, EditText etCountry, EditText etPostalZipCode, EditText etProvince,
      EditText etStreetName, EditText etStreetNumber, FloatingActionButton fabNextButton,
      RelativeLayout relMain, NestedScrollView scrlvMain, ToolbarProfileSetupBinding toolbarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etPostalZipCode = etPostalZipCode;
    this.etProvince = etProvince;
    this.etStreetName = etStreetName;
    this.etStreetNumber = etStreetNumber;
    this.fabNextButton = fabNextButton;
    this.relMain = relMain;
    this.scrlvMain = scrlvMain;
    this.toolbarMain = toolbarMain;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_address_edit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_address_edit under root, attaching it only when attachToRoot is
    // true, and returns the binding for the new tree.
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_address_edit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must add the returned root view to its parent
    // itself.
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, null, false, component);
  }

  public static ActivityAddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to choose the binding class for an already-inflated view; the cast
    // narrows the shared return type.
    return (ActivityAddressEditBinding)bind(component, view, R.layout.activity_address_edit);
  }
}
