/*
 * Abstract binding for the name edit layout. It exposes two EditTexts, a LinearLayout, a
 * NestedScrollView and the binding of an included profile setup toolbar as public final fields,
 * all assigned once in the constructor from what a subclass locates. The inflate overloads build
 * it from R.layout.activity_name_edit, and the bind overloads wrap an inflated tree. The forms
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated variants, which
 * use ViewDataBinding.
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

public abstract class ActivityNameEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etFirstName;

  @NonNull
  public final android.widget.EditText etLastName;

  /**
   * Typed as a LinearLayout, so click handling is attached to the layout itself.
   */
  @NonNull
  public final android.widget.LinearLayout fabNextButton;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrlvMain;

  /**
   * A binding for the included toolbar layout, not a view; its views are reached through it.
   */
  @NonNull
  public final com.quavaRia.quavaRia.databinding.ToolbarProfileSetupBinding toolbarMain;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the remaining arguments are stored in
   * the order received.
   */
  protected ActivityNameEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etFirstName,
      android.widget.EditText etLastName,
      android.widget.LinearLayout fabNextButton,
      androidx.core.widget.NestedScrollView scrlvMain,
      com.quavaRia.quavaRia.databinding.ToolbarProfileSetupBinding toolbarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.fabNextButton = fabNextButton;
    this.scrlvMain = scrlvMain;
    this.toolbarMain = toolbarMain;
  }

  @NonNull
  public static ActivityNameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root, while root still supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding typed as this class.
    return ViewDataBinding.<ActivityNameEditBinding>inflateInternal(inflater, R.layout.activity_name_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root itself.
    return ViewDataBinding.<ActivityNameEditBinding>inflateInternal(inflater, R.layout.activity_name_edit, null, false, component);
  }

  public static ActivityNameEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNameEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind choose this layout's binding before the cast.
    return (ActivityNameEditBinding)bind(component, view, R.layout.activity_name_edit);
  }
}
