/*
 * Exposes the five id-tagged views of the coach_user_synch_item layout as public final fields,
 * which a subclass constructor fills once. The static inflate overloads create the view tree and
 * the binding together, while bind wraps a tree that already exists.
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

public abstract class CoachUserSynchItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dieterDate;

  @NonNull
  public final android.widget.TextView dieterEmail;

  @NonNull
  public final android.widget.TextView dieterName;

  @NonNull
  public final android.widget.TextView dieterPhase;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View syncDieter;

  /**
   * Subclasses must pass the views in this order; the Impl passes bindings slots 1 to 5.
   */
  protected CoachUserSynchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dieterDate,
      android.widget.TextView dieterEmail,
      android.widget.TextView dieterName,
      android.widget.TextView dieterPhase,
      android.view.View syncDieter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dieterDate = dieterDate;
    this.dieterEmail = dieterEmail;
    this.dieterName = dieterName;
    this.dieterPhase = dieterPhase;
    this.syncDieter = syncDieter;
  }

  @NonNull
  public static CoachUserSynchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoachUserSynchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree is
    // returned detached.
    return ViewDataBinding.<CoachUserSynchItemBinding>inflateInternal(inflater, R.layout.coach_user_synch_item, root, attachToRoot, component);
  }

  @NonNull
  public static CoachUserSynchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters derived from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoachUserSynchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CoachUserSynchItemBinding>inflateInternal(inflater, R.layout.coach_user_synch_item, null, false, component);
  }

  public static CoachUserSynchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoachUserSynchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from coach_user_synch_item.
    return (CoachUserSynchItemBinding)bind(component, view, R.layout.coach_user_synch_item);
  }
}
