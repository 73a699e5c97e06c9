package com.cy.luohao.ui.widget.countdown;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the time left as HH:mm:ss and counts down once a second until it reaches 00:00:00.
 */
public class CountdownView extends AppCompatTextView {
    // elapsedRealtime at which the count reaches zero; 0 while not started.
    private long mEndTime;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long left = Math.max(0, mEndTime - SystemClock.elapsedRealtime());
            showTime(left);
            if (left > 0) {
                // Next tick on the next whole second of the time left.
                long delay = left % 1000 == 0 ? 1000 : left % 1000;
                postDelayed(this, delay);
            }
        }
    };

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts counting down from millis, replacing any count in progress.
     */
    public void start(long millis) {
        removeCallbacks(mTick);
        mEndTime = SystemClock.elapsedRealtime() + millis;
        mTick.run();
    }

    private void showTime(long millis) {
        // Rounded up, so 59.5 s left shows 00:01:00 → 00:00:59 one tick later.
        long seconds = (millis + 999) / 1000;
        setText(String.format(Locale.getDefault(), "%02d:%02d:%02d",
                seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mEndTime > 0) {
            removeCallbacks(mTick);
            mTick.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
