/*
 * Abstract binding for item_pager_like_selector, holding final references to a RadioGroup, four
 * RadioButtons and a LinearLayout. The protected constructor stores views that a subclass has
 * already cast from its binding slots. The static inflate and bind overloads look up
 * DataBindingUtil's default component and forward to ViewDataBinding's internal inflate or bind,
 * using R.layout.item_pager_like_selector.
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

public abstract class ItemPagerLikeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton allRadio;

  @NonNull
  public final android.widget.LinearLayout llGraphList;

  @NonNull
  public final android.widget.RadioButton monthlyRadio;

  /**
   * A RadioGroup allows at most one checked RadioButton among its direct children.
   */
  @NonNull
  public final android.widget.RadioGroup rgServices;

  @NonNull
  public final android.widget.RadioButton weeklyRadio;

  @NonNull
  public final android.widget.RadioButton yearlyRadio;

  /**
   * Parameters arrive in alphabetical field order, which a subclass must match when casting its
   * slots.
   */
  protected ItemPagerLikeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton allRadio,
      android.widget.LinearLayout llGraphList,
      android.widget.RadioButton monthlyRadio,
      android.widget.RadioGroup rgServices,
      android.widget.RadioButton weeklyRadio,
      android.widget.RadioButton yearlyRadio) {
    // _localFieldCount sets how many observable slots the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.allRadio = allRadio;
    this.llGraphList = llGraphList;
    this.monthlyRadio = monthlyRadio;
    this.rgServices = rgServices;
    this.weeklyRadio = weeklyRadio;
    this.yearlyRadio = yearlyRadio;
  }

  @NonNull
  public static ItemPagerLikeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagerLikeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated views are added under root.
    return ViewDataBinding.<ItemPagerLikeSelectorBinding>inflateInternal(inflater, R.layout.item_pager_like_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPagerLikeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagerLikeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemPagerLikeSelectorBinding>inflateInternal(inflater, R.layout.item_pager_like_selector, null, false, component);
  }

  public static ItemPagerLikeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPagerLikeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates by layout id to the shared binder and casts the result to this type.
    return (ItemPagerLikeSelectorBinding)bind(component, view, R.layout.item_pager_like_selector);
  }
}
