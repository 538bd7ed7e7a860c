/*
 * Exposes typed, non-null references to eleven views of the fragment_liquids layout, covering a
 * save button, a MaterialCalendarView, add and minus images, month navigation views and goal text
 * fields. It also provides static factories that create or attach the binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_liquids, and every bind
 * overload ends in the library bind call with that same layout id. The concrete subclass that the
 * library builds for that id then fills the final fields once, in its constructor.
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

public abstract class FragmentLiquidsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonSave;

  @NonNull
  public final com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView;

  @NonNull
  public final android.widget.ImageView ivAdd;

  @NonNull
  public final android.widget.ImageView ivMinus;

  @NonNull
  public final android.view.View monthBack;

  @NonNull
  public final android.view.View monthForward;

  @NonNull
  public final android.widget.TextView tvAchieveGoal;

  @NonNull
  public final android.widget.TextView tvGoal;

  @NonNull
  public final android.widget.TextView tvGoalPercentage;

  @NonNull
  public final android.widget.TextView tvMonth;

  @NonNull
  public final android.widget.TextView tvUnit;

  /**
   * Subclasses pass in views that have already been located in the inflated hierarchy. The fields
   * are final, so these references stay fixed for the life of the binding and are never looked up
   * again. _localFieldCount tells the base class how many observable fields it must track.
   */
  protected FragmentLiquidsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonSave,
      com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView,
      android.widget.ImageView ivAdd,
      android.widget.ImageView ivMinus,
      android.view.View monthBack,
      android.view.View monthForward,
      android.widget.TextView tvAchieveGoal,
      android.widget.TextView tvGoal,
      android.widget.TextView tvGoalPercentage,
      android.widget.TextView tvMonth,
      android.widget.TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.calendarView = calendarView;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.monthBack = monthBack;
    this.monthForward = monthForward;
    this.tvAchieveGoal = tvAchieveGoal;
    this.tvGoal = tvGoal;
    this.tvGoalPercentage = tvGoalPercentage;
    this.tvMonth = tvMonth;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static FragmentLiquidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless the app installs one
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiquidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, which is the usual choice inside a fragment's onCreateView.
    return ViewDataBinding.<FragmentLiquidsBinding>inflateInternal(inflater, R.layout.fragment_liquids, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiquidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view receives no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiquidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiquidsBinding>inflateInternal(inflater, R.layout.fragment_liquids, null, false, component);
  }

  public static FragmentLiquidsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one; the view must be the
    // root of a fragment_liquids layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiquidsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding class registered for
    // R.layout.fragment_liquids.
    return (FragmentLiquidsBinding)bind(component, view, R.layout.fragment_liquids);
  }
}
