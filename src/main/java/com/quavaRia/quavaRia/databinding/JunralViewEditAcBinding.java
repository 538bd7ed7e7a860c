/*
 * Exposes typed references to the views of the junral_view_edit_ac layout, and builds that binding
 * by inflating the layout or wrapping an existing view of it. The views include a calendar with
 * month navigation, header icons, an add-new row, two lists, three DonutProgress rings with their
 * ProgressBars and labels, and a nested binding for an included bottom bar. The non-deprecated
 * factories add the default binding component and go through the deprecated overloads to
 * ViewDataBinding with the layout id. The concrete subclass maps the views and passes them, in
 * alphabetical order, to the protected constructor.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.quavaRia.quavaRia.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class JunralViewEditAcBinding extends ViewDataBinding {
  /**
   * A LinearLayout, not a TextView.
   */
  @NonNull
  public final LinearLayout backTv;

  @NonNull
  public final TextView bodyFatLostPercentLabel;

  @NonNull
  public final ProgressBar bodyFatLostPercentProgressBar;

  /**
   * The binding of an included layout, not a plain view. Its own view fields are reached through
   * it, and its rebinding is driven by this binding.
   */
  @NonNull
  public final BottomBarBinding bottomBarLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * The calendar widget from the material calendar view library; monthBack, monthForward and
   * tvMonth sit beside it.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final CardView cvRow;

  @NonNull
  public final TextView etAddNew;

  @NonNull
  public final TextView inchesLostPercentLabel;

  @NonNull
  public final ProgressBar inchesLostPercentProgressBar;

  @NonNull
  public final ImageView ivArrow;

  /**
   * ivClose is an ImageView, while ivClose1 below is a LinearLayout bound to a different view id.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ivClose1;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEditPencil;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llAddNew;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llCheckList;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ImageView monthBack;

  @NonNull
  public final ImageView monthForward;

  /**
   * pcP1, pcP2 and pcP3 are DonutProgress rings from the circle progress library. Each pairs with
   * one of the three percent ProgressBars and labels.
   */
  @NonNull
  public final DonutProgress pcP1;

  @NonNull
  public final DonutProgress pcP2;

  @NonNull
  public final DonutProgress pcP3;

  /**
   * Typed only as View, so just View methods are available without a cast.
   */
  @NonNull
  public final View progreess;

  @NonNull
  public final RecyclerView rvCheckList;

  @NonNull
  public final RecyclerView rvSubItem;

  @NonNull
  public final TextView tvAddMore;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvMonth;

  /**
   * A LinearLayout, despite the tv prefix.
   */
  @NonNull
  public final LinearLayout tvMonthLv;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvP1;

  @NonNull
  public final TextView tvP2;

  @NonNull
  public final TextView tvP3;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveFev;

  @NonNull
  public final TextView txtTask;

  @NonNull
  public final TextView weightLossPercentLabel;

  @NonNull
  public final ProgressBar weightLossPercentProgressBar;

  /**
   * Takes every view in alphabetical field order, 45 in all, after the base arguments. A subclass
   * must line each cast up with this order, not with the layout's slot order.
   */
  protected JunralViewEditAcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backTv, TextView bodyFatLostPercentLabel, ProgressBar bodyFatLostPercentProgressBar,
      BottomBarBinding bottomBarLayout, LinearLayout bottomLayout, MaterialCalendarView calendarView,
      CardView cvRow, TextView etAddNew, TextView inchesLostPercentLabel,
      ProgressBar inchesLostPercentProgressBar, ImageView ivArrow, ImageView ivClose,
      LinearLayout ivClose1, ImageView ivEdit, ImageView ivEditPencil, ImageView ivHeart,
      ImageView ivHome, ImageView ivLeft, LinearLayout llAddNew, LinearLayout llBottomView,
      LinearLayout llCheckList, LinearLayout llProgress, ImageView monthBack, ImageView monthForward,
      DonutProgress pcP1, DonutProgress pcP2, DonutProgress pcP3, View progreess,
      RecyclerView rvCheckList, RecyclerView rvSubItem, TextView tvAddMore, TextView tvItemName,
      TextView tvMonth, LinearLayout tvMonthLv, TextView tvNoData, TextView tvP1, TextView tvP2,
      TextView tvP3, TextView tvProgress, TextView tvRemove, TextView tvSave, TextView tvSaveFev,
      TextView txtTask, TextView weightLossPercentLabel,
      ProgressBar weightLossPercentProgressBar) {
    // The local field count is whatever the subclass passes; it counts observed fields, such as
    // the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.bodyFatLostPercentLabel = bodyFatLostPercentLabel;
    this.bodyFatLostPercentProgressBar = bodyFatLostPercentProgressBar;
    this.bottomBarLayout = bottomBarLayout;
    this.bottomLayout = bottomLayout;
    this.calendarView = calendarView;
    this.cvRow = cvRow;
    this.etAddNew = etAddNew;
    this.inchesLostPercentLabel = inchesLostPercentLabel;
    this.inchesLostPercentProgressBar = inchesLostPercentProgressBar;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivClose1 = ivClose1;
    this.ivEdit = ivEdit;
    this.ivEditPencil = ivEditPencil;
    this.ivHeart = ivHeart;
    this.ivHome = ivHome;
    this.ivLeft = ivLeft;
    this.llAddNew = llAddNew;
    this.llBottomView = llBottomView;
    this.llCheckList = llCheckList;
    this.llProgress = llProgress;
    this.monthBack = monthBack;
    this.monthForward = monthForward;
    this.pcP1 = pcP1;
    this.pcP2 = pcP2;
    this.pcP3 = pcP3;
    this.progreess = progreess;
    this.rvCheckList = rvCheckList;
    this.rvSubItem = rvSubItem;
    this.tvAddMore = tvAddMore;
    this.tvItemName = tvItemName;
    this.tvMonth = tvMonth;
    this.tvMonthLv = tvMonthLv;
    this.tvNoData = tvNoData;
    this.tvP1 = tvP1;
    this.tvP2 = tvP2;
    this.tvP3 = tvP3;
    this.tvProgress = tvProgress;
    this.tvRemove = tvRemove;
    this.tvSave = tvSave;
    this.tvSaveFev = tvSaveFev;
    this.txtTask = txtTask;
    this.weightLossPercentLabel = weightLossPercentLabel;
    this.weightLossPercentProgressBar = weightLossPercentProgressBar;
  }

  @NonNull
  public static JunralViewEditAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead with the component
   */
  @NonNull
  @Deprecated
  public static JunralViewEditAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<JunralViewEditAcBinding>inflateInternal(inflater, R.layout.junral_view_edit_ac, root, attachToRoot, component);
  }

  @NonNull
  public static JunralViewEditAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater)} instead with the component
   */
  @NonNull
  @Deprecated
  public static JunralViewEditAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree is detached, and its root gets no parent layout parameters
    // until the caller adds it.
    return ViewDataBinding.<JunralViewEditAcBinding>inflateInternal(inflater, R.layout.junral_view_edit_ac, null, false, component);
  }

  public static JunralViewEditAcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #bind(View)} instead with the component
   */
  @Deprecated
  public static JunralViewEditAcBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class. The cast assumes the view came from
    // junral_view_edit_ac.
    return (JunralViewEditAcBinding)bind(component, view, R.layout.junral_view_edit_ac);
  }
}
