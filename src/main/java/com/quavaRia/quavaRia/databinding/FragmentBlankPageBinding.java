/*
 * Wraps the fragment_blank_page layout, which holds an included home_include_layout binding and a
 * text view. The static inflate and bind overloads all pass R.layout.fragment_blank_page to
 * ViewDataBinding. The protected constructor stores the views that the concrete subclass has
 * located.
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

public abstract class FragmentBlankPageBinding extends ViewDataBinding {
  @NonNull
  public final com.quavaRia.quavaRia.databinding.HomeIncludeLayoutBinding recyclerHomeVideo;

  @NonNull
  public final android.widget.TextView tvViewAllVideos;

  /**
   * Both views arrive already cast by the subclass, and _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected FragmentBlankPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.quavaRia.quavaRia.databinding.HomeIncludeLayoutBinding recyclerHomeVideo,
      android.widget.TextView tvViewAllVideos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerHomeVideo = recyclerHomeVideo;
    this.tvViewAllVideos = tvViewAllVideos;
  }

  @NonNull
  public static FragmentBlankPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component set app-wide applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlankPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlankPageBinding>inflateInternal(inflater, R.layout.fragment_blank_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlankPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlankPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false: the caller must attach the returned tree itself.
    return ViewDataBinding.<FragmentBlankPageBinding>inflateInternal(inflater, R.layout.fragment_blank_page, null, false, component);
  }

  public static FragmentBlankPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlankPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under the fragment_blank_page layout id, so view should be
    // that layout's root.
    return (FragmentBlankPageBinding)bind(component, view, R.layout.fragment_blank_page);
  }
}
