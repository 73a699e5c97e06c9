/*
 * Callback the favourites presenter uses to report a finished favourite action to its screen.
 */
package com.cy.luohao.ui.member.collect;

import com.cy.luohao.data.goods.FavoriteActionDTO;
import com.cy.luohao.ui.base.view.IBaseView;

public interface IMyCollectView extends IBaseView {
    void setData(FavoriteActionDTO dto);
}
