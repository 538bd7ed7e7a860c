// Stand-in for MPAndroidChart v3.1.0 (not the original): a bar chart View. Each entry is a bar of the
// data's bar width centred on its x value, from 0 to its y value; groupBars places several sets side by side.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws each visible entry as one rectangle of the data's bar width, centred on its x and spanning
 * 0 to its y, plus optional shadows, highlight rectangles and value labels above or inside the
 * bar. With fit bars on, the x axis is widened by half a bar on each side. Every entry, stacked or
 * not, becomes a single rectangle coloured with set.getColor(i), while MPAndroidChart splits
 * stacked entries into one coloured segment per stack value.
 */
public class BarChart extends BarLineChartBase<BarData> {

    private boolean mFitBars = false;
    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;
    private final Paint mShadowPaint = new Paint();
    private final Paint mHighlightBarPaint = new Paint();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return mData;
    }

    /** When true the x axis is widened by half a bar on both sides so the outer bars are not cut. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    public boolean isFitBarsEnabled() {
        return mFitBars;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    /** Groups the sets of the current data; see BarData.groupBars. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (getBarData() == null) {
            throw new RuntimeException("You need to set data for the chart before grouping bars.");
        }
        getBarData().groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    @Override
    protected void calcXAxisRange() {
        if (mFitBars) {
            float half = mData.getBarWidth() / 2f;
            mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        } else {
            mXAxis.calculate(mData.getXMin(), mData.getXMax());
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        Paint paint = mRenderer.getPaintRender();
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        mShadowPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            if (set == null || !set.isVisible()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = getPixelX(e.getX() - half);
                float right = getPixelX(e.getX() + half);
                if (right < mContentRect.left || left > mContentRect.right) continue;
                if (mDrawBarShadow) {
                    mShadowPaint.setColor(set.getBarShadowColor());
                    canvas.drawRect(left, mContentRect.top, right, mContentRect.bottom, mShadowPaint);
                }
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, getPixelY(Math.max(e.getY(), 0f)), right, getPixelY(Math.min(e.getY(), 0f)), paint);
            }
        }
    }

    @Override
    protected void drawHighlights(Canvas canvas, Highlight[] highs) {
        float half = mData.getBarWidth() / 2f;
        mHighlightBarPaint.setStyle(Paint.Style.FILL);
        for (Highlight h : highs) {
            IBarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = mData.getEntryForHighlight(h);
            if (set == null || e == null || !set.isHighlightEnabled()) continue;
            int c = set.getHighLightColor();
            mHighlightBarPaint.setColor(Color.argb(set.getHighLightAlpha(), Color.red(c), Color.green(c), Color.blue(c)));
            canvas.drawRect(getPixelX(e.getX() - half), getPixelY(Math.max(e.getY(), 0f)),
                    getPixelX(e.getX() + half), getPixelY(Math.min(e.getY(), 0f)), mHighlightBarPaint);
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        if (!isDrawingValuesAllowed()) return;
        float offset = dp(4.5f);
        for (IBarDataSet set : mData.getDataSets()) {
            if (set == null || !set.isVisible() || !set.isDrawValuesEnabled()) continue;
            Paint p = prepareValuePaint(set);
            float textHeight = -p.ascent();
            ValueFormatter f = set.getValueFormatter();
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float px = getPixelX(e.getX());
                if (px < mContentRect.left || px > mContentRect.right) continue;
                float top = getPixelY(Math.max(e.getY(), 0f));
                float bottom = getPixelY(Math.min(e.getY(), 0f));
                float y;
                if (e.getY() >= 0f) {
                    y = mDrawValueAboveBar ? top - offset : top + offset + textHeight;
                } else {
                    y = mDrawValueAboveBar ? bottom + offset + textHeight : bottom - offset;
                }
                canvas.drawText(f.getBarLabel(e), px, y, p);
            }
        }
    }
}
