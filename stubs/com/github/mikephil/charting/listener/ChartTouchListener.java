// Stand-in for MPAndroidChart v3.1.0 (not the original): turns the touch events of a chart into gestures
// (tap, double tap, long press, drag), reports them to the chart's OnChartGestureListener and lets a
// single tap highlight the nearest value. No zoom.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.charts.Chart;

/**
 * onTouch follows one gesture from down to up: movement past the touch slop starts a drag or
 * rotate passed to dragBy and onChartTranslate. A release within the slop becomes a long press,
 * double tap or single tap, and only the single tap highlights.
 */
public class ChartTouchListener implements View.OnTouchListener {

    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    protected final Chart<?> mChart;
    protected ChartGesture mLastGesture = ChartGesture.NONE;
    private float mDownX, mDownY, mLastX, mLastY;
    private long mLastTapTime = -1;
    private boolean mDragging;
    private final int mTouchSlop;

    public ChartTouchListener(Chart<?> chart) {
        mChart = chart;
        mTouchSlop = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
    }

    public ChartGesture getLastGesture() {
        return mLastGesture;
    }

    public void setLastGesture(ChartGesture gesture) {
        mLastGesture = gesture;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = x;
                mDownY = mLastY = y;
                mDragging = false;
                mLastGesture = ChartGesture.NONE;
                if (l != null) l.onChartGestureStart(event, mLastGesture);
                return true;

            case MotionEvent.ACTION_MOVE: {
                float dX = x - mLastX;
                float dY = y - mLastY;
                if (!mDragging && Math.hypot(x - mDownX, y - mDownY) > mTouchSlop && mChart.isDragPossible()) {
                    mDragging = true;
                    mLastGesture = mChart.isRotating() ? ChartGesture.ROTATE : ChartGesture.DRAG;
                    disallowParentIntercept(v, true);
                }
                if (mDragging) {
                    mChart.dragBy(dX, dY);
                    if (l != null) l.onChartTranslate(event, dX, dY);
                }
                mLastX = x;
                mLastY = y;
                return true;
            }

            case MotionEvent.ACTION_UP:
                if (!mDragging && Math.hypot(x - mDownX, y - mDownY) <= mTouchSlop) {
                    long pressTime = event.getEventTime() - event.getDownTime();
                    // Long press and double tap are decided only on release, while
                    // MPAndroidChart's GestureDetector fires both while the finger is still down.
                    if (pressTime >= ViewConfiguration.getLongPressTimeout()) {
                        mLastGesture = ChartGesture.LONG_PRESS;
                        mLastTapTime = -1;
                        if (l != null) l.onChartLongPressed(event);
                    } else if (mLastTapTime >= 0
                            && event.getDownTime() - mLastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
                        mLastGesture = ChartGesture.DOUBLE_TAP;
                        mLastTapTime = -1;
                        if (l != null) l.onChartDoubleTapped(event);
                    } else {
                        mLastGesture = ChartGesture.SINGLE_TAP;
                        mLastTapTime = event.getEventTime();
                        if (l != null) l.onChartSingleTapped(event);
                        mChart.performTapHighlight(x, y);
                    }
                }
                if (l != null) l.onChartGestureEnd(event, mLastGesture);
                disallowParentIntercept(v, false);
                mDragging = false;
                return true;

            case MotionEvent.ACTION_CANCEL:
                if (l != null) l.onChartGestureEnd(event, mLastGesture);
                disallowParentIntercept(v, false);
                mDragging = false;
                return true;

            default:
                return true;
        }
    }

    private static void disallowParentIntercept(View v, boolean disallow) {
        ViewParent parent = v == null ? null : v.getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(disallow);
    }
}
