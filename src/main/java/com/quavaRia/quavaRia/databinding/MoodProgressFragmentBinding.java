/*
 * Gives typed, final references to the mood_progress_fragment layout: a RecyclerView, two text
 * views and topBar. topBar is itself an ItemPagerLikeSelectorBinding for an included layout rather
 * than a plain view. The static inflate and bind factories pass R.layout.mood_progress_fragment to
 * the data-binding runtime, and a subclass such as MoodProgressFragmentBindingImpl fills the
 * fields through the protected constructor.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;

@SuppressWarnings("unused")
public abstract class MoodProgressFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView moodRecycler;

  @NonNull
  public final TextView noMoodFound;

  /**
   * Held as a child binding, so its own views are reached through it; the Impl keeps its rebinding
   * and lifecycle owner in step with this binding.
   */
  @NonNull
  public final ItemPagerLikeSelectorBinding topBar;

  @NonNull
  public final TextView tvMoodDate;

  /**
   * Stores each argument as passed; arguments follow alphabetical field order.
   */
  protected MoodProgressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView moodRecycler, TextView noMoodFound, ItemPagerLikeSelectorBinding topBar,
      TextView tvMoodDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moodRecycler = moodRecycler;
    this.noMoodFound = noMoodFound;
    this.topBar = topBar;
    this.tvMoodDate = tvMoodDate;
  }

  @NonNull
  public static MoodProgressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with R.layout.mood_progress_fragment; component
   * may be null.
   */
  @NonNull
  @Deprecated
  public static MoodProgressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoodProgressFragmentBinding>inflateInternal(inflater, R.layout.mood_progress_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MoodProgressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoodProgressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoodProgressFragmentBinding>inflateInternal(inflater, R.layout.mood_progress_fragment, null, false, component);
  }

  @NonNull
  public static MoodProgressFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts ViewDataBinding's bind result for this layout id, so view should be the root of a
   * mood_progress_fragment tree.
   */
  @NonNull
  @Deprecated
  public static MoodProgressFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoodProgressFragmentBinding)bind(component, view, R.layout.mood_progress_fragment);
  }
}
