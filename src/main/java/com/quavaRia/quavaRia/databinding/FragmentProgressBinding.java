/*
 * Wraps the fragment_progress layout, exposing an ImageView, a TabLayout, a TextView and a
 * NonSwipableViewPager as final fields. Callers get instances from the static inflate and bind
 * factories, which route through ViewDataBinding with R.layout.fragment_progress. The concrete
 * subclass then hands the located views to the protected constructor, which stores each one once.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.customui.NonSwipableViewPager;

public abstract class FragmentProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final NonSwipableViewPager viewPagerHome;

  /**
   * Arguments arrive in this fixed order from the subclass, which takes ivHome from slot 3,
   * titleTv from slot 2 and viewPagerHome from slot 5.
   */
  protected FragmentProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHome, TabLayout tabLayout, TextView titleTv,
      NonSwipableViewPager viewPagerHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHome = ivHome;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.viewPagerHome = viewPagerHome;
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the non-deprecated entry point for inflating into a parent; the component is filled
    // in for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root; false with a non-null root
    // only borrows its layout parameters.
    return ViewDataBinding.<FragmentProgressBinding>inflateInternal(inflater, R.layout.fragment_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentProgressBinding>inflateInternal(inflater, R.layout.fragment_progress, null, false, component);
  }

  public static FragmentProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_progress layout for the cast to hold.
    return (FragmentProgressBinding)bind(component, view, R.layout.fragment_progress);
  }
}
