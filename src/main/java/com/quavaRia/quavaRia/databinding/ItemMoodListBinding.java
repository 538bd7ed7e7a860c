/*
 * Abstract binding for item_mood_list with final references to five child views: a plain View, a
 * LinearLayout, an ImageView and two TextViews. The subclass maps these from the layout and passes
 * them, already cast, to the protected constructor. The static inflate and bind overloads supply
 * DataBindingUtil's default component and hand R.layout.item_mood_list to ViewDataBinding's
 * internal inflate or bind.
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

public abstract class ItemMoodListBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View expandMood;

  @NonNull
  public final android.widget.LinearLayout moodDetailLayout;

  @NonNull
  public final android.widget.ImageView moodImage;

  @NonNull
  public final android.widget.TextView tvMoodDate;

  @NonNull
  public final android.widget.TextView tvNote;

  /**
   * Parameter order follows the subclass's binding slots 1 to 5.
   */
  protected ItemMoodListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View expandMood,
      android.widget.LinearLayout moodDetailLayout,
      android.widget.ImageView moodImage,
      android.widget.TextView tvMoodDate,
      android.widget.TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandMood = expandMood;
    this.moodDetailLayout = moodDetailLayout;
    this.moodImage = moodImage;
    this.tvMoodDate = tvMoodDate;
    this.tvNote = tvNote;
  }

  @NonNull
  public static ItemMoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back on the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater ignores attachToRoot and the views stay unattached.
    return ViewDataBinding.<ItemMoodListBinding>inflateInternal(inflater, R.layout.item_mood_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemMoodListBinding>inflateInternal(inflater, R.layout.item_mood_list, null, false, component);
  }

  public static ItemMoodListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoodListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binder's result for item_mood_list to this type.
    return (ItemMoodListBinding)bind(component, view, R.layout.item_mood_list);
  }
}
