/*
 * Callbacks LoginPresenter uses to report verify-code failures and completed logins to a screen.
 */
package com.cy.luohao.ui.start;

import com.cy.luohao.ui.base.view.IBaseView;

/**
 * 功    能：登录相关view
 */
public interface ILoginView extends IBaseView {

    /**
     * 获取验证码失败
     * @param message
     */
    void getVerifyCodeFail(String message);

    void loginSuccess();

}
