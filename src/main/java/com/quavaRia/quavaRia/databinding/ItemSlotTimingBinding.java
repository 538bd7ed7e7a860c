/*
 * Gives typed access to the two TextViews of the item_slot_timing layout and holds the
 * MeetingSlotsModel the row shows. Callers hand in the model through setModel, which the subclass
 * implements, and read it back with getModel. The static factories create or attach the binding
 * for the layout and use DataBindingUtil.getDefaultComponent() unless a component is given.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.pojo.MeetingSlotsModel;

public abstract class ItemSlotTimingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * The slot shown by this row: its time fills tvTime, and its selected state marks tvTime and
   * shows tvConfirm. The binding listens to the model, so setSelected on it updates the row.
   */
  @Bindable
  protected MeetingSlotsModel mModel;

  protected ItemSlotTimingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvTime) {
    // The subclass passes 1 here, for the model it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvTime = tvTime;
  }

  /**
   * This is abstract so the subclass can also register for the model's changes and schedule a
   * rebind.
   */
  public abstract void setModel(@Nullable MeetingSlotsModel model);

  @Nullable
  public MeetingSlotsModel getModel() {
    // Returns null until a model is set, or after null is set.
    return mModel;
  }

  @NonNull
  public static ItemSlotTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlotTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding and casts what it builds to this type.
    return ViewDataBinding.<ItemSlotTimingBinding>inflateInternal(inflater, R.layout.item_slot_timing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSlotTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlotTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the row is returned detached.
    return ViewDataBinding.<ItemSlotTimingBinding>inflateInternal(inflater, R.layout.item_slot_timing, null, false, component);
  }

  public static ItemSlotTimingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSlotTimingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (ItemSlotTimingBinding)bind(component, view, R.layout.item_slot_timing);
  }
}
