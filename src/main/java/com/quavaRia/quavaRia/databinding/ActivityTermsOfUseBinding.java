/*
 * Gives typed access to a terms-of-use layout with two WebViews and two child bindings for an
 * included bottom bar and toolbar. It also offers the static inflate and bind factories for
 * activity_terms_of_use. The factories without a component argument fill in the default component
 * and call the overloads that take one, which pass the layout id to the library.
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

public abstract class ActivityTermsOfUseBinding extends ViewDataBinding {
  /**
   * A child binding for the included bottom bar; its views are reached through its own fields.
   */
  @NonNull
  public final com.quavaRia.quavaRia.databinding.BottomBarBinding bottomBarLayout;

  @NonNull
  public final android.webkit.WebView termsWebView;

  /**
   * A second WebView, separate from termsWebView; both are assigned from distinct array slots by
   * the subclass.
   */
  @NonNull
  public final android.webkit.WebView termsWebViewOutSide;

  /**
   * A child binding for the included toolbar layout.
   */
  @NonNull
  public final com.quavaRia.quavaRia.databinding.ActivityToolbarBinding toolbarMain;

  /**
   * The subclass passes 2 as _localFieldCount, covering the two included bindings it watches.
   */
  protected ActivityTermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.quavaRia.quavaRia.databinding.BottomBarBinding bottomBarLayout,
      android.webkit.WebView termsWebView,
      android.webkit.WebView termsWebViewOutSide,
      com.quavaRia.quavaRia.databinding.ActivityToolbarBinding toolbarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarLayout = bottomBarLayout;
    this.termsWebView = termsWebView;
    this.termsWebViewOutSide = termsWebViewOutSide;
    this.toolbarMain = toolbarMain;
  }

  @NonNull
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component; attachToRoot decides whether the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsOfUseBinding>inflateInternal(inflater, R.layout.activity_terms_of_use, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsOfUseBinding>inflateInternal(inflater, R.layout.activity_terms_of_use, null, false, component);
  }

  public static ActivityTermsOfUseBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_terms_of_use, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsOfUseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library's binding belongs to this layout id.
    return (ActivityTermsOfUseBinding)bind(component, view, R.layout.activity_terms_of_use);
  }
}
