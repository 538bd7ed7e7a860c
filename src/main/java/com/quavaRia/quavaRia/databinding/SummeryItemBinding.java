/*
 * Declares the five views of the summery_item layout as public final fields: one image, one
 * LinearLayout row and three text views. It also supplies static factories to inflate or bind that
 * layout. The factories without a component use the default DataBindingComponent and forward to
 * overloads that call inflateInternal or the library bind with R.layout.summery_item.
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

public abstract class SummeryItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLeft;

  @NonNull
  public final android.widget.LinearLayout llRow;

  @NonNull
  public final android.widget.TextView tvBody;

  @NonNull
  public final android.widget.TextView tvHead;

  @NonNull
  public final android.widget.TextView tvPhase;

  /**
   * Subclasses must pass their located views in the parameter order ivLeft, llRow, tvBody, tvHead,
   * tvPhase.
   */
  protected SummeryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLeft,
      android.widget.LinearLayout llRow,
      android.widget.TextView tvBody,
      android.widget.TextView tvHead,
      android.widget.TextView tvPhase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.llRow = llRow;
    this.tvBody = tvBody;
    this.tvHead = tvHead;
    this.tvPhase = tvPhase;
  }

  @NonNull
  public static SummeryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, the root ViewGroup still supplies layout params for the inflated
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummeryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SummeryItemBinding>inflateInternal(inflater, R.layout.summery_item, root, attachToRoot, component);
  }

  @NonNull
  public static SummeryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummeryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<SummeryItemBinding>inflateInternal(inflater, R.layout.summery_item, null, false, component);
  }

  public static SummeryItemBinding bind(@NonNull View view) {
    // Binds an already inflated summery_item view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummeryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SummeryItemBinding)bind(component, view, R.layout.summery_item);
  }
}
