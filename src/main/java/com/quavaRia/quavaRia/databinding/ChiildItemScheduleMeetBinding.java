/*
 * Declares the binding for the chiild_item_schedule_meet layout, exposing its single coach-name
 * TextView as a final field. The static inflate and bind methods all target that one layout
 * resource. Those without a component fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads, which inflate or bind through ViewDataBinding.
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

public abstract class ChiildItemScheduleMeetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCoachName;

  /**
   * Subclasses pass the located TextView and their count of observed fields.
   */
  protected ChiildItemScheduleMeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCoachName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoachName = tvCoachName;
  }

  /**
   * attachToRoot true adds the inflated root to root at once; false uses root only for layout
   * params.
   */
  @NonNull
  public static ChiildItemScheduleMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChiildItemScheduleMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChiildItemScheduleMeetBinding>inflateInternal(inflater, R.layout.chiild_item_schedule_meet, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static ChiildItemScheduleMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChiildItemScheduleMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChiildItemScheduleMeetBinding>inflateInternal(inflater, R.layout.chiild_item_schedule_meet, null, false, component);
  }

  public static ChiildItemScheduleMeetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a chiild_item_schedule_meet layout, and the result is cast to
   * this type.
   */
  @Deprecated
  public static ChiildItemScheduleMeetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChiildItemScheduleMeetBinding)bind(component, view, R.layout.chiild_item_schedule_meet);
  }
}
