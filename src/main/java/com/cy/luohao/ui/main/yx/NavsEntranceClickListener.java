/*
 * Opens the target of one navigation entry when its cell is tapped. NavsPageHolder creates one
 * listener for each bound entry. The listener reaches the context through holder, creator and
 * provider, then hands the entry's routing fields to JumpHelper.jumpByType.
 */
package com.cy.luohao.ui.main.yx;

import android.view.View;

import com.cy.luohao.base.SingleClick;
import com.cy.luohao.data.home.HomeMainDetailBean;
import com.cy.luohao.utils.JumpHelper;

class NavsEntranceClickListener implements View.OnClickListener {
    final HomeMainDetailBean data;
    final NavsPageHolder holder;

    NavsEntranceClickListener(NavsPageHolder holder, HomeMainDetailBean data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    @SingleClick
    public void onClick(View v) {

        String mallType = data.getMallType();
        String toType =   data.getToType();
        String url = data.getUrl();
        String acid = data.getAcid();
        String acType = data.getAcType();
        String navname = data.getNavname();
        // Passes the url field and an empty string here, where NormalActItemClickListener passes
        // the link field and null.
        JumpHelper.jumpByType(holder.creator.provider.mContext, mallType, toType, navname, url, acid, acType, data.getId(), true, null,"",data.getGoods_sign(),data.getSearch_id());
    }

}
