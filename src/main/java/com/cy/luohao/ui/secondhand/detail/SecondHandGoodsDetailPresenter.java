/*
 * Presenter for the second-hand goods detail screen: each public method sends one request through
 * BaseModel, passes it through a NetworkTransformer tied to the view, and reports the result back
 * to that view. The only shared state is the view reference given to the constructor. The detail
 * and message-list loads both deliver through view.setData, chosen by result type, and hide the
 * progress dialog; on failure they end the refresh and hide the dialog before the base error
 * handling. Posting a message and following both report through onFollowChange, and the favorite
 * action reports through onFavorite.
 */
package com.cy.luohao.ui.secondhand.detail;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.goods.FavoriteActionDTO;
import com.cy.luohao.data.secondhand.GoodsMessagesDTO;
import com.cy.luohao.data.secondhand.SecondHandGoodsDetailDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

public class SecondHandGoodsDetailPresenter implements IBasePresenter {
    /**
     * Receives every callback from the requests below; it is set once in the constructor and never
     * replaced.
     */
    private ISecondHandGoodsDetailView view;

    public SecondHandGoodsDetailPresenter(ISecondHandGoodsDetailView view) {
        this.view = view;
    }

    /**
     * Loads the item's details; on success the view is filled before the progress dialog is
     * hidden.
     */
    public void replacementIndexGoodsDetail(String goodsId) {
        BaseModel.replacementIndexGoodsDetail(goodsId).compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<SecondHandGoodsDetailDTO>() {
                    @Override
                    public void onSuccess(SecondHandGoodsDetailDTO result) {
                        Log.e("IndexGoodsDetail", "onSuccess");
                        view.setData(result);
                        view.hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load ends both the pull-to-refresh and the dialog so the screen
                        // is not left waiting, then passes the error on to RxCallback's own
                        // handling.
                        view.finishRefresh();
                        view.hideProgressDialog();
                        super.onError(e);
                    }
                });
    }

    /**
     * Loads one page of the item's messages; page is forwarded as given, and this method does not
     * track or advance it.
     */
    public void replacementIndexMsgList(String gid, int page) {
        BaseModel.replacementIndexMsgList(gid, page).compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<GoodsMessagesDTO>() {
                    @Override
                    public void onSuccess(GoodsMessagesDTO result) {
                        Log.e("IndexGoodsDetail", "onSuccess");
                        // Resolves to the setData overload that takes GoodsMessagesDTO, not the
                        // detail one.
                        view.setData(result);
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
     * Posts a message on the item; the result body is ignored.
     */
    public void replacementIndexMsgAdd(String gid, String message) {
        BaseModel.replacementIndexMsgAdd(gid, message).compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        Log.e("IndexMsgAdd", "onSuccess");
                        // Success is reported through the same callback as following, so the view
                        // handles both the same way.
                        view.onFollowChange();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures here only get the base handling, with no refresh or dialog
                        // cleanup.
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends a follow request for the item; the returned object is not read.
     */
    public void replacementIndexFollow(String gid) {
        BaseModel.replacementIndexFollow(gid).compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        view.onFollowChange();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Runs a favorite action on the given ids and hands the returned FavoriteActionDTO to
     * view.onFavorite.
     */
    public void myFavoriteAction(String action, String ids) {
        BaseModel.myFavoriteAction(action, ids).compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<FavoriteActionDTO>() {
                    @Override
                    public void onSuccess(FavoriteActionDTO result) {
                        Log.e("myFavoriteAction", "onSuccess");
                        view.onFavorite(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
