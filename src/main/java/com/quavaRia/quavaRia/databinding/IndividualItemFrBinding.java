/*
 * Typed handle on the individual_item_fr layout, exposing a text view, a progress bar and a
 * RecyclerView. It creates itself by inflating that layout or by wrapping a view that is already
 * inflated. The short overloads fill in DataBindingUtil's default component and pass through to
 * the component-taking ones, which call ViewDataBinding with the fixed layout id.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;

public abstract class IndividualItemFrBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataAvailable;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * The subclass supplies the three views, already located in the tree, in declaration order, and
   * the base keeps the root and the component.
   */
  protected IndividualItemFrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataAvailable, ProgressBar progressBar, RecyclerView rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataAvailable = noDataAvailable;
    this.progressBar = progressBar;
    this.rvItems = rvItems;
  }

  @NonNull
  public static IndividualItemFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualItemFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates individual_item_fr using root for layout params, and attaches the view only when
    // attachToRoot is true.
    return ViewDataBinding.<IndividualItemFrBinding>inflateInternal(inflater, R.layout.individual_item_fr, root, attachToRoot, component);
  }

  @NonNull
  public static IndividualItemFrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualItemFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is built on its own and the caller must attach it.
    return ViewDataBinding.<IndividualItemFrBinding>inflateInternal(inflater, R.layout.individual_item_fr, null, false, component);
  }

  public static IndividualItemFrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndividualItemFrBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout and narrows the returned binding to this type.
    return (IndividualItemFrBinding)bind(component, view, R.layout.individual_item_fr);
  }
}
