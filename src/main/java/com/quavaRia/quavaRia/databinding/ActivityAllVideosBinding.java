/*
 * Exposes the views of the activity_all_videos layout as typed, final fields: an app bar, a tab
 * layout, a view pager, a LinearLayout, and two nested bindings for included toolbar and
 * bottom-bar layouts. The static inflate overloads create the tree from that layout, and the bind
 * overloads wrap an existing tree. Those without a component use
 * DataBindingUtil.getDefaultComponent(). The fields are set only in the protected constructor,
 * which a concrete subclass calls once it has located every view.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quavaRia.quavaRia.R;

public abstract class ActivityAllVideosBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The container view that holds the bottom-bar include; its contents are reached through
   * bottomBarLayout, not through this field.
   */
  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Binding for the included bottom-bar layout that sits inside bottomBar.
   */
  @NonNull
  public final BottomBarBinding bottomBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ActivityToolbarWhiteBinding toolbarMain;

  @NonNull
  public final ViewPager viewPagerVideos;

  /**
   * _localFieldCount is forwarded unchanged, and the views follow the declared field order.
   */
  protected ActivityAllVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout bottomBar, BottomBarBinding bottomBarLayout,
      TabLayout tabLayout, ActivityToolbarWhiteBinding toolbarMain, ViewPager viewPagerVideos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomBar = bottomBar;
    this.bottomBarLayout = bottomBarLayout;
    this.tabLayout = tabLayout;
    this.toolbarMain = toolbarMain;
    this.viewPagerVideos = viewPagerVideos;
  }

  @NonNull
  public static ActivityAllVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_all_videos, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAllVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_all_videos, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAllVideosBinding>inflateInternal(inflater, R.layout.activity_all_videos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_all_videos, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAllVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without attaching, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityAllVideosBinding>inflateInternal(inflater, R.layout.activity_all_videos, null, false, component);
  }

  public static ActivityAllVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAllVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree built from this layout and narrows the result to this type.
    return (ActivityAllVideosBinding)bind(component, view, R.layout.activity_all_videos);
  }
}
