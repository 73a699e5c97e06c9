/*
 * Runs the two link requests used by the pdd web screens. Each request goes through
 * NetworkTransformer with the caller's loading and error flags, and a successful result is
 * forwarded to the view's onTransEnd. The view is fixed at construction and serves both callbacks.
 */
package com.cy.luohao.ui.goods.pdd;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.goods.GoodsPDDLinkBaseBean;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

public class OpenPddPresenter implements IBasePresenter {

    private IOpenPddView view;

    public OpenPddPresenter(IOpenPddView view) {
        this.view = view;
    }

    /**
     * @param toType 跳转类型
     */
    public void getPddGenerateurl(String toType,boolean showLoading, boolean showError) {
        Log.e("getPddGenerateurl", "start");
        // Only onSuccess is overridden, so failures get whatever RxCallback and the transformer do
        // by default.
        BaseModel.getPddGenerateurl(toType).compose(new NetworkTransformer<>(view, showLoading, showError))
                .subscribe(new RxCallback<GoodsPDDLinkBaseBean>() {
                    @Override
                    public void onSuccess(GoodsPDDLinkBaseBean bean) {
                        Log.e("getPddGenerateurl", "onSuccess");
                        view.onTransEnd(bean);

                    }
                });
    }

    /** 导购跳转拼多多详情页
     * @param searchId 搜索id
     */
    public void guidePddGetLink(String goodsSign, String searchId, boolean showLoading, boolean showError){
        Log.e("guidePddGetLink", "start");
        // Same flow as getPddGenerateurl, keyed by goods sign and search id instead of jump type.
        BaseModel.guidePddGetLink(goodsSign,searchId).compose(new NetworkTransformer<>(view, showLoading, showError))
                .subscribe(new RxCallback<GoodsPDDLinkBaseBean>() {
                    @Override
                    public void onSuccess(GoodsPDDLinkBaseBean bean) {
                        Log.e("guidePddGetLink", "onSuccess");
                        view.onTransEnd(bean);
                    }
                });
    }
}
