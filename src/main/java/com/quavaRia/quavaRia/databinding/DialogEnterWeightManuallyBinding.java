/*
 * Gives typed access to the fourteen views of the dialog_enter_weight_manually layout. These
 * include weight and body-fat entry fields, a unit text view, a date text view, a save button, a
 * close image and several containers. The static inflate and bind methods pass that layout id to
 * the data binding library, which returns the concrete subclass after handing every view to the
 * protected constructor.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public abstract class DialogEnterWeightManuallyBinding extends ViewDataBinding {
  /**
   * Separate from relSaveButton, which is a RelativeLayout container; click handling can be set on
   * either.
   */
  @NonNull
  public final Button buttonSaveManualWeight;

  @NonNull
  public final CardView card;

  /**
   * etBodyFat and etWeightData are plain EditText fields; the binding does no parsing or range
   * checking of what is typed.
   */
  @NonNull
  public final EditText etBodyFat;

  @NonNull
  public final EditText etWeightData;

  @NonNull
  public final ImageView ivClose;

  /**
   * A TextView despite its name, so it takes text, not an image.
   */
  @NonNull
  public final TextView ivEdit;

  @NonNull
  public final RelativeLayout rLayout;

  @NonNull
  public final RelativeLayout relDialogMainWeight;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final RelativeLayout relSaveButton;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final LinearLayout relativeLayout2;

  @NonNull
  public final TextView tvDate;

  /**
   * Holds only a view reference; which unit it shows is decided by the code that sets its text.
   */
  @NonNull
  public final TextView tvUnitDisplay;

  /**
   * View arguments follow alphabetical field order, which the subclass must match exactly or casts
   * fail and views land in the wrong fields.
   */
  protected DialogEnterWeightManuallyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSaveManualWeight, CardView card, EditText etBodyFat,
      EditText etWeightData, ImageView ivClose, TextView ivEdit, RelativeLayout rLayout,
      RelativeLayout relDialogMainWeight, RelativeLayout relMain, RelativeLayout relSaveButton,
      LinearLayout relativeLayout, LinearLayout relativeLayout2, TextView tvDate,
      TextView tvUnitDisplay) {
    // The root and local field count go to the superclass before any field is set; each final
    // field below is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSaveManualWeight = buttonSaveManualWeight;
    this.card = card;
    this.etBodyFat = etBodyFat;
    this.etWeightData = etWeightData;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.rLayout = rLayout;
    this.relDialogMainWeight = relDialogMainWeight;
    this.relMain = relMain;
    this.relSaveButton = relSaveButton;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.tvDate = tvDate;
    this.tvUnitDisplay = tvUnitDisplay;
  }

  /**
   * attachToRoot true adds the new tree to root; false only borrows root's layout parameters. Uses
   * the application-wide default binding component.
   */
  @NonNull
  public static DialogEnterWeightManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The attach-aware overloads end here, and the layout id fixed here decides which tree and
   * subclass are returned.
   */
  @Deprecated
  @NonNull
  public static DialogEnterWeightManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEnterWeightManuallyBinding>inflateInternal(inflater, R.layout.dialog_enter_weight_manually, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static DialogEnterWeightManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEnterWeightManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEnterWeightManuallyBinding>inflateInternal(inflater, R.layout.dialog_enter_weight_manually, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from dialog_enter_weight_manually, since the binding is
   * looked up by that layout id.
   */
  public static DialogEnterWeightManuallyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnterWeightManuallyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogEnterWeightManuallyBinding)bind(component, view, R.layout.dialog_enter_weight_manually);
  }
}
