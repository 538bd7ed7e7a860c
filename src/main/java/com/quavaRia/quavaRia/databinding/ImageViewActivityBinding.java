/*
 * Exposes the image screen layout's bottom-bar include and its zoomable image view as typed
 * fields. It builds itself either by inflating R.layout.image_view_activity or by attaching to a
 * view that has already been inflated. The inflate and bind overloads that take no component fill
 * in DataBindingUtil's default component. They then delegate to the component-taking versions,
 * which pass the same fixed layout id to ViewDataBinding's internal inflate or bind.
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
import com.quavaRia.quavaRia.customui.TouchImageView;

public abstract class ImageViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomBarBinding bottomBarLayout;

  @NonNull
  public final TouchImageView ivImages;

  /**
   * Only subclasses call this. The views arrive already located in the inflated tree, and
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ImageViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBarBinding bottomBarLayout, TouchImageView ivImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarLayout = bottomBarLayout;
    this.ivImages = ivImages;
  }

  @NonNull
  public static ImageViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new view, and with attachToRoot true the view is also
    // added to root.
    return ViewDataBinding.<ImageViewActivityBinding>inflateInternal(inflater, R.layout.image_view_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ImageViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated on its own and the caller must add it
    // to a parent.
    return ViewDataBinding.<ImageViewActivityBinding>inflateInternal(inflater, R.layout.image_view_activity, null, false, component);
  }

  public static ImageViewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageViewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for image_view_activity through the component and narrows the
    // ViewDataBinding result to this type.
    return (ImageViewActivityBinding)bind(component, view, R.layout.image_view_activity);
  }
}
