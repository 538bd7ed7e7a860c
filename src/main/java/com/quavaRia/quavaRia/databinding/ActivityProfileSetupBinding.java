/*
 * Gives typed access to the four views of activity_profile_setup and offers static factories to
 * inflate that layout or bind to an existing tree of it. Overloads without a component delegate
 * with DataBindingUtil's default component. The deprecated overloads that take one inflate through
 * inflateInternal or attach through ViewDataBinding.bind.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.customui.NonSwipableViewPager;

public abstract class ActivityProfileSetupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fabNextButton;

  @NonNull
  public final ProgressBar mpbProfile;

  /**
   * Typed as the app's NonSwipableViewPager, whose own code sets its paging behaviour.
   */
  @NonNull
  public final NonSwipableViewPager nsvContainer;

  /**
   * Binding of an included toolbar layout, not a View.
   */
  @NonNull
  public final ToolbarProfileSetupBinding toolbarMain;

  /**
   * ActivityProfileSetupBindingImpl passes 1 as the local field count, for the toolbar binding.
   */
  protected ActivityProfileSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fabNextButton, ProgressBar mpbProfile, NonSwipableViewPager nsvContainer,
      ToolbarProfileSetupBinding toolbarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabNextButton = fabNextButton;
    this.mpbProfile = mpbProfile;
    this.nsvContainer = nsvContainer;
    this.toolbarMain = toolbarMain;
  }

  @NonNull
  public static ActivityProfileSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, its layout params apply to the inflated root, and attachToRoot decides
    // whether the view is also added.
    return ViewDataBinding.<ActivityProfileSetupBinding>inflateInternal(inflater, R.layout.activity_profile_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and nothing attached; the caller places the returned root.
    return ViewDataBinding.<ActivityProfileSetupBinding>inflateInternal(inflater, R.layout.activity_profile_setup, null, false, component);
  }

  public static ActivityProfileSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_profile_setup.
    return (ActivityProfileSetupBinding)bind(component, view, R.layout.activity_profile_setup);
  }
}
