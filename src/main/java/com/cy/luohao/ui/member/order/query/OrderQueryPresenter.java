/*
 * Sends the activity's order search, finder and detail requests through BaseModel, applies
 * NetworkTransformer with the view, and reports outcomes to the IOrderQueryView it was built with.
 * A successful search with a list goes to setData, and search errors go to onNoData. A successful
 * find shows a toast and calls onFindResult(true).
 */
package com.cy.luohao.ui.member.order.query;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.order.OrderDetailDTO;
import com.cy.luohao.data.order.SearchOrderDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.utils.ToastUtil;

public class OrderQueryPresenter implements IBasePresenter {
    private IOrderQueryView view;

    public OrderQueryPresenter(IOrderQueryView view){
        this.view = view;
    }

    public void orderOrderSearch(String key){
        BaseModel.orderOrderSearch(key).compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<SearchOrderDTO>() {
                    @Override
                    public void onSuccess(SearchOrderDTO response) {
                        // A null response or null list calls nothing on the view, so the layers
                        // stay unchanged; an empty list still reaches setData, which ignores it.
                        if(response != null && response.getList() != null){
                            view.setData(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs RxCallback's own error handling before the view
                        // switches to its no-data layer.
                        super.onError(e);
                        view.onNoData();
                    }
                });
    }

    public void orderOrderFinder(String key){
        BaseModel.orderOrderFinder(key).compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        ToastUtil.s("找回订单成功");
                        view.onFindResult(true);
                    }
                });
    }

    public void orderDetail(String ordersn){
        BaseModel.orderDetail(ordersn).compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<OrderDetailDTO>() {
                    @Override
                    public void onSuccess(OrderDetailDTO response) {

                    }
                });
    }
}
