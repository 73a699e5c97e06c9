/*
 * Requests points-market data and passes the results to the view. integralMarketGoods loads one
 * page of goods for an area, and integralMarketTop loads the top section. Both requests go through
 * NetworkTransformer with the view. Only onSuccess is overridden here.
 */
package com.cy.luohao.ui.integralmarket;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.integralmarket.IntegralMarketGoodsDTO;
import com.cy.luohao.data.integralmarket.IntegralMarketTopDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分超市
 */
public class IntegralMarketPresenter implements IBasePresenter {

    private IIntegralMarketView view;

    public IntegralMarketPresenter(IIntegralMarketView view) {
        this.view = view;
    }

    /**
     * page and pagesize are passed straight to the request; the result is delivered through the
     * view's setLoadMore.
     */
    public void integralMarketGoods(String area, int page, int pagesize) {
        BaseModel.integralMarketGoods(area, page, pagesize)
                .compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<IntegralMarketGoodsDTO>() {
                    @Override
                    public void onSuccess(IntegralMarketGoodsDTO data) {
                        Log.e("IntegralSupermarketList", "onSuccess");
                        // A null response, list or goods array yields an empty list, so
                        // setLoadMore never receives null.
                        List<IntegralMarketGoodsDTO.ListDTO.GoodsDTO> arr = new ArrayList<>();
                        if (data != null && data.getList() != null && data.getList().getGoods() != null)
                            arr.addAll(data.getList().getGoods());

                        IntegralMarketPresenter.this.view.setLoadMore(arr);
                    }
                });
    }

    public void integralMarketTop() {
        BaseModel.integralMarketTop()
                .compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<IntegralMarketTopDTO>() {
                    @Override
                    public void onSuccess(IntegralMarketTopDTO data) {
                        Log.e("IntegralSupermarketList", "onSuccess");
                        // Top data is passed through as received, with no null check.
                        IntegralMarketPresenter.this.view.setTopData(data);
                    }
                });
    }
}
