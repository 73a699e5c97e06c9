/*
 * View contract through which the invite presenter delivers share data to the screen.
 */
package com.cy.luohao.ui.member.interest;

import com.cy.luohao.data.member.invitecode.InviteShareDTO;
import com.cy.luohao.ui.base.view.IBaseView;

public interface IInviteFriendView extends IBaseView {
    void setData(InviteShareDTO data);

}
