/*
 * Screen callback that receives banner data through setBanner.
 */
package com.cy.luohao.ui.goods.tb;

import com.cy.luohao.data.goods.TbBannerBean;
import com.cy.luohao.ui.base.view.IBaseView;

public interface ITbView extends IBaseView {
    void setBanner(TbBannerBean tbBannerBean);
}
