// Stand-in for MPAndroidChart v3.1.0 (not the original): a pie chart View. Slices are drawn clockwise from
// the rotation angle in proportion to their values, with an optional hole and transparent ring, value
// texts (as percentages when enabled) and entry labels, inside the slices or outside on value lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

/**
 * Lays out a pie in the view's content area, then draws the slices clockwise from the rotation
 * angle, the hole and translucent ring, inside or outside value and entry texts, markers, legend
 * and description, with no centre text. Touch turns the pie and picks the slice under the point.
 */
public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues = false;
    private boolean mDrawEntryLabels = true;
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private float mEntryLabelTextSize = 13f;

    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEntryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF mCircleBox = new RectF();
    private float mRadius;
    private float mCenterX;
    private float mCenterY;

    public PieChart(Context context) {
        super(context);
        setupPaints();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupPaints();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupPaints();
    }

    private void setupPaints() {
        mHolePaint.setColor(Color.WHITE);
        mHolePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setAlpha(105);
        mTransparentCirclePaint.setStyle(Paint.Style.FILL);
        mEntryLabelPaint.setColor(Color.WHITE);
        mEntryLabelPaint.setTextAlign(Paint.Align.CENTER);
        mValueLinePaint.setStyle(Paint.Style.STROKE);
    }

    // ---------------------------------------------------------------- settings

    /** When true, value texts show each slice's share of the total in percent. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelPaint.setColor(color);
    }

    /** Size in dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    public void setEntryLabelTypeface(Typeface tf) {
        mEntryLabelPaint.setTypeface(tf);
    }

    /** Hole radius in percent of the pie radius; 0 draws no hole. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCirclePaint.setAlpha(alpha);
    }

    /** Angle (degrees, clockwise from 3 o'clock) where the first slice starts. */
    public void setRotationAngle(float angle) {
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    @Override
    public Paint getPaint(int which) {
        if (which == PAINT_HOLE) return mHolePaint;
        return super.getPaint(which);
    }

    // ---------------------------------------------------------------- geometry

    /** Start angle and sweep (degrees) of every slice, indexed like the entries. */
    private float[][] computeAngles() {
        IPieDataSet set = mData.getDataSet();
        int n = set == null ? 0 : set.getEntryCount();
        float[][] result = new float[2][n];
        float total = mData.getYValueSum();
        float angle = mRotationAngle;
        for (int i = 0; i < n; i++) {
            float sweep = total <= 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            result[0][i] = angle;
            result[1][i] = sweep;
            angle += sweep;
        }
        return result;
    }

    private boolean isOutside(IPieDataSet set) {
        return (set.isDrawValuesEnabled() && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE)
                || (mDrawEntryLabels && set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE);
    }

    private void computeCircle() {
        float left = dp(mExtraLeftOffset) + dp(10f);
        float top = dp(mExtraTopOffset) + dp(10f);
        float right = dp(mExtraRightOffset) + dp(10f);
        float bottom = dp(mExtraBottomOffset) + dp(10f);
        float legend = getLegendSpace();
        if (legend > 0f) {
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                top += legend;
            } else {
                bottom += legend;
            }
        }
        mContentRect.set(left, top, getWidth() - right, getHeight() - bottom);
        mRadius = Math.max(0f, Math.min(mContentRect.width(), mContentRect.height()) / 2f);
        IPieDataSet set = mData.getDataSet();
        if (set != null && isOutside(set)) mRadius *= 0.65f;
        mCenterX = mContentRect.centerX();
        mCenterY = mContentRect.centerY();
        mCircleBox.set(mCenterX - mRadius, mCenterY - mRadius, mCenterX + mRadius, mCenterY + mRadius);
    }

    private boolean isHighlighted(int index) {
        if (!valuesToHighlight()) return false;
        for (Highlight h : mIndicesToHighlight) {
            if ((int) h.getX() == index) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- drawing

    @Override
    protected void drawChart(Canvas canvas) {
        computeCircle();
        IPieDataSet set = mData.getDataSet();
        if (set == null || mRadius <= 0f) return;
        float[][] angles = computeAngles();

        Paint paint = mRenderer.getPaintRender();
        paint.setStyle(Paint.Style.FILL);
        // Slices are painted edge to edge because nothing here reads the set's slice space, which
        // the library uses to leave gaps between slices.
        RectF box = new RectF();
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = angles[1][i];
            if (sweep <= 0f) continue;
            box.set(mCircleBox);
            if (isHighlighted(i) && set.isHighlightEnabled()) {
                double mid = Math.toRadians(angles[0][i] + sweep / 2f);
                float shift = dp(set.getSelectionShift());
                box.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
            }
            paint.setColor(set.getColor(i));
            if (sweep >= 360f) {
                canvas.drawOval(box, paint);
            } else {
                canvas.drawArc(box, angles[0][i], sweep, true, paint);
            }
        }

        float holeRadius = holeRadiusPx();
        if (holeRadius > 0f) {
            float transparent = mRadius * mTransparentCircleRadiusPercent / 100f;
            if (transparent > holeRadius && mTransparentCirclePaint.getAlpha() > 0) {
                canvas.drawCircle(mCenterX, mCenterY, transparent, mTransparentCirclePaint);
            }
            canvas.drawCircle(mCenterX, mCenterY, holeRadius, mHolePaint);
        }

        drawValuesAndLabels(canvas, set, angles);
        drawMarkers(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
    }

    private float holeRadiusPx() {
        return mDrawHole && mHoleRadiusPercent > 0f ? mRadius * mHoleRadiusPercent / 100f : 0f;
    }

    private void drawValuesAndLabels(Canvas canvas, IPieDataSet set, float[][] angles) {
        Paint valuePaint = prepareValuePaint(set);
        mEntryLabelPaint.setTextSize(dp(mEntryLabelTextSize));
        ValueFormatter formatter = set.getValueFormatter();
        float total = mData.getYValueSum();
        float hole = holeRadiusPx();
        float labelRadius = hole > 0f ? hole + (mRadius - hole) / 2f : mRadius * 0.7f;
        mValueLinePaint.setColor(set.getValueLineColor());
        mValueLinePaint.setStrokeWidth(dp(set.getValueLineWidth()));

        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = angles[1][i];
            if (sweep <= 0f) continue;
            PieEntry e = set.getEntryForIndex(i);
            double mid = Math.toRadians(angles[0][i] + sweep / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            float value = mUsePercentValues ? (total <= 0f ? 0f : Math.abs(e.getY()) / total * 100f) : e.getY();
            String valueText = set.isDrawValuesEnabled() ? formatter.getPieLabel(value, e) : null;
            String label = mDrawEntryLabels ? e.getLabel() : null;
            if (TextUtils.isEmpty(valueText)) valueText = null;
            if (TextUtils.isEmpty(label)) label = null;

            boolean valueOutside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            boolean labelOutside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            String outValue = valueOutside ? valueText : null;
            String outLabel = labelOutside ? label : null;
            String inValue = valueOutside ? null : valueText;
            String inLabel = labelOutside ? null : label;

            if (outValue != null || outLabel != null) {
                float r1 = hole + (mRadius - hole) * set.getValueLinePart1OffsetPercentage() / 100f;
                float r2 = mRadius * (1f + 0.3f * set.getValueLinePart1Length());
                float x1 = mCenterX + r1 * cos, y1 = mCenterY + r1 * sin;
                float x2 = mCenterX + r2 * cos, y2 = mCenterY + r2 * sin;
                float dir = cos >= 0f ? 1f : -1f;
                float x3 = x2 + dir * mRadius * 0.15f * set.getValueLinePart2Length() * Math.abs(sin);
                canvas.drawLine(x1, y1, x2, y2, mValueLinePaint);
                canvas.drawLine(x2, y2, x3, y2, mValueLinePaint);
                float tx = x3 + dir * dp(4f);
                Paint.Align align = dir > 0f ? Paint.Align.LEFT : Paint.Align.RIGHT;
                drawTwoLines(canvas, outLabel, mEntryLabelPaint, outValue, valuePaint, tx, y2, align);
            }
            if (inValue != null || inLabel != null) {
                drawTwoLines(canvas, inLabel, mEntryLabelPaint, inValue, valuePaint,
                        mCenterX + labelRadius * cos, mCenterY + labelRadius * sin, Paint.Align.CENTER);
            }
        }
        valuePaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Draws label above value (or just the one present) centred vertically on y. */
    private void drawTwoLines(Canvas canvas, String label, Paint labelPaint, String value, Paint valuePaint,
                              float x, float y, Paint.Align align) {
        labelPaint.setTextAlign(align);
        valuePaint.setTextAlign(align);
        if (label != null && value != null) {
            float gap = dp(1f);
            canvas.drawText(label, x, y - gap - labelPaint.descent(), labelPaint);
            canvas.drawText(value, x, y + gap - valuePaint.ascent(), valuePaint);
        } else if (label != null) {
            canvas.drawText(label, x, y - (labelPaint.ascent() + labelPaint.descent()) / 2f, labelPaint);
        } else if (value != null) {
            canvas.drawText(value, x, y - (valuePaint.ascent() + valuePaint.descent()) / 2f, valuePaint);
        }
    }

    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        IPieDataSet set = mData.getDataSet();
        if (set == null) return;
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            if (label == null || label.isEmpty()) continue;
            labels.add(label);
            colors.add(set.getColor(i));
        }
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean isDragPossible() {
        return mRotationEnabled && !isEmpty();
    }

    @Override
    public boolean isRotating() {
        return true;
    }

    /** Turns the pie with the finger: horizontal movement below the centre turns the other way. */
    @Override
    public void dragBy(float dX, float dY) {
        if (mRadius <= 0f) return;
        // Only the horizontal movement turns the pie, wherever the finger is, whereas the library
        // turns it by the change in the touch point's angle around the centre. A pixel counts as
        // one pixel of arc at the rim, so with a 100 px radius a 10 px drag turns about 5.7
        // degrees.
        float degreesPerPixel = (float) (180.0 / (Math.PI * mRadius));
        setRotationAngle(mRotationAngle + dX * degreesPerPixel);
    }

    /** The slice under the point (its index is the highlight's x), or null outside the pie. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (isEmpty() || mRadius <= 0f) return null;
        IPieDataSet set = mData.getDataSet();
        float dx = x - mCenterX;
        float dy = y - mCenterY;
        if (Math.hypot(dx, dy) > mRadius) return null;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float relative = ((angle - mRotationAngle) % 360f + 360f) % 360f;
        float[][] angles = computeAngles();
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            sum += angles[1][i];
            if (relative < sum) {
                return new Highlight(i, set.getEntryForIndex(i).getY(), x, y, 0);
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h, Entry e) {
        if (mRadius <= 0f) return null;
        int index = (int) h.getX();
        float[][] angles = computeAngles();
        if (index < 0 || index >= angles[0].length) return null;
        double mid = Math.toRadians(angles[0][index] + angles[1][index] / 2f);
        float r = mRadius * 0.75f;
        return new float[]{mCenterX + r * (float) Math.cos(mid), mCenterY + r * (float) Math.sin(mid)};
    }
}
