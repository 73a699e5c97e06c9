/*
 * Receives agent center results, with one setData overload for each response type the presenter
 * loads.
 */
package com.cy.luohao.ui.member.agent;

import com.cy.luohao.data.member.agent.AgentCenterDTO;
import com.cy.luohao.data.member.agent.AgentSortListDTO;
import com.cy.luohao.ui.base.view.IBaseView;

public interface IAgentCenterView extends IBaseView {
    void setData(AgentCenterDTO data);

    void setData(AgentSortListDTO data);
}
