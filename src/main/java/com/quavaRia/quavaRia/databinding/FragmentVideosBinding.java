/*
 * Declares typed fields for five views of the fragment_videos layout, plus static factories that
 * create or attach the binding. The inflate overloads inflate R.layout.fragment_videos through
 * inflateInternal, and bind wraps an existing view; the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass constructor passes in the views, which are
 * stored once in final fields.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;

public abstract class FragmentVideosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final Spinner llMainLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerHomeVideo;

  @NonNull
  public final TextView tvEmpty;

  /**
   * All five parameters have different types, so passing them in another order fails to compile
   * rather than binding the wrong view.
   */
  protected FragmentVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilter, Spinner llMainLayout, LinearLayout llTop, RecyclerView recyclerHomeVideo,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.llMainLayout = llMainLayout;
    this.llTop = llTop;
    this.recyclerHomeVideo = recyclerHomeVideo;
    this.tvEmpty = tvEmpty;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root is used only
   * for layout parameters.
   */
  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideosBinding>inflateInternal(inflater, R.layout.fragment_videos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentVideosBinding>inflateInternal(inflater, R.layout.fragment_videos, null, false, component);
  }

  public static FragmentVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library creates for view; view should be the
    // root of an inflated fragment_videos layout.
    return (FragmentVideosBinding)bind(component, view, R.layout.fragment_videos);
  }
}
