// Stand-in for MPAndroidChart v3.1.0 (not the original): base of charts with an x axis and two y axes.
// It computes the axis ranges from the data (or the custom minimum/maximum), the visible x window
// (visible range, moveViewToX, dragging), the content area, and draws grid, axis lines, labels, limit
// lines, highlights, markers, legend and description around the data a subclass draws.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Computes the axis ranges and a visible x window from the data, the custom limits, the
 * visible-range settings, moveViewToX and dragging, then lays out the content area and draws grid,
 * axis lines, labels, limit lines, highlights, markers, legend and description around the data a
 * subclass draws. The scale, pinch-zoom and double-tap-zoom setters only store flags and nothing
 * here zooms, while MPAndroidChart zooms with them. Both y axes are computed from the min and max
 * of all data, and all values are placed on the left axis scale. MPAndroidChart instead scales
 * each axis from the sets that depend on it.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);

    protected int mMaxVisibleCount = 100;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mDrawGridBackground = false;

    protected final Paint mGridBackgroundPaint = new Paint();
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLimitLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Largest / smallest x range shown at once; 0 means no limit. */
    protected float mVisibleXRangeMaximum = 0f;
    protected float mVisibleXRangeMinimum = 0f;
    /** Left edge of the visible window in x units; NaN means the axis minimum. */
    protected float mViewStartX = Float.NaN;
    protected float mWindowMin;
    protected float mWindowMax = 1f;

    public BarLineChartBase(Context context) {
        super(context);
        setupPaints();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupPaints();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupPaints();
    }

    private void setupPaints() {
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
        mLimitLabelPaint.setStyle(Paint.Style.FILL);
    }

    // ---------------------------------------------------------------- axes

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Computes the axis ranges and the visible window from the data. */
    protected void prepareAxes() {
        if (mData == null) return;
        calcXAxisRange();
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        computeWindow();
    }

    protected void calcXAxisRange() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
    }

    protected void computeWindow() {
        float min = mXAxis.getAxisMinimum();
        float max = mXAxis.getAxisMaximum();
        float range = max - min;
        if (range <= 0f) {
            mWindowMin = min;
            mWindowMax = min + 1f;
            return;
        }
        float visible = range;
        if (mVisibleXRangeMaximum > 0f && mVisibleXRangeMaximum < visible) visible = mVisibleXRangeMaximum;
        if (mVisibleXRangeMinimum > 0f && visible < mVisibleXRangeMinimum) visible = Math.min(mVisibleXRangeMinimum, range);
        float start = Float.isNaN(mViewStartX) ? min : mViewStartX;
        start = Math.max(min, Math.min(start, max - visible));
        mWindowMin = start;
        mWindowMax = start + visible;
    }

    // ---------------------------------------------------------------- viewport settings

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        mVisibleXRangeMinimum = minXRange;
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public float getLowestVisibleX() {
        prepareAxes();
        return mWindowMin;
    }

    public float getHighestVisibleX() {
        prepareAxes();
        return mWindowMax;
    }

    /** Moves the left edge of the visible window to x (kept inside the axis range). */
    public void moveViewToX(float xValue) {
        mViewStartX = xValue;
        invalidate();
    }

    /** Shows the window from the start of the axis again. */
    public void fitScreen() {
        mViewStartX = Float.NaN;
        invalidate();
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleXEnabled || mScaleYEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Values are drawn only while the chart has fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public int getMaxVisibleCount() {
        return mMaxVisibleCount;
    }

    @Override
    public Paint getPaint(int which) {
        if (which == PAINT_GRID_BACKGROUND) return mGridBackgroundPaint;
        return super.getPaint(which);
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean isDragPossible() {
        return mDragEnabled && !isEmpty();
    }

    @Override
    public void dragBy(float dX, float dY) {
        float width = mContentRect.width();
        if (width <= 0f) return;
        float visible = mWindowMax - mWindowMin;
        mViewStartX = mWindowMin - dX / width * visible;
        invalidate();
    }

    /** Nearest entry: smallest horizontal pixel distance first, then vertical. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (isEmpty() || mContentRect.width() <= 0f) return null;
        Entry best = null;
        int bestSet = -1;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (set == null || !set.isVisible() || !set.isHighlightEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e == null) continue;
                float dx = Math.abs(getPixelX(e.getX()) - x);
                float dy = Math.abs(getPixelY(e.getY()) - y);
                if (dx < bestDx - 0.5f || (Math.abs(dx - bestDx) <= 0.5f && dy < bestDy)) {
                    best = e;
                    bestSet = s;
                    bestDx = dx;
                    bestDy = dy;
                }
            }
        }
        if (best == null || bestDx > dp(500f)) return null;
        return new Highlight(best.getX(), best.getY(), getPixelX(best.getX()), getPixelY(best.getY()), bestSet);
    }

    @Override
    protected float[] getMarkerPosition(Highlight h, Entry e) {
        return new float[]{getPixelX(e.getX()), getPixelY(e.getY())};
    }

    // ---------------------------------------------------------------- transforms

    /** Pixel x of an x value in the current window. */
    public float getPixelX(float x) {
        float span = mWindowMax - mWindowMin;
        if (span == 0f) span = 1f;
        return mContentRect.left + (x - mWindowMin) / span * mContentRect.width();
    }

    /** Pixel y of a y value on the left axis scale. */
    public float getPixelY(float y) {
        float min = mAxisLeft.getAxisMinimum();
        float span = mAxisLeft.getAxisMaximum() - min;
        if (span == 0f) span = 1f;
        float f = (y - min) / span;
        if (mAxisLeft.isInverted()) f = 1f - f;
        return mContentRect.bottom - f * mContentRect.height();
    }

    // ---------------------------------------------------------------- drawing

    private void prepareLabelPaint(com.github.mikephil.charting.components.AxisBase axis) {
        mAxisLabelPaint.setTextSize(dp(axis.getTextSize()));
        mAxisLabelPaint.setColor(axis.getTextColor());
        mAxisLabelPaint.setTypeface(axis.getTypeface());
    }

    private float maxYLabelWidth(YAxis axis) {
        prepareLabelPaint(axis);
        float max = 0f;
        for (float v : axis.computeLabelValues(axis.getAxisMinimum(), axis.getAxisMaximum())) {
            max = Math.max(max, mAxisLabelPaint.measureText(axis.getFormattedLabel(v)));
        }
        return max;
    }

    private float xLabelHeight() {
        prepareLabelPaint(mXAxis);
        float textHeight = mAxisLabelPaint.descent() - mAxisLabelPaint.ascent();
        float angle = mXAxis.getLabelRotationAngle();
        if (angle == 0f) return textHeight;
        float maxWidth = 0f;
        for (float v : mXAxis.computeLabelValues(mWindowMin, mWindowMax)) {
            maxWidth = Math.max(maxWidth, mAxisLabelPaint.measureText(mXAxis.getFormattedLabel(v)));
        }
        double rad = Math.toRadians(angle);
        return (float) (maxWidth * Math.abs(Math.sin(rad)) + textHeight * Math.abs(Math.cos(rad)));
    }

    protected void calculateOffsets() {
        float left = dp(mExtraLeftOffset);
        float top = dp(mExtraTopOffset);
        float right = dp(mExtraRightOffset);
        float bottom = dp(mExtraBottomOffset);

        float legend = getLegendSpace();
        if (legend > 0f) {
            if (mLegend.getVerticalAlignment() == com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP) {
                top += legend;
            } else {
                bottom += legend;
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()
                && mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            left += maxYLabelWidth(mAxisLeft) + dp(mAxisLeft.getXOffset());
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()
                && mAxisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            right += maxYLabelWidth(mAxisRight) + dp(mAxisRight.getXOffset());
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float h = xLabelHeight() + dp(mXAxis.getYOffset());
            XAxis.XAxisPosition p = mXAxis.getPosition();
            if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED) bottom += h;
            if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED) top += h;
        }
        float margin = dp(10f);
        mContentRect.set(left + margin, top + margin, getWidth() - right - margin, getHeight() - bottom - margin);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        prepareAxes();
        calculateOffsets();
        if (mContentRect.width() <= 0f || mContentRect.height() <= 0f) return;

        if (mDrawGridBackground) canvas.drawRect(mContentRect, mGridBackgroundPaint);
        drawXGrid(canvas);
        drawYGrid(canvas, mAxisLeft);
        drawYGrid(canvas, mAxisRight);
        if (mXAxis.isDrawLimitLinesBehindDataEnabled()) drawXLimitLines(canvas);
        if (mAxisLeft.isDrawLimitLinesBehindDataEnabled()) drawYLimitLines(canvas, mAxisLeft);
        if (mAxisRight.isDrawLimitLinesBehindDataEnabled()) drawYLimitLines(canvas, mAxisRight);

        int save = canvas.save();
        canvas.clipRect(mContentRect);
        drawData(canvas);
        if (valuesToHighlight()) drawHighlights(canvas, mIndicesToHighlight);
        canvas.restoreToCount(save);

        drawAxisLines(canvas);
        if (!mXAxis.isDrawLimitLinesBehindDataEnabled()) drawXLimitLines(canvas);
        if (!mAxisLeft.isDrawLimitLinesBehindDataEnabled()) drawYLimitLines(canvas, mAxisLeft);
        if (!mAxisRight.isDrawLimitLinesBehindDataEnabled()) drawYLimitLines(canvas, mAxisRight);
        drawXLabels(canvas);
        drawYLabels(canvas, mAxisLeft);
        drawYLabels(canvas, mAxisRight);
        drawValues(canvas);
        drawMarkers(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
    }

    /** Draws the data sets inside the (clipped) content area. */
    protected abstract void drawData(Canvas canvas);

    /** Draws the value texts of the data sets. */
    protected abstract void drawValues(Canvas canvas);

    /** Default highlight: a cross through the highlighted point. */
    protected void drawHighlights(Canvas canvas, Highlight[] highs) {
        Paint p = mRenderer.getPaintHighlight();
        for (Highlight h : highs) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = mData.getEntryForHighlight(h);
            if (set == null || e == null || !set.isHighlightEnabled()) continue;
            float px = getPixelX(e.getX());
            float py = getPixelY(e.getY());
            p.setColor(set.getHighLightColor());
            p.setStrokeWidth(dp(0.5f));
            canvas.drawLine(px, mContentRect.top, px, mContentRect.bottom, p);
            canvas.drawLine(mContentRect.left, py, mContentRect.right, py, p);
        }
    }

    /** Whether value texts may be drawn (fewer entries than the max visible count). */
    protected boolean isDrawingValuesAllowed() {
        return mData != null && mData.getEntryCount() < mMaxVisibleCount;
    }

    private float xLabelPosition(float value) {
        return mXAxis.isCenterAxisLabelsEnabled() ? value + mXAxis.getLabelInterval() / 2f : value;
    }

    private boolean inWindow(float x) {
        float eps = (mWindowMax - mWindowMin) * 0.001f;
        return x >= mWindowMin - eps && x <= mWindowMax + eps;
    }

    private void drawXGrid(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        mAxisLinePaint.setColor(mXAxis.getGridColor());
        mAxisLinePaint.setStrokeWidth(dp(mXAxis.getGridLineWidth()));
        mAxisLinePaint.setPathEffect(null);
        for (float v : mXAxis.computeLabelValues(mWindowMin, mWindowMax)) {
            float pos = xLabelPosition(v);
            if (!inWindow(pos)) continue;
            float px = getPixelX(pos);
            canvas.drawLine(px, mContentRect.top, px, mContentRect.bottom, mAxisLinePaint);
        }
    }

    private void drawYGrid(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) return;
        mAxisLinePaint.setColor(axis.getGridColor());
        mAxisLinePaint.setStrokeWidth(dp(axis.getGridLineWidth()));
        mAxisLinePaint.setPathEffect(null);
        for (float v : axis.computeLabelValues(axis.getAxisMinimum(), axis.getAxisMaximum())) {
            float py = getPixelYOn(axis, v);
            if (py < mContentRect.top - 1f || py > mContentRect.bottom + 1f) continue;
            canvas.drawLine(mContentRect.left, py, mContentRect.right, py, mAxisLinePaint);
        }
    }

    /** Pixel y of a value on the scale of the given axis. */
    private float getPixelYOn(YAxis axis, float y) {
        float min = axis.getAxisMinimum();
        float span = axis.getAxisMaximum() - min;
        if (span == 0f) span = 1f;
        float f = (y - min) / span;
        if (axis.isInverted()) f = 1f - f;
        return mContentRect.bottom - f * mContentRect.height();
    }

    private void drawAxisLines(Canvas canvas) {
        mAxisLinePaint.setPathEffect(null);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
            mAxisLinePaint.setStrokeWidth(dp(mXAxis.getAxisLineWidth()));
            XAxis.XAxisPosition p = mXAxis.getPosition();
            if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.TOP_INSIDE || p == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawLine(mContentRect.left, mContentRect.top, mContentRect.right, mContentRect.top, mAxisLinePaint);
            }
            if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTTOM_INSIDE || p == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawLine(mContentRect.left, mContentRect.bottom, mContentRect.right, mContentRect.bottom, mAxisLinePaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mAxisLinePaint.setColor(mAxisLeft.getAxisLineColor());
            mAxisLinePaint.setStrokeWidth(dp(mAxisLeft.getAxisLineWidth()));
            canvas.drawLine(mContentRect.left, mContentRect.top, mContentRect.left, mContentRect.bottom, mAxisLinePaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mAxisLinePaint.setColor(mAxisRight.getAxisLineColor());
            mAxisLinePaint.setStrokeWidth(dp(mAxisRight.getAxisLineWidth()));
            canvas.drawLine(mContentRect.right, mContentRect.top, mContentRect.right, mContentRect.bottom, mAxisLinePaint);
        }
    }

    private void drawXLabels(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        prepareLabelPaint(mXAxis);
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        float textHeight = mAxisLabelPaint.descent() - mAxisLabelPaint.ascent();
        float boxHeight = xLabelHeight();
        float angle = mXAxis.getLabelRotationAngle();
        float[] values = mXAxis.computeLabelValues(mWindowMin, mWindowMax);
        int first = -1;
        int last = -1;
        for (int i = 0; i < values.length; i++) {
            if (inWindow(xLabelPosition(values[i]))) {
                if (first < 0) first = i;
                last = i;
            }
        }
        XAxis.XAxisPosition p = mXAxis.getPosition();
        for (int i = 0; i < values.length; i++) {
            float pos = xLabelPosition(values[i]);
            if (!inWindow(pos)) continue;
            String text = mXAxis.getFormattedLabel(values[i]);
            if (text.isEmpty()) continue;
            float px = getPixelX(pos);
            float w = mAxisLabelPaint.measureText(text);
            if (mXAxis.isAvoidFirstLastClippingEnabled() && angle == 0f) {
                if (i == first && px - w / 2f < mContentRect.left) px = mContentRect.left + w / 2f;
                if (i == last && px + w / 2f > mContentRect.right) px = mContentRect.right - w / 2f;
            }
            if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED) {
                drawXLabel(canvas, text, px, mContentRect.bottom + dp(mXAxis.getYOffset()) + boxHeight / 2f, angle);
            }
            if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED) {
                drawXLabel(canvas, text, px, mContentRect.top - dp(mXAxis.getYOffset()) - boxHeight / 2f, angle);
            }
            if (p == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                drawXLabel(canvas, text, px, mContentRect.bottom - dp(mXAxis.getYOffset()) - textHeight / 2f, angle);
            }
            if (p == XAxis.XAxisPosition.TOP_INSIDE) {
                drawXLabel(canvas, text, px, mContentRect.top + dp(mXAxis.getYOffset()) + textHeight / 2f, angle);
            }
        }
    }

    private void drawXLabel(Canvas canvas, String text, float x, float centerY, float angle) {
        float baseline = centerY - (mAxisLabelPaint.ascent() + mAxisLabelPaint.descent()) / 2f;
        if (angle == 0f) {
            canvas.drawText(text, x, baseline, mAxisLabelPaint);
        } else {
            int save = canvas.save();
            canvas.rotate(angle, x, centerY);
            canvas.drawText(text, x, baseline, mAxisLabelPaint);
            canvas.restoreToCount(save);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return;
        prepareLabelPaint(axis);
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float x;
        if (left) {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? mContentRect.left - dp(axis.getXOffset()) : mContentRect.left + dp(axis.getXOffset());
        } else {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? mContentRect.right + dp(axis.getXOffset()) : mContentRect.right - dp(axis.getXOffset());
        }
        float center = -(mAxisLabelPaint.ascent() + mAxisLabelPaint.descent()) / 2f;
        for (float v : axis.computeLabelValues(axis.getAxisMinimum(), axis.getAxisMaximum())) {
            float py = getPixelYOn(axis, v);
            if (py < mContentRect.top - 1f || py > mContentRect.bottom + 1f) continue;
            canvas.drawText(axis.getFormattedLabel(v), x, py + center + dp(axis.getYOffset()), mAxisLabelPaint);
        }
    }

    private void prepareLimitPaints(LimitLine l) {
        mLimitLinePaint.setColor(l.getLineColor());
        mLimitLinePaint.setStrokeWidth(dp(l.getLineWidth()));
        mLimitLinePaint.setPathEffect(l.getDashPathEffect());
        mLimitLabelPaint.setColor(l.getTextColor());
        mLimitLabelPaint.setTextSize(dp(l.getTextSize()));
        mLimitLabelPaint.setTypeface(l.getTypeface());
    }

    private void drawYLimitLines(Canvas canvas, YAxis axis) {
        for (LimitLine l : axis.getLimitLines()) {
            if (!l.isEnabled()) continue;
            float py = getPixelYOn(axis, l.getLimit());
            if (py < mContentRect.top - 1f || py > mContentRect.bottom + 1f) continue;
            prepareLimitPaints(l);
            canvas.drawLine(mContentRect.left, py, mContentRect.right, py, mLimitLinePaint);
            String label = l.getLabel();
            if (label == null || label.isEmpty()) continue;
            float textHeight = -mLimitLabelPaint.ascent();
            float xOff = dp(4f) + dp(l.getXOffset());
            float yOff = dp(l.getLineWidth()) + dp(l.getYOffset());
            switch (l.getLabelPosition()) {
                case LEFT_TOP:
                    mLimitLabelPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(label, mContentRect.left + xOff, py - yOff, mLimitLabelPaint);
                    break;
                case LEFT_BOTTOM:
                    mLimitLabelPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(label, mContentRect.left + xOff, py + yOff + textHeight, mLimitLabelPaint);
                    break;
                case RIGHT_BOTTOM:
                    mLimitLabelPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(label, mContentRect.right - xOff, py + yOff + textHeight, mLimitLabelPaint);
                    break;
                default:
                    mLimitLabelPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(label, mContentRect.right - xOff, py - yOff, mLimitLabelPaint);
                    break;
            }
        }
    }

    private void drawXLimitLines(Canvas canvas) {
        for (LimitLine l : mXAxis.getLimitLines()) {
            if (!l.isEnabled() || !inWindow(l.getLimit())) continue;
            float px = getPixelX(l.getLimit());
            prepareLimitPaints(l);
            canvas.drawLine(px, mContentRect.top, px, mContentRect.bottom, mLimitLinePaint);
            String label = l.getLabel();
            if (label == null || label.isEmpty()) continue;
            float xOff = dp(l.getLineWidth()) + dp(l.getXOffset());
            float textHeight = -mLimitLabelPaint.ascent();
            boolean right = l.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP
                    || l.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
            boolean top = l.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP
                    || l.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP;
            mLimitLabelPaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
            float y = top ? mContentRect.top + dp(4f) + textHeight : mContentRect.bottom - dp(4f);
            canvas.drawText(label, right ? px + xOff : px - xOff, y, mLimitLabelPaint);
        }
    }
}
