/*
 * Callback the presenter uses to hand a fetched link result back to its web screen.
 */
package com.cy.luohao.ui.goods.pdd;

import com.cy.luohao.data.goods.GoodsPDDLinkBaseBean;
import com.cy.luohao.ui.base.view.IBaseView;

public interface IOpenPddView extends IBaseView {
    void onTransEnd(GoodsPDDLinkBaseBean bean);
}
