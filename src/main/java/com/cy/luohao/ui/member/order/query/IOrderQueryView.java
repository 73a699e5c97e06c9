/*
 * Callbacks a presenter uses to show a search result, an empty result, or an order-finder outcome.
 */
package com.cy.luohao.ui.member.order.query;

import com.cy.luohao.data.order.SearchOrderDTO;
import com.cy.luohao.ui.base.view.IBaseView;

public interface IOrderQueryView extends IBaseView {
    void setData(SearchOrderDTO result);
    void onNoData();
    void onFindResult(boolean success);
}
