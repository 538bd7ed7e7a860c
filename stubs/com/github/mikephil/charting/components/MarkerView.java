// Stand-in for MPAndroidChart v3.1.0 (not the original): a marker made from an inflated layout; the
// chart calls refreshContent for the highlighted entry, then draws this view at the value's position
// (moved by getOffset and kept inside the chart).
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout implements IMarker {

    private MPPointF mOffset = new MPPointF();
    private final MPPointF mOffsetForDrawing = new MPPointF();
    private Chart<?> mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        setupLayoutResource(layoutResource);
    }

    private void setupLayoutResource(int layoutResource) {
        LayoutInflater.from(getContext()).inflate(layoutResource, this, true);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    private void measureAndLayout() {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setOffset(MPPointF offset) {
        mOffset = offset == null ? new MPPointF() : offset;
    }

    public void setOffset(float offsetX, float offsetY) {
        mOffset = new MPPointF(offsetX, offsetY);
    }

    @Override
    public MPPointF getOffset() {
        return mOffset;
    }

    /**
     * The library holds the chart through a weak reference; this stub keeps a strong reference, so
     * the marker keeps the chart reachable.
     */
    public void setChartView(Chart<?> chart) {
        mChart = chart;
    }

    public Chart<?> getChartView() {
        return mChart;
    }

    /** getOffset(), corrected so the marker stays inside the chart view. */
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        mOffsetForDrawing.x = offset == null ? 0f : offset.x;
        mOffsetForDrawing.y = offset == null ? 0f : offset.y;
        int width = getWidth();
        int height = getHeight();
        if (posX + mOffsetForDrawing.x < 0) {
            mOffsetForDrawing.x = -posX;
        } else if (mChart != null && posX + width + mOffsetForDrawing.x > mChart.getWidth()) {
            mOffsetForDrawing.x = mChart.getWidth() - posX - width;
        }
        if (posY + mOffsetForDrawing.y < 0) {
            mOffsetForDrawing.y = -posY;
        } else if (mChart != null && posY + height + mOffsetForDrawing.y > mChart.getHeight()) {
            mOffsetForDrawing.y = mChart.getHeight() - posY - height;
        }
        return mOffsetForDrawing;
    }

    /** Subclasses fill their views here and then call super, which re-measures the layout. */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
