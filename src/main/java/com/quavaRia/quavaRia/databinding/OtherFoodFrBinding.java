/*
 * Declares the binding type for the other_food_fr layout. It holds eight of that layout's views as
 * public final fields: an EditText, an ImageView, two LinearLayouts, a RecyclerView and three
 * TextViews. Inflate and bind overloads without a component add DataBindingUtil's default
 * component. They then forward to the variant that names R.layout.other_food_fr, which ends in
 * ViewDataBinding's inflateInternal or bind.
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

public abstract class OtherFoodFrBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editTextSearch;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.LinearLayout llBlank;

  @NonNull
  public final android.widget.LinearLayout llOther;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerIpFood;

  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tv2;

  @NonNull
  public final android.widget.TextView tvOtherHead;

  protected OtherFoodFrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editTextSearch,
      android.widget.ImageView imageView,
      android.widget.LinearLayout llBlank,
      android.widget.LinearLayout llOther,
      androidx.recyclerview.widget.RecyclerView recyclerIpFood,
      android.widget.TextView tv1,
      android.widget.TextView tv2,
      android.widget.TextView tvOtherHead) {
    // The base class receives the observed-field count chosen by whichever subclass builds this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearch = editTextSearch;
    this.imageView = imageView;
    this.llBlank = llBlank;
    this.llOther = llOther;
    this.recyclerIpFood = recyclerIpFood;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvOtherHead = tvOtherHead;
  }

  @NonNull
  public static OtherFoodFrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false keeps the view out of root, while root still supplies its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherFoodFrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherFoodFrBinding>inflateInternal(inflater, R.layout.other_food_fr, root, attachToRoot, component);
  }

  @NonNull
  public static OtherFoodFrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherFoodFrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false attach inflates a detached view.
    return ViewDataBinding.<OtherFoodFrBinding>inflateInternal(inflater, R.layout.other_food_fr, null, false, component);
  }

  public static OtherFoodFrBinding bind(@NonNull View view) {
    // This uses DataBindingUtil's default component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherFoodFrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's general result, and the layout id is the same one every
    // other factory here uses.
    return (OtherFoodFrBinding)bind(component, view, R.layout.other_food_fr);
  }
}
