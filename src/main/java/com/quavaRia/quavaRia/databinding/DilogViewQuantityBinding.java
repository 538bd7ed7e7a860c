/*
 * Provides typed, final references to each identified view of the dilog_view_quantity layout, with
 * factory methods that create or attach a binding for it. The view set matches
 * DilogEditServingBinding plus one more TextView, tv2, placed between tv1 and tv3. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's resource id, and every bind
 * overload ends in ViewDataBinding.bind with the same id. The short entry points supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take an
 * explicit component. After construction, callers read views straight from the public fields.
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

/**
 * Instances only come from a subclass built through inflate or bind. Because the fields are final,
 * the bound views cannot be swapped after construction.
 */
public abstract class DilogViewQuantityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonSaveNote;

  @NonNull
  public final android.widget.ProgressBar countNet;

  @NonNull
  public final android.widget.ProgressBar countProteen;

  @NonNull
  public final android.widget.ProgressBar countfat;

  @NonNull
  public final android.widget.TextView inProtein;

  @NonNull
  public final android.widget.TextView infoCal;

  @NonNull
  public final android.widget.TextView infoCarbs;

  @NonNull
  public final android.widget.TextView infoFat;

  @NonNull
  public final android.widget.TextView infoFib;

  @NonNull
  public final android.widget.TextView infoStartedFat;

  @NonNull
  public final android.widget.TextView infoSug;

  @NonNull
  public final android.widget.ImageView ivMeal;

  @NonNull
  public final android.widget.LinearLayout llAddNote;

  @NonNull
  public final android.widget.LinearLayout llRow;

  @NonNull
  public final android.widget.LinearLayout llYesNo;

  @NonNull
  public final android.widget.TextView name;

  /**
   * Declared as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final android.view.View no;

  /**
   * No range or value is given to these three NumberPickers here; the code that uses the binding
   * sets them.
   */
  @NonNull
  public final android.widget.NumberPicker numberQtyFraction;

  @NonNull
  public final android.widget.NumberPicker numberQtyWhole;

  @NonNull
  public final android.widget.NumberPicker numberUnit;

  /**
   * tv1 is the only EditText among the fields, so it is the one view here typed for editable text.
   */
  @NonNull
  public final android.widget.EditText tv1;

  /**
   * tv2 is the one field this class has beyond DilogEditServingBinding; every later constructor
   * parameter shifts by one position because of it.
   */
  @NonNull
  public final android.widget.TextView tv2;

  @NonNull
  public final android.widget.TextView tv3;

  @NonNull
  public final android.widget.TextView tvAddJoneral;

  @NonNull
  public final android.widget.TextView tvBodyHead;

  @NonNull
  public final android.widget.TextView tvBodyTitle;

  @NonNull
  public final android.widget.TextView tvCal;

  @NonNull
  public final android.widget.TextView tvCholesterol;

  @NonNull
  public final android.widget.TextView tvCountNet;

  @NonNull
  public final android.widget.TextView tvCountProteen;

  @NonNull
  public final android.widget.TextView tvCountfat;

  @NonNull
  public final android.widget.TextView tvDone;

  @NonNull
  public final android.widget.TextView tvHead;

  @NonNull
  public final android.widget.TextView tvMealName;

  @NonNull
  public final android.widget.TextView tvServing;

  @NonNull
  public final android.widget.TextView tvSodium;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * Like no, this is a plain View rather than a widget subtype.
   */
  @NonNull
  public final android.view.View yes;

  /**
   * Views arrive in declaration order and are passed by position. Swapping two same-typed
   * parameters, such as tv2 and tv3, would compile but put the wrong view in each field.
   */
  protected DilogViewQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonSaveNote,
      android.widget.ProgressBar countNet,
      android.widget.ProgressBar countProteen,
      android.widget.ProgressBar countfat,
      android.widget.TextView inProtein,
      android.widget.TextView infoCal,
      android.widget.TextView infoCarbs,
      android.widget.TextView infoFat,
      android.widget.TextView infoFib,
      android.widget.TextView infoStartedFat,
      android.widget.TextView infoSug,
      android.widget.ImageView ivMeal,
      android.widget.LinearLayout llAddNote,
      android.widget.LinearLayout llRow,
      android.widget.LinearLayout llYesNo,
      android.widget.TextView name,
      android.view.View no,
      android.widget.NumberPicker numberQtyFraction,
      android.widget.NumberPicker numberQtyWhole,
      android.widget.NumberPicker numberUnit,
      android.widget.EditText tv1,
      android.widget.TextView tv2,
      android.widget.TextView tv3,
      android.widget.TextView tvAddJoneral,
      android.widget.TextView tvBodyHead,
      android.widget.TextView tvBodyTitle,
      android.widget.TextView tvCal,
      android.widget.TextView tvCholesterol,
      android.widget.TextView tvCountNet,
      android.widget.TextView tvCountProteen,
      android.widget.TextView tvCountfat,
      android.widget.TextView tvDone,
      android.widget.TextView tvHead,
      android.widget.TextView tvMealName,
      android.widget.TextView tvServing,
      android.widget.TextView tvSodium,
      android.widget.TextView tvType,
      android.view.View yes) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks, so the @NonNull promise depends on the subclass
    // finding every id in the layout.
    this.buttonSaveNote = buttonSaveNote;
    this.countNet = countNet;
    this.countProteen = countProteen;
    this.countfat = countfat;
    this.inProtein = inProtein;
    this.infoCal = infoCal;
    this.infoCarbs = infoCarbs;
    this.infoFat = infoFat;
    this.infoFib = infoFib;
    this.infoStartedFat = infoStartedFat;
    this.infoSug = infoSug;
    this.ivMeal = ivMeal;
    this.llAddNote = llAddNote;
    this.llRow = llRow;
    this.llYesNo = llYesNo;
    this.name = name;
    this.no = no;
    this.numberQtyFraction = numberQtyFraction;
    this.numberQtyWhole = numberQtyWhole;
    this.numberUnit = numberUnit;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAddJoneral = tvAddJoneral;
    this.tvBodyHead = tvBodyHead;
    this.tvBodyTitle = tvBodyTitle;
    this.tvCal = tvCal;
    this.tvCholesterol = tvCholesterol;
    this.tvCountNet = tvCountNet;
    this.tvCountProteen = tvCountProteen;
    this.tvCountfat = tvCountfat;
    this.tvDone = tvDone;
    this.tvHead = tvHead;
    this.tvMealName = tvMealName;
    this.tvServing = tvServing;
    this.tvSodium = tvSodium;
    this.tvType = tvType;
    this.yes = yes;
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static DilogViewQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilogViewQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type; component may be
    // null.
    return ViewDataBinding.<DilogViewQuantityBinding>inflateInternal(inflater, R.layout.dilog_view_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static DilogViewQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root element's layout_* attributes are not resolved until
    // the view is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilogViewQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false is the same path the no-parent overload takes.
    return ViewDataBinding.<DilogViewQuantityBinding>inflateInternal(inflater, R.layout.dilog_view_quantity, null, false, component);
  }

  /**
   * For a view already inflated from dilog_view_quantity by other means, using the default
   * component.
   */
  public static DilogViewQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DilogViewQuantityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here matching the layout the view came from.
    return (DilogViewQuantityBinding)bind(component, view, R.layout.dilog_view_quantity);
  }
}
