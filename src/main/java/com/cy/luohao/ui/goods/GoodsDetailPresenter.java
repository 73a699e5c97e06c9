/*
 * Loads goods detail data for an IGoodsDetailView through four BaseModel calls that differ only in
 * the endpoint they use, plus a favorite action. Each request goes through a NetworkTransformer
 * bound to the same view and ends in an RxCallback. On success the callback pushes the result to
 * the view. On error it resets the view's refresh and progress state before the base handling
 * runs. The presenter keeps the view from construction onward and never releases it.
 */
package com.cy.luohao.ui.goods;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.goods.FavoriteActionDTO;
import com.cy.luohao.data.goods.GoodsDetailDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

/**
 *          商品详情 presenter
 */

public class GoodsDetailPresenter implements IBasePresenter {

    /**
     * Receives every callback; set once in the constructor.
     */
    private IGoodsDetailView view;

    public GoodsDetailPresenter(IGoodsDetailView view) {
        this.view = view;
    }

    /**
     * 获取商品详情信息
     */
    public void guideTbGoodsInfo(String goodsId) {
        // goodsId is passed straight to BaseModel with no validation here.
        BaseModel.guideTbGoodsInfo(goodsId)
                .compose(new NetworkTransformer<GoodsDetailDTO>(view, false, false))
                .subscribe(new RxCallback<GoodsDetailDTO>() {
                    @Override
                    public void onSuccess(GoodsDetailDTO dto) {
                        Log.e("guideTbBanner", "onSuccess");
                            // setData runs before the dialog is hidden, and dto is passed without
                            // the null filter that ClipboardPresenter applies.
                            view.setData(dto);
                            view.hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // finishRefresh and hideProgressDialog run before super.onError, so the
                        // screen leaves its loading state whatever the base handling then does.
                        view.finishRefresh();
                        view.hideProgressDialog();
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取商品详情信息
     */
    public void guideJdGoodsInfo(String goodsId) {
        // The callbacks are the same as in guideTbGoodsInfo and only the BaseModel source differs,
        // so a change to one handler has to be copied to the other three to keep them alike.
        BaseModel.guideJdGoodsInfo(goodsId)
                .compose(new NetworkTransformer<GoodsDetailDTO>(view, false, false))
                .subscribe(new RxCallback<GoodsDetailDTO>() {
                    @Override
                    public void onSuccess(GoodsDetailDTO dto) {
                        Log.e("guideTbBanner", "onSuccess");
                        view.setData(dto);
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

    /**
     * 获取商品详情信息
     */
    public void guidePddGoodsDetail(String goodsId) {
        // Same success and error flow as the two methods above, through
        // BaseModel.guidePddGoodsDetail.
        BaseModel.guidePddGoodsDetail(goodsId)
                .compose(new NetworkTransformer<GoodsDetailDTO>(view, false, false))
                .subscribe(new RxCallback<GoodsDetailDTO>() {
                    @Override
                    public void onSuccess(GoodsDetailDTO dto) {
                        Log.e("guideTbBanner", "onSuccess");
                        view.setData(dto);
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

    /**
     * 获取商品详情信息
     */
    public void guideVipGoodsInfo(String goodsId) {
        // Same flow again, through BaseModel.guideVipGoodsInfo.
        BaseModel.guideVipGoodsInfo(goodsId)
                .compose(new NetworkTransformer<GoodsDetailDTO>(view, false, false))
                .subscribe(new RxCallback<GoodsDetailDTO>() {
                    @Override
                    public void onSuccess(GoodsDetailDTO dto) {
                        Log.e("guideTbBanner", "onSuccess");
                        view.setData(dto);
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

    /**
     * Sends goodsId and type unchanged to BaseModel.myFavoriteAction and hands the response to
     * onFavorite; neither the progress dialog nor the refresh state is touched.
     */
    public void myFavoriteAction(String goodsId, String type) {
        BaseModel.myFavoriteAction(goodsId, type)
                .compose(new NetworkTransformer<FavoriteActionDTO>(view, false, false))
                .subscribe(new RxCallback<FavoriteActionDTO>() {
                    @Override
                    public void onSuccess(FavoriteActionDTO dto) {
                        Log.e("myFavoriteAction", "onSuccess");
                        view.onFavorite(dto);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the base handling runs, so the view receives no onFavorite call
                        // when the action fails.
                        super.onError(e);
                    }
                });
    }
   
}
