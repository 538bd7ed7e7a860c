/*
 * Exposes the views of the item_home_pager layout as final public fields: date and progress
 * containers, navigation arrows, several TextViews, a ViewPager and the binding of an included
 * progress-bar layout. The progreess field holds a ProgressbarLayoutBinding rather than a view, so
 * callers reach the included layout's views through that nested binding. Static inflate overloads
 * route to ViewDataBinding.inflateInternal with R.layout.item_home_pager, and bind overloads route
 * to ViewDataBinding.bind. The concrete subclass passes the views it finds to the protected
 * constructor.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quavaRia.quavaRia.R;

public abstract class ItemHomePagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDemo;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * Binding object of the included progress-bar layout, not a view. The subclass invalidates,
   * checks, executes and passes its lifecycle owner to it together with this binding.
   */
  @NonNull
  public final ProgressbarLayoutBinding progreess;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvPhaseUser;

  @NonNull
  public final TextView tvSyncData;

  @NonNull
  public final TextView tvViewProgress;

  /**
   * The phase-zero video pager that FragmentHomeBase fills and binds to its page indicator.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes 1 for _localFieldCount because it observes progreess as local field 0.
   */
  protected ItemHomePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowLeft, ImageView ivArrowRight, LinearLayout llDate, LinearLayout llDemo,
      LinearLayout llProgress, ProgressbarLayoutBinding progreess, TextView tvCurrentDate,
      TextView tvPhaseUser, TextView tvSyncData, TextView tvViewProgress, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.llDate = llDate;
    this.llDemo = llDemo;
    this.llProgress = llProgress;
    this.progreess = progreess;
    this.tvCurrentDate = tvCurrentDate;
    this.tvPhaseUser = tvPhaseUser;
    this.tvSyncData = tvSyncData;
    this.tvViewProgress = tvViewProgress;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ItemHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated layout is added to
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePagerBinding>inflateInternal(inflater, R.layout.item_home_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Root-less inflation through the overload that passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomePagerBinding>inflateInternal(inflater, R.layout.item_home_pager, null, false, component);
  }

  public static ItemHomePagerBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_home_pager, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomePagerBinding)bind(component, view, R.layout.item_home_pager);
  }
}
