/*
 * Holds seven views of the fragment_add layout as public final fields: a ProgressBar, four
 * LinearLayouts, a SwitchCompat and a TextView. Static inflate overloads create the layout, and
 * static bind overloads wrap a view that is already inflated. The overloads without a component
 * argument forward to the deprecated ones with DataBindingUtil.getDefaultComponent(). Those in
 * turn reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_add.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public abstract class FragmentAddBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final LinearLayout llAddMeasurement;

  @NonNull
  public final LinearLayout llAddSteps;

  @NonNull
  public final LinearLayout llAddWeight;

  @NonNull
  public final LinearLayout llSleep;

  @NonNull
  public final SwitchCompat swtSleep;

  @NonNull
  public final TextView tvSleepStatus;

  /**
   * The parameter order is not the same as the slot order in the Impl's id table. For example,
   * circularProgressBar comes first here but sits in slot 7 there, so each slot has to be cast and
   * passed to the parameter it lands in.
   */
  protected FragmentAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar circularProgressBar, LinearLayout llAddMeasurement, LinearLayout llAddSteps,
      LinearLayout llAddWeight, LinearLayout llSleep, SwitchCompat swtSleep,
      TextView tvSleepStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressBar = circularProgressBar;
    this.llAddMeasurement = llAddMeasurement;
    this.llAddSteps = llAddSteps;
    this.llAddWeight = llAddWeight;
    this.llSleep = llSleep;
    this.swtSleep = swtSleep;
    this.tvSleepStatus = tvSleepStatus;
  }

  @NonNull
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only gives
    // layout params.
    return ViewDataBinding.<FragmentAddBinding>inflateInternal(inflater, R.layout.fragment_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned binding's root itself.
    return ViewDataBinding.<FragmentAddBinding>inflateInternal(inflater, R.layout.fragment_add, null, false, component);
  }

  public static FragmentAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's tag or layout id resolving to a FragmentAddBinding subclass.
    return (FragmentAddBinding)bind(component, view, R.layout.fragment_add);
  }
}
