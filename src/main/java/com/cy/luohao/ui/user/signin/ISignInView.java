/*
 * Callbacks the sign-in presenter uses to show home data and report a finished sign-in.
 */
package com.cy.luohao.ui.user.signin;

import com.cy.luohao.data.member.SignHomeDTO;
import com.cy.luohao.ui.base.view.IBaseView;

public interface ISignInView extends IBaseView {
    void setData(SignHomeDTO dto);

    void signFinish(boolean manual);
}
