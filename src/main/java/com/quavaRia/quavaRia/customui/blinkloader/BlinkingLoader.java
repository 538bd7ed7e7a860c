/*
 * Draws DOT_COUNT circles side by side and brightens one at a time. A posted runnable advances the
 * bright dot on each interval and redraws. The running flag decides whether the runnable posts
 * itself again. Attach, detach and visibility callbacks start and stop the runnable, so it is
 * queued only while the view is attached and shown. onMeasure and onDraw share one layout: each
 * dot is as wide as the content height, with a gap of half that height between dots.
 */
package com.quavaRia.quavaRia.customui.blinkloader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quavaRia.quavaRia.R;

/**
 * A row of dots that light up one after another while something is loading. The animation runs
 * only while the view is attached and visible.
 */
public class BlinkingLoader extends View {

    /**
     * DIM_ALPHA, out of 255, is the alpha of every dot except the active one.
     */
    private static final int DOT_COUNT = 3;
    private static final long BLINK_INTERVAL_MS = 300;
    private static final int DIM_ALPHA = 70;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the bright dot, always in 0..DOT_COUNT-1.
     */
    private int activeDot = 0;
    /**
     * True exactly while blinkRunnable is posted or about to post itself again. updateRunning uses
     * it to avoid posting twice.
     */
    private boolean running = false;

    private final Runnable blinkRunnable = new Runnable() {
        @Override
        public void run() {
            // Cycles 0, 1, 2, 0 for three dots.
            activeDot = (activeDot + 1) % DOT_COUNT;
            invalidate();
            // Once running is cleared, this run is the last one, because it does not post itself
            // again.
            if (running) {
                postDelayed(this, BLINK_INTERVAL_MS);
            }
        }
    };

    public BlinkingLoader(Context context) {
        this(context, null);
    }

    public BlinkingLoader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlinkingLoader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || height == 0) {
            // With no usable height from the parent, the dots fall back to 16dp tall.
            height = (int) (16 * getResources().getDisplayMetrics().density);
        }
        // Each dot takes the full height and is followed by a gap of half the height.
        int desiredWidth = height * DOT_COUNT + (height / 2) * (DOT_COUNT - 1)
                + getPaddingLeft() + getPaddingRight();
        // resolveSize takes the desired width unless the parent fixes or limits it. For example, a
        // height of 48 gives 48*3 + 24*2 = 192 plus padding.
        int width = resolveSize(desiredWidth, widthMeasureSpec);
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The gap equals the radius, which is half the height, matching the width that onMeasure
        // asked for.
        float radius = contentHeight / 2f;
        float gap = radius;
        float totalWidth = DOT_COUNT * 2 * radius + (DOT_COUNT - 1) * gap;
        // The first dot's centre: the content area is centred horizontally in the view, then moved
        // in by one radius.
        float startX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - totalWidth) / 2f + radius;
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < DOT_COUNT; i++) {
            paint.setAlpha(i == activeDot ? 255 : DIM_ALPHA);
            canvas.drawCircle(startX + i * (2 * radius + gap), cy, radius, paint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the flag as well as the queue, so a run already in progress does not post itself
        // again after detach.
        running = false;
        removeCallbacks(blinkRunnable);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateRunning();
    }

    private void updateRunning() {
        // isShown also requires every ancestor to be visible, so a hidden parent stops the
        // blinking as well.
        boolean shouldRun = isAttachedToWindow() && isShown();
        // Acts only when the state changes, so repeated visibility callbacks never queue the
        // runnable twice.
        if (shouldRun && !running) {
            running = true;
            postDelayed(blinkRunnable, BLINK_INTERVAL_MS);
        } else if (!shouldRun && running) {
            running = false;
            removeCallbacks(blinkRunnable);
        }
    }
}
