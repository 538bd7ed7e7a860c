/*
 * Gives typed access to ten views of the daily_progress_dialog_fragment layout: a LinearLayout,
 * three DonutProgress views from the circleprogress library, a RecyclerView and five TextViews. A
 * subclass constructor fills the final fields once. The static inflate overloads create the tree
 * and the binding together, and bind wraps an existing tree.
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

public abstract class DailyProgressDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llProgress;

  /**
   * A widget from the circleprogress library, not an Android framework view; the layout must
   * declare the same class.
   */
  @NonNull
  public final com.github.lzyzsd.circleprogress.DonutProgress pcP1;

  @NonNull
  public final com.github.lzyzsd.circleprogress.DonutProgress pcP2;

  @NonNull
  public final com.github.lzyzsd.circleprogress.DonutProgress pcP3;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCheckList;

  /**
   * The field name is camel case, while the layout id is tv_current_date, as the Impl maps it.
   */
  @NonNull
  public final android.widget.TextView tvCurrentDate;

  @NonNull
  public final android.widget.TextView tvP1;

  @NonNull
  public final android.widget.TextView tvP2;

  @NonNull
  public final android.widget.TextView tvP3;

  @NonNull
  public final android.widget.TextView tvProgress;

  /**
   * The parameter order is the contract with the Impl, which passes bindings slots 1 to 10 in this
   * order.
   */
  protected DailyProgressDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llProgress,
      com.github.lzyzsd.circleprogress.DonutProgress pcP1,
      com.github.lzyzsd.circleprogress.DonutProgress pcP2,
      com.github.lzyzsd.circleprogress.DonutProgress pcP3,
      androidx.recyclerview.widget.RecyclerView rvCheckList,
      android.widget.TextView tvCurrentDate,
      android.widget.TextView tvP1,
      android.widget.TextView tvP2,
      android.widget.TextView tvP3,
      android.widget.TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProgress = llProgress;
    this.pcP1 = pcP1;
    this.pcP2 = pcP2;
    this.pcP3 = pcP3;
    this.rvCheckList = rvCheckList;
    this.tvCurrentDate = tvCurrentDate;
    this.tvP1 = tvP1;
    this.tvP2 = tvP2;
    this.tvP3 = tvP3;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static DailyProgressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyProgressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root; when false, only root's layout
    // parameters are used.
    return ViewDataBinding.<DailyProgressDialogFragmentBinding>inflateInternal(inflater, R.layout.daily_progress_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DailyProgressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyProgressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<DailyProgressDialogFragmentBinding>inflateInternal(inflater, R.layout.daily_progress_dialog_fragment, null, false, component);
  }

  public static DailyProgressDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyProgressDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from daily_progress_dialog_fragment.
    return (DailyProgressDialogFragmentBinding)bind(component, view, R.layout.daily_progress_dialog_fragment);
  }
}
