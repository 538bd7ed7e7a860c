/*
 * Binding type for the contact_clinic_dialog layout, which maps no id-tagged views, so the only
 * handle on the tree is the root from getRoot. The static inflate and bind overloads create or
 * wrap the tree and always resolve to the contact_clinic_dialog layout id.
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

public abstract class ContactClinicDialogBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout maps none.
   */
  protected ContactClinicDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContactClinicDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactClinicDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactClinicDialogBinding>inflateInternal(inflater, R.layout.contact_clinic_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ContactClinicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactClinicDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the tree is built without a parent.
    return ViewDataBinding.<ContactClinicDialogBinding>inflateInternal(inflater, R.layout.contact_clinic_dialog, null, false, component);
  }

  public static ContactClinicDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactClinicDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from contact_clinic_dialog.
    return (ContactClinicDialogBinding)bind(component, view, R.layout.contact_clinic_dialog);
  }
}
