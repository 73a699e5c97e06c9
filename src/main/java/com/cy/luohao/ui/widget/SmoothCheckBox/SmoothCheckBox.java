/*
 * Draws a round check box whose look follows mFraction rather than mChecked directly. setChecked
 * flips mChecked at once, tells the listener and animates mFraction toward 0 or 1, and each
 * animation frame redraws the view. onDraw paints the ring, the growing disc and, only at full
 * fraction, the tick, all scaled from the view's radius.
 */
package com.cy.luohao.ui.widget.SmoothCheckBox;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * Round check box: a grey ring when unchecked, a red disc with a white tick when checked. A tap
 * toggles it; the fill grows or shrinks in 200 ms.
 */
public class SmoothCheckBox extends View implements Checkable {
    private static final int COLOR_CHECKED = Color.parseColor("#FF323D");
    private static final int COLOR_UNCHECKED = Color.parseColor("#CCCCCC");
    private static final int DEFAULT_SIZE_DP = 18;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tickPath = new Path();
    /**
     * Logical state; it changes before the animation runs, so isChecked is already new while the
     * fill is still moving.
     */
    private boolean mChecked;
    // 0 = unchecked look, 1 = fully checked look.
    private float mFraction;
    private ValueAnimator mAnimator;
    private OnCheckedChangeListener mListener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        // Toggling before super.performClick means any OnClickListener already sees the new state.
        toggle();
        return super.performClick();
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current state again does nothing: there is no animation and no listener
        // call.
        if (checked == mChecked) {
            return;
        }
        mChecked = checked;
        animateTo(checked ? 1f : 0f);
        if (mListener != null) {
            mListener.onCheckedChanged(this, checked);
        }
    }

    private void animateTo(float target) {
        // Cancelling stops the old animation from writing mFraction. The new one starts at the
        // current fraction, so a tap at 0.4 during checking animates from 0.4 back to 0.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mFraction, target);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mFraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 18dp is cut down to whole pixels, so 49.5 becomes 49 at density 2.75; resolveSize lets
        // an exact or smaller size from the parent win.
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Example for a 49-pixel view: centre 24.5, radius 23.5 and stroke about 2.94. The ring is
        // drawn at radius minus half the stroke so its outer edge stays on radius.
        float radius = Math.min(cx, cy) - 1;
        float stroke = radius / 8f;

        // Ring
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        // The ring turns red as soon as the fill starts growing.
        paint.setColor(mFraction > 0 ? COLOR_CHECKED : COLOR_UNCHECKED);
        canvas.drawCircle(cx, cy, radius - stroke / 2, paint);

        if (mFraction > 0) {
            // Disc growing from the centre
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(COLOR_CHECKED);
            canvas.drawCircle(cx, cy, radius * mFraction, paint);
            // Tick, drawn once the disc is full
            if (mFraction >= 1f) {
                // Rebuilt on each draw because the points depend on the current size. The animator
                // ends on exactly 1, so the tick shows when checking finishes.
                tickPath.reset();
                tickPath.moveTo(cx - radius * 0.45f, cy);
                tickPath.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
                tickPath.lineTo(cx + radius * 0.45f, cy - radius * 0.3f);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke * 1.5f);
                paint.setColor(Color.WHITE);
                canvas.drawPath(tickPath, paint);
            }
        }
    }
}
