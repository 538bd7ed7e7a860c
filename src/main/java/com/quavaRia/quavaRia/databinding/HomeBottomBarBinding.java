/*
 * Exposes the nineteen views of the home_bottom_bar layout as public final fields: icons, per-tab
 * LinearLayout containers, labels, a RelativeLayout and four plain Views. Every inflate overload
 * ends in ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind,
 * each with R.layout.home_bottom_bar, so the library builds the concrete subclass that fills these
 * fields. Overloads without a component use DataBindingUtil.getDefaultComponent(); the deprecated
 * ones accept the component as a plain Object.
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

public abstract class HomeBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCreate;

  @NonNull
  public final android.widget.ImageView ivHome;

  @NonNull
  public final android.widget.ImageView ivJournal;

  @NonNull
  public final android.widget.ImageView ivMyClinic;

  @NonNull
  public final android.widget.ImageView ivProgress;

  @NonNull
  public final android.widget.LinearLayout llAddView;

  @NonNull
  public final android.widget.LinearLayout llClinicView;

  @NonNull
  public final android.widget.LinearLayout llHomeView;

  @NonNull
  public final android.widget.LinearLayout llJournalView;

  @NonNull
  public final android.widget.LinearLayout llProgressView;

  @NonNull
  public final android.widget.RelativeLayout relMainBottom;

  @NonNull
  public final android.widget.TextView tvFeed;

  @NonNull
  public final android.widget.TextView tvGamers;

  @NonNull
  public final android.widget.TextView tvHome;

  @NonNull
  public final android.widget.TextView tvProfile;

  @NonNull
  public final android.view.View viewClinic;

  @NonNull
  public final android.view.View viewHome;

  @NonNull
  public final android.view.View viewJournal;

  @NonNull
  public final android.view.View viewProgress;

  /**
   * The subclass passes slots 1–19 in exactly this parameter order. Swapping two parameters of the
   * same type, such as viewHome and viewJournal, would compile but wire each field to the other
   * view.
   */
  protected HomeBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCreate,
      android.widget.ImageView ivHome,
      android.widget.ImageView ivJournal,
      android.widget.ImageView ivMyClinic,
      android.widget.ImageView ivProgress,
      android.widget.LinearLayout llAddView,
      android.widget.LinearLayout llClinicView,
      android.widget.LinearLayout llHomeView,
      android.widget.LinearLayout llJournalView,
      android.widget.LinearLayout llProgressView,
      android.widget.RelativeLayout relMainBottom,
      android.widget.TextView tvFeed,
      android.widget.TextView tvGamers,
      android.widget.TextView tvHome,
      android.widget.TextView tvProfile,
      android.view.View viewClinic,
      android.view.View viewHome,
      android.view.View viewJournal,
      android.view.View viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreate = ivCreate;
    this.ivHome = ivHome;
    this.ivJournal = ivJournal;
    this.ivMyClinic = ivMyClinic;
    this.ivProgress = ivProgress;
    this.llAddView = llAddView;
    this.llClinicView = llClinicView;
    this.llHomeView = llHomeView;
    this.llJournalView = llJournalView;
    this.llProgressView = llProgressView;
    this.relMainBottom = relMainBottom;
    this.tvFeed = tvFeed;
    this.tvGamers = tvGamers;
    this.tvHome = tvHome;
    this.tvProfile = tvProfile;
    this.viewClinic = viewClinic;
    this.viewHome = viewHome;
    this.viewJournal = viewJournal;
    this.viewProgress = viewProgress;
  }

  @NonNull
  public static HomeBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component; attachToRoot true adds the bar to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeBottomBarBinding>inflateInternal(inflater, R.layout.home_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent means no parent layout params are applied to the root.
    return ViewDataBinding.<HomeBottomBarBinding>inflateInternal(inflater, R.layout.home_bottom_bar, null, false, component);
  }

  public static HomeBottomBarBinding bind(@NonNull View view) {
    // Same as the deprecated overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from home_bottom_bar.
    return (HomeBottomBarBinding)bind(component, view, R.layout.home_bottom_bar);
  }
}
