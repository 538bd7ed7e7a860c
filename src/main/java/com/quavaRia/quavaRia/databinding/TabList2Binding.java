/*
 * Exposes the tvQuickRead TextView of the tab_list2 layout, with static inflate and bind
 * factories. Overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.tab_list2. The concrete subclass provides the TextView through the protected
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

public abstract class TabList2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvQuickRead;

  protected TabList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvQuickRead) {
    // Forwards the root and local field count to ViewDataBinding before storing the single view
    // handle.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuickRead = tvQuickRead;
  }

  @NonNull
  public static TabList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.tab_list2, optionally attaching it to root, and returns the binding typed
    // as TabList2Binding.
    return ViewDataBinding.<TabList2Binding>inflateInternal(inflater, R.layout.tab_list2, root, attachToRoot, component);
  }

  @NonNull
  public static TabList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root view has not yet been added anywhere.
    return ViewDataBinding.<TabList2Binding>inflateInternal(inflater, R.layout.tab_list2, null, false, component);
  }

  public static TabList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabList2Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from tab_list2, cast to this type.
    return (TabList2Binding)bind(component, view, R.layout.tab_list2);
  }
}
