/*
 * Abstract binding for the dialog_to_sync_weight layout that exposes no views or variables, only
 * static factories. The inflate overloads pass R.layout.dialog_to_sync_weight to
 * ViewDataBinding.inflateInternal. The bind overloads pass the same id to ViewDataBinding.bind,
 * which returns the concrete subclass for that layout. The short overloads use
 * DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class DialogToSyncWeightBinding extends ViewDataBinding {
  /**
   * The subclass passes a local field count of 0, since nothing in this layout is observed.
   */
  protected DialogToSyncWeightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogToSyncWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogToSyncWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogToSyncWeightBinding>inflateInternal(inflater, R.layout.dialog_to_sync_weight, root, attachToRoot, component);
  }

  @NonNull
  public static DialogToSyncWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogToSyncWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the inflated root has no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<DialogToSyncWeightBinding>inflateInternal(inflater, R.layout.dialog_to_sync_weight, null, false, component);
  }

  /**
   * Works only on a view inflated from dialog_to_sync_weight, because the layout id selects the
   * binding.
   */
  public static DialogToSyncWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogToSyncWeightBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogToSyncWeightBinding)bind(component, view, R.layout.dialog_to_sync_weight);
  }
}
