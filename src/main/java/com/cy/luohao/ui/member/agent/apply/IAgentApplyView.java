/*
 * Declares the two callbacks AgentApplyPresenter uses to return the address tree and an area's
 * town list.
 */
package com.cy.luohao.ui.member.agent.apply;

import com.cy.luohao.data.address.ProvinceBaseBean;
import com.cy.luohao.data.user.ProviceCodingBaseBean;
import com.cy.luohao.ui.base.view.IBaseView;

public interface IAgentApplyView extends IBaseView {
    void setData(ProvinceBaseBean data);

    void getAddressByCode(ProviceCodingBaseBean data);
}
