// Stand-in for XPopup (com.lxj.xpopup, the modified build the app was written against; not on Maven Central).
package com.lxj.xpopup.core;

import android.content.Context;

/** A popup in the middle of the screen, 80% of its width. */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
