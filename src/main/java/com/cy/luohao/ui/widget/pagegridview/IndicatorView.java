/*
 * Draws one dot per page in a centred horizontal row and colours the dot of the current page.
 * setIndicatorCount changes the size, so it asks for both a new layout and a repaint.
 * setCurrentIndicator only repaints.
 */
package com.cy.luohao.ui.widget.pagegridview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of page dots: the current page's dot is red, the others grey.
 */
public class IndicatorView extends View {
    private static final int COLOR_CURRENT = Color.parseColor("#FF323D");
    private static final int COLOR_OTHER = Color.parseColor("#DDDDDD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float gap;
    private int mCount;
    private int mCurrent;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Dots and gaps are 6 dp each, so at density 2 both are 12 px.
        dotSize = 6 * density;
        gap = 6 * density;
    }

    public void setIndicatorCount(int count) {
        mCount = count;
        // The current dot is kept inside the new range: going from 5 pages to 3 while on page 4
        // resets it to page 0.
        if (mCurrent >= count) {
            mCurrent = 0;
        }
        requestLayout();
        invalidate();
    }

    /**
     * The position is not checked, so one outside 0..count-1 leaves every dot grey.
     */
    public void setCurrentIndicator(int position) {
        mCurrent = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // n dots with n-1 gaps between them, plus padding: 3 dots at 12 px give 36 + 24 = 60 px.
        // With zero dots the gap term stays at 0 instead of going negative.
        int width = (int) (mCount * dotSize + Math.max(0, mCount - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) dotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The dots are centred in the view.
        float total = mCount * dotSize + Math.max(0, mCount - 1) * gap;
        // x is the centre of the first dot. A view 100 px wide with a 60 px row gives (100 - 60) /
        // 2 + 6 = 26.
        float x = (getWidth() - total) / 2 + dotSize / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            paint.setColor(i == mCurrent ? COLOR_CURRENT : COLOR_OTHER);
            canvas.drawCircle(x, y, dotSize / 2, paint);
            x += dotSize + gap;
        }
    }
}
