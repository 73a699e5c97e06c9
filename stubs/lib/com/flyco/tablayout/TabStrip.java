// Stand-in for FlycoTabLayout (com.flyco.tablayout): the served build lacks CommonTabLayout.setStringData.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cy.luohao.R;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

/**
 * The row of tabs shared by CommonTabLayout and SlidingTabLayout: one TextView per tab (with the
 * entity's icon above the title, if it has one), the selected tab in the select colour over an
 * indicator line. Styled by the app:tl_* attributes.
 */
class TabStrip extends LinearLayout {

    private final Paint indicatorPaint = new Paint();
    /**
     * These fallbacks for unset tl_textSelectColor and tl_textUnselectColor differ from the
     * library's, which defaults to white and translucent white.
     */
    private int selectColor = 0xFFFF323D;
    private int unselectColor = 0xFF666666;
    private float textSize;
    private int indicatorHeight;
    private List<CustomTabEntity> entities;
    int currentTab;
    OnTabSelectListener listener;

    TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        textSize = 14 * getResources().getDisplayMetrics().scaledDensity;
        indicatorHeight = Math.round(2 * density);
        indicatorPaint.setColor(selectColor);
        readStyle(attrs);
    }

    /**
     * Only these five tl_* attributes are read; the library's others, such as indicator style,
     * indicator width or tab padding, have no effect here.
     */
    void readStyle(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CommonTabLayout);
        selectColor = a.getColor(R.styleable.CommonTabLayout_tl_textSelectColor, selectColor);
        unselectColor = a.getColor(R.styleable.CommonTabLayout_tl_textUnselectColor, unselectColor);
        textSize = a.getDimension(R.styleable.CommonTabLayout_tl_textsize, textSize);
        indicatorHeight = a.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_indicator_height, indicatorHeight);
        indicatorPaint.setColor(a.getColor(R.styleable.CommonTabLayout_tl_indicator_color, selectColor));
        a.recycle();
    }

    /** Rebuilds the tabs from titles (entities, if given, also bring icons); fill shares the width equally. */
    void setTabs(List<String> titles, List<CustomTabEntity> entities, boolean fill) {
        this.entities = entities;
        removeAllViews();
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            addView(tab, new LayoutParams(fill ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, fill ? 1 : 0));
        }
        select(currentTab);
    }

    /** CommonTabLayout's tap: another tab is selected and reported, the current one is reported again. */
    void onTabClick(int position) {
        if (currentTab != position) {
            select(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        } else if (listener != null) {
            listener.onTabReselect(position);
        }
    }

    void select(int position) {
        currentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(selected ? selectColor : unselectColor);
            // The selected tab is always bold in this stub; the library makes it bold only when
            // tl_textBold asks for it.
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            if (entities != null) {
                CustomTabEntity entity = entities.get(i);
                int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
                tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getChildAt(currentTab);
        if (tab != null && indicatorHeight > 0) {
            canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
        }
    }
}
