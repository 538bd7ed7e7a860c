/*
 * Exposes each view of R.layout.fragment_my_profile as a typed, final field. These include a
 * ScrollView, a circular profile image from the CircleImageView library, three upload Buttons,
 * several ImageViews and TextViews for personal details. An instance comes from a static inflate
 * method, which creates a new tree, or from bind, which wraps a tree already inflated from this
 * layout. Both go through ViewDataBinding, which creates the layout's concrete subclass and passes
 * the found views to the protected constructor, where each field is set once.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMyGoals;

  @NonNull
  public final TextView btnMyPreferences;

  @NonNull
  public final Button btnUploadAfterPic;

  @NonNull
  public final Button btnUploadBeforePic;

  @NonNull
  public final Button btnUploadLifestyle;

  @NonNull
  public final ImageView chooseImage;

  @NonNull
  public final ImageView ivAfter;

  @NonNull
  public final ImageView ivBefore;

  @NonNull
  public final ImageView ivLifestyle;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * profilePicIcon is a CircleImageView, which draws its image inside a circle. It is still an
   * ImageView, so content is set the same way.
   */
  @NonNull
  public final CircleImageView profilePicIcon;

  /**
   * Named relativeLayout but typed FrameLayout, so children added to it need FrameLayout layout
   * parameters.
   */
  @NonNull
  public final FrameLayout relativeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailText;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLastName;

  /**
   * tvLoyalty is an EditText, the only editable field here despite its tv prefix. Read it with
   * getText().
   */
  @NonNull
  public final EditText tvLoyalty;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Parameter order must match the order in which the subclass passes views. Many adjacent
   * TextView parameters mean a swap would still compile.
   */
  protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMyGoals, TextView btnMyPreferences, Button btnUploadAfterPic,
      Button btnUploadBeforePic, Button btnUploadLifestyle, ImageView chooseImage, ImageView ivAfter,
      ImageView ivBefore, ImageView ivLifestyle, LinearLayout linearLayout,
      CircleImageView profilePicIcon, FrameLayout relativeLayout, ScrollView scrollView,
      TextView tvAddress, TextView tvBirthday, TextView tvEmail, TextView tvEmailText,
      TextView tvFirstName, TextView tvGender, TextView tvHeight, TextView tvLastName,
      EditText tvLoyalty, TextView tvPhase, TextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyGoals = btnMyGoals;
    this.btnMyPreferences = btnMyPreferences;
    this.btnUploadAfterPic = btnUploadAfterPic;
    this.btnUploadBeforePic = btnUploadBeforePic;
    this.btnUploadLifestyle = btnUploadLifestyle;
    this.chooseImage = chooseImage;
    this.ivAfter = ivAfter;
    this.ivBefore = ivBefore;
    this.ivLifestyle = ivLifestyle;
    this.linearLayout = linearLayout;
    this.profilePicIcon = profilePicIcon;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvEmail = tvEmail;
    this.tvEmailText = tvEmailText;
    this.tvFirstName = tvFirstName;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvLastName = tvLastName;
    this.tvLoyalty = tvLoyalty;
    this.tvPhase = tvPhase;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  /**
   * Uses DataBindingUtil's default component. If attachToRoot is true, the tree is added to root.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets layout parameters only once it is added to a
   * container.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
  }

  /**
   * The view must come from fragment_my_profile, since that layout id picks the binding class.
   */
  public static FragmentMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the shared bind helper.
    return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
  }
}
