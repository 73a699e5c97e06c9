/*
 * Callback the password presenter uses to tell the screen that the change succeeded.
 */
package com.cy.luohao.ui.member.setting.changepassword;

import com.cy.luohao.ui.base.view.IBaseView;

public interface IChangePasswordView extends IBaseView {

    void onChange(boolean isSuccess);
}
