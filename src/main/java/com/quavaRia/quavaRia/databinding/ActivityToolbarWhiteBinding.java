/*
 * Gives typed access to the title TextView of the activity_toolbar_white layout, and creates the
 * binding either by inflating that layout or by wrapping a view already inflated from it. Every
 * factory ends in a ViewDataBinding call keyed by the activity_toolbar_white layout id, which
 * decides the concrete binding class. Overloads without a component argument pass
 * DataBindingUtil's default component; the deprecated overloads take one explicitly.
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

public abstract class ActivityToolbarWhiteBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view found at the title_tv id, and never reassigned.
   */
  @NonNull
  public final android.widget.TextView titleTv;

  protected ActivityToolbarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolbarWhiteBinding>inflateInternal(inflater, R.layout.activity_toolbar_white, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return ViewDataBinding.<ActivityToolbarWhiteBinding>inflateInternal(inflater, R.layout.activity_toolbar_white, null, false, component);
  }

  public static ActivityToolbarWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolbarWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_toolbar_white; the layout id passed
    // here selects which binding class is built.
    return (ActivityToolbarWhiteBinding)bind(component, view, R.layout.activity_toolbar_white);
  }
}
