/*
 * Callbacks BindPhonePresenter uses to report code-request failure and bind outcome.
 */
package com.cy.luohao.ui.member.setting.bindphone;

import com.cy.luohao.ui.base.view.IBaseView;

public interface IBindPhoneView extends IBaseView {
    void getVerifyCodeFail(String msg);
    void bindResult(boolean result);
}
