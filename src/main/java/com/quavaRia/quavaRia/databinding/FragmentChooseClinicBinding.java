/*
 * Holds typed references to the views of the fragment_choose_clinic layout. These are a toolbar
 * view, three text inputs for address, country and state, two row containers, a clinic list and a
 * label. The static inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.fragment_choose_clinic. There is no included binding, so every field is a plain view
 * set once in the protected constructor.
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

public abstract class FragmentChooseClinicBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View collapsingToolbar;

  @NonNull
  public final android.widget.EditText etAddress;

  @NonNull
  public final android.widget.EditText etCountry;

  @NonNull
  public final android.widget.EditText etState;

  @NonNull
  public final android.widget.LinearLayout llCountry;

  @NonNull
  public final android.widget.LinearLayout llState;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recylerClinic;

  @NonNull
  public final android.widget.TextView tvNearClinic;

  /**
   * Argument order matches the slot order the subclass casts from, slots 1 to 8. Reordering either
   * side breaks the casts.
   */
  protected FragmentChooseClinicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View collapsingToolbar,
      android.widget.EditText etAddress,
      android.widget.EditText etCountry,
      android.widget.EditText etState,
      android.widget.LinearLayout llCountry,
      android.widget.LinearLayout llState,
      androidx.recyclerview.widget.RecyclerView recylerClinic,
      android.widget.TextView tvNearClinic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.etAddress = etAddress;
    this.etCountry = etCountry;
    this.etState = etState;
    this.llCountry = llCountry;
    this.llState = llState;
    this.recylerClinic = recylerClinic;
    this.tvNearClinic = tvNearClinic;
  }

  @NonNull
  public static FragmentChooseClinicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseClinicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseClinicBinding>inflateInternal(inflater, R.layout.fragment_choose_clinic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseClinicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseClinicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree, so layout parameters from a future parent are not applied during
    // inflation.
    return ViewDataBinding.<FragmentChooseClinicBinding>inflateInternal(inflater, R.layout.fragment_choose_clinic, null, false, component);
  }

  public static FragmentChooseClinicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseClinicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding uses the fragment_choose_clinic layout id, so view must be the root of that layout.
    return (FragmentChooseClinicBinding)bind(component, view, R.layout.fragment_choose_clinic);
  }
}
