/*
 * View contract the member screen implements to receive a user profile and a message count.
 */
package com.cy.luohao.ui.member;

import com.cy.luohao.data.message.MessageNumDTO;
import com.cy.luohao.data.user.UserInfoBean;
import com.cy.luohao.ui.base.view.IBaseView;

public interface IMainMemberView extends IBaseView {
    void setData(UserInfoBean data);
    void setData(MessageNumDTO data);
}
