/*
 * Exposes the eight views of fragment_device_sync as typed, non-null fields: two RelativeLayouts
 * and six TextViews. For each of the four leading fields there is a second field whose name ends
 * in Checked. The fields are final and filled once by the constructor with views a subclass
 * resolved. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_device_sync. Every bind overload reaches ViewDataBinding.bind. The forms
 * without a component substitute DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentDeviceSyncBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout relQuavaRia;

  @NonNull
  public final android.widget.RelativeLayout relQuavaRiaChecked;

  @NonNull
  public final android.widget.TextView tvAppleHealth;

  @NonNull
  public final android.widget.TextView tvAppleHealthChecked;

  @NonNull
  public final android.widget.TextView tvFitBit;

  @NonNull
  public final android.widget.TextView tvFitBitChecked;

  @NonNull
  public final android.widget.TextView tvGoogleFit;

  @NonNull
  public final android.widget.TextView tvGoogleFitChecked;

  /**
   * Receives the views in the subclass's slot order 1 to 8. The six TextView parameters share one
   * type, so a reordered call would compile yet assign a view to the wrong field.
   */
  protected FragmentDeviceSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout relQuavaRia,
      android.widget.RelativeLayout relQuavaRiaChecked,
      android.widget.TextView tvAppleHealth,
      android.widget.TextView tvAppleHealthChecked,
      android.widget.TextView tvFitBit,
      android.widget.TextView tvFitBitChecked,
      android.widget.TextView tvGoogleFit,
      android.widget.TextView tvGoogleFitChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relQuavaRia = relQuavaRia;
    this.relQuavaRiaChecked = relQuavaRiaChecked;
    this.tvAppleHealth = tvAppleHealth;
    this.tvAppleHealthChecked = tvAppleHealthChecked;
    this.tvFitBit = tvFitBit;
    this.tvFitBitChecked = tvFitBitChecked;
    this.tvGoogleFit = tvGoogleFit;
    this.tvGoogleFitChecked = tvGoogleFitChecked;
  }

  @NonNull
  public static FragmentDeviceSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object here and is handed through unchanged to inflateInternal.
    return ViewDataBinding.<FragmentDeviceSyncBinding>inflateInternal(inflater, R.layout.fragment_device_sync, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attaching, so the root view's layout_ attributes are not
    // applied until the caller adds it somewhere.
    return ViewDataBinding.<FragmentDeviceSyncBinding>inflateInternal(inflater, R.layout.fragment_device_sync, null, false, component);
  }

  public static FragmentDeviceSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_device_sync layout.
    return (FragmentDeviceSyncBinding)bind(component, view, R.layout.fragment_device_sync);
  }
}
