/*
 * Holds three views of the fragment_add_reciepe layout as public final fields: an EditText, a
 * LinearLayout and a RecyclerView. Static inflate overloads create the layout, and static bind
 * overloads wrap an already inflated view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_add_reciepe.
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

public abstract class FragmentAddReciepeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editTextSearch;

  @NonNull
  public final android.widget.LinearLayout llBlank;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerAddFood;

  /**
   * The arguments arrive from the Impl's bindings slots 1, 2 and 3 in this order and are stored
   * without checks.
   */
  protected FragmentAddReciepeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editTextSearch,
      android.widget.LinearLayout llBlank,
      androidx.recyclerview.widget.RecyclerView recyclerAddFood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearch = editTextSearch;
    this.llBlank = llBlank;
    this.recyclerAddFood = recyclerAddFood;
  }

  @NonNull
  public static FragmentAddReciepeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddReciepeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false root only supplies layout
    // params.
    return ViewDataBinding.<FragmentAddReciepeBinding>inflateInternal(inflater, R.layout.fragment_add_reciepe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddReciepeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddReciepeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so attaching the root is left to the caller.
    return ViewDataBinding.<FragmentAddReciepeBinding>inflateInternal(inflater, R.layout.fragment_add_reciepe, null, false, component);
  }

  public static FragmentAddReciepeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddReciepeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only a view whose layout resolves to fragment_add_reciepe.
    return (FragmentAddReciepeBinding)bind(component, view, R.layout.fragment_add_reciepe);
  }
}
