// Stand-in for InstaDotLib (com.hrskrs.instadotlib.InstaDotView), not the original library.
// It draws a row of page dots and fills the current one. At most 6 dots are shown; with more
// pages the row slides so the current dot stays visible, and an end dot that has hidden pages
// behind it is drawn smaller, as in Instagram's indicator.
package com.hrskrs.instadotlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class InstaDotView extends View {

    private static final int VISIBLE_DOTS = 6;

    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float smallDotSize;
    private final float margin;
    private int noOfPages;
    private int currentPage;
    private int firstVisible;

    public InstaDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = 7 * density;
        smallDotSize = 4 * density;
        margin = 6 * density;
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(Color.parseColor("#0257D6"));
        inactivePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setColor(Color.parseColor("#BDBDBD"));
    }

    /** Sets the page count and selects the first page. */
    public void setNoOfPages(int noOfPages) {
        this.noOfPages = Math.max(0, noOfPages);
        currentPage = 0;
        firstVisible = 0;
        requestLayout();
        invalidate();
    }

    /** Marks the given page as current; positions outside 0..noOfPages-1 are ignored. */
    public void onPageChange(int page) {
        if (page < 0 || page >= noOfPages) {
            return;
        }
        currentPage = page;
        int visible = Math.min(VISIBLE_DOTS, noOfPages);
        if (currentPage < firstVisible) {
            firstVisible = currentPage;
        } else if (currentPage >= firstVisible + visible) {
            firstVisible = currentPage - visible + 1;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int visible = Math.min(VISIBLE_DOTS, noOfPages);
        int width = (int) (getPaddingLeft() + getPaddingRight() + visible * dotSize + Math.max(0, visible - 1) * margin + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + dotSize + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int visible = Math.min(VISIBLE_DOTS, noOfPages);
        if (visible == 0) {
            return;
        }
        float rowWidth = visible * dotSize + (visible - 1) * margin;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < visible; i++) {
            int page = firstVisible + i;
            float size = dotSize;
            boolean hiddenBefore = i == 0 && firstVisible > 0;
            boolean hiddenAfter = i == visible - 1 && firstVisible + visible < noOfPages;
            if ((hiddenBefore || hiddenAfter) && page != currentPage) {
                size = smallDotSize;
            }
            float cx = left + dotSize / 2f + i * (dotSize + margin);
            canvas.drawCircle(cx, cy, size / 2f, page == currentPage ? activePaint : inactivePaint);
        }
    }
}
