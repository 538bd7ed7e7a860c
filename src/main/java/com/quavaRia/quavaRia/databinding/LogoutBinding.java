/*
 * Declares the binding for the logout layout, exposing two text buttons, a linear container, a
 * relative container and a text view as final fields, with no bindable values. The static inflate
 * and bind methods pass R.layout.logout and a binding component to the ViewDataBinding helpers,
 * which build and return the concrete binding. When no component is given, the default one is
 * used.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public abstract class LogoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonNo;

  @NonNull
  public final TextView buttonYes;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlCon;

  @NonNull
  public final TextView second;

  /**
   * Keeps the view references the subclass extracted. Nothing here reads or changes them.
   */
  protected LogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonNo, TextView buttonYes, LinearLayout llMain, RelativeLayout rlCon,
      TextView second) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.llMain = llMain;
    this.rlCon = rlCon;
    this.second = second;
  }

  @NonNull
  public static LogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogoutBinding>inflateInternal(inflater, R.layout.logout, root, attachToRoot, component);
  }

  @NonNull
  public static LogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout params from a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LogoutBinding>inflateInternal(inflater, R.layout.logout, null, false, component);
  }

  public static LogoutBinding bind(@NonNull View view) {
    // Binds an existing view that was inflated from the logout layout. The cast fails for a
    // binding of another layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LogoutBinding)bind(component, view, R.layout.logout);
  }
}
