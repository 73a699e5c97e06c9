package com.cy.luohao.ui.member.earn;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.member.earn.BalanceDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

/**
 * Reads the withdrawable balance and sends withdrawal requests for WithDrawActivity.
 */
public class WithDrawPresenter implements IBasePresenter {

    private IWithDrawView view;

    public WithDrawPresenter(IWithDrawView view) {
        this.view = view;
    }

    public void memberGetBalance() {
        BaseModel.memberGetBalance()
                .compose(new NetworkTransformer<>(view, true, true))
                .subscribe(new RxCallback<BalanceDTO>() {
                    @Override
                    public void onSuccess(BalanceDTO data) {
                        view.setData(data);
                    }
                });
    }

    /**
     * @param toType alipay / weixin
     * @param num    the amount in yuan, as typed
     */
    public void earnWithDraw(String toType, String num) {
        // BaseModel.earnWithDraw sends its first argument as toType and its second as num.
        BaseModel.earnWithDraw(toType, num)
                .compose(new NetworkTransformer<>(view, true, true))
                .subscribe(new RxCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        view.onWithDrawResult(true);
                    }
                });
    }
}
