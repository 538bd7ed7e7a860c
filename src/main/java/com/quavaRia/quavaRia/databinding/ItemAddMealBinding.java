/*
 * Typed handle on the item_add_meal layout, holding sixteen views: an add image, a toggle button,
 * a circular meal image, four linear layouts and nine text views. It is created either by
 * inflating that layout or by wrapping an inflated view. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the component-taking forms, which call ViewDataBinding
 * with the fixed layout id.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemAddMealBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  /**
   * Typed as a ToggleButton, so it has a checked state that callers can read or set.
   */
  @NonNull
  public final ToggleButton ivFev;

  /**
   * A CircleImageView from the hdodenhof library, so its image is drawn cropped to a circle.
   */
  @NonNull
  public final CircleImageView ivMealImage;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomChild1;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvMealName;

  @NonNull
  public final TextView tvType;

  /**
   * Arguments arrive in field declaration order. With nine TextView parameters in a row, a swapped
   * pair would still compile, so the subclass's order must match exactly.
   */
  protected ItemAddMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ToggleButton ivFev, CircleImageView ivMealImage, LinearLayout llBottom,
      LinearLayout llBottomChild1, LinearLayout llRoot, LinearLayout llTop, TextView tv1,
      TextView tv2, TextView tv3, TextView tvAdd, TextView tvCalories, TextView tvDescription,
      TextView tvDetails, TextView tvMealName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivFev = ivFev;
    this.ivMealImage = ivMealImage;
    this.llBottom = llBottom;
    this.llBottomChild1 = llBottomChild1;
    this.llRoot = llRoot;
    this.llTop = llTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAdd = tvAdd;
    this.tvCalories = tvCalories;
    this.tvDescription = tvDescription;
    this.tvDetails = tvDetails;
    this.tvMealName = tvMealName;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemAddMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when not null, gives the item's root view its layout params.
    return ViewDataBinding.<ItemAddMealBinding>inflateInternal(inflater, R.layout.item_add_meal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so it is left for the caller to attach.
    return ViewDataBinding.<ItemAddMealBinding>inflateInternal(inflater, R.layout.item_add_meal, null, false, component);
  }

  public static ItemAddMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddMealBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_add_meal view and narrows the result to this type.
    return (ItemAddMealBinding)bind(component, view, R.layout.item_add_meal);
  }
}
