/*
 * Abstract binding for the activity_chat layout. It exposes the layout's views as public final
 * fields, which a subclass fills in from the views found in the inflated layout. toolbarMain is
 * the binding of an included toolbar layout, not a plain view. The static inflate and bind methods
 * all pass R.layout.activity_chat to ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout chatActivity;

  @NonNull
  public final android.widget.EditText chatInputMsg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView sendImage;

  /**
   * A nested binding: its own fields reach the toolbar's views.
   */
  @NonNull
  public final com.quavaRia.quavaRia.databinding.ActivityToolbarBinding toolbarMain;

  @NonNull
  public final android.widget.TextView tvBlankText;

  /**
   * The field order here must match the order of the casts in the subclass constructor, since the
   * views are passed by position.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout chatActivity,
      android.widget.EditText chatInputMsg,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.ImageView sendImage,
      com.quavaRia.quavaRia.databinding.ActivityToolbarBinding toolbarMain,
      android.widget.TextView tvBlankText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatActivity = chatActivity;
    this.chatInputMsg = chatInputMsg;
    this.recyclerView = recyclerView;
    this.sendImage = sendImage;
    this.toolbarMain = toolbarMain;
    this.tvBlankText = tvBlankText;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the inflated layout is added to root. Otherwise root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from XML are not applied until the
    // view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_chat. The cast in the overload below
    // fails if the view's layout has a different binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
