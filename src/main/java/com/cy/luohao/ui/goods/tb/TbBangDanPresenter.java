/*
 * Loads data for the ranking screen and hands it to its view. guideTbTopGoods passes the whole top
 * response to setData. guideTbMain passes one page of items for a rank type to setLoadMore. Both
 * requests go through NetworkTransformer built with the view before subscribing.
 */
package com.cy.luohao.ui.goods.tb;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.goods.TbBangDanTopDTO;
import com.cy.luohao.data.goods.TbMainBean;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

public class TbBangDanPresenter implements IBasePresenter {

    private ITbBangDanView view;

    public TbBangDanPresenter(ITbBangDanView view) {
        this.view = view;
    }

    public void guideTbMain(String rankType,int page,int pageSize) {
        BaseModel.guideTbMain(rankType,page,pageSize).compose(new NetworkTransformer<TbMainBean>(view, false, false)).subscribe(new RxCallback<TbMainBean>() {
            @Override
            public void onSuccess(TbMainBean data) {
                Log.e("guideTbMain", "onSuccess");
                // The view always gets a non-null list. It is empty when the response or any
                // nested list level is null.
                List<TbMainBean.ListDTO.DataDTO> results = new ArrayList<>();
                if (data != null && data.getList()!= null && data.getList().getList()!=null) {
                    results.addAll(data.getList().getList());
                }
                view.setLoadMore(results);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the view's refresh is finished, so a failed page does not leave it in
                // the refreshing state.
                view.finishRefresh();
            }
        });
    }

    public void guideTbTopGoods() {
        BaseModel.guideTbTopGoods().compose(new NetworkTransformer<TbBangDanTopDTO>(view, false, false)).subscribe(new RxCallback<TbBangDanTopDTO>() {
            @Override
            public void onSuccess(TbBangDanTopDTO data) {
                Log.e("guideTbTopGoods", "onSuccess");
                view.setData(data);
            }

            @Override
            public void onError(Throwable e) {
                // Only the base error handling runs. The view is not told, so the header stays
                // unfilled and rankType stays empty, and no list request follows.
                super.onError(e);
            }
        });
    }

}
