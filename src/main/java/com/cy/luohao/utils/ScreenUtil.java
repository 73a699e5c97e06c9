/*
 * Reads the current display width in pixels from the context's resources.
 */
package com.cy.luohao.utils;

import android.content.Context;

/**
 * Screen size.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
