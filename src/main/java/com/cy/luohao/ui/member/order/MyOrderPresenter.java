/*
 * Requests an order list through BaseModel.orderGetList with the given filters and passes the call
 * through a NetworkTransformer tied to the view. On success it hands the orders to the view's
 * setLoadMore. On error it lets RxCallback handle the error and then calls finishRefresh. The view
 * passed to the constructor receives every callback.
 */
package com.cy.luohao.ui.member.order;

import android.util.Log;

import androidx.annotation.Nullable;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.order.MyOrderDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MyOrderPresenter implements IBasePresenter {

    private IMyOrderView view;

    public MyOrderPresenter(IMyOrderView view) {
        this.view = view;
    }
    
    /**
     * 
     * @param dataType     1查自己的订单      2查自己团队的订单
     * @param orderType    1返利订单   2积分超市订单  3置换订单
     * @param ptType      平台类型 0所有 2拼多多 3淘宝 4 京东 5唯品会 6其他平台
     * @param rebateStatus 返利订单状态 0所有 1已结算 2已失效 3付款
     * @param integralStatus 积分超市订单状态
     * @param displaceStatus 积分置换订单状态
     * @param keyword 可空
     */
    public void orderGetList(String dataType, String orderType, String ptType, String rebateStatus, String integralStatus, String displaceStatus, String keyword) {

        BaseModel.orderGetList(dataType, orderType, ptType, rebateStatus, integralStatus, displaceStatus, keyword)
                .compose(new NetworkTransformer<>(view, true, true))
                .subscribe(new RxCallback<MyOrderDTO>() {

                    @Override
                    public void onSuccess(@Nullable MyOrderDTO model) {
                        Log.e("orderGetList", "onSuccess");

                        // A null model, null list or null orders each give an empty list, so
                        // setLoadMore is called on every success, with an empty list when nothing
                        // comes back.
                        List<MyOrderDTO.ListDTO.OrdersDTO> list = new ArrayList<>();

                        if (model != null && model.getList() != null &&
                                model.getList().getOrders() != null) {
                            list.addAll(model.getList().getOrders());
                        }

                        view.setLoadMore(list);

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The base error handling runs before the view stops refreshing.
                        super.onError(e);
                        view.finishRefresh();
                    }
                });

    }

}
