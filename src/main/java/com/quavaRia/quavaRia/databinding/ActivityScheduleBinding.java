/*
 * Holds typed references to the views of activity_schedule: a MaterialCalendarView with back and
 * forward month images and a month label, an ExpandableListView, a blank-state text, and two
 * included layouts for the bottom bar and the toolbar. Static inflate and bind factories follow
 * the same pattern as the other bindings. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which call inflateInternal or ViewDataBinding.bind
 * with the activity_schedule layout id.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class ActivityScheduleBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, like toolbarMain; the bar's views are reached through its
   * fields.
   */
  @NonNull
  public final BottomBarBinding bottomBarLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ImageView monthBack;

  @NonNull
  public final ImageView monthForward;

  /**
   * Typed as ExpandableListView, so it takes an ExpandableListAdapter rather than a RecyclerView
   * adapter.
   */
  @NonNull
  public final ExpandableListView recyclerCoachesThreads;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ToolbarClincsBinding toolbarMain;

  @NonNull
  public final TextView tvBlankText;

  @NonNull
  public final TextView tvMonth;

  /**
   * A LinearLayout container, not a TextView.
   */
  @NonNull
  public final LinearLayout tvMonthLv;

  /**
   * All eleven references, two of them included bindings, must be supplied here, because the
   * fields are final.
   */
  protected ActivityScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBarBinding bottomBarLayout, LinearLayout bottomLayout,
      MaterialCalendarView calendarView, ImageView monthBack, ImageView monthForward,
      ExpandableListView recyclerCoachesThreads, RelativeLayout relativeLayout,
      ToolbarClincsBinding toolbarMain, TextView tvBlankText, TextView tvMonth,
      LinearLayout tvMonthLv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarLayout = bottomBarLayout;
    this.bottomLayout = bottomLayout;
    this.calendarView = calendarView;
    this.monthBack = monthBack;
    this.monthForward = monthForward;
    this.recyclerCoachesThreads = recyclerCoachesThreads;
    this.relativeLayout = relativeLayout;
    this.toolbarMain = toolbarMain;
    this.tvBlankText = tvBlankText;
    this.tvMonth = tvMonth;
    this.tvMonthLv = tvMonthLv;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, its layout params apply to the inflated root, and attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, R.layout.activity_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and nothing attached; the caller places the returned root.
    return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, R.layout.activity_schedule, null, false, component);
  }

  public static ActivityScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_schedule.
    return (ActivityScheduleBinding)bind(component, view, R.layout.activity_schedule);
  }
}
