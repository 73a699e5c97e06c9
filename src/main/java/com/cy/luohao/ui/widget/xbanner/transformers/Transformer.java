package com.cy.luohao.ui.widget.xbanner.transformers;

import android.view.View;

/**
 * Page transition styles of XBanner.
 */
public enum Transformer {
    /**
     * Plain slide: each page keeps full size and opacity and moves with the swipe.
     */
    Default {
        @Override
        public void transformPage(View page, float position) {
            page.setAlpha(1f);
            page.setScaleX(1f);
            page.setScaleY(1f);
            page.setTranslationX(0f);
        }
    };

    /**
     * position is the page's offset from the current page: 0 current, -1 left, 1 right.
     */
    public abstract void transformPage(View page, float position);
}
