/*
 * View contract for the points market, adding a setter for its top-section data.
 */
package com.cy.luohao.ui.integralmarket;

import com.cy.luohao.data.integralmarket.IntegralMarketTopDTO;
import com.cy.luohao.ui.base.view.IBaseView;

/**
 * 积分超市
 */
public interface IIntegralMarketView extends IBaseView {

    void setTopData(IntegralMarketTopDTO data);
}
