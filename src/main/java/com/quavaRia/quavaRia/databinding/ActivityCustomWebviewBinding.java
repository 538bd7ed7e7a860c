/*
 * Gives typed access to the activity_custom_webview layout: a toolbar, a back area, a title text
 * and a WebView, each held in a final field set once by the constructor. The static inflate
 * overloads inflate that layout through the data binding library, and the bind overloads wrap an
 * already inflated view. Each overload without a component argument supplies DataBindingUtil's
 * default component and delegates to its deprecated counterpart.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public abstract class ActivityCustomWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backTv;

  /**
   * Exposed directly; this binding neither loads content nor changes settings, so callers do both.
   */
  @NonNull
  public final WebView termsWebView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleWeb;

  protected ActivityCustomWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backTv, WebView termsWebView, Toolbar toolbar,
      TextView tvTitleWeb) {
    // The base class records the tracked-field count; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.termsWebView = termsWebView;
    this.toolbar = toolbar;
    this.tvTitleWeb = tvTitleWeb;
  }

  @NonNull
  public static ActivityCustomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_custom_webview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCustomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_custom_webview and returns the binding the library builds for it.
    return ViewDataBinding.<ActivityCustomWebviewBinding>inflateInternal(inflater, R.layout.activity_custom_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_custom_webview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCustomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id, with a null parent and no attach.
    return ViewDataBinding.<ActivityCustomWebviewBinding>inflateInternal(inflater, R.layout.activity_custom_webview, null, false, component);
  }

  public static ActivityCustomWebviewBinding bind(@NonNull View view) {
    // The view should come from activity_custom_webview, since that layout id is fixed below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCustomWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library picking the binding class from the given layout id.
    return (ActivityCustomWebviewBinding)bind(component, view, R.layout.activity_custom_webview);
  }
}
