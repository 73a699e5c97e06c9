/*
 * Loads the data of the search entry page: a top banner, search history, hot words and suggested
 * words for a typed keyword, and deletes history. Each method sends a BaseModel request, composes
 * it with a NetworkTransformer built from the view and two false flags, and subscribes an
 * RxCallback. On success the DTO goes to the view: setData is overloaded by DTO type for the
 * banner, history and hot words, setThinkData takes suggestions, and a removal triggers refresh.
 * On error only the RxCallback default handling runs; the view gets no call.
 */
package com.cy.luohao.ui.goods.search;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.goods.SearchActDTO;
import com.cy.luohao.data.goods.SearchHotDTO;
import com.cy.luohao.data.goods.SearchLogsDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

/**
 *查询相关controller
 */

public class SearchEditPresenter implements IBasePresenter {

    /**
     * Set once in the constructor; every callback reports into it without a null check.
     */
    private ISearchEditView view;

    public SearchEditPresenter(ISearchEditView view){
        this.view = view;
    }


    /**
     * 商品搜索页顶部图
     */
    public void shopSearchActBanner() {
        // The banner arrives through setData(SearchActDTO), the same method name the history and
        // hot-word results use for their own DTO types.
        BaseModel.shopSearchActBanner().compose(
                new NetworkTransformer<>(view,false,false))
                .subscribe(new RxCallback<SearchActDTO>() {

                    @Override
                    public void onSuccess(SearchActDTO dto) {
                        view.setData(dto);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the base handling runs; nothing is passed to the view on failure.
                        super.onError(e);
                    }
                });
    }

    /**
     * 查询历史
     * @param type
     */
    public void historyGetList(String type) {
        // type is forwarded unchanged to the request; the matching logs come back as a
        // SearchLogsDTO.
        BaseModel.historyGetList(type).compose(
                new NetworkTransformer<>(view,false,false))
                .subscribe(new RxCallback<SearchLogsDTO>() {

                    @Override
                    public void onSuccess(SearchLogsDTO dto) {
                        view.setData(dto);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 热点
     */
    public void shopSearchHot() {
        BaseModel.shopSearchHot().compose(
                new NetworkTransformer<>(view,false,false))
                .subscribe(new RxCallback<SearchHotDTO>() {

                    @Override
                    public void onSuccess(SearchHotDTO dto) {
                        view.setData(dto);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * 关联词
     * @param keyword
     */
    public void shopSearchWordsThink(String keyword) {
        // Suggestions go to setThinkData rather than setData, so the view can tell them apart from
        // hot words although both arrive as SearchHotDTO.
        BaseModel.shopSearchWordsThink(keyword).compose(
                new NetworkTransformer<>(view,false,false))
                .subscribe(new RxCallback<SearchHotDTO>() {
                    @Override
                    public void onSuccess(SearchHotDTO dto) {
                        view.setThinkData(dto);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 删除请求
     * @param type
     */
    public void historyRemove(String type) {
        // type is forwarded unchanged, as in historyGetList.
        BaseModel.historyRemove(type).compose(
                new NetworkTransformer<>(view,false,false))
                .subscribe(new RxCallback<Object>() {
                    @Override
                    public void onSuccess(Object dto) {
                        // The response body is ignored; the view is asked to refresh so it can
                        // reload the changed history.
                        view.refresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
