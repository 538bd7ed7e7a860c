/*
 * Abstract binding for the manual weigh-in layout with no view fields of its own, only the root
 * held by the base class. The inflate overloads build it from R.layout.activity_manual_weigh_in,
 * and the bind overloads wrap an inflated tree. The forms without a component hand
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which call into
 * ViewDataBinding.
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

public abstract class ActivityManualWeighInBinding extends ViewDataBinding {
  protected ActivityManualWeighInBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityManualWeighInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot decides whether the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManualWeighInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding for it, typed as this class.
    return ViewDataBinding.<ActivityManualWeighInBinding>inflateInternal(inflater, R.layout.activity_manual_weigh_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManualWeighInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManualWeighInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the returned root where needed.
    return ViewDataBinding.<ActivityManualWeighInBinding>inflateInternal(inflater, R.layout.activity_manual_weigh_in, null, false, component);
  }

  public static ActivityManualWeighInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManualWeighInBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to bind selects this layout's binding, which is then cast.
    return (ActivityManualWeighInBinding)bind(component, view, R.layout.activity_manual_weigh_in);
  }
}
