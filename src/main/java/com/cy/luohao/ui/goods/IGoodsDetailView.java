/*
 * Extends IBaseView with the two results GoodsDetailPresenter delivers: detail data and a
 * favorite-action response.
 */
package com.cy.luohao.ui.goods;

import com.cy.luohao.data.goods.FavoriteActionDTO;
import com.cy.luohao.data.goods.GoodsDetailDTO;
import com.cy.luohao.ui.base.view.IBaseView;

public interface IGoodsDetailView extends IBaseView {

    void setData(GoodsDetailDTO dto);
    void onFavorite(FavoriteActionDTO dto);
}
