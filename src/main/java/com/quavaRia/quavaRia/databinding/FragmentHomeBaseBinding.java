/*
 * Gives typed access to fragment_home_base: a page indicator, a relative layout, a tab layout, a
 * text view, a view pager and two nested bindings for included layouts. The nested bindings are
 * exposed as fields so callers reach the included views through them rather than by id. Static
 * inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass R.layout.fragment_home_base to ViewDataBinding.
 * The concrete subclass fills all seven final fields through the protected constructor.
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

public abstract class FragmentHomeBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.quavaRia.quavaRia.customui.CirclePageIndicator indicatorPhaseZero;

  /**
   * A child binding, not a view: its own fields hold the views of the included pager layout.
   */
  @NonNull
  public final com.quavaRia.quavaRia.databinding.ItemHomePagerBinding pagerContainer;

  /**
   * Also a child binding; the included layout's views are reached through its fields.
   */
  @NonNull
  public final com.quavaRia.quavaRia.databinding.ItemRecyclerViewHomeBinding recyclerHomeVideo;

  @NonNull
  public final android.widget.RelativeLayout relPhaseZero;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvViewAllVideos;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPagerHome;

  /**
   * The subclass supplies these arguments from binding slots 1 to 7 in this order, so reordering
   * parameters here breaks its casts.
   */
  protected FragmentHomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.quavaRia.quavaRia.customui.CirclePageIndicator indicatorPhaseZero,
      com.quavaRia.quavaRia.databinding.ItemHomePagerBinding pagerContainer,
      com.quavaRia.quavaRia.databinding.ItemRecyclerViewHomeBinding recyclerHomeVideo,
      android.widget.RelativeLayout relPhaseZero,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.TextView tvViewAllVideos,
      androidx.viewpager.widget.ViewPager viewPagerHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorPhaseZero = indicatorPhaseZero;
    this.pagerContainer = pagerContainer;
    this.recyclerHomeVideo = recyclerHomeVideo;
    this.relPhaseZero = relPhaseZero;
    this.tabLayout = tabLayout;
    this.tvViewAllVideos = tvViewAllVideos;
    this.viewPagerHome = viewPagerHome;
  }

  @NonNull
  public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a root and attachToRoot false, root only provides layout parameters and the caller
    // attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBaseBinding>inflateInternal(inflater, R.layout.fragment_home_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means no parent layout parameters are applied to the inflated view.
    return ViewDataBinding.<FragmentHomeBaseBinding>inflateInternal(inflater, R.layout.fragment_home_base, null, false, component);
  }

  public static FragmentHomeBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_home_base.
    return (FragmentHomeBaseBinding)bind(component, view, R.layout.fragment_home_base);
  }
}
