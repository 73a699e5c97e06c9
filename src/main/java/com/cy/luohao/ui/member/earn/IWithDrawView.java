/*
 * View contract for withdrawals, reporting an outcome and delivering a balance.
 */
package com.cy.luohao.ui.member.earn;

import com.cy.luohao.data.member.earn.BalanceDTO;
import com.cy.luohao.ui.base.view.IBaseView;

public interface IWithDrawView extends IBaseView {

    void onWithDrawResult(boolean success);

    void setData(BalanceDTO data);
}
