/*
 * Declares typed handles for a layout with a LinearLayout used as a next button, a RecyclerView, a
 * tooltip ImageView, a TextView and a nested toolbar binding. It also supplies factories for
 * inflating activity_height or attaching a binding to an existing view of it. The inflate
 * overloads go to ViewDataBinding.inflateInternal and the bind overloads to the base bind with
 * that id, after which the runtime's subclass fills these final fields through the protected
 * constructor.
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

public abstract class ActivityHeightBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout fabNextButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final com.quavaRia.quavaRia.databinding.ToolbarProfileSetupBinding toolbarMain;

  @NonNull
  public final android.widget.ImageView tooltipImage;

  @NonNull
  public final android.widget.TextView tvHeightText;

  /**
   * Called only by subclasses. Arguments are stored unchanged, and their order must match the
   * subclass's super call.
   */
  protected ActivityHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout fabNextButton,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      com.quavaRia.quavaRia.databinding.ToolbarProfileSetupBinding toolbarMain,
      android.widget.ImageView tooltipImage,
      android.widget.TextView tvHeightText) {
    // _localFieldCount tells the base class how many observable slots the subclass reports through
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabNextButton = fabNextButton;
    this.recyclerview = recyclerview;
    this.toolbarMain = toolbarMain;
    this.tooltipImage = tooltipImage;
    this.tvHeightText = tvHeightText;
  }

  @NonNull
  public static ActivityHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component may be null. The root is attached only when attachToRoot is true.
    return ViewDataBinding.<ActivityHeightBinding>inflateInternal(inflater, R.layout.activity_height, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root gets no layout params from a container.
    return ViewDataBinding.<ActivityHeightBinding>inflateInternal(inflater, R.layout.activity_height, null, false, component);
  }

  public static ActivityHeightBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_height view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on activity_height resolving to this binding class.
    return (ActivityHeightBinding)bind(component, view, R.layout.activity_height);
  }
}
