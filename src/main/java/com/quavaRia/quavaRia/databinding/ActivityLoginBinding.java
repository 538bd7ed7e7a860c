/*
 * Abstract binding for the login layout that exposes nine views as public final fields, each
 * assigned once in the constructor from views located by a subclass. The static inflate overloads
 * build the binding by inflating R.layout.activity_login, and the bind overloads wrap a view tree
 * that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which do the work through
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView coachLogin;

  @NonNull
  public final android.widget.LinearLayout credentialLayout;

  @NonNull
  public final android.widget.TextView dieterLogin;

  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.widget.EditText etUsername;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View loginType;

  @NonNull
  public final android.widget.TextView textViewForgetPass;

  @NonNull
  public final android.widget.TextView textViewLogin;

  @NonNull
  public final android.widget.TextView textViewSignUp;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views arrive in the order the subclass
   * reads them from its bindings array.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView coachLogin,
      android.widget.LinearLayout credentialLayout,
      android.widget.TextView dieterLogin,
      android.widget.EditText etPassword,
      android.widget.EditText etUsername,
      android.view.View loginType,
      android.widget.TextView textViewForgetPass,
      android.widget.TextView textViewLogin,
      android.widget.TextView textViewSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachLogin = coachLogin;
    this.credentialLayout = credentialLayout;
    this.dieterLogin = dieterLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.loginType = loginType;
    this.textViewForgetPass = textViewForgetPass;
    this.textViewLogin = textViewLogin;
    this.textViewSignUp = textViewSignUp;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root, while a non-null root still
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root view gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Expects a tree already inflated from activity_login.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind choose the binding for this layout before the cast.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
