/*
 * Declares the typed view fields for the fragment_supplement layout and the static factories that
 * produce them. The inflate overloads inflate R.layout.fragment_supplement through
 * inflateInternal, and the bind overloads wrap a view that is already inflated. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * component-taking counterpart. A subclass supplies the views to the constructor, which stores
 * each one in a final field, so the fields never change after construction.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public abstract class FragmentSupplementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backTv;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ProgressBar circleProgressBar;

  @NonNull
  public final RelativeLayout complianceLayout;

  @NonNull
  public final TextView complianceObservations;

  @NonNull
  public final TextView complianceObservedCompliance;

  @NonNull
  public final LinearLayout ivClose;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEditPencil;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final TextView tvAntiOxy;

  @NonNull
  public final TextView tvCalMag;

  @NonNull
  public final TextView tvEnzymes;

  @NonNull
  public final TextView tvOmagea;

  @NonNull
  public final TextView tvPotassium;

  @NonNull
  public final TextView tvSalt;

  @NonNull
  public final TextView tvVit;

  /**
   * Parameters follow the field order, and a subclass must pass its views in exactly this order;
   * swapping two TextViews would still compile but bind the wrong views.
   */
  protected FragmentSupplementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backTv, TextView btnEdit, RelativeLayout cardView,
      ProgressBar circleProgressBar, RelativeLayout complianceLayout,
      TextView complianceObservations, TextView complianceObservedCompliance,
      LinearLayout ivClose, ImageView ivEdit, ImageView ivEditPencil, ImageView ivHome,
      TextView tvAntiOxy, TextView tvCalMag, TextView tvEnzymes, TextView tvOmagea,
      TextView tvPotassium, TextView tvSalt, TextView tvVit) {
    // The superclass receives the local field count before any field is assigned; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.btnEdit = btnEdit;
    this.cardView = cardView;
    this.circleProgressBar = circleProgressBar;
    this.complianceLayout = complianceLayout;
    this.complianceObservations = complianceObservations;
    this.complianceObservedCompliance = complianceObservedCompliance;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.ivEditPencil = ivEditPencil;
    this.ivHome = ivHome;
    this.tvAntiOxy = tvAntiOxy;
    this.tvCalMag = tvCalMag;
    this.tvEnzymes = tvEnzymes;
    this.tvOmagea = tvOmagea;
    this.tvPotassium = tvPotassium;
    this.tvSalt = tvSalt;
    this.tvVit = tvVit;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentSupplementBinding>inflateInternal(inflater, R.layout.fragment_supplement, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is attached nowhere and gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static FragmentSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupplementBinding>inflateInternal(inflater, R.layout.fragment_supplement, null, false, component);
  }

  /**
   * Wraps a view that must be the root of an inflated fragment_supplement layout, using the
   * default component.
   */
  public static FragmentSupplementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupplementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for view.
    return (FragmentSupplementBinding)bind(component, view, R.layout.fragment_supplement);
  }
}
