/*
 * Gives typed access to twelve views of the dialog_sleep_data layout, with inflate and bind entry
 * points that all resolve to R.layout.dialog_sleep_data. Inflate overloads end in inflateInternal,
 * and bind overloads cast the result of the base lookup. The concrete subclass resolves every view
 * once and hands them to the protected constructor, which is the only place the final fields are
 * set. relMain receives the root view.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class DialogSleepDataBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSaveManualWeight;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rLayout;

  @NonNull
  public final RelativeLayout relDialogMainWeight;

  /**
   * Filled with the layout's root view, slot 0, by the subclass.
   */
  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final RelativeLayout relSaveButton;

  /**
   * Both relativeLayout fields here are LinearLayouts, unlike the RelativeLayouts of the same
   * names in the note binding.
   */
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final LinearLayout relativeLayout2;

  @NonNull
  public final TextView sleepTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Parameters are in case-sensitive alphabetical order of the field names, which is why rLayout
   * precedes relDialogMainWeight. The subclass supplies each one from its slot, so adding a view
   * means changing both lists together.
   */
  protected DialogSleepDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSaveManualWeight, CardView card, ImageView ivClose, RelativeLayout rLayout,
      RelativeLayout relDialogMainWeight, RelativeLayout relMain, RelativeLayout relSaveButton,
      LinearLayout relativeLayout, LinearLayout relativeLayout2, TextView sleepTime,
      TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSaveManualWeight = buttonSaveManualWeight;
    this.card = card;
    this.ivClose = ivClose;
    this.rLayout = rLayout;
    this.relDialogMainWeight = relDialogMainWeight;
    this.relMain = relMain;
    this.relSaveButton = relSaveButton;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.sleepTime = sleepTime;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Uses the default component. With attachToRoot false, root only contributes layout parameters.
   */
  @NonNull
  public static DialogSleepDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSleepDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSleepDataBinding>inflateInternal(inflater, R.layout.dialog_sleep_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() itself.
   */
  @NonNull
  public static DialogSleepDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSleepDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSleepDataBinding>inflateInternal(inflater, R.layout.dialog_sleep_data, null, false, component);
  }

  public static DialogSleepDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base lookup uses R.layout.dialog_sleep_data, and its result is cast to this type.
   */
  @Deprecated
  public static DialogSleepDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSleepDataBinding)bind(component, view, R.layout.dialog_sleep_data);
  }
}
