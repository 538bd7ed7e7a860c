/*
 * Holds direct references to the three views of the juarnal_meal_sub_head_item layout: a
 * LinearLayout row, a RecyclerView and a TextView. Static factories either inflate that layout or
 * wrap a view already inflated from it. The non-deprecated inflate and bind calls fill in the
 * default binding component and pass through to the deprecated overloads. Those overloads hand the
 * layout id to the ViewDataBinding base class, which builds the concrete subclass that resolves
 * the views and passes them to the protected constructor.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;

public abstract class JuarnalMealSubHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvListTypeName;

  protected JuarnalMealSubHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRow, RecyclerView rvList, TextView tvListTypeName) {
    // The local field count goes to the base class unchanged. Each view argument is stored once in
    // a final field and is never reassigned, so the fields stay tied to this one inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRow = llRow;
    this.rvList = rvList;
    this.tvListTypeName = tvListTypeName;
  }

  @NonNull
  public static JuarnalMealSubHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead with the component
   */
  @NonNull
  @Deprecated
  public static JuarnalMealSubHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters for the new root view.
    return ViewDataBinding.<JuarnalMealSubHeadItemBinding>inflateInternal(inflater, R.layout.juarnal_meal_sub_head_item, root, attachToRoot, component);
  }

  @NonNull
  public static JuarnalMealSubHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater)} instead with the component
   */
  @NonNull
  @Deprecated
  public static JuarnalMealSubHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is attached nowhere and its root gets no
    // layout parameters from a parent; the caller must add it to a container.
    return ViewDataBinding.<JuarnalMealSubHeadItemBinding>inflateInternal(inflater, R.layout.juarnal_meal_sub_head_item, null, false, component);
  }

  public static JuarnalMealSubHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #bind(View)} instead with the component
   */
  @Deprecated
  public static JuarnalMealSubHeadItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view. The cast assumes the
    // view was inflated from juarnal_meal_sub_head_item.
    return (JuarnalMealSubHeadItemBinding)bind(component, view, R.layout.juarnal_meal_sub_head_item);
  }
}
