/*
 * Gives typed access to an EditText, an ImageView, a LinearLayout and a RecyclerView of the
 * fragment_ip layout. Instances are made by inflating that layout or by binding an existing root
 * view. Every overload lacking a component adds DataBindingUtil's default one and delegates. The
 * component-taking overloads call ViewDataBinding to do the inflating or the lookup.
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

public abstract class FragmentIpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editTextSearch;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.LinearLayout llBlank;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerIpFood;

  /**
   * Stores the four views handed over by the subclass; the fields are final, so these references
   * stay fixed for the binding's life.
   */
  protected FragmentIpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editTextSearch,
      android.widget.ImageView imageView,
      android.widget.LinearLayout llBlank,
      androidx.recyclerview.widget.RecyclerView recyclerIpFood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearch = editTextSearch;
    this.imageView = imageView;
    this.llBlank = llBlank;
    this.recyclerIpFood = recyclerIpFood;
  }

  @NonNull
  public static FragmentIpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component; root gives layout parameters and receives the inflated tree only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIpBinding>inflateInternal(inflater, R.layout.fragment_ip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: with a null parent, the root's own layout parameters from the layout are
    // not applied.
    return ViewDataBinding.<FragmentIpBinding>inflateInternal(inflater, R.layout.fragment_ip, null, false, component);
  }

  public static FragmentIpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_ip tree for the cast to this type to hold.
    return (FragmentIpBinding)bind(component, view, R.layout.fragment_ip);
  }
}
