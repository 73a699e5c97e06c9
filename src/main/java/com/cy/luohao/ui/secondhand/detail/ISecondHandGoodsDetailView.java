/*
 * Declares the callbacks a second-hand goods detail screen receives: goods detail data, message
 * list data, a follow-state change and a favorite-toggle result.
 */
package com.cy.luohao.ui.secondhand.detail;

import com.cy.luohao.data.goods.FavoriteActionDTO;
import com.cy.luohao.data.secondhand.GoodsMessagesDTO;
import com.cy.luohao.data.secondhand.SecondHandGoodsDetailDTO;
import com.cy.luohao.ui.base.view.IBaseView;

public interface ISecondHandGoodsDetailView extends IBaseView {
    void setData(SecondHandGoodsDetailDTO bean);

    void setData(GoodsMessagesDTO bean);

    void onFollowChange();

    void onFavorite(FavoriteActionDTO favoriteActionDTO);
}
