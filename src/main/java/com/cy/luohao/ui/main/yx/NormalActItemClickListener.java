/*
 * Routes a tap on an activity banner in the NormalActProvider grid. The item is looked up by
 * position in the provider's adapter data, so the listener depends on that adapter being the one
 * that reports the click.
 */
package com.cy.luohao.ui.main.yx;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.data.home.HomeMainDetailBean;
import com.cy.luohao.utils.JumpHelper;

class NormalActItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final NormalActProvider provider;

    NormalActItemClickListener(NormalActProvider provider) {
        this.provider = provider;
    }

    @Override
    @SingleClick
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeMainDetailBean data = (HomeMainDetailBean) provider.mAdapter.getData().get(position);
        String mallType = data.getMallType();
        String toType = data.getToType();
        String link = data.getLink();
        String acid = data.getAcid();
        String acType = data.getAcType();
        String navname = data.getNavname();
        // Unlike the navigation entry listener, this passes the link field and null instead of url
        // and an empty string.
        JumpHelper.jumpByType(provider.mContext, mallType, toType, navname, link, acid, acType, data.getId(), true, null, null, data.getGoods_sign(), data.getSearch_id());
    }
}
