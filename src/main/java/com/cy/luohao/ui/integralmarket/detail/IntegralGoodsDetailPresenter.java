/*
 * Loads one points-market item by id and passes the result to its view. The request is composed
 * with NetworkTransformer, which receives the view. On success the view gets setData and then
 * finishRefresh. On error the base callback's handling runs and finishRefresh is still called, so
 * both outcomes end the refresh.
 */
package com.cy.luohao.ui.integralmarket.detail;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.integralmarket.IntegralGoodsDetailDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

public class IntegralGoodsDetailPresenter implements IBasePresenter {

    private IIntegralGoodsDetailView view;

    public IntegralGoodsDetailPresenter(IIntegralGoodsDetailView view) {
        this.view = view;
    }

    public void integralGoodsDetail(String id) {
        BaseModel.integralGoodsDetail(id)
                .compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<IntegralGoodsDetailDTO>() {
                    @Override
                    public void onSuccess(IntegralGoodsDetailDTO result) {
                        Log.e("integralGoodsDetail", "onSuccess");
                        IntegralGoodsDetailPresenter.this.view.setData(result);
                        IntegralGoodsDetailPresenter.this.view.finishRefresh();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // super.onError is called first so that RxCallback's own error handling
                        // still runs before the refresh ends.
                        super.onError(e);
                        IntegralGoodsDetailPresenter.this.view.finishRefresh();
                    }
                });
    }



}
