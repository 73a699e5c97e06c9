/*
 * Tells the paged grid which layout each navigation cell inflates and builds a NavsPageHolder for
 * each cell, passing itself so holders can reach the provider's context and ratio.
 */
package com.cy.luohao.ui.main.yx;

import android.view.View;

import com.cy.luohao.R;
import com.cy.luohao.ui.widget.pagegridview.holder.AbstractHolder;
import com.cy.luohao.ui.widget.pagegridview.holder.PageMenuViewHolderCreator;

class NavsPageCreator implements PageMenuViewHolderCreator {
    final NavsProvider provider;
    NavsPageCreator(NavsProvider provider) {
        this.provider=provider;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_entrance;
    }

    @Override
    public AbstractHolder createHolder(View itemView) {
        return new NavsPageHolder(this,itemView);
    }

}
