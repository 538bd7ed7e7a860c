/*
 * Gives typed access to twenty-four views of the dialog_sync_band layout, together with the static
 * inflate and bind entry points for R.layout.dialog_sync_band. Inflate overloads end in
 * inflateInternal, and bind overloads cast the result of the base lookup. A concrete subclass
 * supplies every view to the protected constructor, which is the only place the final fields are
 * set. The views include a custom BlinkingLoader, a ListView, four radio buttons, and several text
 * fields.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.customui.blinkloader.BlinkingLoader;

public abstract class DialogSyncBandBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonManualSteps;

  @NonNull
  public final CardView card;

  /**
   * A custom view from the project's own customui.blinkloader package, not a platform widget.
   */
  @NonNull
  public final BlinkingLoader dotLoader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llMainData;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final LinearLayout loaderLayout;

  /**
   * Only the ListView itself is bound here. Any adapter or item data is attached elsewhere.
   */
  @NonNull
  public final ListView lvBtList;

  /**
   * Both groups are LinearLayouts, not RadioGroups, so nothing in these types makes checking one
   * band button uncheck the others.
   */
  @NonNull
  public final LinearLayout rbGroupOne;

  @NonNull
  public final LinearLayout rbGroupTwo;

  @NonNull
  public final RelativeLayout relBtSync;

  @NonNull
  public final RelativeLayout relFitData;

  @NonNull
  public final RelativeLayout relManualStepsButton;

  /**
   * RadioButtons despite the tv prefix. They sort before tvBandOne in the parameter list only
   * because of alphabetical ordering.
   */
  @NonNull
  public final RadioButton tvBandNameFour;

  @NonNull
  public final RadioButton tvBandOne;

  @NonNull
  public final RadioButton tvBandThree;

  @NonNull
  public final RadioButton tvBandTwo;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHeaderChooseBand;

  @NonNull
  public final TextView tvStepsCount;

  /**
   * A LinearLayout, presumably the container for the steps text views, though only its type is
   * fixed here.
   */
  @NonNull
  public final LinearLayout tvStepsCountParent;

  @NonNull
  public final TextView tvStepsLabel;

  @NonNull
  public final TextView tvStepsMeasurement;

  /**
   * All twenty-four parameters are in alphabetical order of the field names, not layout order; for
   * example, tvBandNameFour comes before tvBandOne. A subclass must pass views in exactly this
   * order, because several neighbouring parameters share a type and a swap would compile without
   * complaint.
   */
  protected DialogSyncBandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonManualSteps, CardView card, BlinkingLoader dotLoader, ImageView ivClose,
      LinearLayout linearLayout, LinearLayout llMainData, LinearLayout llMainLayout,
      LinearLayout loaderLayout, ListView lvBtList, LinearLayout rbGroupOne,
      LinearLayout rbGroupTwo, RelativeLayout relBtSync, RelativeLayout relFitData,
      RelativeLayout relManualStepsButton, RadioButton tvBandNameFour, RadioButton tvBandOne,
      RadioButton tvBandThree, RadioButton tvBandTwo, TextView tvError,
      TextView tvHeaderChooseBand, TextView tvStepsCount, LinearLayout tvStepsCountParent,
      TextView tvStepsLabel, TextView tvStepsMeasurement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonManualSteps = buttonManualSteps;
    this.card = card;
    this.dotLoader = dotLoader;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.llMainData = llMainData;
    this.llMainLayout = llMainLayout;
    this.loaderLayout = loaderLayout;
    this.lvBtList = lvBtList;
    this.rbGroupOne = rbGroupOne;
    this.rbGroupTwo = rbGroupTwo;
    this.relBtSync = relBtSync;
    this.relFitData = relFitData;
    this.relManualStepsButton = relManualStepsButton;
    this.tvBandNameFour = tvBandNameFour;
    this.tvBandOne = tvBandOne;
    this.tvBandThree = tvBandThree;
    this.tvBandTwo = tvBandTwo;
    this.tvError = tvError;
    this.tvHeaderChooseBand = tvHeaderChooseBand;
    this.tvStepsCount = tvStepsCount;
    this.tvStepsCountParent = tvStepsCountParent;
    this.tvStepsLabel = tvStepsLabel;
    this.tvStepsMeasurement = tvStepsMeasurement;
  }

  /**
   * Uses the default component. attachToRoot chooses between adding the inflated tree to root and
   * using root only for layout parameters.
   */
  @NonNull
  public static DialogSyncBandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSyncBandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSyncBandBinding>inflateInternal(inflater, R.layout.dialog_sync_band, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, leaving placement to the caller.
   */
  @NonNull
  public static DialogSyncBandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSyncBandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSyncBandBinding>inflateInternal(inflater, R.layout.dialog_sync_band, null, false, component);
  }

  public static DialogSyncBandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base lookup is keyed by R.layout.dialog_sync_band, and its result is cast to this type.
   */
  @Deprecated
  public static DialogSyncBandBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSyncBandBinding)bind(component, view, R.layout.dialog_sync_band);
  }
}
