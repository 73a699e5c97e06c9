/*
 * View callback that BindAlipayPresenter calls after a successful account edit.
 */
package com.cy.luohao.ui.member.earn;

import com.cy.luohao.ui.base.view.IBaseView;

public interface IBindAlipayView extends IBaseView {

    void onBindResult(boolean success);


}
