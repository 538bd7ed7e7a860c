/*
 * Holds final references to the minus and plus ImageViews and the supplements TextView of the
 * item_add_supplements_recyclerview layout, and offers static entry points that either inflate
 * that layout or attach to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, and every bind overload ends in
 * ViewDataBinding.bind. The concrete subclass finds the views and hands them to the protected
 * constructor, which only stores them.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public abstract class ItemAddSupplementsRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMinusButton;

  @NonNull
  public final ImageView ivPlusButton;

  @NonNull
  public final TextView textViewAddedSupplements;

  /**
   * Called by the concrete subclass once it has found the views; _localFieldCount is the number of
   * observable fields that subclass tracks, passed straight to ViewDataBinding.
   */
  protected ItemAddSupplementsRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMinusButton, ImageView ivPlusButton,
      TextView textViewAddedSupplements) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMinusButton = ivMinusButton;
    this.ivPlusButton = ivPlusButton;
    this.textViewAddedSupplements = textViewAddedSupplements;
  }

  @NonNull
  public static ItemAddSupplementsRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent so callers need not pass one; with attachToRoot
    // false, root only supplies layout parameters and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddSupplementsRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddSupplementsRecyclerviewBinding>inflateInternal(inflater, R.layout.item_add_supplements_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddSupplementsRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the 2-argument overload passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddSupplementsRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddSupplementsRecyclerviewBinding>inflateInternal(inflater, R.layout.item_add_supplements_recyclerview, null, false, component);
  }

  public static ItemAddSupplementsRecyclerviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddSupplementsRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAddSupplementsRecyclerviewBinding)bind(component, view, R.layout.item_add_supplements_recyclerview);
  }
}
