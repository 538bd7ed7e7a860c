/*
 * Exposes the three EditText fields of fragment_dob, etDay, etMonth and etYear, as typed, non-null
 * references. They are set once in the constructor from views a subclass resolved. The inflate
 * overloads call ViewDataBinding.inflateInternal with R.layout.fragment_dob. The bind overloads
 * call ViewDataBinding.bind. Those without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentDobBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etDay;

  @NonNull
  public final android.widget.EditText etMonth;

  @NonNull
  public final android.widget.EditText etYear;

  /**
   * All three view parameters are EditText, so the order day, month, year must match the
   * subclass's slots 1, 2, 3 or the fields would point at the wrong inputs.
   */
  protected FragmentDobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etDay,
      android.widget.EditText etMonth,
      android.widget.EditText etYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDay = etDay;
    this.etMonth = etMonth;
    this.etYear = etYear;
  }

  @NonNull
  public static FragmentDobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDobBinding>inflateInternal(inflater, R.layout.fragment_dob, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDobBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attaching: the caller places the returned root.
    return ViewDataBinding.<FragmentDobBinding>inflateInternal(inflater, R.layout.fragment_dob, null, false, component);
  }

  public static FragmentDobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDobBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of a fragment_dob layout.
    return (FragmentDobBinding)bind(component, view, R.layout.fragment_dob);
  }
}
