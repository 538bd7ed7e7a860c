/*
 * Exposes a CardView and two TextViews from the item_water_layout layout as final fields and
 * builds bindings for that layout. Factories without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. Those pass the layout
 * id to ViewDataBinding and cast the result to this type.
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

public abstract class ItemWaterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cvAddWater;

  @NonNull
  public final android.widget.TextView tvGoalProgress;

  @NonNull
  public final android.widget.TextView tvGoalValue;

  protected ItemWaterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cvAddWater,
      android.widget.TextView tvGoalProgress,
      android.widget.TextView tvGoalValue) {
    // The three views arrive already found and cast by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAddWater = cvAddWater;
    this.tvGoalProgress = tvGoalProgress;
    this.tvGoalValue = tvGoalValue;
  }

  @NonNull
  public static ItemWaterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, the new view is not added to it.
    return ViewDataBinding.<ItemWaterLayoutBinding>inflateInternal(inflater, R.layout.item_water_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as passing a null root and false to the four-argument form.
    return ViewDataBinding.<ItemWaterLayoutBinding>inflateInternal(inflater, R.layout.item_water_layout, null, false, component);
  }

  public static ItemWaterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout, so nothing new is inflated.
    return (ItemWaterLayoutBinding)bind(component, view, R.layout.item_water_layout);
  }
}
