/*
 * Declares typed handles for a layout with an EditText, a back ImageView and a TextView. It also
 * provides static factories that inflate activity_forget_pass or attach a binding to an existing
 * view of it. The inflate overloads go to ViewDataBinding.inflateInternal and the bind overloads
 * go to the base bind, both with that layout id. The runtime's subclass then fills the fields
 * through the protected constructor.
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

public abstract class ActivityForgetPassBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etUsername;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView textViewLogin;

  /**
   * Called only by subclasses, in the order EditText, ImageView, TextView. Each handle is stored
   * unchanged.
   */
  protected ActivityForgetPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etUsername,
      android.widget.ImageView ivBack,
      android.widget.TextView textViewLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUsername = etUsername;
    this.ivBack = ivBack;
    this.textViewLogin = textViewLogin;
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component may be null. The result is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityForgetPassBinding>inflateInternal(inflater, R.layout.activity_forget_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPassBinding>inflateInternal(inflater, R.layout.activity_forget_pass, null, false, component);
  }

  public static ActivityForgetPassBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_forget_pass view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding class.
    return (ActivityForgetPassBinding)bind(component, view, R.layout.activity_forget_pass);
  }
}
