/*
 * Fetches one notice detail by id and delivers it to an INoticeDetailView. The request is wrapped
 * in a NetworkTransformer with the view and both flags, and a successful response goes straight to
 * setData without checks.
 */
package com.cy.luohao.ui.system.notice;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.system.NoticeDetailDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

public class NoticeDetailPresenter implements IBasePresenter {
    private INoticeDetailView view;

    public NoticeDetailPresenter(INoticeDetailView iBaseView) {
        this.view = iBaseView;
    }
    public void myMessageNoticesDetail(String id,boolean isShowLoading, boolean isShowError){
        Log.e("GoodsList", "start");
        BaseModel.myMessageNoticesDetail(id).compose(new NetworkTransformer<>(view, isShowLoading, isShowError))
                .subscribe(new RxCallback<NoticeDetailDTO>() {

                    @Override
                    public void onSuccess(NoticeDetailDTO list) {
                        view.setData(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only reach the RxCallback base handling; nothing is pushed to the
                        // view here.
                        super.onError(e);
                    }
                });
    }
}
