/*
 * Gives typed access to the activity_email layout: an EditText, a Material FloatingActionButton, a
 * RelativeLayout, a ScrollView, and a nested ToolbarProfileSetupBinding for an included toolbar.
 * All are held in final fields set once by the constructor. The static inflate overloads inflate
 * that layout through the data binding library, and the bind overloads wrap an already inflated
 * view. Each overload without a component argument supplies DataBindingUtil's default component
 * and delegates to its deprecated counterpart.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavaRia.quavaRia.R;

/**
 * The fields are fixed for the binding's lifetime, so another hierarchy needs a new instance.
 */
public abstract class ActivityEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  /**
   * A FloatingActionButton from the Material Components library.
   */
  @NonNull
  public final FloatingActionButton fabNextButton;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final ScrollView scrlvMain;

  /**
   * A child binding for the included toolbar, not a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final ToolbarProfileSetupBinding toolbarMain;

  protected ActivityEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, FloatingActionButton fabNextButton, RelativeLayout relMain,
      ScrollView scrlvMain, ToolbarProfileSetupBinding toolbarMain) {
    // The base class records how many child bindings or observables the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.fabNextButton = fabNextButton;
    this.relMain = relMain;
    this.scrlvMain = scrlvMain;
    this.toolbarMain = toolbarMain;
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated root to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_email, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_email and returns the binding the library creates for it.
    return ViewDataBinding.<ActivityEmailBinding>inflateInternal(inflater, R.layout.activity_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_email, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id, with a null parent and no attach.
    return ViewDataBinding.<ActivityEmailBinding>inflateInternal(inflater, R.layout.activity_email, null, false, component);
  }

  public static ActivityEmailBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_email, since that layout id is fixed below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding class being chosen from the layout id.
    return (ActivityEmailBinding)bind(component, view, R.layout.activity_email);
  }
}
