/*
 * Contract through which the presenter hands a loaded points-market goods response to its screen.
 */
package com.cy.luohao.ui.integralmarket.detail;

import com.cy.luohao.data.integralmarket.IntegralGoodsDetailDTO;
import com.cy.luohao.ui.base.view.IBaseView;

public interface IIntegralGoodsDetailView extends IBaseView {

    void setData(IntegralGoodsDetailDTO dto);

}
