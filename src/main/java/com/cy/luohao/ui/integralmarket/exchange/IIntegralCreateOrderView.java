/*
 * Callbacks the presenter uses to hand the prepared order to the screen and to report a completed
 * direct payment.
 */
package com.cy.luohao.ui.integralmarket.exchange;

import com.cy.luohao.data.integralmarket.OrderReadyDTO;
import com.cy.luohao.ui.base.view.IBaseView;

public interface IIntegralCreateOrderView extends IBaseView {

    /**
     * 设置数据
     */
    void setData(OrderReadyDTO bean);

    /**
     * 订单创建完成
     */
    void showCreateOrderResult();
}
