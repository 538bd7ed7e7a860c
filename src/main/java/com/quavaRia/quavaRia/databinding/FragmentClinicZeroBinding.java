/*
 * Wraps the fragment_clinic_zero layout so callers get its two text views as typed, non-null
 * fields instead of looking them up by id. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete object that comes back resolves the views
 * from the tree and hands them to the protected constructor.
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

public abstract class FragmentClinicZeroBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContactClinic;

  @NonNull
  public final android.widget.TextView tvLearn;

  /**
   * The views arrive already resolved by the subclass, so this only stores them; the base
   * constructor keeps the component, the root view and the number of observed local fields.
   */
  protected FragmentClinicZeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContactClinic,
      android.widget.TextView tvLearn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContactClinic = tvContactClinic;
    this.tvLearn = tvLearn;
  }

  @NonNull
  public static FragmentClinicZeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload; if no default component was ever set, the component
    // passed on is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClinicZeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClinicZeroBinding>inflateInternal(inflater, R.layout.fragment_clinic_zero, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClinicZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClinicZeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and its
    // layout_ attributes are not resolved against any parent.
    return ViewDataBinding.<FragmentClinicZeroBinding>inflateInternal(inflater, R.layout.fragment_clinic_zero, null, false, component);
  }

  public static FragmentClinicZeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClinicZeroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_clinic_zero layout, so the binding
    // produced for it is this type.
    return (FragmentClinicZeroBinding)bind(component, view, R.layout.fragment_clinic_zero);
  }
}
