package com.quavaRia.quavaRia.customui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager whose scrolling can be switched off, e.g. while a picker list
 * settles on a value. Scrolling is on until setScrollEnabled(false) is called.
 */
public class CoustomLinearLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public CoustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}
