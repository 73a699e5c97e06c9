/*
 * Receives the province, city and area tree and the category list that the presenter fetches.
 */
package com.cy.luohao.ui.secondhand;

import com.cy.luohao.data.address.ProvinceBaseBean;
import com.cy.luohao.data.secondhand.SecondHandCategoryDTO;
import com.cy.luohao.ui.base.view.IBaseView;

public interface ISecondHandView extends IBaseView {

    void setData(ProvinceBaseBean bean);

    void setData(SecondHandCategoryDTO bean);
}
