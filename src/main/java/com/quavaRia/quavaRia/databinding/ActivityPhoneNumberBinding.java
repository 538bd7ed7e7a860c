/*
 * Gives typed access to the activity_phone_number layout through four final fields. These are an
 * IntlPhoneInput number field, a LinearLayout used as the next button, a NestedScrollView and the
 * binding of an included profile-setup toolbar. The static inflate overloads build a tree from
 * that layout, and the bind overloads wrap an existing one. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * ActivityPhoneNumberBindingImpl fills the fields through the protected constructor.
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

public abstract class ActivityPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final net.rimoto.intlphoneinput.IntlPhoneInput edtMobileNo;

  @NonNull
  public final android.widget.LinearLayout fabNextButton;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrlvMain;

  @NonNull
  public final com.quavaRia.quavaRia.databinding.ToolbarProfileSetupBinding toolbarMain;

  /**
   * _localFieldCount sets the observed field slots; ActivityPhoneNumberBindingImpl passes 1.
   */
  protected ActivityPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.rimoto.intlphoneinput.IntlPhoneInput edtMobileNo,
      android.widget.LinearLayout fabNextButton,
      androidx.core.widget.NestedScrollView scrlvMain,
      com.quavaRia.quavaRia.databinding.ToolbarProfileSetupBinding toolbarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMobileNo = edtMobileNo;
    this.fabNextButton = fabNextButton;
    this.scrlvMain = scrlvMain;
    this.toolbarMain = toolbarMain;
  }

  @NonNull
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree joins root; if false, root only supplies layout parameters
    // for the outer element.
    return ViewDataBinding.<ActivityPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the result.
    return ViewDataBinding.<ActivityPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_phone_number, null, false, component);
  }

  public static ActivityPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout's id, so view should be the root of a tree inflated from
    // activity_phone_number.
    return (ActivityPhoneNumberBinding)bind(component, view, R.layout.activity_phone_number);
  }
}
