// Stand-in for MPAndroidChart v3.1.0 (not the original): a line chart View. Each line data set is drawn
// as a path through its entries (straight, stepped or smoothed), with optional fill (colour or drawable),
// dashes, circles and value texts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws each visible, non-empty line data set as a path through its entries' pixel positions, then
 * its fill, stroke, circles and lifted value texts.
 */
public class LineChart extends BarLineChartBase<LineData> {

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (set == null || !set.isVisible() || set.getEntryCount() == 0) continue;
            drawDataSet(canvas, set);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = set.getEntryCount();
        Path line = new Path();
        float firstX = 0f, prevX = 0f, prevY = 0f;
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float px = getPixelX(e.getX());
            float py = getPixelY(e.getY());
            if (i == 0) {
                line.moveTo(px, py);
                firstX = px;
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float cx = (prevX + px) / 2f;
                line.cubicTo(cx, prevY, cx, py, px, py);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                line.lineTo(px, prevY);
                line.lineTo(px, py);
            } else {
                line.lineTo(px, py);
            }
            prevX = px;
            prevY = py;
        }

        if (set.isDrawFilledEnabled() && count > 1) {
            Path fill = new Path(line);
            // The fill always closes at the content area's bottom edge, whereas the library closes
            // it at the height the set's fill formatter returns.
            fill.lineTo(prevX, mContentRect.bottom);
            fill.lineTo(firstX, mContentRect.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int save = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) mContentRect.left, (int) mContentRect.top, (int) mContentRect.right, (int) mContentRect.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(save);
            } else {
                mFillPaint.setStyle(Paint.Style.FILL);
                mFillPaint.setColor(set.getFillColor());
                mFillPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mFillPaint);
            }
        }

        Paint paint = mRenderer.getPaintRender();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setPathEffect(set.getDashPathEffect());
        if (count > 1) canvas.drawPath(line, paint);
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);

        if (set.isDrawCirclesEnabled() || count == 1) {
            float radius = dp(set.getCircleRadius());
            float hole = dp(set.getCircleHoleRadius());
            mCirclePaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float px = getPixelX(e.getX());
                float py = getPixelY(e.getY());
                mCirclePaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(px, py, radius, mCirclePaint);
                if (set.isDrawCircleHoleEnabled() && hole < radius) {
                    mCirclePaint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(px, py, hole, mCirclePaint);
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        if (!isDrawingValuesAllowed()) return;
        for (ILineDataSet set : mData.getDataSets()) {
            if (set == null || !set.isVisible() || !set.isDrawValuesEnabled()) continue;
            Paint p = prepareValuePaint(set);
            ValueFormatter f = set.getValueFormatter();
            float lift = (set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) : 0f) + dp(4f);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = getPixelX(e.getX());
                if (px < mContentRect.left - 1f || px > mContentRect.right + 1f) continue;
                canvas.drawText(f.getPointLabel(e), px, getPixelY(e.getY()) - lift, p);
            }
        }
    }
}
