/*
 * Runs goods searches against four sources, Tb, Jd, Pdd and Wph, all taking keywords, cat, type
 * and page, and toggles a favorite. Each search composes its BaseModel request with
 * NetworkTransformer, then on success copies the nested dto.getList().getList() items into a new
 * list and passes it to view.setLoadMore. A null dto or null nested list still produces a call,
 * with an empty list. On error it prints the stack trace, runs the RxCallback default handling,
 * then calls view.finishRefresh. A successful favorite action calls view.refresh; its failure
 * reaches only the default handling.
 */
package com.cy.luohao.ui.goods.search;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.goods.FavoriteActionDTO;
import com.cy.luohao.data.goods.SearchGoodsDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.ui.base.view.IBaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有搜索
 */
public class SearchPresenter implements IBasePresenter {
    /**
     * Only setLoadMore, finishRefresh and refresh are called on it.
     */
    private IBaseView view;

    public SearchPresenter(IBaseView view) {
        this.view = view;
    }

    /**
     * All four arguments are forwarded unchanged; page numbering is left to the caller and
     * BaseModel.
     */
    public void guideTbSearchGoods(String keywords, String cat, String type, int page) {
        BaseModel.guideTbSearchGoods(keywords, cat, type, page)
                .compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<SearchGoodsDTO>() {

                    @Override
                    public void onSuccess(SearchGoodsDTO dto) {
                        Log.e("guideTbSearchGoods", "onSuccess");
                        // A new list on each response, so the view gets a separate list object
                        // holding the same item references.
                        List result = new ArrayList();
                        // Each level is checked; for example, a response whose outer list is null
                        // gives a result of size 0, and setLoadMore still runs.
                        if (dto != null && dto.getList() != null && dto.getList().getList() != null) {
                            result.addAll(dto.getList().getList());
                        }
                        view.setLoadMore(result);

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                        // finishRefresh is called only on this error path and only after the
                        // default handling.
                        view.finishRefresh();
                    }
                });
    }

    /**
     * Same flow as the Tb search; only the BaseModel request differs.
     */
    public void guideJdSearchGoods(String keywords, String cat, String type, int page) {
        BaseModel.guideJdSearchGoods(keywords, cat, type, page)
                .compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<SearchGoodsDTO>() {

                    @Override
                    public void onSuccess(SearchGoodsDTO dto) {
                        Log.e("guideTbSearchGoods", "onSuccess");
                        List result = new ArrayList();
                        if (dto != null && dto.getList() != null && dto.getList().getList() != null) {
                            result.addAll(dto.getList().getList());
                        }
                        view.setLoadMore(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                        view.finishRefresh();
                    }
                });
    }

    /**
     * Same flow as the Tb search; only the BaseModel request differs.
     */
    public void guidePddSearchGoods(String keywords, String cat, String type, int page) {
        BaseModel.guidePddSearchGoods(keywords, cat, type, page)
                .compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<SearchGoodsDTO>() {

                    @Override
                    public void onSuccess(SearchGoodsDTO dto) {
                        Log.e("guideTbSearchGoods", "onSuccess");
                        List result = new ArrayList();
                        if (dto != null && dto.getList() != null && dto.getList().getList() != null) {
                            result.addAll(dto.getList().getList());
                        }
                        view.setLoadMore(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                        view.finishRefresh();
                    }
                });
    }

    /**
     * Same flow as the Tb search; only the BaseModel request differs.
     */
    public void guideWphSearchGoods(String keywords, String cat, String type, int page) {
        BaseModel.guideWphSearchGoods(keywords, cat, type, page)
                .compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<SearchGoodsDTO>() {

                    @Override
                    public void onSuccess(SearchGoodsDTO dto) {
                        Log.e("guideTbSearchGoods", "onSuccess");
                        List result = new ArrayList();
                        if (dto != null && dto.getList() != null && dto.getList().getList() != null) {
                            result.addAll(dto.getList().getList());
                        }
                        view.setLoadMore(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                        view.finishRefresh();
                    }
                });
    }

    /**
     * id and favorite are both sent as strings exactly as given.
     */
    public void myFavoriteAction(String id, String favorite) {
        BaseModel.myFavoriteAction(id, favorite).compose(
                new NetworkTransformer<>(view,false,false))
                .subscribe(new RxCallback<FavoriteActionDTO>() {

                    @Override
                    public void onSuccess(FavoriteActionDTO dto) {
                        Log.e("myFavoriteAction", "onSuccess");
                        // The returned FavoriteActionDTO is not read; the view reloads instead.
                        view.refresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
