/*
 * Gives typed access to five views of the dialog_select_scale_type layout, along with the static
 * methods that produce such a binding. Every inflate overload ends in inflateInternal with this
 * layout id, and both bind overloads end in the base bind lookup with the same id. Either way the
 * caller gets a subclass instance whose final fields its constructor has already filled. The
 * fields are set nowhere else.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public abstract class DialogSelectScaleTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNew;

  @NonNull
  public final Button buttonOld;

  @NonNull
  public final CardView card;

  /**
   * Although it is named like an image, this field is a RelativeLayout; the subclass fills it with
   * the layout's root view, slot 0.
   */
  @NonNull
  public final RelativeLayout ivClose;

  @NonNull
  public final TextView tvHead;

  /**
   * Takes views that are already resolved. _localFieldCount is the number of observable fields the
   * subclass tracks, and it goes to the base class unchanged.
   */
  protected DialogSelectScaleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNew, Button buttonOld, CardView card, RelativeLayout ivClose, TextView tvHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNew = buttonNew;
    this.buttonOld = buttonOld;
    this.card = card;
    this.ivClose = ivClose;
    this.tvHead = tvHead;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root; with false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static DialogSelectScaleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectScaleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectScaleTypeBinding>inflateInternal(inflater, R.layout.dialog_select_scale_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a view hierarchy
   * itself.
   */
  @NonNull
  public static DialogSelectScaleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectScaleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectScaleTypeBinding>inflateInternal(inflater, R.layout.dialog_select_scale_type, null, false, component);
  }

  public static DialogSelectScaleTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base lookup is keyed by this layout id, and its result is cast to this type.
   */
  @Deprecated
  public static DialogSelectScaleTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectScaleTypeBinding)bind(component, view, R.layout.dialog_select_scale_type);
  }
}
