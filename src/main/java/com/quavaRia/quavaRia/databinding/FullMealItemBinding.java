/*
 * Holds typed references to the views of full_meal_item and provides the inflate and bind entry
 * points that resolve a binding for that layout. The fifteen final fields are assigned once by the
 * protected constructor from arguments a concrete binding passes. None of them is marked nullable.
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

public abstract class FullMealItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final android.view.View card;

  /**
   * An EditText; this binding sets no text, listener or input type on it.
   */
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
  public final android.widget.RelativeLayout rlCell;

  /**
   * A nested RecyclerView; its adapter and layout manager are left to the code that holds the
   * binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSubItem;

  @NonNull
  public final android.widget.TextView tvAddJoneral;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final android.widget.TextView tvItemName;

  @NonNull
  public final android.widget.TextView tvRemove;

  @NonNull
  public final android.widget.TextView tvSave;

  /**
   * Arguments must follow the field order. The five trailing TextViews share a type, so passing
   * them out of order would still compile but would wire the wrong view.
   */
  protected FullMealItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View card,
      android.widget.EditText etAddNew,
      android.widget.ImageView ivArrow,
      android.widget.ImageView ivArrowDown,
      android.widget.ImageView ivLeft,
      android.widget.LinearLayout llAddNew,
      android.widget.LinearLayout llBottom,
      android.widget.LinearLayout llBottomView,
      android.widget.RelativeLayout rlCell,
      androidx.recyclerview.widget.RecyclerView rvSubItem,
      android.widget.TextView tvAddJoneral,
      android.widget.TextView tvEdit,
      android.widget.TextView tvItemName,
      android.widget.TextView tvRemove,
      android.widget.TextView tvSave) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.etAddNew = etAddNew;
    this.ivArrow = ivArrow;
    this.ivArrowDown = ivArrowDown;
    this.ivLeft = ivLeft;
    this.llAddNew = llAddNew;
    this.llBottom = llBottom;
    this.llBottomView = llBottomView;
    this.rlCell = rlCell;
    this.rvSubItem = rvSubItem;
    this.tvAddJoneral = tvAddJoneral;
    this.tvEdit = tvEdit;
    this.tvItemName = tvItemName;
    this.tvRemove = tvRemove;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FullMealItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullMealItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when not null, supplies layout params and, if attachToRoot is true, receives the
    // inflated view.
    return ViewDataBinding.<FullMealItemBinding>inflateInternal(inflater, R.layout.full_meal_item, root, attachToRoot, component);
  }

  @NonNull
  public static FullMealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullMealItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false: the view comes back detached, without parent layout params.
    return ViewDataBinding.<FullMealItemBinding>inflateInternal(inflater, R.layout.full_meal_item, null, false, component);
  }

  public static FullMealItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullMealItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a full_meal_item layout.
    return (FullMealItemBinding)bind(component, view, R.layout.full_meal_item);
  }
}
