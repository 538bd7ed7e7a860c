/*
 * Binds the adapter_bottom_cart-free layout adapter_clinic_list_dummy, which exposes no views or
 * variables, so the class offers only factories. They inflate the layout or wrap a view already
 * inflated from it, each ending in a ViewDataBinding call with the adapter_clinic_list_dummy
 * layout id; overloads without a component pass DataBindingUtil's default component, and the
 * deprecated ones take it explicitly.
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

public abstract class AdapterClinicListDummyBinding extends ViewDataBinding {
  protected AdapterClinicListDummyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No fields are set, so the root view reached through the parent class is the only handle to
    // the layout.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterClinicListDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClinicListDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterClinicListDummyBinding>inflateInternal(inflater, R.layout.adapter_clinic_list_dummy, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClinicListDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClinicListDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller must attach the root view.
    return ViewDataBinding.<AdapterClinicListDummyBinding>inflateInternal(inflater, R.layout.adapter_clinic_list_dummy, null, false, component);
  }

  public static AdapterClinicListDummyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClinicListDummyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from adapter_clinic_list_dummy.
    return (AdapterClinicListDummyBinding)bind(component, view, R.layout.adapter_clinic_list_dummy);
  }
}
