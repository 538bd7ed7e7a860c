/*
 * Declares handles for the week_progress_layout layout: seven ImageViews, d1 through d7. It also
 * declares the static factories that build the binding. Every factory funnels into ViewDataBinding
 * with R.layout.week_progress_layout and yields the concrete subclass. That subclass passes the
 * seven views to the protected constructor in order. The fields are final, so each handle points
 * at the same view for the binding's lifetime.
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

public abstract class WeekProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView d1;

  @NonNull
  public final android.widget.ImageView d2;

  @NonNull
  public final android.widget.ImageView d3;

  @NonNull
  public final android.widget.ImageView d4;

  @NonNull
  public final android.widget.ImageView d5;

  @NonNull
  public final android.widget.ImageView d6;

  @NonNull
  public final android.widget.ImageView d7;

  /**
   * All seven parameters are ImageViews, so only their position ties each view to d1 through d7. A
   * mismatched order compiles but binds the wrong view.
   */
  protected WeekProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView d1,
      android.widget.ImageView d2,
      android.widget.ImageView d3,
      android.widget.ImageView d4,
      android.widget.ImageView d5,
      android.widget.ImageView d6,
      android.widget.ImageView d7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.d1 = d1;
    this.d2 = d2;
    this.d3 = d3;
    this.d4 = d4;
    this.d5 = d5;
    this.d6 = d6;
    this.d7 = d7;
  }

  @NonNull
  public static WeekProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates week_progress_layout and creates its binding together. The view attaches to root
    // only if attachToRoot is true.
    return ViewDataBinding.<WeekProgressLayoutBinding>inflateInternal(inflater, R.layout.week_progress_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WeekProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root without parent layout params. The
    // caller must add it to a hierarchy.
    return ViewDataBinding.<WeekProgressLayoutBinding>inflateInternal(inflater, R.layout.week_progress_layout, null, false, component);
  }

  public static WeekProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeekProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from week_progress_layout. The cast assumes that
    // layout.
    return (WeekProgressLayoutBinding)bind(component, view, R.layout.week_progress_layout);
  }
}
