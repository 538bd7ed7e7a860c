/*
 * Declares the binding for the coach_short_by layout. It exposes a bottomDrawer container and four
 * sort rows, date, email, name and phase, each with a container LinearLayout, a label TextView and
 * an arrow ImageView. All fields are final and set once by the protected constructor. The static
 * inflate and bind methods all resolve to coach_short_by, and the overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, which inflate or bind through
 * ViewDataBinding.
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

public abstract class CoachShortByBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomDrawer;

  @NonNull
  public final android.widget.LinearLayout dateLayout;

  @NonNull
  public final android.widget.LinearLayout emailLayout;

  @NonNull
  public final android.widget.LinearLayout nameLayout;

  @NonNull
  public final android.widget.LinearLayout phaseLayout;

  @NonNull
  public final android.widget.TextView shortByDate;

  @NonNull
  public final android.widget.ImageView shortByDateArrow;

  @NonNull
  public final android.widget.TextView shortByEmail;

  @NonNull
  public final android.widget.ImageView shortByEmailArrow;

  @NonNull
  public final android.widget.TextView shortByName;

  @NonNull
  public final android.widget.ImageView shortByNameArrow;

  @NonNull
  public final android.widget.TextView shortByPhase;

  @NonNull
  public final android.widget.ImageView shortByPhaseArrow;

  /**
   * Thirteen views arrive in one long positional list in which many share a type: five
   * LinearLayouts, four TextViews and four ImageViews. A subclass that passes them in the wrong
   * order still compiles and runs. For example, shortByDateArrow would then point at another row's
   * arrow, so the argument order must match the field list exactly.
   */
  protected CoachShortByBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bottomDrawer,
      android.widget.LinearLayout dateLayout,
      android.widget.LinearLayout emailLayout,
      android.widget.LinearLayout nameLayout,
      android.widget.LinearLayout phaseLayout,
      android.widget.TextView shortByDate,
      android.widget.ImageView shortByDateArrow,
      android.widget.TextView shortByEmail,
      android.widget.ImageView shortByEmailArrow,
      android.widget.TextView shortByName,
      android.widget.ImageView shortByNameArrow,
      android.widget.TextView shortByPhase,
      android.widget.ImageView shortByPhaseArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDrawer = bottomDrawer;
    this.dateLayout = dateLayout;
    this.emailLayout = emailLayout;
    this.nameLayout = nameLayout;
    this.phaseLayout = phaseLayout;
    this.shortByDate = shortByDate;
    this.shortByDateArrow = shortByDateArrow;
    this.shortByEmail = shortByEmail;
    this.shortByEmailArrow = shortByEmailArrow;
    this.shortByName = shortByName;
    this.shortByNameArrow = shortByNameArrow;
    this.shortByPhase = shortByPhase;
    this.shortByPhaseArrow = shortByPhaseArrow;
  }

  /**
   * Uses the default component. root supplies the layout params, and attachToRoot true also adds
   * the view to it.
   */
  @NonNull
  public static CoachShortByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoachShortByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoachShortByBinding>inflateInternal(inflater, R.layout.coach_short_by, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied to the root.
   */
  @NonNull
  public static CoachShortByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoachShortByBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CoachShortByBinding>inflateInternal(inflater, R.layout.coach_short_by, null, false, component);
  }

  public static CoachShortByBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a coach_short_by layout, and the result is cast to this type.
   */
  @Deprecated
  public static CoachShortByBinding bind(@NonNull View view, @Nullable Object component) {
    return (CoachShortByBinding)bind(component, view, R.layout.coach_short_by);
  }
}
