/*
 * Screen callback that receives a TbBangDanTopDTO through setData.
 */
package com.cy.luohao.ui.goods.tb;

import com.cy.luohao.data.goods.TbBangDanTopDTO;
import com.cy.luohao.ui.base.view.IBaseView;

public interface ITbBangDanView extends IBaseView {
    void setData(TbBangDanTopDTO tbBangDanTopDTO);
}
