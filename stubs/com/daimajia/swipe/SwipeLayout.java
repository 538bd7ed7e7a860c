// Stand-in for AndroidSwipeLayout (com.daimajia.swipe), not the original library.
// SwipeLayout is a FrameLayout whose last child is the surface and whose first child is the
// bottom view. The bottom view sits at the right edge behind the surface. Dragging the surface
// to the left (allowed while right swipe is enabled) slides it over by up to the bottom view's
// width and reveals the bottom view; on release it snaps open or closed, whichever is nearer.
// Dragging an open surface back to the right closes it.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    private static final long SNAP_DURATION_MS = 150;

    private final int touchSlop;
    private boolean rightSwipeEnabled = true;

    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isRightSwipeEnabled() {
        return rightSwipeEnabled;
    }

    /** When false, the surface can no longer be dragged open; an open surface can still close. */
    public void setRightSwipeEnabled(boolean enabled) {
        this.rightSwipeEnabled = enabled;
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int getRevealWidth() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = getBottomView();
        if (bottomView != null && bottomView.getVisibility() != GONE) {
            int childRight = getWidth() - getPaddingRight();
            int childLeft = childRight - bottomView.getMeasuredWidth();
            bottomView.layout(childLeft, bottomView.getTop(), childRight, bottomView.getBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragging || shouldStartDragging(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View surface = getSurfaceView();
        if (surface == null || getBottomView() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !shouldStartDragging(event)) {
                    return true;
                }
                float translation = startTranslation + event.getX() - downX;
                float min = rightSwipeEnabled ? -getRevealWidth() : Math.min(0f, startTranslation);
                surface.setTranslationX(Math.max(min, Math.min(0f, translation)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    boolean open = surface.getTranslationX() < -getRevealWidth() / 2f;
                    surface.animate().translationX(open ? -getRevealWidth() : 0f).setDuration(SNAP_DURATION_MS).start();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startDrag(MotionEvent event) {
        View surface = getSurfaceView();
        downX = event.getX();
        downY = event.getY();
        startTranslation = surface == null ? 0f : surface.getTranslationX();
        dragging = false;
    }

    /** A mostly horizontal move past the touch slop that can open or close the surface. */
    private boolean shouldStartDragging(MotionEvent event) {
        if (getSurfaceView() == null || getBottomView() == null) {
            return false;
        }
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy)) {
            return false;
        }
        boolean opening = dx < 0 && rightSwipeEnabled;
        boolean closing = dx > 0 && startTranslation < 0f;
        if (!opening && !closing) {
            return false;
        }
        dragging = true;
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }
}
