/*
 * Gives typed access to the views of the fragment_height layout: a RecyclerView, an image view and
 * a text view. The static inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads that take one. Those pass
 * R.layout.fragment_height to ViewDataBinding, and the concrete subclass assigns the three final
 * fields through the protected constructor in the order recyclerview, tooltipImage, tvHeightText.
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

public abstract class FragmentHeightBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final android.widget.ImageView tooltipImage;

  @NonNull
  public final android.widget.TextView tvHeightText;

  /**
   * Parameter order must match the slot order the subclass reads (1, 2, 3); swapping the two
   * View-typed arguments would fail at the subclass's casts.
   */
  protected FragmentHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      android.widget.ImageView tooltipImage,
      android.widget.TextView tvHeightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.tooltipImage = tooltipImage;
    this.tvHeightText = tvHeightText;
  }

  @NonNull
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a root and attachToRoot false, root only supplies layout parameters and the caller
    // attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeightBinding>inflateInternal(inflater, R.layout.fragment_height, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No root is given, so the inflated view carries no parent layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentHeightBinding>inflateInternal(inflater, R.layout.fragment_height, null, false, component);
  }

  public static FragmentHeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_height so the library returns
    // this binding type.
    return (FragmentHeightBinding)bind(component, view, R.layout.fragment_height);
  }
}
