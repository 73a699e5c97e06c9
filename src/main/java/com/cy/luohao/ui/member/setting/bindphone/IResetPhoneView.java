/*
 * Callbacks for a phone reset: a failed code request with the old mobile, and the reset outcome.
 */
package com.cy.luohao.ui.member.setting.bindphone;

import com.cy.luohao.ui.base.view.IBaseView;

public interface IResetPhoneView extends IBaseView {
    void getVerifyCodeFail(String oldMobile, String msg);
    void onResetResult(boolean result);
}
