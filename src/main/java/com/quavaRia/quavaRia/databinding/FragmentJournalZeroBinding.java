/*
 * Gives typed access to a LinearLayout and two TextViews of the fragment_journal_zero layout.
 * Instances are made by inflating that layout or by binding an existing root view. The overloads
 * without a component fill in DataBindingUtil's default and forward, and the component-taking ones
 * delegate to ViewDataBinding. The three fields are final and set once.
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

public abstract class FragmentJournalZeroBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llVideo;

  @NonNull
  public final android.widget.TextView tvContactClinic;

  @NonNull
  public final android.widget.TextView tvLearn;

  /**
   * Stores the three views the subclass found, in the order of its slots 1 to 3.
   */
  protected FragmentJournalZeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llVideo,
      android.widget.TextView tvContactClinic,
      android.widget.TextView tvLearn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llVideo = llVideo;
    this.tvContactClinic = tvContactClinic;
    this.tvLearn = tvLearn;
  }

  @NonNull
  public static FragmentJournalZeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the tree comes back unattached, and root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJournalZeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJournalZeroBinding>inflateInternal(inflater, R.layout.fragment_journal_zero, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJournalZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJournalZeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the returned root is detached and takes no layout parameters from a parent.
    return ViewDataBinding.<FragmentJournalZeroBinding>inflateInternal(inflater, R.layout.fragment_journal_zero, null, false, component);
  }

  public static FragmentJournalZeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJournalZeroBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_journal_zero tree; the general binding is cast to this type.
    return (FragmentJournalZeroBinding)bind(component, view, R.layout.fragment_journal_zero);
  }
}
