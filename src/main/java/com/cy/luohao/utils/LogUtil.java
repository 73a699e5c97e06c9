package com.cy.luohao.utils;

import android.util.Log;

/**
 * Log wrapper that takes a null message.
 */
public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
