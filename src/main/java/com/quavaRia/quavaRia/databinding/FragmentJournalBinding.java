/*
 * Gives typed access to seven views of the fragment_journal layout, among them a
 * MaterialCalendarView, a TabLayout, a ViewPager and a TextView. Instances are made by inflating
 * that layout or by binding an already inflated root. Each overload lacking a component supplies
 * DataBindingUtil's default and forwards. The component-taking overloads hand off to
 * ViewDataBinding. All fields are final and set once in the constructor.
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

public abstract class FragmentJournalBinding extends ViewDataBinding {
  @NonNull
  public final com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView;

  /**
   * Typed as plain View, so the layout may use any view class under this id; callers that need
   * more than View methods must cast.
   */
  @NonNull
  public final android.view.View monthBack;

  @NonNull
  public final android.view.View monthForward;

  @NonNull
  public final android.widget.RelativeLayout relPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayoutMyJounal;

  @NonNull
  public final android.widget.TextView tvMonth;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPagerMyJournals;

  /**
   * Receives the seven views in the order the subclass reads them from its mapped array.
   */
  protected FragmentJournalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView,
      android.view.View monthBack,
      android.view.View monthForward,
      android.widget.RelativeLayout relPager,
      com.google.android.material.tabs.TabLayout tabLayoutMyJounal,
      android.widget.TextView tvMonth,
      androidx.viewpager.widget.ViewPager viewPagerMyJournals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.monthBack = monthBack;
    this.monthForward = monthForward;
    this.relPager = relPager;
    this.tabLayoutMyJounal = tabLayoutMyJounal;
    this.tvMonth = tvMonth;
    this.viewPagerMyJournals = viewPagerMyJournals;
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component; root supplies layout parameters and receives the tree only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJournalBinding>inflateInternal(inflater, R.layout.fragment_journal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation: the returned root is detached and takes no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentJournalBinding>inflateInternal(inflater, R.layout.fragment_journal, null, false, component);
  }

  public static FragmentJournalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJournalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_journal tree for the cast to this type to hold.
    return (FragmentJournalBinding)bind(component, view, R.layout.fragment_journal);
  }
}
