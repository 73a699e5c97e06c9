/*
 * Callback the pay-type presenter invokes once a points or credit payment succeeds.
 */
package com.cy.luohao.ui.member.invitecode;

import com.cy.luohao.ui.base.view.IBaseView;

public interface IChoosePayTypeView extends IBaseView {
    void showCreateOrderResult();
}
