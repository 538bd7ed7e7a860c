/*
 * Gives typed access to the eleven views of the dialog_enter_steps layout: a card, several
 * RelativeLayout and LinearLayout containers, a date text view, a text view named ivEdit, and a
 * close image. The inflate and bind methods route to the data binding library with that layout id,
 * and the library returns the concrete subclass after passing each view into the protected
 * constructor.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public abstract class DialogEnterStepsBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivClose;

  /**
   * A TextView despite the icon-style name, so callers set text on it rather than an image.
   */
  @NonNull
  public final TextView ivEdit;

  @NonNull
  public final RelativeLayout rLayout;

  /**
   * relClose wraps the close image ivClose, and relSaveButton is a separate container; clicks can
   * be attached to either the wrapper or the inner view.
   */
  @NonNull
  public final RelativeLayout relClose;

  /**
   * The root of the layout, filled from slot 0 of the bindings array rather than from an id.
   */
  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final RelativeLayout relMain2;

  @NonNull
  public final RelativeLayout relSaveButton;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final LinearLayout relativeLayout2;

  @NonNull
  public final TextView tvDate;

  /**
   * View arguments come in alphabetical field order, which the subclass must match slot for slot.
   */
  protected DialogEnterStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView ivClose, TextView ivEdit, RelativeLayout rLayout,
      RelativeLayout relClose, RelativeLayout relMain, RelativeLayout relMain2,
      RelativeLayout relSaveButton, LinearLayout relativeLayout, LinearLayout relativeLayout2,
      TextView tvDate) {
    // The superclass gets the root first, then each final field is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.rLayout = rLayout;
    this.relClose = relClose;
    this.relMain = relMain;
    this.relMain2 = relMain2;
    this.relSaveButton = relSaveButton;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.tvDate = tvDate;
  }

  /**
   * attachToRoot true adds the dialog tree to root; false only uses root for layout parameters.
   * Uses the default binding component.
   */
  @NonNull
  public static DialogEnterStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEnterStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEnterStepsBinding>inflateInternal(inflater, R.layout.dialog_enter_steps, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller attaches the returned root itself.
   */
  @NonNull
  public static DialogEnterStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEnterStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEnterStepsBinding>inflateInternal(inflater, R.layout.dialog_enter_steps, null, false, component);
  }

  /**
   * Expects a view already inflated from dialog_enter_steps, because the lookup below goes by that
   * layout id.
   */
  public static DialogEnterStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnterStepsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEnterStepsBinding)bind(component, view, R.layout.dialog_enter_steps);
  }
}
