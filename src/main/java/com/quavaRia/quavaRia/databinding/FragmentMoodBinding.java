/*
 * Declares typed handles for the fragment_mood layout. The layout has four mood choices, each made
 * of a LinearLayout, an ImageView and a TextView, plus a top area with tvPhase and tvCurrentDate.
 * Static factories inflate or bind the layout. The protected constructor stores each view once,
 * and FragmentMoodBindingImpl supplies the views from the inflated tree. The short factory
 * overloads add the default component and forward to the longer ones.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

/**
 * Callers hold this type; FragmentMoodBindingImpl in this package extends it.
 */
public abstract class FragmentMoodBinding extends ViewDataBinding {
  /**
   * Comes from slot 14 in the Impl, the view with id mood_delight; its layout moodDelightLayout
   * comes from slot 13.
   */
  @NonNull
  public final ImageView moodDelight;

  @NonNull
  public final LinearLayout moodDelightLayout;

  @NonNull
  public final ImageView moodHappy;

  @NonNull
  public final LinearLayout moodHappyLayout;

  @NonNull
  public final ImageView moodIndifferent;

  @NonNull
  public final LinearLayout moodIndifferentLayout;

  @NonNull
  public final ImageView moodSad;

  @NonNull
  public final LinearLayout moodSadLayout;

  /**
   * The layout's root: the Impl passes bindings[0].
   */
  @NonNull
  public final RelativeLayout rlRow;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvMoodDelight;

  @NonNull
  public final TextView tvMoodHappy;

  @NonNull
  public final TextView tvMoodIndifferent;

  @NonNull
  public final TextView tvMoodSad;

  @NonNull
  public final TextView tvPhase;

  /**
   * Assigns every field straight from its argument after the base constructor runs; nothing is
   * checked.
   */
  protected FragmentMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moodDelight, LinearLayout moodDelightLayout, ImageView moodHappy,
      LinearLayout moodHappyLayout, ImageView moodIndifferent, LinearLayout moodIndifferentLayout,
      ImageView moodSad, LinearLayout moodSadLayout, RelativeLayout rlRow, LinearLayout topLayout,
      TextView tvCurrentDate, TextView tvMoodDelight, TextView tvMoodHappy,
      TextView tvMoodIndifferent, TextView tvMoodSad, TextView tvPhase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moodDelight = moodDelight;
    this.moodDelightLayout = moodDelightLayout;
    this.moodHappy = moodHappy;
    this.moodHappyLayout = moodHappyLayout;
    this.moodIndifferent = moodIndifferent;
    this.moodIndifferentLayout = moodIndifferentLayout;
    this.moodSad = moodSad;
    this.moodSadLayout = moodSadLayout;
    this.rlRow = rlRow;
    this.topLayout = topLayout;
    this.tvCurrentDate = tvCurrentDate;
    this.tvMoodDelight = tvMoodDelight;
    this.tvMoodHappy = tvMoodHappy;
    this.tvMoodIndifferent = tvMoodIndifferent;
    this.tvMoodSad = tvMoodSad;
    this.tvPhase = tvPhase;
  }

  /**
   * Inflates fragment_mood with the default component; root and attachToRoot follow
   * LayoutInflater's rules.
   */
  @NonNull
  public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id and component to ViewDataBinding.inflateInternal and returns its result
   * typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoodBinding>inflateInternal(inflater, R.layout.fragment_mood, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoodBinding>inflateInternal(inflater, R.layout.fragment_mood, null, false, component);
  }

  public static FragmentMoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result for fragment_mood; the view is expected to be the root of a tree
   * from that layout.
   */
  @Deprecated
  public static FragmentMoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMoodBinding)bind(component, view, R.layout.fragment_mood);
  }
}
