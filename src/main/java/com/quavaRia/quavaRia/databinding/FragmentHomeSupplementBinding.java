/*
 * Exposes final references to a Button, a ProgressBar and three TextViews from the
 * fragment_home_supplement layout. Instances are built by inflating that layout or by wrapping a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * to the matching overload, which calls into ViewDataBinding. No layout variable is declared on
 * this type, so callers set view content directly through the fields.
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

public abstract class FragmentHomeSupplementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnEdit;

  @NonNull
  public final android.widget.ProgressBar circleProgressBar;

  @NonNull
  public final android.widget.TextView complianceObservations;

  @NonNull
  public final android.widget.TextView tvCurrentDate;

  @NonNull
  public final android.widget.TextView tvPhase;

  /**
   * Receives views the subclass has already located in the tree; each is stored once and never
   * reassigned.
   */
  protected FragmentHomeSupplementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnEdit,
      android.widget.ProgressBar circleProgressBar,
      android.widget.TextView complianceObservations,
      android.widget.TextView tvCurrentDate,
      android.widget.TextView tvPhase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.circleProgressBar = circleProgressBar;
    this.complianceObservations = complianceObservations;
    this.tvCurrentDate = tvCurrentDate;
    this.tvPhase = tvPhase;
  }

  @NonNull
  public static FragmentHomeSupplementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; the parent supplies layout parameters even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSupplementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeSupplementBinding>inflateInternal(inflater, R.layout.fragment_home_supplement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSupplementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentHomeSupplementBinding>inflateInternal(inflater, R.layout.fragment_home_supplement, null, false, component);
  }

  public static FragmentHomeSupplementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSupplementBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_home_supplement tree; the general result is cast to this
    // type.
    return (FragmentHomeSupplementBinding)bind(component, view, R.layout.fragment_home_supplement);
  }
}
