/*
 * A centred text label whose colour, weight and bottom bar follow the view's selected state. The
 * constructor and setSelected both call updateState, which sets the text colour and bold or normal
 * style and then invalidates, so onDraw adds or drops the bar.
 */
package com.cy.luohao.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Tab label of the home list switch: red, bold and underlined while selected, grey otherwise.
 */
public class YXBottomView extends AppCompatTextView {
    private static final int COLOR_SELECTED = Color.parseColor("#FF323D");
    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YXBottomView(Context context) {
        this(context, null);
    }

    public YXBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        linePaint.setColor(COLOR_SELECTED);
        // Applies the starting look right away, so no setSelected call is needed first.
        updateState();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        updateState();
    }

    private void updateState() {
        setTextColor(isSelected() ? COLOR_SELECTED : COLOR_NORMAL);
        setTypeface(null, isSelected() ? Typeface.BOLD : Typeface.NORMAL);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar is drawn after the text so it sits on top.
        super.onDraw(canvas);
        if (isSelected()) {
            // A bar of a third of the width, 2dp high, centred at the bottom.
            float lineHeight = 2 * getResources().getDisplayMetrics().density;
            // For a width of 90, the bar runs from 30 to 60.
            float w = getWidth() / 3f;
            canvas.drawRect(w, getHeight() - lineHeight, w * 2, getHeight(), linePaint);
        }
    }
}
