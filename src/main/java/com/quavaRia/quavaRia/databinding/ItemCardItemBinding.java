/*
 * Exposes the nine views of the item_card_item layout as final public fields, among them a
 * SwipeLayout, a trash container, a CircleImageView and quantity controls, along with static
 * inflate and bind entry points. The inflate overloads funnel into ViewDataBinding.inflateInternal
 * with R.layout.item_card_item, and the bind overloads funnel into ViewDataBinding.bind. The
 * concrete subclass fills these fields through the protected constructor.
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

import com.daimajia.swipe.SwipeLayout;
import com.quavaRia.quavaRia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView productCat;

  @NonNull
  public final CircleImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productQty;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout trash;

  /**
   * Stores the views the subclass found; the order of these parameters fixes the order in which
   * ItemCardItemBindingImpl must pass its casts.
   */
  protected ItemCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMin, ImageView ivPlus, LinearLayout ll, TextView productCat,
      CircleImageView productImage, TextView productName, TextView productQty,
      SwipeLayout swipeLayout, LinearLayout trash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMin = ivMin;
    this.ivPlus = ivPlus;
    this.ll = ll;
    this.productCat = productCat;
    this.productImage = productImage;
    this.productName = productName;
    this.productQty = productQty;
    this.swipeLayout = swipeLayout;
    this.trash = trash;
  }

  @NonNull
  public static ItemCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; when attachToRoot is true the inflated item is
    // added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload ends here or in the root-less variant below, and both use
    // R.layout.item_card_item.
    return ViewDataBinding.<ItemCardItemBinding>inflateInternal(inflater, R.layout.item_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Root-less inflation: forwards to the overload that passes a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardItemBinding>inflateInternal(inflater, R.layout.item_card_item, null, false, component);
  }

  public static ItemCardItemBinding bind(@NonNull View view) {
    // Binds to an item view already inflated from item_card_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime built an ItemCardItemBinding for this layout id.
    return (ItemCardItemBinding)bind(component, view, R.layout.item_card_item);
  }
}
