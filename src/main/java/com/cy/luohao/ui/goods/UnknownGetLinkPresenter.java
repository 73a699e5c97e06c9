/*
 * Requests the link for a toType and acid from BaseModel and hands the response to
 * IUnknownGetLinkView.setData, with a NetworkTransformer bound to the same view in between.
 */
package com.cy.luohao.ui.goods;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.goods.GetLinkDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

/**
 *          电商平台 外链查询
 */

public class UnknownGetLinkPresenter implements IBasePresenter {

    private IUnknownGetLinkView view;

    public UnknownGetLinkPresenter(IUnknownGetLinkView view) {
        this.view = view;
    }

    public void guideUnknownGetLink(String toType, String acid) {
        BaseModel.guideUnknownGetLink(toType, acid)
                .compose(new NetworkTransformer<GetLinkDTO>(view, false, false))
                .subscribe(new RxCallback<GetLinkDTO>() {
                    @Override
                    public void onSuccess(GetLinkDTO dto) {
                        Log.e("guideTbBanner", "onSuccess");
                        // dto is forwarded even when it is null or has no list, and the activity's
                        // setData performs those checks.
                        view.setData(dto);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike GoodsDetailPresenter's error path, no refresh or progress state
                        // is reset on failure.
                        super.onError(e);
                    }
                });
    }

}
