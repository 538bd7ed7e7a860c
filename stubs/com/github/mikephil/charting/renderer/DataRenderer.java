// Stand-in for MPAndroidChart v3.1.0 (not the original): holds the paints charts draw their data with,
// so callers can tune them (for example a shadow layer on getPaintRender()).
package com.github.mikephil.charting.renderer;

import android.graphics.Color;
import android.graphics.Paint;

public class DataRenderer {

    protected final Paint mRenderPaint;
    protected final Paint mHighlightPaint;
    protected final Paint mDrawPaint;
    protected final Paint mValuePaint;

    public DataRenderer() {
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);

        mDrawPaint = new Paint(Paint.DITHER_FLAG);

        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setColor(Color.rgb(63, 63, 63));
        mValuePaint.setTextAlign(Paint.Align.CENTER);

        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(2f);
        mHighlightPaint.setColor(Color.rgb(255, 187, 115));
    }

    /** Paint used for lines, bars and slices. */
    public Paint getPaintRender() {
        return mRenderPaint;
    }

    public Paint getPaintValues() {
        return mValuePaint;
    }

    public Paint getPaintHighlight() {
        return mHighlightPaint;
    }

    public Paint getPaintDraw() {
        return mDrawPaint;
    }
}
