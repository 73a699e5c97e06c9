/*
 * Requests share data for one goods item and hands the result to the screen that owns this
 * presenter. The call from BaseModel.shareGoodsShare is composed with NetworkTransformer bound to
 * the view. The callback either passes the DTO to setData or, on error, ends the refresh. Both
 * paths hide the progress dialog.
 */
package com.cy.luohao.ui.goods.share;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.goods.GoodsShareDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

public class ShareGoodsPresenter implements IBasePresenter {
    private IShareGoodsView view;

    public ShareGoodsPresenter(IShareGoodsView view) {
        this.view = view;
    }

    public void shareGoodsShare(String goodsType, String goodsId, String activityId, String pid, String activityType) {
        BaseModel.shareGoodsShare(goodsType, goodsId, activityId, pid, activityType)
                .compose(new NetworkTransformer<GoodsShareDTO>(view, false, false))
                .subscribe(new RxCallback<GoodsShareDTO>() {
                    @Override
                    public void onSuccess(GoodsShareDTO goodsShareDTO) {
                        Log.e("guideTbBanner", "onSuccess");
                        view.setData(goodsShareDTO);
                        view.hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.finishRefresh();
                        view.hideProgressDialog();
                        super.onError(e);
                    }
                });
    }
}
