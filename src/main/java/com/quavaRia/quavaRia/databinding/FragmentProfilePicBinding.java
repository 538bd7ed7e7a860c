/*
 * Holds final references to the three id-bearing views of the fragment_profile_pic layout: a
 * CircularImageView, a RelativeLayout and a TextView. The static inflate and bind factories all
 * pass R.layout.fragment_profile_pic to ViewDataBinding. The concrete subclass fills the fields
 * once through the protected constructor.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.customui.CircularImageView;

public abstract class FragmentProfilePicBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView icProPic;

  @NonNull
  public final RelativeLayout ivProfilePic;

  @NonNull
  public final TextView tvUpload;

  /**
   * Note the order: icProPic comes first even though the subclass finds it in slot 2, after
   * ivProfilePic in slot 1.
   */
  protected FragmentProfilePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView icProPic, RelativeLayout ivProfilePic, TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icProPic = icProPic;
    this.ivProfilePic = ivProfilePic;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static FragmentProfilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the deprecated four-argument overload when that overload is given
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root is already a child of root.
    return ViewDataBinding.<FragmentProfilePicBinding>inflateInternal(inflater, R.layout.fragment_profile_pic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here root and attachToRoot are fixed to null and false.
    return ViewDataBinding.<FragmentProfilePicBinding>inflateInternal(inflater, R.layout.fragment_profile_pic, null, false, component);
  }

  public static FragmentProfilePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a fragment_profile_pic layout.
    return (FragmentProfilePicBinding)bind(component, view, R.layout.fragment_profile_pic);
  }
}
