/*
 * Exposes each view of R.layout.fragment_my_preferences as a typed, final field. These include
 * Buttons for editing and confirming several settings, TextViews for labels and values, and two
 * TextViews named as buttons. An instance comes from a static inflate method, which builds a new
 * tree, or from bind, which wraps an existing one. Both go through ViewDataBinding to the layout's
 * concrete subclass, whose constructor fills every field once.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public abstract class FragmentMyPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDoneDevice;

  @NonNull
  public final Button btnDoneMeasurment;

  @NonNull
  public final Button btnDoneTimezone;

  @NonNull
  public final Button btnEditDevice;

  @NonNull
  public final Button btnEditMeasurment;

  /**
   * Unlike device, measurement and timezone, scale has an edit Button but no matching done Button.
   */
  @NonNull
  public final Button btnEditScale;

  @NonNull
  public final Button btnEditTimezone;

  /**
   * btnMyGoals and btnMyProfile are TextViews, not Buttons, so code that casts them to Button
   * would throw ClassCastException.
   */
  @NonNull
  public final TextView btnMyGoals;

  @NonNull
  public final TextView btnMyProfile;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAlso;

  @NonNull
  public final TextView tvChangeBand;

  @NonNull
  public final TextView tvMeasurement;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvTimeZone;

  /**
   * Parameters must keep the order in which the concrete subclass passes them. Seven Button
   * arguments and many TextView arguments sit side by side, so a swap compiles yet binds fields to
   * the wrong views.
   */
  protected FragmentMyPreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDoneDevice, Button btnDoneMeasurment, Button btnDoneTimezone,
      Button btnEditDevice, Button btnEditMeasurment, Button btnEditScale, Button btnEditTimezone,
      TextView btnMyGoals, TextView btnMyProfile, LinearLayout linearLayout, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4, TextView tvAlso, TextView tvChangeBand,
      TextView tvMeasurement, TextView tvScale, TextView tvTimeZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoneDevice = btnDoneDevice;
    this.btnDoneMeasurment = btnDoneMeasurment;
    this.btnDoneTimezone = btnDoneTimezone;
    this.btnEditDevice = btnEditDevice;
    this.btnEditMeasurment = btnEditMeasurment;
    this.btnEditScale = btnEditScale;
    this.btnEditTimezone = btnEditTimezone;
    this.btnMyGoals = btnMyGoals;
    this.btnMyProfile = btnMyProfile;
    this.linearLayout = linearLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAlso = tvAlso;
    this.tvChangeBand = tvChangeBand;
    this.tvMeasurement = tvMeasurement;
    this.tvScale = tvScale;
    this.tvTimeZone = tvTimeZone;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only lends layout
   * parameters and the returned tree is not added to it.
   */
  @NonNull
  public static FragmentMyPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPreferencesBinding>inflateInternal(inflater, R.layout.fragment_my_preferences, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the root view has no layout parameters until it is placed in a
   * container.
   */
  @NonNull
  public static FragmentMyPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPreferencesBinding>inflateInternal(inflater, R.layout.fragment_my_preferences, null, false, component);
  }

  /**
   * Only valid for the root of a tree inflated from fragment_my_preferences, since that layout id
   * selects the binding class.
   */
  public static FragmentMyPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyPreferencesBinding)bind(component, view, R.layout.fragment_my_preferences);
  }
}
