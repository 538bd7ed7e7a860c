/*
 * Gives typed access to the views of the fragment_hear_about_us layout, a spinner and a text view,
 * and offers static ways to inflate that layout or attach to a view already inflated from it. Each
 * inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one. That overload passes the
 * layout id to ViewDataBinding, and the concrete subclass fills both final fields through the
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

public abstract class FragmentHearAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Spinner llMainLayout;

  @NonNull
  public final android.widget.TextView tvSpinnerText;

  protected FragmentHearAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Spinner llMainLayout,
      android.widget.TextView tvSpinnerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMainLayout = llMainLayout;
    this.tvSpinnerText = tvSpinnerText;
  }

  @NonNull
  public static FragmentHearAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // caller still adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHearAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHearAboutUsBinding>inflateInternal(inflater, R.layout.fragment_hear_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHearAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHearAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the new view gets no parent layout parameters
    // until the caller places it in a hierarchy.
    return ViewDataBinding.<FragmentHearAboutUsBinding>inflateInternal(inflater, R.layout.fragment_hear_about_us, null, false, component);
  }

  public static FragmentHearAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHearAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_hear_about_us, so that the library hands back a
    // binding of this type.
    return (FragmentHearAboutUsBinding)bind(component, view, R.layout.fragment_hear_about_us);
  }
}
