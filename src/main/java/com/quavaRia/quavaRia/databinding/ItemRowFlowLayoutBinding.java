/*
 * Holds the four TextViews of the item_row_flow_layout layout as final fields and offers static
 * inflate and bind factories for it. The forms without a component use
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

public abstract class ItemRowFlowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBritish;

  @NonNull
  public final android.widget.TextView tvCanadian;

  @NonNull
  public final android.widget.TextView tvMetric;

  @NonNull
  public final android.widget.TextView tvUs;

  protected ItemRowFlowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBritish,
      android.widget.TextView tvCanadian,
      android.widget.TextView tvMetric,
      android.widget.TextView tvUs) {
    // Views are stored as given. The subclass supplies them already cast from its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBritish = tvBritish;
    this.tvCanadian = tvCanadian;
    this.tvMetric = tvMetric;
    this.tvUs = tvUs;
  }

  @NonNull
  public static ItemRowFlowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Equivalent to the four-argument call with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowFlowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_row_flow_layout selects the layout, so the result carries these four fields.
    return ViewDataBinding.<ItemRowFlowLayoutBinding>inflateInternal(inflater, R.layout.item_row_flow_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowFlowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the view is returned detached for the caller to add.
    return ViewDataBinding.<ItemRowFlowLayoutBinding>inflateInternal(inflater, R.layout.item_row_flow_layout, null, false, component);
  }

  public static ItemRowFlowLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowFlowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRowFlowLayoutBinding)bind(component, view, R.layout.item_row_flow_layout);
  }
}
