/*
 * Gives typed, final references to every view in the meal_select_item layout, so calling code can
 * reach the row, progress widgets, checklist list and action texts without looking them up by id.
 * Instances come only from the static inflate or bind factories, which pass
 * R.layout.meal_select_item to the data-binding runtime. A subclass such as
 * MealSelectItemBindingImpl fills every field once through the protected constructor. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads that take one.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.quavaRia.quavaRia.R;

@SuppressWarnings("unused")
public abstract class MealSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bodyFatLostPercentProgressBar;

  @NonNull
  public final CardView cvRow;

  @NonNull
  public final TextView etAddNew;

  @NonNull
  public final ProgressBar inchesLostPercentProgressBar;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llAddNew;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llEditSubmitView;

  @NonNull
  public final LinearLayout llListOne;

  /**
   * Unlike the other fields, this view has no entry in the Impl's id map; it is the layout's root
   * and is taken from slot 0 of the mapped array.
   */
  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final DonutProgress pcP1;

  @NonNull
  public final DonutProgress pcP2;

  @NonNull
  public final DonutProgress pcP3;

  @NonNull
  public final RecyclerView rvCheckList;

  @NonNull
  public final TextView tvAddJoneral;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvP1;

  @NonNull
  public final TextView tvP12;

  @NonNull
  public final TextView tvP2;

  @NonNull
  public final TextView tvP22;

  @NonNull
  public final TextView tvP3;

  @NonNull
  public final TextView tvP32;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView txtMealAction;

  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  @NonNull
  public final TextView type3;

  @NonNull
  public final ProgressBar weightLossPercentProgressBar;

  /**
   * Stores each view exactly as handed in. Parameters follow the alphabetical order of the fields,
   * not their position in the layout, so a subclass must pass them in this order or views land in
   * the wrong fields. _localFieldCount tells the base class how many observable objects the
   * subclass tracks.
   */
  protected MealSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bodyFatLostPercentProgressBar, CardView cvRow, TextView etAddNew,
      ProgressBar inchesLostPercentProgressBar, ImageView ivArrow, ImageView ivLeft,
      LinearLayout llAddNew, LinearLayout llBottomView, LinearLayout llEditSubmitView,
      LinearLayout llListOne, LinearLayout llMainContainer, LinearLayout llProgress,
      DonutProgress pcP1, DonutProgress pcP2, DonutProgress pcP3, RecyclerView rvCheckList,
      TextView tvAddJoneral, TextView tvEdit, TextView tvItemName, TextView tvP1, TextView tvP12,
      TextView tvP2, TextView tvP22, TextView tvP3, TextView tvP32, TextView tvProgress,
      TextView tvRemove, TextView tvSave, TextView txtMealAction, TextView type1, TextView type2,
      TextView type3, ProgressBar weightLossPercentProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyFatLostPercentProgressBar = bodyFatLostPercentProgressBar;
    this.cvRow = cvRow;
    this.etAddNew = etAddNew;
    this.inchesLostPercentProgressBar = inchesLostPercentProgressBar;
    this.ivArrow = ivArrow;
    this.ivLeft = ivLeft;
    this.llAddNew = llAddNew;
    this.llBottomView = llBottomView;
    this.llEditSubmitView = llEditSubmitView;
    this.llListOne = llListOne;
    this.llMainContainer = llMainContainer;
    this.llProgress = llProgress;
    this.pcP1 = pcP1;
    this.pcP2 = pcP2;
    this.pcP3 = pcP3;
    this.rvCheckList = rvCheckList;
    this.tvAddJoneral = tvAddJoneral;
    this.tvEdit = tvEdit;
    this.tvItemName = tvItemName;
    this.tvP1 = tvP1;
    this.tvP12 = tvP12;
    this.tvP2 = tvP2;
    this.tvP22 = tvP22;
    this.tvP3 = tvP3;
    this.tvP32 = tvP32;
    this.tvProgress = tvProgress;
    this.tvRemove = tvRemove;
    this.tvSave = tvSave;
    this.txtMealAction = txtMealAction;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.weightLossPercentProgressBar = weightLossPercentProgressBar;
  }

  /**
   * Inflates the layout under the given parent using the default component; with attachToRoot
   * false the new view is returned but not added to root.
   */
  @NonNull
  public static MealSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflation of this layout ends here or in the parentless overload below; inflateInternal
   * inflates R.layout.meal_select_item and returns its binding, and component may be null.
   */
  @NonNull
  @Deprecated
  public static MealSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MealSelectItemBinding>inflateInternal(inflater, R.layout.meal_select_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere and must be added by
   * the caller.
   */
  @NonNull
  public static MealSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attachToRoot, which makes this the parentless form of the
   * four-argument overload.
   */
  @NonNull
  @Deprecated
  public static MealSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MealSelectItemBinding>inflateInternal(inflater, R.layout.meal_select_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from meal_select_item instead of inflating a new one.
   */
  @NonNull
  public static MealSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here decides which binding type is built, so view should be the root of a
   * meal_select_item hierarchy for the cast to hold.
   */
  @NonNull
  @Deprecated
  public static MealSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MealSelectItemBinding)bind(component, view, R.layout.meal_select_item);
  }
}
