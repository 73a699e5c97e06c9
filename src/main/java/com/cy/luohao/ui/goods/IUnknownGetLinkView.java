/*
 * Extends IBaseView with the link result that UnknownGetLinkPresenter delivers.
 */
package com.cy.luohao.ui.goods;

import com.cy.luohao.data.goods.GetLinkDTO;
import com.cy.luohao.ui.base.view.IBaseView;

public interface IUnknownGetLinkView extends IBaseView {

    void setData(GetLinkDTO dto);
}
