/*
 * Declares the binding for coach_bottom_tab. It exposes two tab containers and two numbered icon
 * and label pairs as final view fields. The static inflate and bind methods target the
 * coach_bottom_tab resource. Those without a component fetch DataBindingUtil's default component
 * and delegate to the deprecated overloads, which do the work through ViewDataBinding.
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

public abstract class CoachBottomTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout dieterTab;

  @NonNull
  public final android.widget.ImageView ivTab1;

  @NonNull
  public final android.widget.ImageView ivTab2;

  @NonNull
  public final android.widget.LinearLayout quickReadTab;

  @NonNull
  public final android.widget.TextView tvTab1;

  @NonNull
  public final android.widget.TextView tvTab2;

  /**
   * The arguments arrive in the order the subclass reads them from its slot array, and any
   * reordering must match there. ivTab1 and ivTab2 are both ImageViews, so a swap would not fail
   * at runtime; the fields would just hold the wrong view.
   */
  protected CoachBottomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout dieterTab,
      android.widget.ImageView ivTab1,
      android.widget.ImageView ivTab2,
      android.widget.LinearLayout quickReadTab,
      android.widget.TextView tvTab1,
      android.widget.TextView tvTab2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dieterTab = dieterTab;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.quickReadTab = quickReadTab;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
  }

  /**
   * Passes the default component. attachToRoot decides whether the inflated root is added to root
   * or only takes its layout params.
   */
  @NonNull
  public static CoachBottomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoachBottomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoachBottomTabBinding>inflateInternal(inflater, R.layout.coach_bottom_tab, root, attachToRoot, component);
  }

  @NonNull
  public static CoachBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoachBottomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<CoachBottomTabBinding>inflateInternal(inflater, R.layout.coach_bottom_tab, null, false, component);
  }

  public static CoachBottomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from coach_bottom_tab, and the result is cast to this type.
   */
  @Deprecated
  public static CoachBottomTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (CoachBottomTabBinding)bind(component, view, R.layout.coach_bottom_tab);
  }
}
