/*
 * Debounces clicks, keeping the last accepted click's time and view id in static fields shared by
 * all callers.
 */
package com.cy.luohao.utils;

import android.os.SystemClock;
import android.view.View;

public class XClickUtil {
    private static long               mLastClickTime = 0;
    private static int                mLastClickViewId;

    /**
     * @Description: 判断点击速度是否是快速点击
     * @Param: [view, minInterval]
     * @return: boolean true 表示快速点击
     */
    public static boolean isFastDoubleClick(View view, long minInterval) {
        int viewId = view.getId();
        long time = SystemClock.elapsedRealtime();
        //当前点击时间与上次的点击时间只差小于最小间隔并且点击位置相同则认为是快速点击
        if (Math.abs(time - mLastClickTime) < minInterval && viewId == mLastClickViewId) {
            return true;
        } else {
            mLastClickTime = time;
            mLastClickViewId = viewId;
            return false;
        }
    }
}
