/*
 * Exposes the views of the activity_add_breakfast layout as typed, final fields, and creates the
 * binding either by inflating that layout or by binding a view that was already inflated. Each
 * inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the overload that takes one. As a result, the layout id reaches the
 * base class's inflateInternal or bind in only three places. A concrete subclass fills every field
 * through the protected constructor. Three of the fields hold nested bindings for included layouts
 * rather than plain views.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quavaRia.quavaRia.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Abstract, so instances come only from inflate or bind, which return a concrete subclass built
 * for R.layout.activity_add_breakfast.
 */
public abstract class ActivityAddBreakfastBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    /**
     * A nested binding for an included layout, not a View; reach the included views through its
     * own fields.
     */
    @NonNull
    public final BottomBarBinding bottomBarLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final MaterialCalendarView calendarView;
    @NonNull
    public final EditText editTextSearch;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivOpenCam;
    @NonNull
    public final LinearLayout llPage1;
    @NonNull
    public final LinearLayout llPage2;
    @NonNull
    public final ImageView monthBack;
    @NonNull
    public final ImageView monthForward;
    @NonNull
    public final ViewPager pagerAddFood;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TabCustomBinding tabCustom;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ActivityToolbarBinding toolbarMain;
    @NonNull
    public final LinearLayout topSearch;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final LinearLayout tvMonthLv;
    @NonNull
    public final TextView txtTask;

    /**
     * _localFieldCount sizes the base class's table of observed local fields, and the subclass
     * passes 3, one per nested binding. Arguments must arrive in exactly this order, because
     * several share a type (five LinearLayouts, three TextViews), so a swap would compile and bind
     * the wrong view.
     */
    protected ActivityAddBreakfastBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, BottomBarBinding bottomBarLayout, LinearLayout bottomLayout,
            MaterialCalendarView calendarView, EditText editTextSearch, FrameLayout flContainer,
            ImageView ivOpenCam, LinearLayout llPage1, LinearLayout llPage2, ImageView monthBack,
            ImageView monthForward, ViewPager pagerAddFood, ProgressBar progressBar,
            TabCustomBinding tabCustom, TabLayout tabLayout, ActivityToolbarBinding toolbarMain,
            LinearLayout topSearch, TextView tvEdit, TextView tvMonth, LinearLayout tvMonthLv,
            TextView txtTask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomBarLayout = bottomBarLayout;
        this.bottomLayout = bottomLayout;
        this.calendarView = calendarView;
        this.editTextSearch = editTextSearch;
        this.flContainer = flContainer;
        this.ivOpenCam = ivOpenCam;
        this.llPage1 = llPage1;
        this.llPage2 = llPage2;
        this.monthBack = monthBack;
        this.monthForward = monthForward;
        this.pagerAddFood = pagerAddFood;
        this.progressBar = progressBar;
        this.tabCustom = tabCustom;
        this.tabLayout = tabLayout;
        this.toolbarMain = toolbarMain;
        this.topSearch = topSearch;
        this.tvEdit = tvEdit;
        this.tvMonth = tvMonth;
        this.tvMonthLv = tvMonthLv;
        this.txtTask = txtTask;
    }

    /**
     * Uses the default component. With attachToRoot true the inflated tree is added to root; with
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityAddBreakfastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component; inflateInternal inflates R.layout.activity_add_breakfast and
     * returns the binding attached to its root.
     */
    @NonNull
    @Deprecated
    public static ActivityAddBreakfastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddBreakfastBinding>inflateInternal(inflater, R.layout.activity_add_breakfast, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container until it is
     * attached somewhere.
     */
    @NonNull
    public static ActivityAddBreakfastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddBreakfastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAddBreakfastBinding>inflateInternal(inflater, R.layout.activity_add_breakfast, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new tree.
     */
    public static ActivityAddBreakfastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddBreakfastBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id; the cast assumes the view really
        // came from activity_add_breakfast.
        return (ActivityAddBreakfastBinding)bind(component, view, R.layout.activity_add_breakfast);
    }
}
