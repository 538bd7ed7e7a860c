/*
 * Holds nine views of the fragment_address layout as public final fields: three Buttons and six
 * EditTexts. Static inflate overloads create the layout, and static bind overloads wrap an
 * existing view. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() before calling the deprecated ones. Those end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_address. The
 * concrete subclass finds the views and passes them to the protected constructor.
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

public abstract class FragmentAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnMyGoals;

  @NonNull
  public final android.widget.Button btnMyPreferences;

  @NonNull
  public final android.widget.Button btnMyProfile;

  @NonNull
  public final android.widget.EditText etCity;

  @NonNull
  public final android.widget.EditText etCountry;

  @NonNull
  public final android.widget.EditText etPostalZipCode;

  @NonNull
  public final android.widget.EditText etProvince;

  @NonNull
  public final android.widget.EditText etStreetName;

  @NonNull
  public final android.widget.EditText etStreetNumber;

  /**
   * The nine views must arrive in this order. The Impl passes bindings slots 1 to 9 in sequence,
   * so btnMyGoals comes from slot 1 and etStreetNumber from slot 9.
   */
  protected FragmentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnMyGoals,
      android.widget.Button btnMyPreferences,
      android.widget.Button btnMyProfile,
      android.widget.EditText etCity,
      android.widget.EditText etCountry,
      android.widget.EditText etPostalZipCode,
      android.widget.EditText etProvince,
      android.widget.EditText etStreetName,
      android.widget.EditText etStreetNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyGoals = btnMyGoals;
    this.btnMyPreferences = btnMyPreferences;
    this.btnMyProfile = btnMyProfile;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etPostalZipCode = etPostalZipCode;
    this.etProvince = etProvince;
    this.etStreetName = etStreetName;
    this.etStreetNumber = etStreetNumber;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, and root and attachToRoot keep their values.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root gives only layout params and does not become the new tree's
    // parent.
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root detached, so the caller attaches it.
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, null, false, component);
  }

  public static FragmentAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the class by the view's layout, so the cast suits only a view inflated from
    // fragment_address.
    return (FragmentAddressBinding)bind(component, view, R.layout.fragment_address);
  }
}
