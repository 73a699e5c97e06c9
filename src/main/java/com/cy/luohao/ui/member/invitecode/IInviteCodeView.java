/*
 * Receives the invite-code data that the presenter loads, so the screen can display it.
 */
package com.cy.luohao.ui.member.invitecode;

import com.cy.luohao.data.member.invitecode.MyInviteCodeDTO;
import com.cy.luohao.ui.base.view.IBaseView;

public interface IInviteCodeView extends IBaseView {

    void setData(MyInviteCodeDTO data);

}
