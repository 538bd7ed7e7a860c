/*
 * Holds typed, final references to the views of the activity_add_water layout, so callers can
 * reach them without looking them up by id. The static inflate overloads build the view tree from
 * that layout, and the bind overloads wrap a tree that is already inflated. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the overloads
 * that take one. Every field is assigned once, in the protected constructor, which a concrete
 * subclass calls after it has located each view; toolbarMain is itself a binding for a nested
 * layout rather than a view.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class ActivityAddWaterBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final LinearLayout llAddWaterBackground;

  @NonNull
  public final LinearLayout llWaterGoalView;

  @NonNull
  public final ImageView monthBack;

  @NonNull
  public final ImageView monthForward;

  /**
   * This is a nested binding, not a View: the included toolbar's views are reached through its own
   * fields, and it is refreshed together with this binding.
   */
  @NonNull
  public final ActivityToolbarBinding toolbarMain;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAchieveGoal;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvGoalPercentage;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final LinearLayout tvMonthLv;

  @NonNull
  public final TextView tvUnit;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of local fields it may
   * observe. The view arguments follow the declared field order, so a subclass must match
   * positions exactly, or a view lands in the wrong field.
   */
  protected ActivityAddWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSave, MaterialCalendarView calendarView, ImageView ivAdd, ImageView ivMinus,
      LinearLayout llAddWaterBackground, LinearLayout llWaterGoalView, ImageView monthBack,
      ImageView monthForward, ActivityToolbarBinding toolbarMain, TextView tv,
      TextView tvAchieveGoal, TextView tvGoal, TextView tvGoalPercentage, TextView tvMonth,
      LinearLayout tvMonthLv, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.calendarView = calendarView;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.llAddWaterBackground = llAddWaterBackground;
    this.llWaterGoalView = llWaterGoalView;
    this.monthBack = monthBack;
    this.monthForward = monthForward;
    this.toolbarMain = toolbarMain;
    this.tv = tv;
    this.tvAchieveGoal = tvAchieveGoal;
    this.tvGoal = tvGoal;
    this.tvGoalPercentage = tvGoalPercentage;
    this.tvMonth = tvMonth;
    this.tvMonthLv = tvMonthLv;
    this.tvUnit = tvUnit;
  }

  /**
   * Passes the default component so callers need not supply one. With attachToRoot true, the new
   * tree is also added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_water, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_water and returns the binding for the new
    // root view, typed by the explicit type argument.
    return ViewDataBinding.<ActivityAddWaterBinding>inflateInternal(inflater, R.layout.activity_add_water, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_water, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddWaterBinding>inflateInternal(inflater, R.layout.activity_add_water, null, false, component);
  }

  /**
   * Wraps an already-inflated root view instead of inflating a new one, using the default
   * component.
   */
  public static ActivityAddWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddWaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind routine which binding class to build for this view, and
    // the cast narrows its return type.
    return (ActivityAddWaterBinding)bind(component, view, R.layout.activity_add_water);
  }
}
