// Stand-in for TitleBar (com.hjq.bar, 6.x API), which no registry here serves.
package com.hjq.bar;

import android.view.View;

/**
 * Taps on a TitleBar's left, title and right views.
 */
public interface OnTitleBarListener {

    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
