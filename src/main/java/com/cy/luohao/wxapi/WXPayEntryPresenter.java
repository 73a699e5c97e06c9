/*
 * Sends the cancel-payment request for an order from the pay result screen, passing the view and
 * loading flags to NetworkTransformer.
 */
package com.cy.luohao.wxapi;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.ui.base.view.IBaseView;

public class WXPayEntryPresenter implements IBasePresenter{

    private IBaseView view;

    public WXPayEntryPresenter(IBaseView view) {
        this.view = view;
    }

    public void replacementOrderCancelPay(String orderId, boolean show, boolean hide) {
        Log.e("OrderCancelPay", "start");
        BaseModel.replacementOrderCancelPay(orderId)
                .compose(new NetworkTransformer<>(view, show, hide))
                .subscribe(new RxCallback<Object>() {
                    // Success is only logged and no view callback follows; errors go to
                    // RxCallback's own onError.
                    @Override
                    public void onSuccess(Object bean) {
                        Log.e("OrderCancelPay", "onSuccess");
                    }
                });
    }
}
