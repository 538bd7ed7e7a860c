/*
 * Gives typed access to the four views of the adapter_consumed_goal layout: a name, a target and a
 * percent TextView plus a ProgressBar. There are two ways to get an instance. One is to inflate
 * the layout through an inflate overload. The other is to wrap an already inflated view with bind.
 * Every path ends in the ViewDataBinding base class with R.layout.adapter_consumed_goal. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public abstract class AdapterConsumedGoalBinding extends ViewDataBinding {
  @NonNull
  public final TextView goalName;

  @NonNull
  public final TextView goalPercent;

  @NonNull
  public final ProgressBar goalProgress;

  @NonNull
  public final TextView goalTarget;

  /**
   * Subclasses pass in views already found in the inflated tree. Because the fields are final, a
   * binding keeps pointing at the views of the one tree it was built for.
   */
  protected AdapterConsumedGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goalName, TextView goalPercent, ProgressBar goalProgress, TextView goalTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalName = goalName;
    this.goalPercent = goalPercent;
    this.goalProgress = goalProgress;
    this.goalTarget = goalTarget;
  }

  @NonNull
  public static AdapterConsumedGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so results match the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterConsumedGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules: with attachToRoot false, root only
    // supplies layout parameters and the returned view is not added to it.
    return ViewDataBinding.<AdapterConsumedGoalBinding>inflateInternal(inflater, R.layout.adapter_consumed_goal, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterConsumedGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterConsumedGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent with attachToRoot false, so the caller must attach the
    // root view itself.
    return ViewDataBinding.<AdapterConsumedGoalBinding>inflateInternal(inflater, R.layout.adapter_consumed_goal, null, false, component);
  }

  public static AdapterConsumedGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterConsumedGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from adapter_consumed_goal, since the lookup
    // is keyed by that layout id.
    return (AdapterConsumedGoalBinding)bind(component, view, R.layout.adapter_consumed_goal);
  }
}
