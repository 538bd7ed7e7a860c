// Stand-in for MPAndroidChart v3.1.0 (not the original): base chart View. It holds the data, description,
// legend, marker, highlights and listeners, draws the "no data" text when there is nothing to show, and
// leaves the picture itself to subclasses (drawChart). Touches go through a ChartTouchListener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Base chart view: it keeps the data, highlight, description, legend and marker state, draws the
 * no-data text when isEmpty() is true and otherwise hands the canvas to the subclass's drawChart,
 * and routes touches to its ChartTouchListener.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    public static final int PAINT_GRID_BACKGROUND = 4;
    public static final int PAINT_INFO = 7;
    public static final int PAINT_DESCRIPTION = 11;
    public static final int PAINT_HOLE = 13;
    public static final int PAINT_CENTER_TEXT = 14;
    public static final int PAINT_LEGEND_LABEL = 18;

    protected T mData;
    protected String mNoDataText = "No chart data available.";
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected DataRenderer mRenderer = new DataRenderer();
    protected ChartTouchListener mChartTouchListener;
    protected OnChartValueSelectedListener mSelectionListener;
    protected OnChartGestureListener mGestureListener;
    protected IMarker mMarker;
    protected boolean mDrawMarkers = true;
    protected boolean mTouchEnabled = true;
    protected boolean mHighlightPerTapEnabled = true;
    protected Highlight[] mIndicesToHighlight;
    protected Highlight mLastHighlighted;
    protected float mExtraTopOffset;
    protected float mExtraRightOffset;
    protected float mExtraBottomOffset;
    protected float mExtraLeftOffset;
    protected int mAnimationDurationX;
    protected int mAnimationDurationY;
    /** Area the data is drawn in, in pixels; set on every draw. */
    protected final RectF mContentRect = new RectF();
    protected final DefaultValueFormatter mDefaultValueFormatter = new DefaultValueFormatter(0);

    public Chart(Context context) {
        super(context);
        setupChart();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupChart();
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupChart();
    }

    private void setupChart() {
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(dp(12f));
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        mLegendLabelPaint.setTextAlign(Paint.Align.LEFT);
        mLegendFormPaint.setStyle(Paint.Style.FILL);
        mChartTouchListener = new ChartTouchListener(this);
    }

    /** dp to pixels for this view's display. */
    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    // ---------------------------------------------------------------- data

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        mLastHighlighted = null;
        if (data != null) {
            data.notifyDataChanged();
            setupDefaultFormatter(data.getYMin(), data.getYMax());
            for (IDataSet<? extends Entry> set : data.getDataSets()) {
                if (set != null && (set.needsFormatter() || set.getValueFormatter() == mDefaultValueFormatter)) {
                    set.setValueFormatter(mDefaultValueFormatter);
                }
            }
        }
        invalidate();
    }

    /** Picks the decimals of the default value formatter from the size of the values. */
    protected void setupDefaultFormatter(float min, float max) {
        // The reference is always the larger absolute bound, and the result is clamped to 0..6,
        // unlike MPAndroidChart, which uses the max-min range once the data has two or more
        // entries and does not clamp; e.g. min -3, max 250 gives ceil(-2.40)+2 = 0 decimals, and a
        // largest value of 0.05 gives ceil(1.30)+2 = 4.
        float reference = Math.max(Math.abs(min), Math.abs(max));
        int digits = 1;
        if (reference > 0 && !Float.isInfinite(reference)) {
            digits = (int) Math.ceil(-Math.log10(reference)) + 2;
        }
        mDefaultValueFormatter.setup(Math.max(0, Math.min(digits, 6)));
    }

    public T getData() {
        return mData;
    }

    /** Drops the data; the chart shows the no-data text. */
    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        mLastHighlighted = null;
        invalidate();
    }

    /** Removes all data sets but keeps the data object. */
    public void clearValues() {
        if (mData != null) mData.clearValues();
        mIndicesToHighlight = null;
        mLastHighlighted = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    /** Call after changing entries of the current data. */
    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    public String getNoDataText() {
        return mNoDataText;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
        invalidate();
    }

    public void setNoDataTextTypeface(Typeface tf) {
        mInfoPaint.setTypeface(tf);
        invalidate();
    }

    // ---------------------------------------------------------------- components

    public Description getDescription() {
        return mDescription;
    }

    /** A null description draws no description. */
    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) mRenderer = renderer;
    }

    /** PAINT_INFO (7) draws the no-data text, PAINT_DESCRIPTION (11) the description. Others: null. */
    public Paint getPaint(int which) {
        // Unlike MPAndroidChart's Chart, PAINT_LEGEND_LABEL (18) returns the legend label paint
        // here instead of null; other codes, such as PAINT_HOLE or PAINT_GRID_BACKGROUND, still
        // give null.
        switch (which) {
            case PAINT_INFO:
                return mInfoPaint;
            case PAINT_DESCRIPTION:
                return mDescPaint;
            case PAINT_LEGEND_LABEL:
                return mLegendLabelPaint;
            default:
                return null;
        }
    }

    public void setPaint(Paint p, int which) {
        Paint target = getPaint(which);
        // The given paint's settings are copied into the existing paint, and a null argument is
        // ignored, whereas MPAndroidChart replaces the field with the passed object; so later
        // changes to p do not reach the chart here.
        if (target != null && p != null) target.set(p);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        // Offsets are stored as given, in dp, and converted with dp() only when drawing, so the
        // getters return dp; MPAndroidChart converts to pixels in the setters and its getters
        // return pixels.
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
    }

    public float getExtraTopOffset() {
        return mExtraTopOffset;
    }

    /** Extra space in dp. */
    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = offset;
    }

    public float getExtraRightOffset() {
        return mExtraRightOffset;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = offset;
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    public float getExtraLeftOffset() {
        return mExtraLeftOffset;
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = offset;
    }

    // ---------------------------------------------------------------- animation

    /** No real animation in this stand-in: the duration is kept and the chart redrawn. */
    public void animateX(int durationMillis) {
        mAnimationDurationX = durationMillis;
        invalidate();
    }

    public void animateY(int durationMillis) {
        // As with animateX, only the duration is stored; MPAndroidChart would start an animation
        // of the Y phase instead.
        mAnimationDurationY = durationMillis;
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        mAnimationDurationX = durationMillisX;
        mAnimationDurationY = durationMillisY;
        invalidate();
    }

    // ---------------------------------------------------------------- touch, listeners

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTapEnabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() {
        return mSelectionListener;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        mGestureListener = l;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mChartTouchListener == null) {
            return super.onTouchEvent(event);
        }
        return mChartTouchListener.onTouch(this, event);
    }

    /** Whether a finger move should be treated as a drag (or rotation). */
    public boolean isDragPossible() {
        return false;
    }

    /** True when a drag rotates the chart instead of moving it. */
    public boolean isRotating() {
        return false;
    }

    /** Moves (or rotates) the view by a finger movement in pixels. */
    public void dragBy(float dX, float dY) {
    }

    /** A single tap: highlights the value under the finger, or clears the highlight. */
    public void performTapHighlight(float x, float y) {
        if (!mHighlightPerTapEnabled || isEmpty() || !mData.isHighlightEnabled()) return;
        Highlight h = getHighlightByTouchPoint(x, y);
        if (h == null || h.equalTo(mLastHighlighted)) {
            mLastHighlighted = null;
            highlightValue(null, true);
        } else {
            mLastHighlighted = h;
            highlightValue(h, true);
        }
    }

    /** The value nearest to a touch point, or null. */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Where the marker for a highlighted entry goes, in pixels, or null. */
    protected abstract float[] getMarkerPosition(Highlight h, Entry e);

    // ---------------------------------------------------------------- highlight, marker

    /** Highlights the given values without calling the listener; null clears. */
    public void highlightValues(Highlight[] highs) {
        if (highs == null || highs.length == 0 || highs[0] == null) {
            mIndicesToHighlight = null;
            mLastHighlighted = null;
        } else {
            mIndicesToHighlight = highs;
        }
        invalidate();
    }

    public void highlightValue(Highlight h) {
        highlightValue(h, false);
    }

    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, dataSetIndex, true);
    }

    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) {
            highlightValue(null, callListener);
        } else {
            highlightValue(new Highlight(x, Float.NaN, dataSetIndex), callListener);
        }
    }

    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = null;
        if (h != null && mData != null) e = mData.getEntryForHighlight(h);
        if (e == null) {
            h = null;
            mIndicesToHighlight = null;
        } else {
            mIndicesToHighlight = new Highlight[]{h};
        }
        if (callListener && mSelectionListener != null) {
            if (h == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, h);
            }
        }
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public boolean isDrawMarkersEnabled() {
        return mDrawMarkers;
    }

    // ---------------------------------------------------------------- measuring and drawing

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = (int) dp(50f);
        setMeasuredDimension(
                Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Data with zero entries also counts as empty here and shows the no-data text;
        // MPAndroidChart's Chart draws that text only when the data object is null.
        if (isEmpty()) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                float y = getHeight() / 2f - (mInfoPaint.ascent() + mInfoPaint.descent()) / 2f;
                canvas.drawText(mNoDataText, getWidth() / 2f, y, mInfoPaint);
            }
            return;
        }
        drawChart(canvas);
    }

    /** Draws axes, data, values, markers, legend and description; data is non-empty here. */
    protected abstract void drawChart(Canvas canvas);

    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !mDrawMarkers || !valuesToHighlight() || mData == null) return;
        for (Highlight h : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(h);
            if (e == null) continue;
            float[] pos = getMarkerPosition(h, e);
            if (pos == null) continue;
            h.setDraw(pos[0], pos[1]);
            mMarker.refreshContent(e, h);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }

    protected void drawDescription(Canvas canvas) {
        if (mDescription == null || !mDescription.isEnabled() || TextUtils.isEmpty(mDescription.getText())) return;
        mDescPaint.setTextSize(dp(mDescription.getTextSize()));
        mDescPaint.setColor(mDescription.getTextColor());
        mDescPaint.setTypeface(mDescription.getTypeface());
        MPPointF pos = mDescription.getPosition();
        float x = pos != null ? pos.x : getWidth() - dp(mExtraRightOffset) - dp(mDescription.getXOffset()) - dp(10f);
        float y = pos != null ? pos.y : getHeight() - dp(mExtraBottomOffset) - dp(mDescription.getYOffset()) - dp(10f);
        canvas.drawText(mDescription.getText(), x, y, mDescPaint);
    }

    /** Labels and colours shown in the legend: one per labelled data set. */
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            String label = set.getLabel();
            if (label == null || label.isEmpty()) continue;
            labels.add(label);
            colors.add(set.getColor());
        }
    }

    /** Height in pixels the legend takes (0 when there is nothing to show or it is drawn inside). */
    protected float getLegendSpace() {
        if (!mLegend.isEnabled() || mLegend.isDrawInsideEnabled()
                || mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER) {
            return 0f;
        }
        float h = layoutLegend(null, 0f, 0f, getWidth() - 2 * dp(mLegend.getXOffset()));
        return h <= 0 ? 0f : h + 2 * dp(mLegend.getYOffset());
    }

    protected void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled() || isEmpty()) return;
        float left = dp(mLegend.getXOffset());
        float maxWidth = getWidth() - 2 * left;
        float height = layoutLegend(null, 0f, 0f, maxWidth);
        if (height <= 0) return;
        float top;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                top = dp(mLegend.getYOffset()) + (mLegend.isDrawInsideEnabled() ? mContentRect.top : dp(mExtraTopOffset));
                break;
            case CENTER:
                top = (getHeight() - height) / 2f;
                break;
            default:
                top = (mLegend.isDrawInsideEnabled() ? mContentRect.bottom : getHeight() - dp(mExtraBottomOffset))
                        - height - dp(mLegend.getYOffset());
                break;
        }
        layoutLegend(canvas, left, top, maxWidth);
    }

    /**
     * Lays the legend out in rows (a new row per item when vertical, or when word wrap needs one),
     * draws it when canvas is non-null, and returns its height.
     */
    protected float layoutLegend(Canvas canvas, float left, float top, float maxWidth) {
        if (mData == null) return 0f;
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegendEntries(labels, colors);
        if (labels.isEmpty()) return 0f;

        Paint tp = mLegendLabelPaint;
        tp.setTextSize(dp(mLegend.getTextSize()));
        tp.setColor(mLegend.getTextColor());
        tp.setTypeface(mLegend.getTypeface());
        Legend.LegendForm form = mLegend.getForm();
        boolean drawForm = form != Legend.LegendForm.NONE && form != Legend.LegendForm.EMPTY;
        float formSize = drawForm ? dp(mLegend.getFormSize()) : 0f;
        float formSpace = drawForm ? dp(mLegend.getFormToTextSpace()) : 0f;
        float xSpace = dp(mLegend.getXEntrySpace());
        float lineHeight = Math.max(tp.descent() - tp.ascent(), formSize) + dp(mLegend.getYEntrySpace());
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;

        List<int[]> rows = new ArrayList<>();
        List<Float> widths = new ArrayList<>();
        int start = 0;
        float rowWidth = 0f;
        for (int i = 0; i < labels.size(); i++) {
            float itemWidth = formSize + formSpace + tp.measureText(labels.get(i));
            float add = (i == start ? 0f : xSpace) + itemWidth;
            if (i > start && (vertical || (mLegend.isWordWrapEnabled() && rowWidth + add > maxWidth))) {
                rows.add(new int[]{start, i});
                widths.add(rowWidth);
                start = i;
                rowWidth = itemWidth;
            } else {
                rowWidth += add;
            }
        }
        rows.add(new int[]{start, labels.size()});
        widths.add(rowWidth);
        float height = rows.size() * lineHeight;
        if (canvas == null) return height;

        for (int r = 0; r < rows.size(); r++) {
            float w = widths.get(r);
            float x;
            switch (mLegend.getHorizontalAlignment()) {
                case CENTER:
                    x = left + (maxWidth - w) / 2f;
                    break;
                case RIGHT:
                    x = left + maxWidth - w;
                    break;
                default:
                    x = left;
                    break;
            }
            float cy = top + r * lineHeight + lineHeight / 2f;
            for (int i = rows.get(r)[0]; i < rows.get(r)[1]; i++) {
                if (drawForm) {
                    mLegendFormPaint.setColor(colors.get(i));
                    if (form == Legend.LegendForm.CIRCLE) {
                        canvas.drawCircle(x + formSize / 2f, cy, formSize / 2f, mLegendFormPaint);
                    } else if (form == Legend.LegendForm.LINE) {
                        canvas.drawRect(x, cy - dp(1.5f), x + formSize, cy + dp(1.5f), mLegendFormPaint);
                    } else {
                        canvas.drawRect(x, cy - formSize / 2f, x + formSize, cy + formSize / 2f, mLegendFormPaint);
                    }
                    x += formSize + formSpace;
                }
                String label = labels.get(i);
                canvas.drawText(label, x, cy - (tp.ascent() + tp.descent()) / 2f, tp);
                x += tp.measureText(label) + xSpace;
            }
        }
        return height;
    }

    /** Sets the renderer's value paint up for one data set. */
    protected Paint prepareValuePaint(IDataSet<?> set) {
        Paint p = mRenderer.getPaintValues();
        p.setColor(set.getValueTextColor());
        p.setTextSize(dp(set.getValueTextSize()));
        p.setTypeface(set.getValueTypeface());
        p.setTextAlign(Paint.Align.CENTER);
        return p;
    }
}
