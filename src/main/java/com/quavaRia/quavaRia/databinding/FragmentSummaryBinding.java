/*
 * Holds typed references to the views of fragment_summary and provides the inflate and bind entry
 * points that resolve a binding for that layout. Every reference is final and assigned once in the
 * protected constructor from arguments a concrete binding supplies, so the fields stay fixed for
 * the binding's lifetime. Only tvGreeting is marked @Nullable; every other reference is declared
 * non-null. The binding itself sets no text, progress, images or listeners, leaving all of that to
 * the code that holds it.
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

public abstract class FragmentSummaryBinding extends ViewDataBinding {
  /**
   * A ViewPager from androidx.viewpager; this binding assigns no adapter and no current page.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager Pager;

  /**
   * bodyFatLostPercent, its label and its ProgressBar are three separate views, and this binding
   * sets none of their values, so text and progress come from the caller.
   */
  @NonNull
  public final android.widget.TextView bodyFatLostPercent;

  @NonNull
  public final android.widget.TextView bodyFatLostPercentLabel;

  @NonNull
  public final android.widget.ProgressBar bodyFatLostPercentProgressBar;

  /**
   * A NestedScrollView, so its single child scrolls and can cooperate with nested scrolling
   * parents.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView bottomView2;

  @NonNull
  public final android.widget.TextView clearAll;

  /**
   * cvFatLoss, cvInchesLoss, cvWLoss and cvWater are CardView containers from androidx.cardview;
   * only the references are stored.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cvFatLoss;

  @NonNull
  public final androidx.cardview.widget.CardView cvInchesLoss;

  @NonNull
  public final androidx.cardview.widget.CardView cvWLoss;

  @NonNull
  public final androidx.cardview.widget.CardView cvWater;

  @NonNull
  public final android.widget.TextView hydration;

  @NonNull
  public final android.widget.TextView inchesLostPercent;

  @NonNull
  public final android.widget.TextView inchesLostPercentLabel;

  @NonNull
  public final android.widget.ProgressBar inchesLostPercentProgressBar;

  /**
   * ivBack, ivCard and ivMood are ImageViews with no image or click handling set by this binding.
   */
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCard;

  @NonNull
  public final android.widget.ImageView ivMood;

  @NonNull
  public final android.widget.TextView lblWeightLoss;

  @NonNull
  public final android.widget.LinearLayout llCart;

  @NonNull
  public final android.widget.LinearLayout llMood;

  /**
   * Declared as a RelativeLayout even though its name starts with ll, like the LinearLayout
   * fields; code must treat it as a RelativeLayout.
   */
  @NonNull
  public final android.widget.RelativeLayout llNotification;

  @NonNull
  public final android.widget.LinearLayout llNotificationCount;

  @NonNull
  public final android.widget.LinearLayout llPhase;

  @NonNull
  public final android.widget.LinearLayout llSyncData;

  /**
   * A RadioGroup. r1, r2 and r3 below are separate RadioButton fields, and this binding neither
   * checks any of them nor listens for changes.
   */
  @NonNull
  public final android.widget.RadioGroup phase;

  /**
   * CircleImageView from the de.hdodenhof circleimageview library, which extends ImageView.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView profilePicIcon;

  @NonNull
  public final android.widget.RadioButton r1;

  @NonNull
  public final android.widget.RadioButton r2;

  @NonNull
  public final android.widget.RadioButton r3;

  @NonNull
  public final android.widget.RelativeLayout rlParent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvItems;

  /**
   * InstaDotView from the com.hrskrs instadotlib library; the binding only keeps the reference.
   */
  @NonNull
  public final com.hrskrs.instadotlib.InstaDotView tab;

  @NonNull
  public final android.widget.TextView tvCurrentDate;

  @NonNull
  public final android.widget.TextView tvFirstName;

  @Nullable
  public final android.widget.TextView tvGreeting;

  @NonNull
  public final android.widget.TextView tvHeadBodyFat;

  @NonNull
  public final android.widget.TextView tvHeadInches;

  @NonNull
  public final android.widget.TextView tvHydrationPer;

  @NonNull
  public final android.widget.TextView tvHydrationUnit;

  @NonNull
  public final android.widget.TextView tvHydrationValue;

  @NonNull
  public final android.widget.TextView tvInchesUnit;

  @NonNull
  public final android.widget.TextView tvLbs;

  @NonNull
  public final android.widget.TextView tvMood;

  @NonNull
  public final android.widget.TextView tvNotifCount;

  @NonNull
  public final android.widget.TextView tvPhase;

  @NonNull
  public final android.widget.TextView tvSyncData;

  @NonNull
  public final android.widget.TextView unitTv;

  @NonNull
  public final android.widget.TextView weightLossGoal;

  @NonNull
  public final android.widget.TextView weightLossGoalUnit;

  @NonNull
  public final android.widget.TextView weightLossPercentLabel;

  @NonNull
  public final android.widget.ProgressBar weightLossPercentProgressBar;

  @NonNull
  public final android.widget.TextView wkTitle;

  @NonNull
  public final android.widget.TextView wkWeightLoss;

  @NonNull
  public final android.widget.TextView wkWeightLossUnit;

  /**
   * The parameter list mirrors the field order exactly. Swapping two views of the same type, such
   * as two TextViews, would still compile but would wire the wrong view to a field.
   */
  protected FragmentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager Pager,
      android.widget.TextView bodyFatLostPercent,
      android.widget.TextView bodyFatLostPercentLabel,
      android.widget.ProgressBar bodyFatLostPercentProgressBar,
      androidx.core.widget.NestedScrollView bottomView2,
      android.widget.TextView clearAll,
      androidx.cardview.widget.CardView cvFatLoss,
      androidx.cardview.widget.CardView cvInchesLoss,
      androidx.cardview.widget.CardView cvWLoss,
      androidx.cardview.widget.CardView cvWater,
      android.widget.TextView hydration,
      android.widget.TextView inchesLostPercent,
      android.widget.TextView inchesLostPercentLabel,
      android.widget.ProgressBar inchesLostPercentProgressBar,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivCard,
      android.widget.ImageView ivMood,
      android.widget.TextView lblWeightLoss,
      android.widget.LinearLayout llCart,
      android.widget.LinearLayout llMood,
      android.widget.RelativeLayout llNotification,
      android.widget.LinearLayout llNotificationCount,
      android.widget.LinearLayout llPhase,
      android.widget.LinearLayout llSyncData,
      android.widget.RadioGroup phase,
      de.hdodenhof.circleimageview.CircleImageView profilePicIcon,
      android.widget.RadioButton r1,
      android.widget.RadioButton r2,
      android.widget.RadioButton r3,
      android.widget.RelativeLayout rlParent,
      androidx.recyclerview.widget.RecyclerView rvItems,
      com.hrskrs.instadotlib.InstaDotView tab,
      android.widget.TextView tvCurrentDate,
      android.widget.TextView tvFirstName,
      android.widget.TextView tvGreeting,
      android.widget.TextView tvHeadBodyFat,
      android.widget.TextView tvHeadInches,
      android.widget.TextView tvHydrationPer,
      android.widget.TextView tvHydrationUnit,
      android.widget.TextView tvHydrationValue,
      android.widget.TextView tvInchesUnit,
      android.widget.TextView tvLbs,
      android.widget.TextView tvMood,
      android.widget.TextView tvNotifCount,
      android.widget.TextView tvPhase,
      android.widget.TextView tvSyncData,
      android.widget.TextView unitTv,
      android.widget.TextView weightLossGoal,
      android.widget.TextView weightLossGoalUnit,
      android.widget.TextView weightLossPercentLabel,
      android.widget.ProgressBar weightLossPercentProgressBar,
      android.widget.TextView wkTitle,
      android.widget.TextView wkWeightLoss,
      android.widget.TextView wkWeightLossUnit) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track; the view arguments
    // are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.Pager = Pager;
    this.bodyFatLostPercent = bodyFatLostPercent;
    this.bodyFatLostPercentLabel = bodyFatLostPercentLabel;
    this.bodyFatLostPercentProgressBar = bodyFatLostPercentProgressBar;
    this.bottomView2 = bottomView2;
    this.clearAll = clearAll;
    this.cvFatLoss = cvFatLoss;
    this.cvInchesLoss = cvInchesLoss;
    this.cvWLoss = cvWLoss;
    this.cvWater = cvWater;
    this.hydration = hydration;
    this.inchesLostPercent = inchesLostPercent;
    this.inchesLostPercentLabel = inchesLostPercentLabel;
    this.inchesLostPercentProgressBar = inchesLostPercentProgressBar;
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.ivMood = ivMood;
    this.lblWeightLoss = lblWeightLoss;
    this.llCart = llCart;
    this.llMood = llMood;
    this.llNotification = llNotification;
    this.llNotificationCount = llNotificationCount;
    this.llPhase = llPhase;
    this.llSyncData = llSyncData;
    this.phase = phase;
    this.profilePicIcon = profilePicIcon;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.rlParent = rlParent;
    this.rvItems = rvItems;
    this.tab = tab;
    this.tvCurrentDate = tvCurrentDate;
    this.tvFirstName = tvFirstName;
    // tvGreeting may receive null here, since nothing checks it.
    this.tvGreeting = tvGreeting;
    this.tvHeadBodyFat = tvHeadBodyFat;
    this.tvHeadInches = tvHeadInches;
    this.tvHydrationPer = tvHydrationPer;
    this.tvHydrationUnit = tvHydrationUnit;
    this.tvHydrationValue = tvHydrationValue;
    this.tvInchesUnit = tvInchesUnit;
    this.tvLbs = tvLbs;
    this.tvMood = tvMood;
    this.tvNotifCount = tvNotifCount;
    this.tvPhase = tvPhase;
    this.tvSyncData = tvSyncData;
    this.unitTv = unitTv;
    this.weightLossGoal = weightLossGoal;
    this.weightLossGoalUnit = weightLossGoalUnit;
    this.weightLossPercentLabel = weightLossPercentLabel;
    this.weightLossPercentProgressBar = weightLossPercentProgressBar;
    this.wkTitle = wkTitle;
    this.wkWeightLoss = wkWeightLoss;
    this.wkWeightLossUnit = wkWeightLossUnit;
  }

  /**
   * root may be null; when it is given, it supplies layout params and, if attachToRoot is true,
   * receives the inflated view.
   */
  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component. The parented inflate overload ends here,
   * and the parentless one ends in the variant below.
   */
  @NonNull
  @Deprecated
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<FragmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_summary, null, false, component);
  }

  public static FragmentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_summary layout; the non-deprecated
    // bind above supplies the default component.
    return (FragmentSummaryBinding)bind(component, view, R.layout.fragment_summary);
  }
}
