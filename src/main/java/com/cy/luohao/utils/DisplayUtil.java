/*
 * Converts dp to px by the screen density, rounding to the nearest pixel: 10 dp at density 2.75
 * gives 27.5 + 0.5, so 28.
 */
package com.cy.luohao.utils;

import android.content.Context;

/**
 * dp and px conversions.
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
