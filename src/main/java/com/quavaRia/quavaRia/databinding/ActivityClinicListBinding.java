/*
 * Abstract binding for the activity_clinic_list layout. It holds a back arrow, a no-clinic view, a
 * RecyclerView and a title TextView as public final fields, which a subclass supplies through the
 * protected constructor. The static inflate methods build the layout from
 * R.layout.activity_clinic_list, and bind wraps a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component.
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

public abstract class ActivityClinicListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * A plain View, so showing or hiding it works through View methods alone.
   */
  @NonNull
  public final android.view.View noClinic;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView shimmerRecyclerView;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * The views arrive by position, so this parameter order has to match the implementation's casts.
   */
  protected ActivityClinicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.view.View noClinic,
      androidx.recyclerview.widget.RecyclerView shimmerRecyclerView,
      android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.noClinic = noClinic;
    this.shimmerRecyclerView = shimmerRecyclerView;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityClinicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the layout is added to root or only takes its layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClinicListBinding>inflateInternal(inflater, R.layout.activity_clinic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClinicListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so XML layout parameters on the root stay unresolved until it is added to
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityClinicListBinding>inflateInternal(inflater, R.layout.activity_clinic_list, null, false, component);
  }

  public static ActivityClinicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClinicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails when the view's layout belongs to a different binding class.
    return (ActivityClinicListBinding)bind(component, view, R.layout.activity_clinic_list);
  }
}
