/*
 * Fetches one page of goods for a non-default home tab and hands it to the view.
 * BaseModel.getOtherTabList receives the tab type, a search key, the page number and the page
 * size. A successful reply always reaches the view as a non-null list, possibly empty. A failure
 * tells the view to finish refreshing.
 */
package com.cy.luohao.ui.main.other;

import android.util.Log;

import androidx.annotation.Nullable;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.home.HomeTabOtherBaseListBean;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.ui.base.view.IBaseView;

import java.util.ArrayList;
import java.util.List;

public class MainOtherPresenter implements IBasePresenter {
    private IBaseView view;

    public MainOtherPresenter(IBaseView view) {
        this.view = view;
    }

    public void getOtherTabList(String type, String key, final int page, int pageSize) {
        BaseModel.getOtherTabList(type, key, page, pageSize)
                .compose(new NetworkTransformer<>(view,true,true))
                .subscribe(new RxCallback<HomeTabOtherBaseListBean>() {
                    @Override
                    public void onSuccess(@Nullable HomeTabOtherBaseListBean baseBean) {
                        Log.e("getOtherTabList", "onSuccess");
                        // Starting from a fresh list means a null bean or null list reaches
                        // setLoadMore as an empty list, not null.
                        List<HomeTabOtherBaseListBean.ListDTO> list = new ArrayList<>();
                        if (baseBean != null && baseBean.getList() != null) {
                            list.addAll(baseBean.getList());
                        }
                        view.setLoadMore(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                        // Runs after the base error handling, so the refresh indicator stops even
                        // though no page arrived.
                        view.finishRefresh();
                    }
                });
    }
}
