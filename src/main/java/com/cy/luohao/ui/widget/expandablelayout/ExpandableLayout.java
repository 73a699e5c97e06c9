/*
 * Shows its children inside a height that is the measured content height times an expansion share,
 * either set at once or animated over 300 ms. expand, collapse and setExpanded all go through
 * setExpansion, which stores the share, toggles visibility and asks for a new layout. onMeasure
 * then scales the height by that share, so each animation frame resizes the view. The one
 * ValueAnimator is shared by all callers, and any running animation is cancelled before a new
 * state is applied.
 */
package com.cy.luohao.ui.widget.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame whose height slides between 0 (collapsed) and its content's height (expanded). It starts
 * collapsed.
 */
public class ExpandableLayout extends FrameLayout {
    private static final int DURATION = 300;

    // Share of the content height that is shown: 0 collapsed, 1 expanded.
    private float mExpansion;
    private ValueAnimator mAnimator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    /**
     * Only an exact 1 counts, so a layout that is part-way open or still animating reports false.
     */
    public boolean isExpanded() {
        return mExpansion == 1f;
    }

    /**
     * Jumps to the state without animation.
     */
    public void setExpanded(boolean expanded) {
        // A running animation would overwrite the jumped-to value on its next frame.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        setExpansion(expanded ? 1f : 0f);
    }

    public void expand() {
        animateTo(1f);
    }

    public void collapse() {
        animateTo(0f);
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Starting from the current share means reversing mid-way continues from where it is: at
        // 0.4, collapse() animates 0.4 → 0 over the full 300 ms.
        mAnimator = ValueAnimator.ofFloat(mExpansion, target);
        mAnimator.setDuration(DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setExpansion((float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    private void setExpansion(float expansion) {
        mExpansion = expansion;
        // Fully collapsed takes no space at all.
        setVisibility(expansion == 0f ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The children are measured at full size first and then cut: content 200 px at share 0.5
        // gives 100 px, and 0.333 gives round(66.6) = 67.
        int height = Math.round(getMeasuredHeight() * mExpansion);
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
