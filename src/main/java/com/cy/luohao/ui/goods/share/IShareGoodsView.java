/*
 * View contract for sharing goods, receiving share data as GoodsShareDTO.
 */
package com.cy.luohao.ui.goods.share;

import com.cy.luohao.data.goods.GoodsShareDTO;
import com.cy.luohao.ui.base.view.IBaseView;

public interface IShareGoodsView extends IBaseView {
    void setData(GoodsShareDTO dto);
}
