/*
 * Gives typed, final references to the six id-bearing views of the fragment_phase_zero layout: two
 * ImageViews, a TextView, two FrameLayouts and a RelativeLayout. Callers obtain instances through
 * the static inflate and bind factories, which pass R.layout.fragment_phase_zero to
 * ViewDataBinding. The concrete subclass then feeds the located views into the protected
 * constructor, so each field is set once and never reassigned.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public abstract class FragmentPhaseZeroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBannerImage;

  @NonNull
  public final ImageView ivCrossBannerZero;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final FrameLayout phaseZeroVideoOne;

  @NonNull
  public final FrameLayout phaseZeroVideoTwo;

  @NonNull
  public final RelativeLayout relBannerZero;

  /**
   * The subclass must pass views in exactly this order. The two FrameLayouts share a type, so
   * swapping them would still compile but would bind phaseZeroVideoOne to the other container.
   */
  protected FragmentPhaseZeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBannerImage, ImageView ivCrossBannerZero, TextView learnMore,
      FrameLayout phaseZeroVideoOne, FrameLayout phaseZeroVideoTwo,
      RelativeLayout relBannerZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBannerImage = ivBannerImage;
    this.ivCrossBannerZero = ivCrossBannerZero;
    this.learnMore = learnMore;
    this.phaseZeroVideoOne = phaseZeroVideoOne;
    this.phaseZeroVideoTwo = phaseZeroVideoTwo;
    this.relBannerZero = relBannerZero;
  }

  @NonNull
  public static FragmentPhaseZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this gives the same result as the deprecated overload
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhaseZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; when false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentPhaseZeroBinding>inflateInternal(inflater, R.layout.fragment_phase_zero, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhaseZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhaseZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() to a container itself.
    return ViewDataBinding.<FragmentPhaseZeroBinding>inflateInternal(inflater, R.layout.fragment_phase_zero, null, false, component);
  }

  public static FragmentPhaseZeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhaseZeroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_phase_zero layout.
    return (FragmentPhaseZeroBinding)bind(component, view, R.layout.fragment_phase_zero);
  }
}
