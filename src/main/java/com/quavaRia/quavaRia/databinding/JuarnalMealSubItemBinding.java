/*
 * Holds direct references to the seven views of the juarnal_meal_sub_item layout, and offers
 * factories that inflate that layout or wrap an existing view of it. The views are a check
 * ImageView, two LinearLayouts (the count group and the row) and four TextViews (two counts, a
 * name and a packet). The non-deprecated inflate and bind calls add the default binding component
 * and route to the deprecated overloads. Those overloads pass the layout id to ViewDataBinding,
 * which builds the concrete subclass.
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

public abstract class JuarnalMealSubItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPacket;

  /**
   * Parameters arrive in alphabetical field order, not in the layout's slot order, so a subclass
   * must cast each slot to the right parameter position.
   */
  protected JuarnalMealSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, LinearLayout llCount, LinearLayout llRow, TextView tvCount1, TextView tvCount2,
      TextView tvItemName, TextView tvItemPacket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.llCount = llCount;
    this.llRow = llRow;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvItemName = tvItemName;
    this.tvItemPacket = tvItemPacket;
  }

  @NonNull
  public static JuarnalMealSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead with the component
   */
  @NonNull
  @Deprecated
  public static JuarnalMealSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<JuarnalMealSubItemBinding>inflateInternal(inflater, R.layout.juarnal_meal_sub_item, root, attachToRoot, component);
  }

  @NonNull
  public static JuarnalMealSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater)} instead with the component
   */
  @NonNull
  @Deprecated
  public static JuarnalMealSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree is not attached, and its root has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<JuarnalMealSubItemBinding>inflateInternal(inflater, R.layout.juarnal_meal_sub_item, null, false, component);
  }

  public static JuarnalMealSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #bind(View)} instead with the component
   */
  @Deprecated
  public static JuarnalMealSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view. The cast assumes the view came from
    // juarnal_meal_sub_item.
    return (JuarnalMealSubItemBinding)bind(component, view, R.layout.juarnal_meal_sub_item);
  }
}
