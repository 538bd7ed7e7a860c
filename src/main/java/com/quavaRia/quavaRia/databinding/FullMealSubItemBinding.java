/*
 * Exposes the twenty views of the full_meal_sub_item layout as public final fields, and provides
 * the static entry points that produce a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.full_meal_sub_item. Both bind overloads end in
 * ViewDataBinding.bind with the same id, so the library builds the concrete subclass, and that
 * subclass fills these fields through the protected constructor. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(); the deprecated ones let the caller supply
 * one as a plain Object.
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

public abstract class FullMealSubItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View card;

  @NonNull
  public final android.widget.EditText etAddNew;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.ImageView ivArrowDown;

  @NonNull
  public final android.widget.ImageView ivLeft;

  @NonNull
  public final android.widget.LinearLayout llAddNew;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.LinearLayout llBottomView;

  @NonNull
  public final android.widget.LinearLayout llDelete;

  @NonNull
  public final android.widget.LinearLayout llEdit;

  @NonNull
  public final android.widget.RelativeLayout rlCell;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSubItem;

  /**
   * A row container from the daimajia swipe library, filled from the view whose id is
   * swipe_layout.
   */
  @NonNull
  public final com.daimajia.swipe.SwipeLayout swipeLayout;

  @NonNull
  public final android.widget.TextView tvAddJoneral;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final android.widget.TextView tvItemName;

  @NonNull
  public final android.widget.TextView tvItemPacket;

  @NonNull
  public final android.widget.TextView tvItemQuantity;

  @NonNull
  public final android.widget.TextView tvRemove;

  @NonNull
  public final android.widget.TextView tvSave;

  /**
   * Parameter order is a contract with the subclass, which passes views from fixed array slots.
   * Reordering parameters without matching the casts there wires views into the wrong fields or
   * throws ClassCastException. _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected FullMealSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View card,
      android.widget.EditText etAddNew,
      android.widget.ImageView ivArrow,
      android.widget.ImageView ivArrowDown,
      android.widget.ImageView ivLeft,
      android.widget.LinearLayout llAddNew,
      android.widget.LinearLayout llBottom,
      android.widget.LinearLayout llBottomView,
      android.widget.LinearLayout llDelete,
      android.widget.LinearLayout llEdit,
      android.widget.RelativeLayout rlCell,
      androidx.recyclerview.widget.RecyclerView rvSubItem,
      com.daimajia.swipe.SwipeLayout swipeLayout,
      android.widget.TextView tvAddJoneral,
      android.widget.TextView tvEdit,
      android.widget.TextView tvItemName,
      android.widget.TextView tvItemPacket,
      android.widget.TextView tvItemQuantity,
      android.widget.TextView tvRemove,
      android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.etAddNew = etAddNew;
    this.ivArrow = ivArrow;
    this.ivArrowDown = ivArrowDown;
    this.ivLeft = ivLeft;
    this.llAddNew = llAddNew;
    this.llBottom = llBottom;
    this.llBottomView = llBottomView;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.rlCell = rlCell;
    this.rvSubItem = rvSubItem;
    this.swipeLayout = swipeLayout;
    this.tvAddJoneral = tvAddJoneral;
    this.tvEdit = tvEdit;
    this.tvItemName = tvItemName;
    this.tvItemPacket = tvItemPacket;
    this.tvItemQuantity = tvItemQuantity;
    this.tvRemove = tvRemove;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FullMealSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullMealSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FullMealSubItemBinding>inflateInternal(inflater, R.layout.full_meal_sub_item, root, attachToRoot, component);
  }

  @NonNull
  public static FullMealSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullMealSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false for parent and attachToRoot, the detached case of the four-argument
    // form.
    return ViewDataBinding.<FullMealSubItemBinding>inflateInternal(inflater, R.layout.full_meal_sub_item, null, false, component);
  }

  public static FullMealSubItemBinding bind(@NonNull View view) {
    // Uses the default component; otherwise identical to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullMealSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from full_meal_sub_item, because the library picks the binding
    // class from the layout recorded in the view's tags.
    return (FullMealSubItemBinding)bind(component, view, R.layout.full_meal_sub_item);
  }
}
