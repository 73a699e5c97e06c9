/*
 * Callbacks the presenter uses to return the status check and bind outcome to the screen.
 */
package com.cy.luohao.ui.member.newuserfuli;

import com.cy.luohao.data.member.NewUserFuliCheckDTO;
import com.cy.luohao.ui.base.view.IBaseView;

public interface INewUserFuliView extends IBaseView {

    void setData(NewUserFuliCheckDTO dto);

    void bindResult(boolean success, String message);
}
