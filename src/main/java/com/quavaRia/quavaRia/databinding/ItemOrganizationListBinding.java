/*
 * Abstract binding for item_organization_list with final references to three plain Views and three
 * TextViews. The protected constructor stores views already cast by the subclass. The static
 * inflate and bind overloads obtain DataBindingUtil's default component and forward to
 * ViewDataBinding's internal inflate or bind, using R.layout.item_organization_list.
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

public abstract class ItemOrganizationListBinding extends ViewDataBinding {
  /**
   * Like layout and leftArrow, this is typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final android.view.View email;

  @NonNull
  public final android.view.View layout;

  @NonNull
  public final android.view.View leftArrow;

  @NonNull
  public final android.widget.TextView organizationAddress;

  @NonNull
  public final android.widget.TextView organizationLocation;

  @NonNull
  public final android.widget.TextView organizationName;

  /**
   * Arguments follow the subclass's slots 1 to 6, in this order.
   */
  protected ItemOrganizationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View email,
      android.view.View layout,
      android.view.View leftArrow,
      android.widget.TextView organizationAddress,
      android.widget.TextView organizationLocation,
      android.widget.TextView organizationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.layout = layout;
    this.leftArrow = leftArrow;
    this.organizationAddress = organizationAddress;
    this.organizationLocation = organizationLocation;
    this.organizationName = organizationName;
  }

  @NonNull
  public static ItemOrganizationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back on DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrganizationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemOrganizationListBinding>inflateInternal(inflater, R.layout.item_organization_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrganizationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrganizationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root gets no layout parameters from a container, and the caller must
    // attach it.
    return ViewDataBinding.<ItemOrganizationListBinding>inflateInternal(inflater, R.layout.item_organization_list, null, false, component);
  }

  public static ItemOrganizationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrganizationListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binder's result for item_organization_list to this type.
    return (ItemOrganizationListBinding)bind(component, view, R.layout.item_organization_list);
  }
}
