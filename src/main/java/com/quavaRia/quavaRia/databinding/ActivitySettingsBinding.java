/*
 * Typed handle for the settings layout that exposes the logout button, home icon, language row,
 * notification switch and seven text views as final public fields. Instances come from the static
 * inflate and bind factories. Each overload without a component argument passes the default
 * binding component to the one that takes it, which targets R.layout.activity_settings. The
 * concrete subclass fills every field through the protected constructor, after which the fields
 * keep the same views.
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

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonLogout;

  @NonNull
  public final android.widget.ImageView ivHome;

  @NonNull
  public final android.widget.RelativeLayout rlSelectLanguage;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat swtNotification;

  @NonNull
  public final android.widget.TextView tvAppVersion;

  @NonNull
  public final android.widget.TextView tvNotification;

  @NonNull
  public final android.widget.TextView tvPrivacyPolicy;

  @NonNull
  public final android.widget.TextView tvProfile;

  @NonNull
  public final android.widget.TextView tvSetting;

  @NonNull
  public final android.widget.TextView tvSupport;

  @NonNull
  public final android.widget.TextView tvTermsOfUse;

  /**
   * Eleven views follow the field count in field order; seven share the TextView type, so swapping
   * two of them in the subclass's casts would still compile but would put views into the wrong
   * fields.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonLogout,
      android.widget.ImageView ivHome,
      android.widget.RelativeLayout rlSelectLanguage,
      androidx.appcompat.widget.SwitchCompat swtNotification,
      android.widget.TextView tvAppVersion,
      android.widget.TextView tvNotification,
      android.widget.TextView tvPrivacyPolicy,
      android.widget.TextView tvProfile,
      android.widget.TextView tvSetting,
      android.widget.TextView tvSupport,
      android.widget.TextView tvTermsOfUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogout = buttonLogout;
    this.ivHome = ivHome;
    this.rlSelectLanguage = rlSelectLanguage;
    this.swtNotification = swtNotification;
    this.tvAppVersion = tvAppVersion;
    this.tvNotification = tvNotification;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvProfile = tvProfile;
    this.tvSetting = tvSetting;
    this.tvSupport = tvSupport;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached; the caller decides where the returned root goes.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the cast holds only for a view of
    // activity_settings.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
