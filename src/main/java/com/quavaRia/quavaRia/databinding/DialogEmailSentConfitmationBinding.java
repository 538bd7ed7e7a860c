/*
 * Gives typed access to the views of the dialog_email_sent_confitmation layout, so callers read
 * fields instead of looking views up by id. Every inflate and bind method ends in the data binding
 * library with that layout's id. The library builds the concrete subclass, which finds each view
 * and passes it to the protected constructor, and the public fields are fixed from then on.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;

public abstract class DialogEmailSentConfitmationBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Button next;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final LinearLayout relativeLayout;

  /**
   * Stores each view in a final field, so a binding keeps the same view objects for its whole
   * life; the local field count is passed through to the superclass unchanged.
   */
  protected DialogEmailSentConfitmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ImageView ivClose, Button next, RelativeLayout relMain,
      LinearLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivClose = ivClose;
    this.next = next;
    this.relMain = relMain;
    this.relativeLayout = relativeLayout;
  }

  /**
   * When attachToRoot is true the new tree is added to root; when false, root only supplies layout
   * parameters. Uses the application-wide default binding component.
   */
  @NonNull
  public static DialogEmailSentConfitmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate path funnels into inflateInternal with this layout id, so changing the
   * layout resource only affects these calls.
   */
  @Deprecated
  @NonNull
  public static DialogEmailSentConfitmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEmailSentConfitmationBinding>inflateInternal(inflater, R.layout.dialog_email_sent_confitmation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root carries no layout parameters from a container
   * and must be attached by the caller.
   */
  @NonNull
  public static DialogEmailSentConfitmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEmailSentConfitmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEmailSentConfitmationBinding>inflateInternal(inflater, R.layout.dialog_email_sent_confitmation, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of a tree inflated from
   * dialog_email_sent_confitmation, because the component overload looks the binding up by that
   * layout id.
   */
  public static DialogEmailSentConfitmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEmailSentConfitmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogEmailSentConfitmationBinding)bind(component, view, R.layout.dialog_email_sent_confitmation);
  }
}
