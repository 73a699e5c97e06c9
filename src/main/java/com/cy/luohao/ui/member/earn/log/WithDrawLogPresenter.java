/*
 * Requests the withdrawal log once, with no paging arguments, and flattens the nested response
 * into a plain list for the view.
 */
package com.cy.luohao.ui.member.earn.log;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.member.earn.DrawLogDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.ui.base.view.IBaseView;

import java.util.ArrayList;
import java.util.List;

public class WithDrawLogPresenter implements IBasePresenter {

    private IBaseView view;

    /**
     * The view is kept for the presenter's lifetime and is used both by the transformer and by the
     * callbacks.
     */
    public WithDrawLogPresenter(IBaseView view){
        this.view = view;
    }

    public void earnWithDrawLog() {
        Log.e("GoodsList","start");
        BaseModel.earnWithDrawLog()
                .compose(new NetworkTransformer<DrawLogDTO>(view, true, true))
                .subscribe(new RxCallback<DrawLogDTO>() {
                    @Override
                    public void onSuccess(DrawLogDTO data) {
                        List<DrawLogDTO.ListDTO.WithdrawLogDTO> list = new ArrayList<>();
                        // If any level of the nested response is missing (data, list or
                        // withdrawLog), the list stays empty, and it is still passed to
                        // setLoadMore.
                        if (data!=null&&data.getList()!=null&&data.getList().getWithdrawLog()!=null){
                            list.addAll(data.getList().getWithdrawLog());
                        }
                        view.setLoadMore(list);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Ends the view's refresh state before the base callback's own error
                        // handling runs.
                        view.finishRefresh();
                        super.onError(throwable);
                    }
                });
    }

}
