/*
 * Keeps a row of page dots in step with a ViewPager: setViewPager registers the view as the
 * pager's page-change listener, onPageSelected stores the new page and redraws, and onMeasure and
 * onDraw both read the dot count from the pager's adapter at call time. Dot size and spacing are
 * fixed in dp and turned into pixels once in the constructor. Scroll offsets are ignored, so the
 * filled dot jumps to a page when it is selected rather than sliding.
 */
package com.quavaRia.quavaRia.customui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Draws one dot per page of the bound ViewPager, centred in a row. The dot of the current page
 * is filled; the others are drawn as outlined circles.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mGap;
    private ViewPager mViewPager;
    private int mCurrentPage;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // A 4 dp radius and an 8 dp gap; on a density-2 screen that is 8 px and 16 px.
        mRadius = 4 * density;
        mGap = 8 * density;
        mPaintStroke.setStyle(Paint.Style.STROKE);
        mPaintStroke.setStrokeWidth(density);
        mPaintStroke.setColor(Color.GRAY);
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(Color.DKGRAY);
    }

    /**
     * Binds the indicator to the pager. Calling it again with the same or another pager moves the
     * listener, so the dots always follow the last pager given.
     */
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        // The pager must be non-null, since the listener is added to it without a check.
        mViewPager.addOnPageChangeListener(this);
        // Starting from the pager's current item fills the right dot before any page change;
        // requestLayout is needed because the dot count, and so the width, may differ.
        mCurrentPage = mViewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    private int getPageCount() {
        // Before binding, or with no adapter set, the indicator measures and draws as zero dots.
        if (mViewPager == null) {
            return 0;
        }
        PagerAdapter adapter = mViewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        // The dots, one gap between each pair, padding, and 1 px against loss in the int cast:
        // three dots at density 2 give 3*16 + 2*16 + 1 = 81 px before padding. Math.max keeps zero
        // pages from producing a negative gap.
        int desiredWidth = (int) (getPaddingLeft() + getPaddingRight()
                + count * 2 * mRadius + Math.max(0, count - 1) * mGap + 1);
        // One dot tall plus the stroke width, because the outline reaches half its width past the
        // circle on each side.
        int desiredHeight = (int) (getPaddingTop() + getPaddingBottom() + 2 * mRadius + mPaintStroke.getStrokeWidth() + 1);
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        // The adapter may have shrunk since the last selection; clamping keeps the filled dot
        // inside the row.
        if (mCurrentPage >= count) {
            mCurrentPage = count - 1;
        }
        float rowWidth = count * 2 * mRadius + (count - 1) * mGap;
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // The row is centred in the content area; if the view is narrower than the row, left falls
        // inside the padding and the outer dots are cut.
        float left = getPaddingLeft() + (contentWidth - rowWidth) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float step = 2 * mRadius + mGap;
        for (int i = 0; i < count; i++) {
            float cx = left + mRadius + i * step;
            canvas.drawCircle(cx, cy, mRadius, mPaintStroke);
        }
        // The filled dot is drawn last so it covers the outline at the current page.
        canvas.drawCircle(left + mRadius + mCurrentPage * step, cy, mRadius, mPaintFill);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
