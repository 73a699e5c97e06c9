/*
 * Loads the main goods list and the banner for its view. guideTbMain fetches one page for a
 * category id and passes the items to setLoadMore. guideTbBanner passes the banner response to
 * setBanner.
 */
package com.cy.luohao.ui.goods.tb;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.goods.TbBannerBean;
import com.cy.luohao.data.goods.TbMainBean;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

public class TbPresenter implements IBasePresenter {

    private ITbView view;

    public TbPresenter(ITbView view) {
        this.view = view;
    }

    public void guideTbMain(String cateId,int page,int pageSize) {
        BaseModel.guideTbMain(cateId,page,pageSize).compose(new NetworkTransformer<TbMainBean>(view, false, false)).subscribe(new RxCallback<TbMainBean>() {
            @Override
            public void onSuccess(TbMainBean data) {
                Log.e("guideTbMain", "onSuccess");
                List<TbMainBean.ListDTO.DataDTO> results = new ArrayList<>();
                // The view always gets a non-null list. It is empty when the response or either
                // nested list level is null.
                if (data != null && data.getList()!= null && data.getList().getList()!=null) {
                    results.addAll(data.getList().getList());
                }
                view.setLoadMore(results);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Ends the view's refresh state after the base error handling, so a failed page
                // load does not leave it refreshing.
                view.finishRefresh();
            }
        });
    }

    public void guideTbBanner() {
        BaseModel.guideTbTbBanner().compose(new NetworkTransformer<TbBannerBean>(view, false, false)).subscribe(new RxCallback<TbBannerBean>() {
            @Override
            public void onSuccess(TbBannerBean data) {
                Log.e("guideTbBanner", "onSuccess");
                view.setBanner(data);
            }

            @Override
            public void onError(Throwable e) {
                // A banner failure is not forwarded, so setBanner is only called on success.
                super.onError(e);
            }
        });
    }

}
