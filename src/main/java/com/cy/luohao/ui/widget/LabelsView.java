/*
 * Flow layout of tappable text labels: setLabels builds one TextView per item, storing the item as
 * the view's tag and its index for the click handler. updateLook paints a rounded background and a
 * text colour from the view's selected state. onMeasure and onLayout walk the children in the same
 * order, with the same wrap rule and the same mSpace gap between labels and between lines, so the
 * measured size matches where the labels are placed.
 */
package com.cy.luohao.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Labels laid out left to right, wrapping to a new line when a row is full. Once a select listener
 * is set, a tap toggles a label's selection (several may be selected).
 */
public class LabelsView extends ViewGroup {
    private static final int COLOR_TEXT = Color.parseColor("#666666");
    private static final int COLOR_TEXT_SELECTED = Color.parseColor("#FF323D");
    private static final int COLOR_BG = Color.parseColor("#F5F5F5");
    private static final int COLOR_BG_SELECTED = Color.parseColor("#FFECEC");

    /**
     * Gap in pixels, 8dp, used both horizontally between labels and vertically between lines.
     */
    private final int mSpace;
    private OnLabelSelectChangeListener mSelectListener;

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpace = dp(8);
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, new LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }

    /**
     * Replaces all labels, one per item; provider gives each label's text.
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Old labels and their selection are dropped first; a null list leaves the view empty.
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            final TextView label = new TextView(getContext());
            // Copied into a final local so each click handler reports its own index.
            final int position = i;
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setPadding(dp(10), dp(4), dp(10), dp(4));
            // The tag holds the raw item, which onLabelClick passes to the listener as data.
            label.setTag(labels.get(i));
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLabelClick(label, position);
                }
            });
            // New labels are never selected, so this gives them the unselected look.
            updateLook(label);
            addView(label);
        }
    }

    /**
     * Marks the labels at these positions as selected; other labels keep their state.
     */
    public void setSelects(int... positions) {
        for (int position : positions) {
            // Out-of-range positions are skipped, and no listener is called for these changes.
            if (position >= 0 && position < getChildCount()) {
                TextView label = (TextView) getChildAt(position);
                label.setSelected(true);
                updateLook(label);
            }
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        mSelectListener = listener;
    }

    /**
     * Called when a label is tapped.
     */
    protected void onLabelClick(TextView label, int position) {
        // Without a listener, taps change nothing. With one, the state is flipped and repainted
        // before the listener runs, so isSelect is the new state.
        if (mSelectListener != null) {
            label.setSelected(!label.isSelected());
            updateLook(label);
            mSelectListener.onLabelSelectChange(label, label.getTag(), label.isSelected(), position);
        }
    }

    private void updateLook(TextView label) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(12));
        bg.setColor(label.isSelected() ? COLOR_BG_SELECTED : COLOR_BG);
        label.setBackground(bg);
        label.setTextColor(label.isSelected() ? COLOR_TEXT_SELECTED : COLOR_TEXT);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: at density 2.75, dp(10) is 27.5 + 0.5 = 28.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no limit, so every label goes on one line.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0, lineHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // Wrap to a new line when the label does not fit after the ones already on this line.
            if (lineWidth > 0 && !unbounded && lineWidth + mSpace + w > maxWidth) {
                height += lineHeight + mSpace;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? mSpace : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            width = Math.max(width, lineWidth);
        }
        // The last line's height is not added inside the loop, so it is added here.
        height += lineHeight;
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same test as in onMeasure: x already includes the gap after the previous label, so x
            // + w > maxRight matches lineWidth + mSpace + w > maxWidth when the width given equals
            // the measured one.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mSpace;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mSpace;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
