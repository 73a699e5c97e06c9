/*
 * Shows a short toast from any thread, posting it to the main looper when called from another
 * thread.
 */
package com.cy.luohao.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.cy.luohao.base.BaseApplication;

/**
 * Short toasts, shown on the main thread whatever thread asks.
 */
public class ToastUtil {

    /**
     * Bound to the main looper once, so Runnables posted from background threads run on the UI
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * An empty or null message shows nothing.
     */
    public static void s(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // On the main thread the toast shows at once; from any other thread it waits its turn in
        // the main queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
