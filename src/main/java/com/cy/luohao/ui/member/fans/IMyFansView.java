/*
 * View contract that adds one callback for the fans summary counts.
 */
package com.cy.luohao.ui.member.fans;

import com.cy.luohao.data.member.fans.MyFansDataDTO;
import com.cy.luohao.ui.base.view.IBaseView;

public interface IMyFansView extends IBaseView {

    void setData(MyFansDataDTO data);

}
