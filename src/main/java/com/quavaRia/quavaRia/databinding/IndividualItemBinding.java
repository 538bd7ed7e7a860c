/*
 * Typed handle on the individual_item layout. It holds sixteen views: three image views including
 * a circular meal image, three linear layouts and ten text views. It builds itself either by
 * inflating that layout or by wrapping an inflated view. The short inflate and bind overloads
 * supply DataBindingUtil's default component and defer to the component-taking forms, which pass
 * the fixed layout id to ViewDataBinding.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class IndividualItemBinding extends ViewDataBinding {
  /**
   * Every field is final and non-null, and each is assigned once in the constructor from views the
   * subclass has located.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivFavourite;

  /**
   * Typed as the circular image view from the hdodenhof library rather than a plain ImageView, so
   * callers can reach that class's own setters.
   */
  @NonNull
  public final CircleImageView ivMealImage;

  @NonNull
  public final LinearLayout llBottom;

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
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvDescription3;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvHeader;

  /**
   * Parameters follow the field declaration order. Several share a type, so a swapped pair would
   * still compile, and the subclass must pass the views in exactly this order.
   */
  protected IndividualItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivFavourite, CircleImageView ivMealImage, LinearLayout llBottom,
      LinearLayout llRoot, LinearLayout llTop, TextView tv1, TextView tv2, TextView tv3,
      TextView tvAdd, TextView tvCalories, TextView tvDescription1, TextView tvDescription2,
      TextView tvDescription3, TextView tvDetails, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivFavourite = ivFavourite;
    this.ivMealImage = ivMealImage;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.llTop = llTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAdd = tvAdd;
    this.tvCalories = tvCalories;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvDetails = tvDetails;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static IndividualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and with attachToRoot true the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id and parent to the base inflate, where root, when given, supplies layout
    // params for the item's root view.
    return ViewDataBinding.<IndividualItemBinding>inflateInternal(inflater, R.layout.individual_item, root, attachToRoot, component);
  }

  @NonNull
  public static IndividualItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the view is inflated on its own and the caller adds it to a
    // parent later.
    return ViewDataBinding.<IndividualItemBinding>inflateInternal(inflater, R.layout.individual_item, null, false, component);
  }

  public static IndividualItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndividualItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated individual_item view and narrows it to this
    // type.
    return (IndividualItemBinding)bind(component, view, R.layout.individual_item);
  }
}
