/*
 * Wraps the dialog_order_create_confirmation layout in a binding that exposes no view fields. Each
 * inflate overload passes this layout id to ViewDataBinding.inflateInternal, and the bind
 * overloads resolve an existing view through ViewDataBinding.bind. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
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

public abstract class DialogOrderCreateConfirmationBinding extends ViewDataBinding {
  /**
   * Receives 0 as the local field count from the concrete subclass, so no observable fields are
   * tracked.
   */
  protected DialogOrderCreateConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogOrderCreateConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderCreateConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated root is attached to root depends on attachToRoot; the binding is
    // returned either way.
    return ViewDataBinding.<DialogOrderCreateConfirmationBinding>inflateInternal(inflater, R.layout.dialog_order_create_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderCreateConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderCreateConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the detached
    // root view goes.
    return ViewDataBinding.<DialogOrderCreateConfirmationBinding>inflateInternal(inflater, R.layout.dialog_order_create_confirmation, null, false, component);
  }

  public static DialogOrderCreateConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderCreateConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_order_create_confirmation; otherwise the base bind call or
    // the cast fails.
    return (DialogOrderCreateConfirmationBinding)bind(component, view, R.layout.dialog_order_create_confirmation);
  }
}
