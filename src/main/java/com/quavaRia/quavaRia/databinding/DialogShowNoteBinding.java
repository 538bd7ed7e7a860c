/*
 * Gives typed access to seven views of the dialog_show_note layout, with inflate and bind entry
 * points that all resolve to R.layout.dialog_show_note. Inflate overloads end in inflateInternal
 * and bind overloads in the base bind lookup. Both return the concrete subclass, whose constructor
 * fills every final field once. The root view is not among these fields.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public abstract class DialogShowNoteBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSaveNote;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView etNoteMeal;

  /**
   * Here ivClose is an ImageView, unlike the RelativeLayout of the same name in the scale-type
   * binding.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Parameters follow the alphabetical order of the field names, not the order in the layout. The
   * subclass passes each one from its array slot, so adding a view means changing both lists
   * together.
   */
  protected DialogShowNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSaveNote, CardView card, TextView etNoteMeal, ImageView ivClose,
      RelativeLayout rLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSaveNote = buttonSaveNote;
    this.card = card;
    this.etNoteMeal = etNoteMeal;
    this.ivClose = ivClose;
    this.rLayout = rLayout;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated view is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static DialogShowNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowNoteBinding>inflateInternal(inflater, R.layout.dialog_show_note, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach; the caller places getRoot() itself.
   */
  @NonNull
  public static DialogShowNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShowNoteBinding>inflateInternal(inflater, R.layout.dialog_show_note, null, false, component);
  }

  public static DialogShowNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base lookup matching R.layout.dialog_show_note for this view.
   */
  @Deprecated
  public static DialogShowNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShowNoteBinding)bind(component, view, R.layout.dialog_show_note);
  }
}
