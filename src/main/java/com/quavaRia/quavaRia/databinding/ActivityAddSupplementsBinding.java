/*
 * Exposes the views of activity_add_supplements as final fields: a save button, a
 * MaterialCalendarView with month back and forward arrows and a month label, a FlowLayout, a
 * RecyclerView and a nested toolbar binding. The binding is created either by inflating the layout
 * or by binding a view already inflated from it. Overloads without a component fetch
 * DataBindingUtil's default and forward, so the layout id appears in only three calls.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.customui.FlowLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class ActivityAddSupplementsBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonSaveSupplements;
    @NonNull
    public final MaterialCalendarView calendarView;
    @NonNull
    public final FlowLayout flowLayoutSupplements;
    @NonNull
    public final LinearLayout llSupplements;
    @NonNull
    public final ImageView monthBack;
    @NonNull
    public final ImageView monthForward;
    @NonNull
    public final RecyclerView recyclerViewAddSupplements;
    /**
     * A nested binding for an included layout, not a View; reach the toolbar's views through its
     * own fields.
     */
    @NonNull
    public final ActivityToolbarBinding toolbarMain;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final LinearLayout tvMonthLv;

    /**
     * Parameter order must follow the field order. monthBack and monthForward are both ImageView,
     * and llSupplements and tvMonthLv are both LinearLayout, so a swap would compile silently and
     * bind the wrong view.
     */
    protected ActivityAddSupplementsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button buttonSaveSupplements, MaterialCalendarView calendarView,
            FlowLayout flowLayoutSupplements, LinearLayout llSupplements, ImageView monthBack,
            ImageView monthForward, RecyclerView recyclerViewAddSupplements,
            ActivityToolbarBinding toolbarMain, TextView tvMonth, LinearLayout tvMonthLv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSaveSupplements = buttonSaveSupplements;
        this.calendarView = calendarView;
        this.flowLayoutSupplements = flowLayoutSupplements;
        this.llSupplements = llSupplements;
        this.monthBack = monthBack;
        this.monthForward = monthForward;
        this.recyclerViewAddSupplements = recyclerViewAddSupplements;
        this.toolbarMain = toolbarMain;
        this.tvMonth = tvMonth;
        this.tvMonthLv = tvMonthLv;
    }

    /**
     * attachToRoot decides whether the new tree is added to root or only takes layout parameters
     * from it.
     */
    @NonNull
    public static ActivityAddSupplementsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddSupplementsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddSupplementsBinding>inflateInternal(inflater, R.layout.activity_add_supplements, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, which leaves the root detached.
     */
    @NonNull
    public static ActivityAddSupplementsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddSupplementsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAddSupplementsBinding>inflateInternal(inflater, R.layout.activity_add_supplements, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout rather than inflating it again.
     */
    public static ActivityAddSupplementsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddSupplementsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view's binding is the one for activity_add_supplements.
        return (ActivityAddSupplementsBinding)bind(component, view, R.layout.activity_add_supplements);
    }
}
