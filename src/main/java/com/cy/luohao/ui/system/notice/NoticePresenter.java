/*
 * Requests one page of notices and hands the result to the base view's setLoadMore, ending the
 * refresh state on failure.
 */
package com.cy.luohao.ui.system.notice;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.system.NoticeListDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.ui.base.view.IBaseView;

import java.util.ArrayList;
import java.util.List;

public class NoticePresenter implements IBasePresenter {

    private IBaseView view;

    public NoticePresenter(IBaseView view) {
        this.view = view;
    }

    public void myMessageNoticesList(int page,boolean isShowLoading, boolean isShowError){
        Log.e("GoodsList", "start");
        BaseModel.myMessageNoticesList(page).compose(new NetworkTransformer<>(view, isShowLoading, isShowError))
                .subscribe(new RxCallback<NoticeListDTO>() {

                    @Override
                    public void onSuccess(NoticeListDTO list) {
                        // A fresh list is built, so setLoadMore always receives a non-null list.
                        // If the response, its list or its notices are null, the list stays empty;
                        // for example, a response whose getList() is null yields an empty list.
                        List<NoticeListDTO.ListDTO.NoticesDTO> noticesList = new ArrayList<>();
                        if (list != null && list.getList() != null && list.getList().getNotices() != null) {
                            noticesList.addAll(list.getList().getNotices());
                        }
                        view.setLoadMore(noticesList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // finishRefresh runs before the base error handling, so the refresh state
                        // also ends when a page fails.
                        view.finishRefresh();
                        super.onError(e);
                    }
                });
    }
}
