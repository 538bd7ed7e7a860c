/*
 * Exposes the gender layout's views as typed, non-null fields. There are two ImageViews, two
 * LinearLayouts and two TextViews, one of each whose name begins female and one whose name begins
 * or ends in male. They are final and set once in the constructor from views a subclass resolved.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with R.layout.fragment_gender.
 * Every bind overload reaches ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentGenderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView femaleIcon;

  @NonNull
  public final android.widget.LinearLayout femaleLayout;

  @NonNull
  public final android.widget.ImageView maleIcon;

  @NonNull
  public final android.widget.LinearLayout maleLayout;

  @NonNull
  public final android.widget.TextView tvFemale;

  @NonNull
  public final android.widget.TextView tvMale;

  /**
   * Parameters follow the subclass's slots 1 to 6. Same-typed pairs such as femaleIcon and
   * maleIcon would swap silently if the call order changed.
   */
  protected FragmentGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView femaleIcon,
      android.widget.LinearLayout femaleLayout,
      android.widget.ImageView maleIcon,
      android.widget.LinearLayout maleLayout,
      android.widget.TextView tvFemale,
      android.widget.TextView tvMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.femaleIcon = femaleIcon;
    this.femaleLayout = femaleLayout;
    this.maleIcon = maleIcon;
    this.maleLayout = maleLayout;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; null if none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenderBinding>inflateInternal(inflater, R.layout.fragment_gender, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached root, since the parent is null and attachToRoot is false.
    return ViewDataBinding.<FragmentGenderBinding>inflateInternal(inflater, R.layout.fragment_gender, null, false, component);
  }

  public static FragmentGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a fragment_gender root for this cast to hold.
    return (FragmentGenderBinding)bind(component, view, R.layout.fragment_gender);
  }
}
