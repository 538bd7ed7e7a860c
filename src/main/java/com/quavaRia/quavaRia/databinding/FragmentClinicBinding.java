/*
 * Exposes typed references to the views of fragment_clinic: an included clinic tab layout binding,
 * two image views and three view pagers. The static inflate and bind overloads all call into
 * ViewDataBinding with R.layout.fragment_clinic. The concrete subclass they produce hands its
 * located views to the protected constructor, which stores them in final fields.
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

public abstract class FragmentClinicBinding extends ViewDataBinding {
  @NonNull
  public final com.quavaRia.quavaRia.databinding.ClinicTabLayoutBinding clinicTabLayout;

  @NonNull
  public final android.widget.ImageView ivHome;

  @NonNull
  public final android.widget.ImageView ivSchedule;

  @NonNull
  public final androidx.viewpager.widget.ViewPager myClinicsPager;

  @NonNull
  public final androidx.viewpager.widget.ViewPager pagerBanner;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPagerMySchedule;

  /**
   * Slot order is fixed: the tab layout binding, two image views, then the three pagers. The
   * subclass passes them in exactly this order.
   */
  protected FragmentClinicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.quavaRia.quavaRia.databinding.ClinicTabLayoutBinding clinicTabLayout,
      android.widget.ImageView ivHome,
      android.widget.ImageView ivSchedule,
      androidx.viewpager.widget.ViewPager myClinicsPager,
      androidx.viewpager.widget.ViewPager pagerBanner,
      androidx.viewpager.widget.ViewPager viewPagerMySchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clinicTabLayout = clinicTabLayout;
    this.ivHome = ivHome;
    this.ivSchedule = ivSchedule;
    this.myClinicsPager = myClinicsPager;
    this.pagerBanner = pagerBanner;
    this.viewPagerMySchedule = viewPagerMySchedule;
  }

  @NonNull
  public static FragmentClinicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, as the other non-component overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClinicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClinicBinding>inflateInternal(inflater, R.layout.fragment_clinic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClinicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentClinicBinding>inflateInternal(inflater, R.layout.fragment_clinic, null, false, component);
  }

  public static FragmentClinicBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClinicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here must be the one the view was inflated from for the binding lookup
    // to succeed.
    return (FragmentClinicBinding)bind(component, view, R.layout.fragment_clinic);
  }
}
