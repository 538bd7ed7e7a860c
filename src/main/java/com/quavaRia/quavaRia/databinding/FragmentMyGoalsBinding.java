/*
 * Exposes each view of R.layout.fragment_my_goals as a typed, final field so fragment code can
 * read and change the views without looking them up by id. Callers get an instance from a static
 * inflate method, which builds a new view tree, or from bind, which wraps a tree already inflated
 * from this layout. Both paths run through ViewDataBinding, which creates the layout's concrete
 * subclass. That subclass finds the views and passes them to the protected constructor, which sets
 * every field exactly once.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public abstract class FragmentMyGoalsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMyPreferences;

  @NonNull
  public final TextView btnMyProfile;

  /**
   * The ImageView and EditText fields form five sets, named weight, trigger weight, hydration,
   * sleep and steps, each made of a minus image, a text field and a plus image. Keep a set's three
   * references together when changing one goal.
   */
  @NonNull
  public final ImageView ivMinusButtonHydration;

  @NonNull
  public final ImageView ivMinusButtonSleep;

  @NonNull
  public final ImageView ivMinusButtonSteps;

  @NonNull
  public final ImageView ivMinusButtonTriggerWeight;

  @NonNull
  public final ImageView ivMinusButtonWeight;

  @NonNull
  public final ImageView ivPlusButtonHydration;

  @NonNull
  public final ImageView ivPlusButtonSleep;

  @NonNull
  public final ImageView ivPlusButtonSteps;

  @NonNull
  public final ImageView ivPlusButtonTriggerWeight;

  @NonNull
  public final ImageView ivPlusButtonWeight;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * These text fields are EditText despite the textView prefix, so the user can type into them and
   * their content is read through getText().
   */
  @NonNull
  public final EditText textViewHydration;

  @NonNull
  public final EditText textViewSleep;

  @NonNull
  public final EditText textViewSteps;

  @NonNull
  public final EditText textViewTriggerWeight;

  @NonNull
  public final EditText textViewWeight;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvAlso;

  @NonNull
  public final TextView tvGoals;

  @NonNull
  public final TextView tvSaveGoal;

  /**
   * The argument order must match the order in which the concrete subclass passes its slots. If
   * two neighbouring ImageView or TextView arguments were swapped, the code would still compile
   * but each field would hold the other view.
   */
  protected FragmentMyGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMyPreferences, TextView btnMyProfile, ImageView ivMinusButtonHydration,
      ImageView ivMinusButtonSleep, ImageView ivMinusButtonSteps,
      ImageView ivMinusButtonTriggerWeight, ImageView ivMinusButtonWeight,
      ImageView ivPlusButtonHydration, ImageView ivPlusButtonSleep, ImageView ivPlusButtonSteps,
      ImageView ivPlusButtonTriggerWeight, ImageView ivPlusButtonWeight,
      LinearLayout linearLayout, RelativeLayout relativeLayout2, EditText textViewHydration,
      EditText textViewSleep, EditText textViewSteps, EditText textViewTriggerWeight,
      EditText textViewWeight, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5,
      TextView tvAlso, TextView tvGoals, TextView tvSaveGoal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyPreferences = btnMyPreferences;
    this.btnMyProfile = btnMyProfile;
    this.ivMinusButtonHydration = ivMinusButtonHydration;
    this.ivMinusButtonSleep = ivMinusButtonSleep;
    this.ivMinusButtonSteps = ivMinusButtonSteps;
    this.ivMinusButtonTriggerWeight = ivMinusButtonTriggerWeight;
    this.ivMinusButtonWeight = ivMinusButtonWeight;
    this.ivPlusButtonHydration = ivPlusButtonHydration;
    this.ivPlusButtonSleep = ivPlusButtonSleep;
    this.ivPlusButtonSteps = ivPlusButtonSteps;
    this.ivPlusButtonTriggerWeight = ivPlusButtonTriggerWeight;
    this.ivPlusButtonWeight = ivPlusButtonWeight;
    this.linearLayout = linearLayout;
    this.relativeLayout2 = relativeLayout2;
    this.textViewHydration = textViewHydration;
    this.textViewSleep = textViewSleep;
    this.textViewSteps = textViewSteps;
    this.textViewTriggerWeight = textViewTriggerWeight;
    this.textViewWeight = textViewWeight;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvAlso = tvAlso;
    this.tvGoals = tvGoals;
    this.tvSaveGoal = tvSaveGoal;
  }

  /**
   * Uses the default component registered with DataBindingUtil. When attachToRoot is true the new
   * tree is added to root; otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentMyGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyGoalsBinding>inflateInternal(inflater, R.layout.fragment_my_goals, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentMyGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyGoalsBinding>inflateInternal(inflater, R.layout.fragment_my_goals, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_my_goals, because that layout id is
   * what selects the binding class.
   */
  public static FragmentMyGoalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGoalsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyGoalsBinding)bind(component, view, R.layout.fragment_my_goals);
  }
}
