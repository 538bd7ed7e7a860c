/*
 * Exposes the seven views of the item_recycler_view_home layout as final fields and creates
 * bindings for that layout. The views are an ImageView, a LinearLayout, two RelativeLayouts and
 * three TextViews. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin gives the layout id to
 * ViewDataBinding and casts the result to this type. The fields are set only by the protected
 * constructor, which a subclass calls with views it has already found.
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

public abstract class ItemRecyclerViewHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivOfferImage;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.RelativeLayout relMainVideo;

  @NonNull
  public final android.widget.RelativeLayout relPlay;

  @NonNull
  public final android.widget.TextView tvDescriptionVideo;

  @NonNull
  public final android.widget.TextView tvOfferTitle;

  @NonNull
  public final android.widget.TextView tvPhase;

  protected ItemRecyclerViewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivOfferImage,
      android.widget.LinearLayout llBottom,
      android.widget.RelativeLayout relMainVideo,
      android.widget.RelativeLayout relPlay,
      android.widget.TextView tvDescriptionVideo,
      android.widget.TextView tvOfferTitle,
      android.widget.TextView tvPhase) {
    // _localFieldCount tells the parent how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOfferImage = ivOfferImage;
    this.llBottom = llBottom;
    this.relMainVideo = relMainVideo;
    this.relPlay = relPlay;
    this.tvDescriptionVideo = tvDescriptionVideo;
    this.tvOfferTitle = tvOfferTitle;
    this.tvPhase = tvPhase;
  }

  @NonNull
  public static ItemRecyclerViewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerViewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new view is not added
    // to it.
    return ViewDataBinding.<ItemRecyclerViewHomeBinding>inflateInternal(inflater, R.layout.item_recycler_view_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerViewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view comes back detached and without a
    // parent's layout parameters.
    return ViewDataBinding.<ItemRecyclerViewHomeBinding>inflateInternal(inflater, R.layout.item_recycler_view_home, null, false, component);
  }

  public static ItemRecyclerViewHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerViewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ItemRecyclerViewHomeBinding)bind(component, view, R.layout.item_recycler_view_home);
  }
}
