/*
 * Gives typed access to a sign-up layout's three EditText and three TextView children and offers
 * static factories that inflate or bind that layout. The public inflate and bind overloads fill in
 * the default binding component and delegate to the overloads that take a component. Those
 * overloads hand the activity_sign_up layout id to the library. A concrete subclass supplies the
 * actual views through the protected constructor.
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

/**
 * Every view field is final and assigned once in the constructor, so each holds the view found
 * when the binding was created.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etConfPassword;

  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.widget.EditText etUsername;

  @NonNull
  public final android.widget.TextView textViewSignIn;

  @NonNull
  public final android.widget.TextView textViewSignUp;

  @NonNull
  public final android.widget.TextView textViewTerms;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass in this
   * package passes 0.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etConfPassword,
      android.widget.EditText etPassword,
      android.widget.EditText etUsername,
      android.widget.TextView textViewSignIn,
      android.widget.TextView textViewSignUp,
      android.widget.TextView textViewTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfPassword = etConfPassword;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.textViewSignIn = textViewSignIn;
    this.textViewSignUp = textViewSignUp;
    this.textViewTerms = textViewTerms;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component. When attachToRoot is true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; a mismatch with the subclass's id map would break
    // the casts there.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflating with a null parent and attachToRoot false, so the caller must attach
    // binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  /**
   * Expects a view that was inflated from activity_sign_up.
   */
  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returned a binding created for this layout id.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
