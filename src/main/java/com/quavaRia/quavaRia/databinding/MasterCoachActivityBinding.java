/*
 * Declares the binding for the master_coach_activity layout. Besides plain views (containers,
 * icons and two text views), it exposes three nested bindings, bottomTab, tabList1 and tabList2,
 * for layouts included in this one. The subclass keeps those nested bindings in step with this
 * binding. The static inflate and bind methods pass R.layout.master_coach_activity and a binding
 * component to the ViewDataBinding helpers that create the concrete binding, using the default
 * component when none is given.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public abstract class MasterCoachActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLShortBy;

  @NonNull
  public final LinearLayout backTv;

  /**
   * A binding object, not a view: its own fields reach the views of an included layout.
   */
  @NonNull
  public final CoachBottomTabBinding bottomTab;

  @NonNull
  public final LinearLayout dieterListView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShortBy;

  @NonNull
  public final LinearLayout quickReadView;

  /**
   * Nested bindings for included layouts. The subclass forwards invalidation, the lifecycle owner
   * and binding passes to each of them.
   */
  @NonNull
  public final TabList1Binding tabList1;

  @NonNull
  public final TabList2Binding tabList2;

  @NonNull
  public final TextView tvShortBy;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is 3 in the subclass, one per nested binding it observes.
   */
  protected MasterCoachActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLShortBy, LinearLayout backTv, CoachBottomTabBinding bottomTab,
      LinearLayout dieterListView, ImageView ivBack, ImageView ivShortBy,
      LinearLayout quickReadView, TabList1Binding tabList1, TabList2Binding tabList2,
      TextView tvShortBy, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLShortBy = LLShortBy;
    this.backTv = backTv;
    this.bottomTab = bottomTab;
    this.dieterListView = dieterListView;
    this.ivBack = ivBack;
    this.ivShortBy = ivShortBy;
    this.quickReadView = quickReadView;
    this.tabList1 = tabList1;
    this.tabList2 = tabList2;
    this.tvShortBy = tvShortBy;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MasterCoachActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MasterCoachActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MasterCoachActivityBinding>inflateInternal(inflater, R.layout.master_coach_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MasterCoachActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MasterCoachActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MasterCoachActivityBinding>inflateInternal(inflater, R.layout.master_coach_activity, null, false, component);
  }

  public static MasterCoachActivityBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from master_coach_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MasterCoachActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MasterCoachActivityBinding)bind(component, view, R.layout.master_coach_activity);
  }
}
