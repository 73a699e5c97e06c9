/*
 * Declares the callbacks a publish screen implements so that a presenter can send it second-hand
 * item details, address data, categories, upload URLs and publish results.
 */
package com.cy.luohao.ui.secondhand.publish;

import com.cy.luohao.data.address.ProvinceBaseBean;
import com.cy.luohao.data.secondhand.ManagerGoodsDetailDTO;
import com.cy.luohao.data.secondhand.SecondHandElementDTO;
import com.cy.luohao.ui.base.view.IBaseView;

public interface IPublishView extends IBaseView {

    void setData(ManagerGoodsDetailDTO data);

    void getAllAddress(ProvinceBaseBean dto);

    void setCategory(SecondHandElementDTO dto);

    void onPublishResult(boolean success);

    void onUploadFinish(String url);
}
