/*
 * Declares the binding for the layout_info layout. It exposes the progress bar, the swipe-refresh
 * container and the web view as final fields, and holds two bindable values, an int title and a
 * loading flag. Subclasses supply the setters, which decide how those values reach the views,
 * while the getters here only read the stored fields. The static inflate and bind methods are the
 * entry points: each passes R.layout.layout_info and a binding component to the ViewDataBinding
 * helpers, using the default component when none is given, and those helpers build the concrete
 * binding.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavaRia.quavaRia.R;

public abstract class LayoutInfoBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final WebView webview;

  /**
   * Read by getTitleText and written only by the subclass setter.
   */
  @Bindable
  protected int mTitleText;

  @Bindable
  protected boolean mLoading;

  /**
   * Stores the views the subclass extracted. _localFieldCount is the number of observable fields
   * the subclass tracks.
   */
  protected LayoutInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webview = webview;
  }

  public abstract void setTitleText(int titleText);

  public int getTitleText() {
    return mTitleText;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static LayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. With attachToRoot true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoBinding>inflateInternal(inflater, R.layout.layout_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoBinding>inflateInternal(inflater, R.layout.layout_info, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from layout_info. The cast assumes the view
   * came from that layout.
   */
  public static LayoutInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInfoBinding)bind(component, view, R.layout.layout_info);
  }
}
