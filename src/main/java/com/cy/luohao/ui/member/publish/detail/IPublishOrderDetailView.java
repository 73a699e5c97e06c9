package com.cy.luohao.ui.member.publish.detail;

import com.cy.luohao.data.secondhand.SecondHandOrderDetailDTO;
import com.cy.luohao.ui.base.view.IBaseView;

/**
 * Seller's view of one exchange order.
 */
public interface IPublishOrderDetailView extends IBaseView {
    void setData(SecondHandOrderDetailDTO dto);
}
