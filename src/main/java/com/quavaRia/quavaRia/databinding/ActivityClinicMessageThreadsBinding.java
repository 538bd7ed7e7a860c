/*
 * Declares typed handles to the views of the activity_clinic_message_threads layout, two of which
 * are nested binding objects for a bottom bar and a toolbar. It also provides the static entry
 * points that create such a binding or attach one to an existing view. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and both bind overloads go through the
 * base bind with the same id. A concrete subclass then fills these final fields through the
 * protected constructor.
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

public abstract class ActivityClinicMessageThreadsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomBar;

  @NonNull
  public final com.quavaRia.quavaRia.databinding.BottomBarBinding bottomBarLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerCoachesThreads;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout;

  @NonNull
  public final com.quavaRia.quavaRia.databinding.ToolbarClincsBinding toolbarMain;

  /**
   * Only subclasses call this. Each argument is stored unchanged in its final field, and
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected ActivityClinicMessageThreadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bottomBar,
      com.quavaRia.quavaRia.databinding.BottomBarBinding bottomBarLayout,
      androidx.recyclerview.widget.RecyclerView recyclerCoachesThreads,
      android.widget.RelativeLayout relativeLayout,
      com.quavaRia.quavaRia.databinding.ToolbarClincsBinding toolbarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.bottomBarLayout = bottomBarLayout;
    this.recyclerCoachesThreads = recyclerCoachesThreads;
    this.relativeLayout = relativeLayout;
    this.toolbarMain = toolbarMain;
  }

  @NonNull
  public static ActivityClinicMessageThreadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component. The inflated root is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicMessageThreadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the runtime inflates that layout and returns its binding, cast to
    // this type. component may be null.
    return ViewDataBinding.<ActivityClinicMessageThreadsBinding>inflateInternal(inflater, R.layout.activity_clinic_message_threads, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClinicMessageThreadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is never attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicMessageThreadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root must be added to a view tree
    // by the caller.
    return ViewDataBinding.<ActivityClinicMessageThreadsBinding>inflateInternal(inflater, R.layout.activity_clinic_message_threads, null, false, component);
  }

  public static ActivityClinicMessageThreadsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout in its binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClinicMessageThreadsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for view. The cast relies on the layout id
    // matching this class.
    return (ActivityClinicMessageThreadsBinding)bind(component, view, R.layout.activity_clinic_message_threads);
  }
}
