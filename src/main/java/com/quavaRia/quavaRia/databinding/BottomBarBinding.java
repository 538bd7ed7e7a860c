/*
 * Declares the ten views of the bottom_bar layout as public final fields and offers the static
 * ways to get a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.bottom_bar, and each bind overload ends in
 * ViewDataBinding.bind with the same id. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent. The protected constructor only stores views that a subclass
 * has already located, so each field is set once.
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

public abstract class BottomBarBinding extends ViewDataBinding {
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

  /**
   * The one RelativeLayout here; the other containers are LinearLayouts, and the four view fields
   * below are plain Views.
   */
  @NonNull
  public final android.widget.RelativeLayout relMainBottom;

  @NonNull
  public final android.view.View viewClinic;

  @NonNull
  public final android.view.View viewHome;

  @NonNull
  public final android.view.View viewJournal;

  @NonNull
  public final android.view.View viewProgress;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields a subclass can
   * watch; the views follow in the same order as the fields.
   */
  protected BottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llAddView,
      android.widget.LinearLayout llClinicView,
      android.widget.LinearLayout llHomeView,
      android.widget.LinearLayout llJournalView,
      android.widget.LinearLayout llProgressView,
      android.widget.RelativeLayout relMainBottom,
      android.view.View viewClinic,
      android.view.View viewHome,
      android.view.View viewJournal,
      android.view.View viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddView = llAddView;
    this.llClinicView = llClinicView;
    this.llHomeView = llHomeView;
    this.llJournalView = llJournalView;
    this.llProgressView = llProgressView;
    this.relMainBottom = relMainBottom;
    this.viewClinic = viewClinic;
    this.viewHome = viewHome;
    this.viewJournal = viewJournal;
    this.viewProgress = viewProgress;
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot only has an effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomBarBinding>inflateInternal(inflater, R.layout.bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any container.
    return ViewDataBinding.<BottomBarBinding>inflateInternal(inflater, R.layout.bottom_bar, null, false, component);
  }

  public static BottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to bottom_bar.
    return (BottomBarBinding)bind(component, view, R.layout.bottom_bar);
  }
}
