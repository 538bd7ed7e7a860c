/*
 * Typed handle for the schedule-meet layout that exposes the included bottom bar binding and the
 * title text view as final fields. The inflate overloads without a component argument supply the
 * default binding component and delegate to the overloads that take one. Those inflate
 * R.layout.activity_schedule_meet, and bind wraps a view already inflated from it. The subclass
 * passes the views to the constructor, so the fields are set once.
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

public abstract class ActivityScheduleMeetBinding extends ViewDataBinding {
  @NonNull
  public final com.quavaRia.quavaRia.databinding.BottomBarBinding bottomBarLayout;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; it goes straight to the
   * base class.
   */
  protected ActivityScheduleMeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.quavaRia.quavaRia.databinding.BottomBarBinding bottomBarLayout,
      android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarLayout = bottomBarLayout;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityScheduleMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleMeetBinding>inflateInternal(inflater, R.layout.activity_schedule_meet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached, and the caller must add it
    // to a view group.
    return ViewDataBinding.<ActivityScheduleMeetBinding>inflateInternal(inflater, R.layout.activity_schedule_meet, null, false, component);
  }

  public static ActivityScheduleMeetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleMeetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the cast holds only for a view inflated
    // from this same layout.
    return (ActivityScheduleMeetBinding)bind(component, view, R.layout.activity_schedule_meet);
  }
}
