// Stand-in for MPAndroidChart v3.1.0 (not the original): the list of data sets a chart shows, with the
// combined x/y bounds and entry count, and setters that apply to every set.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T extends IDataSet<? extends Entry>> {

    protected List<T> mDataSets;
    protected float mXMin;
    protected float mXMax;
    protected float mYMin;
    protected float mYMax;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<T>() : dataSets;
        notifyDataChanged();
    }

    /** Recomputes the bounds of every set and of the whole data. */
    public void notifyDataChanged() {
        for (T set : mDataSets) {
            if (set != null) set.calcMinMax();
        }
        calcMinMax();
    }

    protected void calcMinMax() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        boolean any = false;
        for (T set : mDataSets) {
            if (set == null || set.getEntryCount() == 0) continue;
            any = true;
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
        // With no entries the library leaves the bounds at plus or minus Float.MAX_VALUE; this
        // stub resets all four to 0.
        if (!any) {
            xMin = xMax = yMin = yMax = 0f;
        }
        mXMin = xMin;
        mXMax = xMax;
        mYMin = yMin;
        mYMax = yMax;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public T getDataSetByIndex(int index) {
        if (index < 0 || index >= mDataSets.size()) return null;
        return mDataSets.get(index);
    }

    /** Removes every data set. */
    public void clearValues() {
        if (mDataSets != null) mDataSets.clear();
        notifyDataChanged();
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) {
            if (set != null) count += set.getEntryCount();
        }
        return count;
    }

    /** The entry a highlight points at: same data set, same x (and same y when it is known). */
    public Entry getEntryForHighlight(Highlight highlight) {
        // The library asks the set for the entry closest to the highlight's x; this stub matches x
        // exactly and returns null when no entry has that x.
        if (highlight == null) return null;
        T set = getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) return null;
        Entry byX = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e == null || e.getX() != highlight.getX()) continue;
            if (Float.isNaN(highlight.getY()) || e.getY() == highlight.getY()) return e;
            if (byX == null) byX = e;
        }
        return byX;
    }

    public void setValueFormatter(ValueFormatter f) {
        if (f == null) return;
        for (T set : mDataSets) set.setValueFormatter(f);
    }

    public void setValueTextColor(int color) {
        for (T set : mDataSets) set.setValueTextColor(color);
    }

    public void setValueTextSize(float size) {
        for (T set : mDataSets) set.setValueTextSize(size);
    }

    public void setValueTypeface(Typeface tf) {
        for (T set : mDataSets) set.setValueTypeface(tf);
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) set.setDrawValues(enabled);
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T set : mDataSets) set.setHighlightEnabled(enabled);
    }

    /** True when any data set allows highlighting. */
    public boolean isHighlightEnabled() {
        // The library returns true only when every set allows highlighting, and true for an empty
        // list; this stub returns true as soon as one set does, and false for an empty list.
        for (T set : mDataSets) {
            if (set.isHighlightEnabled()) return true;
        }
        return false;
    }
}
