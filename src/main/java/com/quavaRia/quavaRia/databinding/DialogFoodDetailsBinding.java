/*
 * Holds public final references to the views of the dialog_food_details layout that carry ids,
 * together with the usual static inflate and bind methods. The views include text views, image
 * views, linear layouts, one Button, one EditText, three NumberPicker widgets, two plain View
 * fields and three DonutProgress rings from the circleprogress library. The protected constructor
 * receives them in declaration order and stores each one unchanged. Because the fields are final,
 * they keep those references for the binding's lifetime. The non-deprecated overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones.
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

public abstract class DialogFoodDetailsBinding extends ViewDataBinding {
  /**
   * Although it is declared first and filled from the constructor's first view parameter, the
   * implementation maps its id to the last slot, 47.
   */
  @NonNull
  public final android.widget.TextView ProductCal;

  @NonNull
  public final android.widget.Button buttonSaveNote;

  /**
   * DonutProgress comes from the circleprogress library, so the layout has to use that class at
   * this id for the implementation's cast to succeed; the same applies to countProteen and
   * countfat.
   */
  @NonNull
  public final com.github.lzyzsd.circleprogress.DonutProgress countNet;

  @NonNull
  public final com.github.lzyzsd.circleprogress.DonutProgress countProteen;

  @NonNull
  public final com.github.lzyzsd.circleprogress.DonutProgress countfat;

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
  public final android.widget.ImageView ivFavourite;

  @NonNull
  public final android.widget.ImageView ivMeal;

  @NonNull
  public final android.widget.ImageView ivMealImage;

  @NonNull
  public final android.widget.LinearLayout llAddNote;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.LinearLayout llRow;

  @NonNull
  public final android.widget.LinearLayout llYesNo;

  @NonNull
  public final android.widget.TextView name;

  /**
   * Typed only as View, so callers get just View methods without a cast; yes is declared the same
   * way.
   */
  @NonNull
  public final android.view.View no;

  /**
   * This binding sets no range or value on any of the NumberPicker fields; they keep whatever
   * state inflation gives them.
   */
  @NonNull
  public final android.widget.NumberPicker numberQtyFraction;

  @NonNull
  public final android.widget.NumberPicker numberQtyWhole;

  @NonNull
  public final android.widget.NumberPicker numberUnit;

  @NonNull
  public final android.widget.EditText tv1;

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
  public final android.widget.TextView tvDescription1;

  @NonNull
  public final android.widget.TextView tvDescription2;

  @NonNull
  public final android.widget.TextView tvDescription3;

  @NonNull
  public final android.widget.TextView tvDetails;

  @NonNull
  public final android.widget.TextView tvDone;

  @NonNull
  public final android.widget.TextView tvHead;

  @NonNull
  public final android.widget.TextView tvHeader;

  @NonNull
  public final android.widget.TextView tvMealName;

  @NonNull
  public final android.widget.TextView tvServing;

  @NonNull
  public final android.widget.TextView tvSodium;

  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final android.view.View yes;

  /**
   * Parameters mirror the field declarations one for one and in the same order. The
   * implementation's super call supplies them from binding slots in that order, so adding or
   * moving a parameter here means editing that argument list too. Neighbours of the same type,
   * such as the many TextView parameters, would still compile if misordered but would wire views
   * to the wrong fields.
   */
  protected DialogFoodDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView ProductCal,
      android.widget.Button buttonSaveNote,
      com.github.lzyzsd.circleprogress.DonutProgress countNet,
      com.github.lzyzsd.circleprogress.DonutProgress countProteen,
      com.github.lzyzsd.circleprogress.DonutProgress countfat,
      android.widget.TextView inProtein,
      android.widget.TextView infoCal,
      android.widget.TextView infoCarbs,
      android.widget.TextView infoFat,
      android.widget.TextView infoFib,
      android.widget.TextView infoStartedFat,
      android.widget.TextView infoSug,
      android.widget.ImageView ivFavourite,
      android.widget.ImageView ivMeal,
      android.widget.ImageView ivMealImage,
      android.widget.LinearLayout llAddNote,
      android.widget.LinearLayout llBottom,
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
      android.widget.TextView tvDescription1,
      android.widget.TextView tvDescription2,
      android.widget.TextView tvDescription3,
      android.widget.TextView tvDetails,
      android.widget.TextView tvDone,
      android.widget.TextView tvHead,
      android.widget.TextView tvHeader,
      android.widget.TextView tvMealName,
      android.widget.TextView tvServing,
      android.widget.TextView tvSodium,
      android.widget.TextView tvType,
      android.view.View yes) {
    // The local field count is passed straight through; the implementation gives 0, since nothing
    // observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is stored as given, without checks, so a null argument becomes a null field.
    this.ProductCal = ProductCal;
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
    this.ivFavourite = ivFavourite;
    this.ivMeal = ivMeal;
    this.ivMealImage = ivMealImage;
    this.llAddNote = llAddNote;
    this.llBottom = llBottom;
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
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvDetails = tvDetails;
    this.tvDone = tvDone;
    this.tvHead = tvHead;
    this.tvHeader = tvHeader;
    this.tvMealName = tvMealName;
    this.tvServing = tvServing;
    this.tvSodium = tvSodium;
    this.tvType = tvType;
    this.yes = yes;
  }

  @NonNull
  public static DialogFoodDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the overload below is deprecated and takes the
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFoodDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_food_details; with a non-null root and attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<DialogFoodDetailsBinding>inflateInternal(inflater, R.layout.dialog_food_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFoodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFoodDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<DialogFoodDetailsBinding>inflateInternal(inflater, R.layout.dialog_food_details, null, false, component);
  }

  public static DialogFoodDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; returns a binding without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFoodDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding result to this class.
    return (DialogFoodDetailsBinding)bind(component, view, R.layout.dialog_food_details);
  }
}
