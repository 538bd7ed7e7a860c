// Stand-in for CircleProgress (com.github.lzyzsd.circleprogress), not the original library.
// DonutProgress draws a ring: a grey track with a coloured arc over the part progress/max
// (at most the whole ring), clockwise from the top, and an optional text in the middle.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a progress ring as a plain View: a grey track, a blue arc over progress/max clamped to the
 * whole ring, and optional centre text. The attribute set is handed only to View, so XML
 * attributes for colours, widths, max or progress have no effect here, while the CircleProgress
 * library reads them from its styled attributes. With no text set, nothing is drawn in the middle,
 * where the library shows the progress with its prefix and suffix.
 */
public class DonutProgress extends View {

    private static final int DEFAULT_MAX = 100;
    private static final int FINISHED_COLOR = Color.rgb(66, 145, 241);
    private static final int UNFINISHED_COLOR = Color.rgb(204, 204, 204);

    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private final float density;

    private int max = DEFAULT_MAX;
    private float progress;
    private String text;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setColor(FINISHED_COLOR);
        finishedPaint.setStrokeWidth(10 * density);
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setColor(UNFINISHED_COLOR);
        unfinishedPaint.setStrokeWidth(10 * density);
        textPaint.setColor(FINISHED_COLOR);
        textPaint.setTextSize(18 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getMax() {
        return max;
    }

    /** Values of 0 or less are ignored, so the previous max stays. */
    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    /** The progress, rounded to a whole number. */
    public int getProgress() {
        return Math.round(progress);
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public String getText() {
        return text;
    }

    /** Text drawn in the middle of the ring; null draws none. */
    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = Math.round(100 * density);
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.max(finishedPaint.getStrokeWidth(), unfinishedPaint.getStrokeWidth());
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float diameter = Math.min(width, height) - stroke;
        if (diameter <= 0) {
            return;
        }
        float left = getPaddingLeft() + (width - diameter) / 2f;
        float top = getPaddingTop() + (height - diameter) / 2f;
        ringBounds.set(left, top, left + diameter, top + diameter);

        float fraction = Math.max(0f, Math.min(1f, progress / max));
        float sweep = 360f * fraction;
        canvas.drawArc(ringBounds, -90f + sweep, 360f - sweep, false, unfinishedPaint);
        if (sweep > 0f) {
            canvas.drawArc(ringBounds, -90f, sweep, false, finishedPaint);
        }
        if (text != null && !text.isEmpty()) {
            float baseline = ringBounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, ringBounds.centerX(), baseline, textPaint);
        }
    }
}
