/*
 * Declares typed handles for a layout that combines a MaterialCalendarView with month navigation
 * views and a month label, a TabLayout over a ViewPager, a close image, and three nested bindings
 * for a bottom bar, a custom tab and a toolbar. It also supplies the static factories. All four
 * inflate overloads reach ViewDataBinding.inflateInternal with activity_favourite_and_recipe, and
 * both bind overloads reach the base bind with the same id. The runtime's concrete subclass then
 * fills the fields through the protected constructor.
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

public abstract class ActivityFavouriteAndRecipeBinding extends ViewDataBinding {
  @NonNull
  public final com.quavaRia.quavaRia.databinding.BottomBarBinding bottomBarLayout;

  @NonNull
  public final com.quavaRia.quavaRia.databinding.TabCustomFevBinding cTab;

  @NonNull
  public final com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.view.View monthBack;

  @NonNull
  public final android.view.View monthForward;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayoutMyClinic;

  @NonNull
  public final com.quavaRia.quavaRia.databinding.ActivityToolbarBinding toolbarMain;

  @NonNull
  public final android.widget.TextView tvMonth;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPagerMyClinic;

  /**
   * The argument order must match the subclass's super call exactly. monthBack and monthForward
   * are both plain Views, so swapping them would still compile but would connect the wrong view to
   * each field.
   */
  protected ActivityFavouriteAndRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.quavaRia.quavaRia.databinding.BottomBarBinding bottomBarLayout,
      com.quavaRia.quavaRia.databinding.TabCustomFevBinding cTab,
      com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView,
      android.widget.ImageView ivClose,
      android.view.View monthBack,
      android.view.View monthForward,
      com.google.android.material.tabs.TabLayout tabLayoutMyClinic,
      com.quavaRia.quavaRia.databinding.ActivityToolbarBinding toolbarMain,
      android.widget.TextView tvMonth,
      androidx.viewpager.widget.ViewPager viewPagerMyClinic) {
    // The count passed here tells the base class how many observable slots the subclass will
    // report through onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarLayout = bottomBarLayout;
    this.cTab = cTab;
    this.calendarView = calendarView;
    this.ivClose = ivClose;
    this.monthBack = monthBack;
    this.monthForward = monthForward;
    this.tabLayoutMyClinic = tabLayoutMyClinic;
    this.toolbarMain = toolbarMain;
    this.tvMonth = tvMonth;
    this.viewPagerMyClinic = viewPagerMyClinic;
  }

  @NonNull
  public static ActivityFavouriteAndRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavouriteAndRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component may be null. The non-deprecated overloads pass
    // DataBindingUtil.getDefaultComponent() instead.
    return ViewDataBinding.<ActivityFavouriteAndRecipeBinding>inflateInternal(inflater, R.layout.activity_favourite_and_recipe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavouriteAndRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavouriteAndRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root carries no layout params from a container until the caller
    // adds it to one.
    return ViewDataBinding.<ActivityFavouriteAndRecipeBinding>inflateInternal(inflater, R.layout.activity_favourite_and_recipe, null, false, component);
  }

  public static ActivityFavouriteAndRecipeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavouriteAndRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on activity_favourite_and_recipe resolving to this binding class.
    return (ActivityFavouriteAndRecipeBinding)bind(component, view, R.layout.activity_favourite_and_recipe);
  }
}
