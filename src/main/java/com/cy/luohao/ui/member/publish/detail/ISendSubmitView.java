package com.cy.luohao.ui.member.publish.detail;

import com.cy.luohao.data.secondhand.ExpressCompanyDTO;

import java.util.List;

/**
 * Ship screen: the order's receiver, the express companies to pick from and the send result.
 */
public interface ISendSubmitView extends IPublishOrderDetailView {
    void setExpressList(List<ExpressCompanyDTO.ListDTO> list);

    void sendSuccess();
}
