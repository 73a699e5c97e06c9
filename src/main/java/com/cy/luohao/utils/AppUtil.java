/*
 * Static helpers that read the app's own package info and version name, check whether the app's
 * process is in the foreground, and detect or hide the soft keyboard.
 */
package com.cy.luohao.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

/**
 * App and keyboard state.
 */
public class AppUtil {

    public static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 ask only for the basic fields, which include versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /**
     * Whether the app's process is the one the user sees.
     */
    public static boolean isAppForeground(Context context) {
        android.app.ActivityManager am =
                (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // This can return null, and that is treated as not foreground.
        List<android.app.ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (android.app.ActivityManager.RunningAppProcessInfo info : processes) {
            // Only the process named after the package, the app's main process by default, is
            // checked. Other processes of the app are skipped.
            if (context.getPackageName().equals(info.processName)) {
                return info.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * The keyboard counts as shown when it covers more than 100dp of the window.
     */
    public static boolean isKeyboardShown(View rootView) {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int covered = rootView.getBottom() - visible.bottom;
        // The threshold scales with density: at density 3 it is 300 px, so a root bottom of 2000
        // with a visible bottom of 1200 covers 800 px and counts as shown.
        return covered > 100 * rootView.getResources().getDisplayMetrics().density;
    }

    public static void hideSoftKeyboard(View view) {
        InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden for the window that view belongs to; flags 0 request no special
        // behaviour.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
