/*
 * Shows a drawable fitted and centred in the view, and lets the user pinch to zoom, drag and
 * double tap on it. Three matrices work together: a base matrix fits the image to the view, a zoom
 * matrix holds the user's scale and pan in view coordinates, and their product is drawn. The
 * gesture callbacks change the zoom matrix through zoomBy or postTranslate, and then call
 * applyMatrix. applyMatrix clamps the pan so the image stays inside the view, and writes that
 * clamp back into the zoom matrix. A new image or a new view size calls fitImage, which rebuilds
 * the base matrix and drops the zoom.
 */
package com.quavaRia.quavaRia.customui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that shows its image fitted to the view and lets the user pinch to zoom (1x to 4x),
 * drag the zoomed image within its edges, and double tap to switch between 1x and 2.5x.
 */
public class TouchImageView extends AppCompatImageView {

    /**
     * Bounds on mScale: 1x is the fitted size, so the user can never zoom out below the fit.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    /**
     * Built only by fitImage; the default identity matrix stays in place until the view and
     * drawable both have positive sizes.
     */
    private final Matrix mBaseMatrix = new Matrix();
    /**
     * Zoom and pan in view coordinates, applied after the base matrix. Its scale always equals
     * mScale.
     */
    private final Matrix mZoomMatrix = new Matrix();
    /**
     * Reused each time as base followed by zoom, so no new matrix is allocated per touch event.
     */
    private final Matrix mDrawMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    /**
     * Total zoom relative to the fitted image, kept between MIN_SCALE and MAX_SCALE by zoomBy.
     */
    private float mScale = 1f;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Goes to super so the image matrix set in applyMatrix is actually used for drawing.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The detector reports the change since its last event, not since the pinch began,
                // so zoomBy multiplies it into mScale.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets the detector go on to report scrolls and double taps
                // for the same gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The image is only panned while zoomed in; at 1x it already fits, and applyMatrix
                // would re-centre it anyway. The distance is the previous position minus the
                // current one, so it is negated: a finger moving 10px right gives distanceX -10
                // and a +10 shift.
                if (mScale > MIN_SCALE) {
                    mZoomMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles zoom: from any zoom above 1x it goes back to the fit, and
                // otherwise it zooms 2.5x around the tapped point.
                if (mScale > MIN_SCALE) {
                    resetZoom();
                } else {
                    zoomBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new image needs a new fit and a reset zoom, because the old matrices were built for
        // the old size.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit depends on the view size. Before the first layout the width is 0, fitImage
        // leaves the base matrix as identity, and this call fixes it once the size is known.
        fitImage();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no image, nothing can be zoomed, so the default ImageView touch handling applies.
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // Both detectors see every event, so a pinch and a drag can run in the same gesture.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // While zoomed in, keep parents (e.g. a pager) from taking the drag.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(mScale > MIN_SCALE);
        }
        // Every event is consumed once an image is set.
        return true;
    }

    /**
     * Computes the fit-centre matrix for the current image and view size and drops any zoom.
     * setImageBitmap also ends up in setImageDrawable, so a bitmap set there is fitted too.
     */
    private void fitImage() {
        if (mBaseMatrix == null) {
            // Called from ImageView's constructor, before this class's fields exist.
            return;
        }
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        mBaseMatrix.reset();
        // Zero view size or a drawable without a positive intrinsic size leaves the base matrix as
        // identity, which avoids dividing by zero in setRectToRect.
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            // CENTER scales both axes by the same factor and centres the result. For example, a
            // 1000x500 image in a 500x500 view scales by 0.5 to 500x250, offset 125px down.
            mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        resetZoom();
    }

    private void resetZoom() {
        mScale = MIN_SCALE;
        mZoomMatrix.reset();
        applyMatrix();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Clamps the new total, then reduces the factor to match. For example, with mScale 3 and a
        // pinch factor of 2, the result 6 is clamped to 4 and factor becomes 4/3, so the matrix
        // scale and mScale stay in step.
        float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, mScale * factor));
        factor = newScale / mScale;
        mScale = newScale;
        // Scaling around the focus point keeps the content under the fingers or the tap in place.
        mZoomMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /** Keeps the image inside the view: centred when smaller, edge-aligned when larger. */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mZoomMatrix);
        if (drawable != null) {
            // Maps the drawable's own bounds into view space to see where the image would land on
            // screen.
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mDrawMatrix.mapRect(rect);
            float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            float dx = fixTranslation(rect.left, rect.right, viewWidth);
            float dy = fixTranslation(rect.top, rect.bottom, viewHeight);
            if (dx != 0 || dy != 0) {
                // The correction is also added to the zoom matrix, so the next gesture starts from
                // the clamped position rather than from one outside the view.
                mZoomMatrix.postTranslate(dx, dy);
                mDrawMatrix.postTranslate(dx, dy);
            }
        }
        setImageMatrix(mDrawMatrix);
    }

    /**
     * Returns the shift that puts one axis of the image back in bounds. For example, with a 500px
     * view: a 300px image starting at 50 shifts by (500-300)/2-50 = 50, so it is centred. A 1000px
     * image starting at 20 shifts by -20. One spanning -600 to 400 shifts by +100, so its right
     * edge meets the view's right edge.
     */
    private float fixTranslation(float start, float end, float viewSize) {
        float size = end - start;
        if (size <= viewSize) {
            return (viewSize - size) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0;
    }
}
