/*
 * Gives typed, final references to the four views of the meal_select_small_item layout: the
 * CardView row, two images and the item name text. Instances come only from the static inflate and
 * bind factories, which hand R.layout.meal_select_small_item to the data-binding runtime. A
 * subclass such as MealSelectSmallItemBindingImpl fills the fields through the protected
 * constructor.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

@SuppressWarnings("unused")
public abstract class MealSelectSmallItemBinding extends ViewDataBinding {
  /**
   * The card is the layout's root; the Impl takes it from slot 0 rather than from the id map.
   */
  @NonNull
  public final CardView cvRow;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvItemName;

  /**
   * Parameters are in alphabetical field order, and each view is stored as passed.
   */
  protected MealSelectSmallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRow, ImageView ivArrow, ImageView ivLeft, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRow = cvRow;
    this.ivArrow = ivArrow;
    this.ivLeft = ivLeft;
    this.tvItemName = tvItemName;
  }

  /**
   * Uses the default component; when attachToRoot is false the view is returned without being
   * added to root.
   */
  @NonNull
  public static MealSelectSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealSelectSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MealSelectSmallItemBinding>inflateInternal(inflater, R.layout.meal_select_small_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the root view.
   */
  @NonNull
  public static MealSelectSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealSelectSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MealSelectSmallItemBinding>inflateInternal(inflater, R.layout.meal_select_small_item, null, false, component);
  }

  /**
   * Binds an existing view tree that was inflated from meal_select_small_item, using the default
   * component.
   */
  @NonNull
  public static MealSelectSmallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealSelectSmallItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MealSelectSmallItemBinding)bind(component, view, R.layout.meal_select_small_item);
  }
}
