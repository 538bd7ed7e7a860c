/*
 * Exposes the fragment_phone layout's ScrollView, inner LinearLayout and IntlPhoneInput number
 * field as final typed fields. The static inflate and bind factories resolve to ViewDataBinding
 * calls carrying R.layout.fragment_phone. The concrete subclass supplies the located views through
 * the protected constructor.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

import net.rimoto.intlphoneinput.IntlPhoneInput;

public abstract class FragmentPhoneBinding extends ViewDataBinding {
  @NonNull
  public final IntlPhoneInput edtMobileNo;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final ScrollView scrlvMain;

  /**
   * The order is phone input, LinearLayout, ScrollView. The subclass reads these from slots 2, 3
   * and 1, so the argument list and slot numbers must change together.
   */
  protected FragmentPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IntlPhoneInput edtMobileNo, LinearLayout llView, ScrollView scrlvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMobileNo = edtMobileNo;
    this.llView = llView;
    this.scrlvMain = scrlvMain;
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the deprecated four-argument form when that form is given the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true the inflated tree is added to root, while false
    // uses a non-null root only for layout parameters.
    return ViewDataBinding.<FragmentPhoneBinding>inflateInternal(inflater, R.layout.fragment_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so attaching getRoot() is left to the caller.
    return ViewDataBinding.<FragmentPhoneBinding>inflateInternal(inflater, R.layout.fragment_phone, null, false, component);
  }

  public static FragmentPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of an inflated fragment_phone layout.
    return (FragmentPhoneBinding)bind(component, view, R.layout.fragment_phone);
  }
}
