/*
 * Gives typed access to the 31 views of the dialog_enter_measurment layout. These are edit fields
 * and matching text views for neck, thorax, chest, arms, hip, waist and thigh, plus centimetre and
 * inch buttons, month arrows around a MaterialCalendarView, and several icons and containers. The
 * static inflate and bind methods pass that layout id to the data binding library, which builds
 * the concrete subclass and feeds every view into the protected constructor in a fixed argument
 * order.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class DialogEnterMeasurmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backTv;

  /**
   * Only the two buttons are exposed here; any switch between units happens in the code that
   * handles their clicks, since the binding holds no unit state.
   */
  @NonNull
  public final Button btnInCm;

  @NonNull
  public final Button btnInInch;

  /**
   * Typed as the calendar library's MaterialCalendarView, so callers reach its own API without
   * casting.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  /**
   * One of seven entry fields, one for each body measure; the binding does not read or check their
   * text.
   */
  @NonNull
  public final EditText etArms;

  @NonNull
  public final EditText etChest;

  @NonNull
  public final EditText etHip;

  @NonNull
  public final EditText etNeck;

  @NonNull
  public final EditText etThigh;

  @NonNull
  public final EditText etThorax;

  @NonNull
  public final EditText etWaist;

  /**
   * Not the same view as ivClose1: this ImageView comes from the id ivClose, while ivClose1 is a
   * LinearLayout from the id iv_close.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * A LinearLayout despite its name, so it can only be used as a container or click target, not to
   * set an image.
   */
  @NonNull
  public final LinearLayout ivClose1;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEditPencil;

  @NonNull
  public final ImageView ivHome;

  /**
   * monthBack and monthForward sit either side of tvMonth in the id table, and moving the calendar
   * between months is left to the caller.
   */
  @NonNull
  public final ImageView monthBack;

  @NonNull
  public final ImageView monthForward;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final LinearLayout relativeLayout2;

  @NonNull
  public final TextView tvArms;

  @NonNull
  public final TextView tvBlank;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChest;

  @NonNull
  public final TextView tvHip;

  @NonNull
  public final TextView tvMonth;

  /**
   * A LinearLayout wrapping the month row, while tvMonth is the text view that shows the month.
   */
  @NonNull
  public final LinearLayout tvMonthLv;

  @NonNull
  public final TextView tvNeck;

  @NonNull
  public final TextView tvThigh;

  @NonNull
  public final TextView tvThorax;

  @NonNull
  public final TextView tvWaist;

  /**
   * Arguments arrive in alphabetical field order, not layout order, so the subclass must pass each
   * array slot in exactly this sequence or views end up in the wrong fields.
   */
  protected DialogEnterMeasurmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backTv, Button btnInCm, Button btnInInch,
      MaterialCalendarView calendarView, EditText etArms, EditText etChest, EditText etHip,
      EditText etNeck, EditText etThigh, EditText etThorax, EditText etWaist, ImageView ivClose,
      LinearLayout ivClose1, ImageView ivEdit, ImageView ivEditPencil, ImageView ivHome,
      ImageView monthBack, ImageView monthForward, LinearLayout relativeLayout,
      LinearLayout relativeLayout2, TextView tvArms, TextView tvBlank, TextView tvCancel,
      TextView tvChest, TextView tvHip, TextView tvMonth, LinearLayout tvMonthLv, TextView tvNeck,
      TextView tvThigh, TextView tvThorax, TextView tvWaist) {
    // The superclass receives the root and local field count before any field is set, and every
    // field below is final and assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.btnInCm = btnInCm;
    this.btnInInch = btnInInch;
    this.calendarView = calendarView;
    this.etArms = etArms;
    this.etChest = etChest;
    this.etHip = etHip;
    this.etNeck = etNeck;
    this.etThigh = etThigh;
    this.etThorax = etThorax;
    this.etWaist = etWaist;
    this.ivClose = ivClose;
    this.ivClose1 = ivClose1;
    this.ivEdit = ivEdit;
    this.ivEditPencil = ivEditPencil;
    this.ivHome = ivHome;
    this.monthBack = monthBack;
    this.monthForward = monthForward;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.tvArms = tvArms;
    this.tvBlank = tvBlank;
    this.tvCancel = tvCancel;
    this.tvChest = tvChest;
    this.tvHip = tvHip;
    this.tvMonth = tvMonth;
    this.tvMonthLv = tvMonthLv;
    this.tvNeck = tvNeck;
    this.tvThigh = tvThigh;
    this.tvThorax = tvThorax;
    this.tvWaist = tvWaist;
  }

  /**
   * Passing attachToRoot true adds the dialog tree to root; false only borrows root's layout
   * parameters. Uses the default binding component.
   */
  @NonNull
  public static DialogEnterMeasurmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point for the attach-aware overloads; the layout id fixed here decides which tree
   * and which subclass come back.
   */
  @Deprecated
  @NonNull
  public static DialogEnterMeasurmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEnterMeasurmentBinding>inflateInternal(inflater, R.layout.dialog_enter_measurment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static DialogEnterMeasurmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEnterMeasurmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEnterMeasurmentBinding>inflateInternal(inflater, R.layout.dialog_enter_measurment, null, false, component);
  }

  /**
   * Expects the root of a tree already inflated from dialog_enter_measurment, since the lookup
   * below goes by that layout id.
   */
  public static DialogEnterMeasurmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnterMeasurmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEnterMeasurmentBinding)bind(component, view, R.layout.dialog_enter_measurment);
  }
}
