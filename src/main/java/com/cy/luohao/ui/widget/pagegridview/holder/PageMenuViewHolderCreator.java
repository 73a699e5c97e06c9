package com.cy.luohao.ui.widget.pagegridview.holder;

import android.view.View;

/**
 * Supplies the item layout id and builds the holder for the inflated view.
 */
public interface PageMenuViewHolderCreator {
    /**
     * 创建Item的布局id
     *
     * @return Item的layoutId
     */
    int getLayoutId();

    /**
     * 创建ViewHolder
     *
     * @param itemView {@link #getLayoutId()} 对应的layout
     * @return Item的ViewHolder
     */
    AbstractHolder createHolder(View itemView);
}
