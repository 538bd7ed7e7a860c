/*
 * Declares typed handles for a layout with two selectable groups, each made of a LinearLayout, an
 * ImageView and a TextView, plus a LinearLayout used as a next button and a nested toolbar
 * binding. It also supplies factories that inflate activity_gender or attach a binding to an
 * existing view of it. The inflate overloads all route to ViewDataBinding.inflateInternal and the
 * bind overloads to the base bind with that id, and the runtime's subclass fills the fields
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

public abstract class ActivityGenderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout fabNextButton;

  @NonNull
  public final android.widget.ImageView femaleIcon;

  @NonNull
  public final android.widget.LinearLayout femaleLayout;

  @NonNull
  public final android.widget.ImageView maleIcon;

  @NonNull
  public final android.widget.LinearLayout maleLayout;

  @NonNull
  public final com.quavaRia.quavaRia.databinding.ToolbarProfileSetupBinding toolbarMain;

  @NonNull
  public final android.widget.TextView tvFemale;

  @NonNull
  public final android.widget.TextView tvMale;

  /**
   * The argument order must match the subclass's super call. Three arguments are LinearLayouts,
   * two are ImageViews and two are TextViews, so a swap within any of these groups would compile
   * but connect the wrong view to each field.
   */
  protected ActivityGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout fabNextButton,
      android.widget.ImageView femaleIcon,
      android.widget.LinearLayout femaleLayout,
      android.widget.ImageView maleIcon,
      android.widget.LinearLayout maleLayout,
      com.quavaRia.quavaRia.databinding.ToolbarProfileSetupBinding toolbarMain,
      android.widget.TextView tvFemale,
      android.widget.TextView tvMale) {
    // _localFieldCount tells the base class how many observable slots the subclass reports through
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabNextButton = fabNextButton;
    this.femaleIcon = femaleIcon;
    this.femaleLayout = femaleLayout;
    this.maleIcon = maleIcon;
    this.maleLayout = maleLayout;
    this.toolbarMain = toolbarMain;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @NonNull
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component may be null. The root is attached only when attachToRoot is true.
    return ViewDataBinding.<ActivityGenderBinding>inflateInternal(inflater, R.layout.activity_gender, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must add the returned root to a view tree.
    return ViewDataBinding.<ActivityGenderBinding>inflateInternal(inflater, R.layout.activity_gender, null, false, component);
  }

  public static ActivityGenderBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_gender view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on activity_gender resolving to this binding class.
    return (ActivityGenderBinding)bind(component, view, R.layout.activity_gender);
  }
}
