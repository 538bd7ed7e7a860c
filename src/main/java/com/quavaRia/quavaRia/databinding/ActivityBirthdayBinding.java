/*
 * Gives typed, final access to the views of the activity_birthday layout: three EditText fields, a
 * floating action button, two LinearLayouts, the RelativeLayout and ScrollView containers, and a
 * nested binding for the included profile-setup toolbar. Callers obtain an instance from the
 * static inflate overloads, which create the tree from the layout, or from the bind overloads,
 * which wrap a tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on. All fields are assigned once, in the protected
 * constructor, which a concrete subclass calls with every view located.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavaRia.quavaRia.R;

public abstract class ActivityBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDay;

  @NonNull
  public final EditText etMonth;

  @NonNull
  public final EditText etYear;

  @NonNull
  public final FloatingActionButton fabNextButton;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final ScrollView srlvMain;

  /**
   * A binding, not a View: the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final ToolbarProfileSetupBinding toolbarMain;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the view arguments must arrive in the
   * same order as the fields.
   */
  protected ActivityBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDay, EditText etMonth, EditText etYear, FloatingActionButton fabNextButton,
      LinearLayout llAll, LinearLayout llView, RelativeLayout relMain, ScrollView srlvMain,
      ToolbarProfileSetupBinding toolbarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDay = etDay;
    this.etMonth = etMonth;
    this.etYear = etYear;
    this.fabNextButton = fabNextButton;
    this.llAll = llAll;
    this.llView = llView;
    this.relMain = relMain;
    this.srlvMain = srlvMain;
    this.toolbarMain = toolbarMain;
  }

  @NonNull
  public static ActivityBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_birthday, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_birthday under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityBirthdayBinding>inflateInternal(inflater, R.layout.activity_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_birthday, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityBirthdayBinding>inflateInternal(inflater, R.layout.activity_birthday, null, false, component);
  }

  public static ActivityBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // Chooses the binding class from the layout id for an already-inflated view and casts the
    // result to this type.
    return (ActivityBirthdayBinding)bind(component, view, R.layout.activity_birthday);
  }
}
