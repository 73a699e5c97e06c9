/*
 * Callbacks the presenter uses to report a deletion success or a failed code request.
 */
package com.cy.luohao.ui.member.setting.unregister;

import com.cy.luohao.ui.base.view.IBaseView;

public interface IUnRegisterView extends IBaseView {
    void actionSuccess();
    void getVerifyCodeFail(String msg);
}
