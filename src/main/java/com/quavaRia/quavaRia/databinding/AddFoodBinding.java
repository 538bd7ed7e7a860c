/*
 * Typed handles to the views of the add_food layout. These include a calendar with month controls,
 * three DonutProgress rings with their labels and ProgressBars, a RecyclerView, a water-adding
 * card and a nested binding for an included layout. Callers obtain it by inflating
 * R.layout.add_food or by binding an existing view, and each route passes through ViewDataBinding
 * with that layout id. The constructor takes every view in one long argument list and stores each
 * in a final public field, so the set of views is fixed for the life of the binding.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.quavaRia.quavaRia.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Except for dateView, every public field is a View taken from one add_food tree; the fields never
 * change once the constructor has run.
 */
public abstract class AddFoodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backTv;

  @NonNull
  public final TextView bodyFatLostPercentLabel;

  @NonNull
  public final ProgressBar bodyFatLostPercentProgressBar;

  /**
   * A MaterialCalendarView from the materialcalendarview library, not android.widget.CalendarView,
   * so it is driven through that library's API.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final CardView cvAddWater;

  /**
   * A nested binding for the included week_progress_layout, not a view. Its views are reached
   * through its own fields, and its root through getRoot().
   */
  @NonNull
  public final WeekProgressLayoutBinding dateView;

  @NonNull
  public final TextView inchesLostPercentLabel;

  @NonNull
  public final ProgressBar inchesLostPercentProgressBar;

  @NonNull
  public final ImageView ivAddWater;

  /**
   * ImageView, while ivClose1 is a LinearLayout; the two names point at different views of
   * different types.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ivClose1;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEditPencil;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivWater;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ImageView monthBack;

  @NonNull
  public final ImageView monthForward;

  /**
   * pcP1, pcP2 and pcP3 come from the circleprogress library's DonutProgress and are set through
   * that class rather than ProgressBar methods.
   */
  @NonNull
  public final DonutProgress pcP1;

  @NonNull
  public final DonutProgress pcP2;

  @NonNull
  public final DonutProgress pcP3;

  /**
   * A RelativeLayout whose field name is spelled progreess; code must use this exact name.
   */
  @NonNull
  public final RelativeLayout progreess;

  @NonNull
  public final ProgressBar progressShowDailyProgress;

  @NonNull
  public final LinearLayout rlAddWater;

  /**
   * Needs a LayoutManager and an adapter set by the caller before it shows items.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView today;

  @NonNull
  public final TextView tvGoalProgress;

  @NonNull
  public final TextView tvGoalValue;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final LinearLayout tvMonthLv;

  @NonNull
  public final TextView tvP1;

  @NonNull
  public final TextView tvP2;

  @NonNull
  public final TextView tvP3;

  @NonNull
  public final TextView tvProgress;

  /**
   * Declared as AppCompatTextView, unlike the other labels, which are plain TextView.
   */
  @NonNull
  public final AppCompatTextView txtShowDailyProgress;

  @NonNull
  public final TextView weightLossPercentLabel;

  @NonNull
  public final ProgressBar weightLossPercentProgressBar;

  /**
   * Parameters are in alphabetical order of the field names, and subclasses must pass views in
   * exactly that order. Several neighbouring parameters share a type, such as tvP1, tvP2 and tvP3.
   * Swapping two of them would compile and run but wire each field to the wrong view.
   */
  protected AddFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backTv, TextView bodyFatLostPercentLabel,
      ProgressBar bodyFatLostPercentProgressBar, MaterialCalendarView calendarView,
      CardView cvAddWater, WeekProgressLayoutBinding dateView, TextView inchesLostPercentLabel,
      ProgressBar inchesLostPercentProgressBar, ImageView ivAddWater, ImageView ivClose,
      LinearLayout ivClose1, ImageView ivEdit, ImageView ivEditPencil, ImageView ivHome,
      ImageView ivWater, LinearLayout llProgress, ImageView monthBack, ImageView monthForward,
      DonutProgress pcP1, DonutProgress pcP2, DonutProgress pcP3, RelativeLayout progreess,
      ProgressBar progressShowDailyProgress, LinearLayout rlAddWater, RecyclerView rvItems,
      TextView today, TextView tvGoalProgress, TextView tvGoalValue, TextView tvMonth,
      LinearLayout tvMonthLv, TextView tvP1, TextView tvP2, TextView tvP3, TextView tvProgress,
      AppCompatTextView txtShowDailyProgress, TextView weightLossPercentLabel,
      ProgressBar weightLossPercentProgressBar) {
    // _localFieldCount tells the base class how many observable sources to track, such as a nested
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.bodyFatLostPercentLabel = bodyFatLostPercentLabel;
    this.bodyFatLostPercentProgressBar = bodyFatLostPercentProgressBar;
    this.calendarView = calendarView;
    this.cvAddWater = cvAddWater;
    this.dateView = dateView;
    this.inchesLostPercentLabel = inchesLostPercentLabel;
    this.inchesLostPercentProgressBar = inchesLostPercentProgressBar;
    this.ivAddWater = ivAddWater;
    this.ivClose = ivClose;
    this.ivClose1 = ivClose1;
    this.ivEdit = ivEdit;
    this.ivEditPencil = ivEditPencil;
    this.ivHome = ivHome;
    this.ivWater = ivWater;
    this.llProgress = llProgress;
    this.monthBack = monthBack;
    this.monthForward = monthForward;
    this.pcP1 = pcP1;
    this.pcP2 = pcP2;
    this.pcP3 = pcP3;
    this.progreess = progreess;
    this.progressShowDailyProgress = progressShowDailyProgress;
    this.rlAddWater = rlAddWater;
    this.rvItems = rvItems;
    this.today = today;
    this.tvGoalProgress = tvGoalProgress;
    this.tvGoalValue = tvGoalValue;
    this.tvMonth = tvMonth;
    this.tvMonthLv = tvMonthLv;
    this.tvP1 = tvP1;
    this.tvP2 = tvP2;
    this.tvP3 = tvP3;
    this.tvProgress = tvProgress;
    this.txtShowDailyProgress = txtShowDailyProgress;
    this.weightLossPercentLabel = weightLossPercentLabel;
    this.weightLossPercentProgressBar = weightLossPercentProgressBar;
  }

  @NonNull
  public static AddFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it matches the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<AddFoodBinding>inflateInternal(inflater, R.layout.add_food, root, attachToRoot, component);
  }

  @NonNull
  public static AddFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<AddFoodBinding>inflateInternal(inflater, R.layout.add_food, null, false, component);
  }

  public static AddFoodBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from add_food, or the cast fails.
    return (AddFoodBinding)bind(component, view, R.layout.add_food);
  }
}
