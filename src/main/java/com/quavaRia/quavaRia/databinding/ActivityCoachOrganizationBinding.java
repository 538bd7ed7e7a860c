/*
 * Gives typed access to the views of the activity_coach_organization layout: a toolbar, a back
 * area, three text views, four image views and a RecyclerView, each held in a final field. The
 * static inflate overloads inflate that layout resource through the data binding library, and the
 * bind overloads wrap a view that is already inflated. Each overload without a component argument
 * fills in DataBindingUtil's default component and delegates to its deprecated counterpart, which
 * does the work. Subclasses map the view tree and pass the views to the constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;

/**
 * Each view field is assigned once in the constructor, so a binding stays tied to one view
 * hierarchy; a new hierarchy needs a new binding.
 */
public abstract class ActivityCoachOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backTv;

  @NonNull
  public final TextView coachProceed;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEditPencil;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final TextView noClinicText;

  /**
   * The list view only; this binding sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView organizationRcv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as the AppCompat Toolbar, not the framework widget.
   */
  @NonNull
  public final Toolbar toolbar;

  protected ActivityCoachOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backTv, TextView coachProceed, ImageView ivClose, ImageView ivEdit,
      ImageView ivEditPencil, ImageView ivHome, TextView noClinicText,
      RecyclerView organizationRcv, TextView titleTv, Toolbar toolbar) {
    // The local field count tells the base class how many child bindings or observables to track;
    // the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.coachProceed = coachProceed;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.ivEditPencil = ivEditPencil;
    this.ivHome = ivHome;
    this.noClinicText = noClinicText;
    this.organizationRcv = organizationRcv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCoachOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the inflated root is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_coach_organization, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCoachOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_coach_organization and returns the binding the library
    // creates for it.
    return ViewDataBinding.<ActivityCoachOrganizationBinding>inflateInternal(inflater, R.layout.activity_coach_organization, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoachOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_coach_organization, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCoachOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityCoachOrganizationBinding>inflateInternal(inflater, R.layout.activity_coach_organization, null, false, component);
  }

  public static ActivityCoachOrganizationBinding bind(@NonNull View view) {
    // The view is expected to come from activity_coach_organization, because the layout id passed
    // on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCoachOrganizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding class is chosen by the layout id given.
    return (ActivityCoachOrganizationBinding)bind(component, view, R.layout.activity_coach_organization);
  }
}
