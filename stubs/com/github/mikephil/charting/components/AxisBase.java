// Stand-in for MPAndroidChart v3.1.0 (not the original): shared axis settings (range, labels, grid,
// axis line, limit lines, formatter) and the computation of the label positions.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one axis's range, label, grid, line and limit-line settings, and turns that range into
 * label values and their texts. calculate fills the public minimum, maximum and range fields, and
 * computeLabelValues fills mEntries and the label step. The library computes label values in its
 * axis renderer, not here.
 */
public abstract class AxisBase extends ComponentBase {

    protected IAxisValueFormatter mAxisValueFormatter;
    private final DefaultValueFormatter mDefaultFormatter = new DefaultValueFormatter(0);

    protected int mGridColor = Color.GRAY;
    protected float mGridLineWidth = 1f;
    protected int mAxisLineColor = Color.GRAY;
    protected float mAxisLineWidth = 1f;
    protected int mLabelCount = 6;
    protected boolean mForceLabels = false;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled = false;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected boolean mCenterAxisLabels = false;
    protected boolean mDrawLimitLinesBehindData = false;
    protected List<LimitLine> mLimitLines = new ArrayList<>();

    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;
    public float mAxisRange = 0f;
    protected float mSpaceMin = 0f;
    protected float mSpaceMax = 0f;

    /** Label values and their spacing, as last computed by computeLabelValues. */
    public float[] mEntries = new float[0];
    protected float mLabelInterval = 1f;

    // ---- range ----

    /** Sets the range from the data bounds, except where a custom minimum/maximum is set. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin - mSpaceMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax + mSpaceMax;
        setRange(min, max);
    }

    protected void setRange(float min, float max) {
        // On an empty range only the sides without a custom bound move, so a custom minimum of 5
        // with data reaching 5 gives 5 to 6 here. The library widens both sides by one even when a
        // bound is custom, which gives 4 to 6.
        if (Math.abs(max - min) == 0f) {
            if (!mCustomAxisMax) max += 1f;
            if (!mCustomAxisMin) min -= 1f;
            if (max == min) max = min + 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    /** Old name of setAxisMinimum. */
    public void setAxisMinValue(float min) {
        setAxisMinimum(min);
    }

    public float getAxisMinValue() {
        return getAxisMinimum();
    }

    /** Old name of setAxisMaximum. */
    public void setAxisMaxValue(float max) {
        setAxisMaximum(max);
    }

    public float getAxisMaxValue() {
        return getAxisMaximum();
    }

    public void resetAxisMinimum() {
        mCustomAxisMin = false;
    }

    public void resetAxisMaximum() {
        mCustomAxisMax = false;
    }

    public boolean isAxisMinCustom() {
        return mCustomAxisMin;
    }

    public boolean isAxisMaxCustom() {
        return mCustomAxisMax;
    }

    public float getAxisRange() {
        return mAxisRange;
    }

    public float getSpaceMin() {
        return mSpaceMin;
    }

    public void setSpaceMin(float spaceMin) {
        mSpaceMin = spaceMin;
    }

    public float getSpaceMax() {
        return mSpaceMax;
    }

    public void setSpaceMax(float spaceMax) {
        mSpaceMax = spaceMax;
    }

    // ---- labels ----

    public int getLabelCount() {
        return mLabelCount;
    }

    /** Approximate label count, 1..25. */
    public void setLabelCount(int count) {
        // Counts below 1 become 1 here, whereas the library raises them to 2; the upper limit of
        // 25 is the same in both.
        mLabelCount = Math.max(1, Math.min(25, count));
        mForceLabels = false;
    }

    /** With force true exactly count labels are spread evenly from minimum to maximum. */
    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        mForceLabels = force;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    public float getGranularity() {
        return mGranularity;
    }

    /** Smallest step between two labels; also enables granularity. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return mCenterAxisLabels;
    }

    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public float getLabelInterval() {
        return mLabelInterval;
    }

    /**
     * Computes the label values between min and max and stores them in mEntries. Forced labels are
     * spread evenly; otherwise the step is a rounded "nice" number no smaller than the granularity
     * (when enabled), and labels sit on its multiples. With centred labels one extra value before the
     * first is included, because each label is drawn half a step to the right of its value.
     */
    public float[] computeLabelValues(float min, float max) {
        int count = mLabelCount;
        double range = Math.abs(max - min);
        if (count <= 0 || range <= 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            mLabelInterval = 1f;
            mEntries = new float[]{min};
            return mEntries;
        }
        if (mForceLabels) {
            if (count == 1) {
                mLabelInterval = (float) range;
                mEntries = new float[]{min};
                return mEntries;
            }
            double step = range / (count - 1);
            mLabelInterval = (float) step;
            float[] values = new float[count];
            for (int i = 0; i < count; i++) values[i] = (float) (min + i * step);
            mEntries = values;
            return values;
        }
        double interval = roundToNextSignificant(range / count);
        if (mGranularityEnabled && interval < mGranularity) interval = mGranularity;
        if (interval <= 0) interval = range;
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        if ((int) (interval / magnitude) > 5) {
            double bigger = Math.floor(10 * magnitude);
            if (bigger > 0) interval = bigger;
        }
        double first = Math.ceil(min / interval) * interval;
        if (mCenterAxisLabels) first -= interval;
        double last = Math.floor(max / interval) * interval;
        int n = (int) Math.floor((last - first) / interval + 1e-6) + 1;
        n = Math.max(0, Math.min(n, 1000));
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            double v = first + i * interval;
            values[i] = (float) (Math.abs(v) < 1e-9 ? 0.0 : v);
        }
        mLabelInterval = (float) interval;
        mEntries = values;
        return values;
    }

    private static double roundToNextSignificant(double number) {
        if (number == 0 || Double.isInfinite(number) || Double.isNaN(number)) return 0;
        double d = Math.ceil(Math.log10(number < 0 ? -number : number));
        int pw = 1 - (int) d;
        double magnitude = Math.pow(10, pw);
        return Math.round(number * magnitude) / magnitude;
    }

    /** Label text of a value, through the formatter. */
    public String getFormattedLabel(float value) {
        // This takes the value itself, whereas the library's getFormattedLabel takes an index into
        // mEntries and returns an empty string when that index is out of range.
        String s = getValueFormatter().getFormattedValue(value, this);
        return s == null ? "" : s;
    }

    public IAxisValueFormatter getValueFormatter() {
        if (mAxisValueFormatter != null) return mAxisValueFormatter;
        int digits = 0;
        if (mLabelInterval > 0 && mLabelInterval < 1) {
            digits = (int) Math.ceil(-Math.log10(mLabelInterval) - 1e-6);
        }
        if (digits != mDefaultFormatter.getDecimalDigits()) mDefaultFormatter.setup(Math.min(digits, 6));
        return mDefaultFormatter;
    }

    /** A null formatter brings back the default number formatting. */
    public void setValueFormatter(IAxisValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    // ---- lines ----

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public void setGridLineWidth(float width) {
        mGridLineWidth = width;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    /** Width in dp. */
    public void setAxisLineWidth(float width) {
        mAxisLineWidth = width;
    }

    // ---- limit lines ----

    public void addLimitLine(LimitLine l) {
        if (l != null) mLimitLines.add(l);
    }

    public void removeLimitLine(LimitLine l) {
        mLimitLines.remove(l);
    }

    public void removeAllLimitLines() {
        mLimitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }

    public boolean isDrawLimitLinesBehindDataEnabled() {
        return mDrawLimitLinesBehindData;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        mDrawLimitLinesBehindData = enabled;
    }
}
