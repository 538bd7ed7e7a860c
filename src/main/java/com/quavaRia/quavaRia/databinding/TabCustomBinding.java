/*
 * Declares handles to the views of the tab_custom layout: four LinearLayout tabs, three
 * ImageViews, three TextViews and two plain Views. It also provides static factories that inflate
 * or bind that layout. Every inflate overload ends in inflateInternal with R.layout.tab_custom and
 * every bind overload ends in the library bind with that id, using the default
 * DataBindingComponent when none is given.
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

public abstract class TabCustomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv0;

  @NonNull
  public final android.widget.ImageView iv1;

  @NonNull
  public final android.widget.ImageView iv2;

  @NonNull
  public final android.widget.LinearLayout tab0;

  @NonNull
  public final android.widget.LinearLayout tab1;

  @NonNull
  public final android.widget.LinearLayout tab2;

  /**
   * tab21 and tab31 are typed only as View, so reaching widget methods on them needs a cast.
   */
  @NonNull
  public final android.view.View tab21;

  @NonNull
  public final android.widget.LinearLayout tab3;

  @NonNull
  public final android.view.View tab31;

  @NonNull
  public final android.widget.TextView tv0;

  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tv2;

  /**
   * The twelve views arrive in the same order as the fields, which is alphabetical by name.
   * Several of them share a type, so the compiler cannot catch two of them being swapped, for
   * example tv0 and tv1.
   */
  protected TabCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv0,
      android.widget.ImageView iv1,
      android.widget.ImageView iv2,
      android.widget.LinearLayout tab0,
      android.widget.LinearLayout tab1,
      android.widget.LinearLayout tab2,
      android.view.View tab21,
      android.widget.LinearLayout tab3,
      android.view.View tab31,
      android.widget.TextView tv0,
      android.widget.TextView tv1,
      android.widget.TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.tab0 = tab0;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab21 = tab21;
    this.tab3 = tab3;
    this.tab31 = tab31;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static TabCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<TabCustomBinding>inflateInternal(inflater, R.layout.tab_custom, root, attachToRoot, component);
  }

  @NonNull
  public static TabCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not yet attached to any container.
    return ViewDataBinding.<TabCustomBinding>inflateInternal(inflater, R.layout.tab_custom, null, false, component);
  }

  public static TabCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from R.layout.tab_custom and narrows it to this
    // type.
    return (TabCustomBinding)bind(component, view, R.layout.tab_custom);
  }
}
