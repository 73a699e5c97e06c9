/*
 * View contract used by MyOrderPresenter; it adds nothing to IBaseView.
 */
package com.cy.luohao.ui.member.order;

import com.cy.luohao.ui.base.view.IBaseView;

public interface IMyOrderView extends IBaseView {
}
