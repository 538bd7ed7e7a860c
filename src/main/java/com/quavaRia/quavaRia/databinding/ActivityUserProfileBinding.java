/*
 * Gives typed access to the activity_user_profile layout: a tab layout, a view pager, and two
 * nested bindings for the included bottom bar and toolbar layouts. The nested members are binding
 * objects rather than views, so their own views are reached through them. Every factory overload
 * ends in a ViewDataBinding inflate or bind call with the activity_user_profile layout id; those
 * without a component pass DataBindingUtil's default, and the deprecated ones accept it
 * explicitly.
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

public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  /**
   * Binding of the included bottom bar layout; the subclass registers it as a contained binding so
   * invalidation and rebinding reach it.
   */
  @NonNull
  public final com.quavaRia.quavaRia.databinding.BottomBarBinding bottomBarLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayoutMyProfile;

  /**
   * Binding of the included toolbar layout, kept in step with this binding the same way as
   * bottomBarLayout.
   */
  @NonNull
  public final com.quavaRia.quavaRia.databinding.ActivityToolbarBinding toolbarMain;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPagerProfile;

  protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.quavaRia.quavaRia.databinding.BottomBarBinding bottomBarLayout,
      com.google.android.material.tabs.TabLayout tabLayoutMyProfile,
      com.quavaRia.quavaRia.databinding.ActivityToolbarBinding toolbarMain,
      androidx.viewpager.widget.ViewPager viewPagerProfile) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarLayout = bottomBarLayout;
    this.tabLayoutMyProfile = tabLayoutMyProfile;
    this.toolbarMain = toolbarMain;
    this.viewPagerProfile = viewPagerProfile;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the returned root view is not attached to anything.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, null, false, component);
  }

  public static ActivityUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_user_profile.
    return (ActivityUserProfileBinding)bind(component, view, R.layout.activity_user_profile);
  }
}
