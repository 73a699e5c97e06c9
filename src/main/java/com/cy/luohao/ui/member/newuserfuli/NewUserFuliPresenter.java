/*
 * Runs the two network calls behind the bind screen and returns the results through
 * INewUserFuliView. Each request passes through a NetworkTransformer built from the view and the
 * two flags. Only the success path is handled here.
 */
package com.cy.luohao.ui.member.newuserfuli;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.member.FuliBindDTO;
import com.cy.luohao.data.member.NewUserFuliCheckDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.ui.event.EventBusUtil;
import com.cy.luohao.ui.event.EventMessage;

public class NewUserFuliPresenter implements IBasePresenter {
    private INewUserFuliView view;

    public NewUserFuliPresenter(INewUserFuliView view) {
        this.view = view;
    }

    public void memberNewUserCheck(boolean isLoading, boolean isShowErrorMsg) {
        // The DTO is passed on as received; setData decides what to ignore.
        BaseModel.memberNewUserCheck().compose(new NetworkTransformer<>(view, isLoading, isShowErrorMsg))
                .subscribe(new RxCallback<NewUserFuliCheckDTO>() {
                    @Override
                    public void onSuccess(NewUserFuliCheckDTO dto) {
                        view.setData(dto);
                    }
                });
    }

    public void memberBindCode(String inviteCode, boolean isLoading, boolean isShowErrorMsg) {
        BaseModel.memberBindCode(inviteCode).compose(new NetworkTransformer<>(view, isLoading, isShowErrorMsg))
                .subscribe(new RxCallback<FuliBindDTO>() {
                    @Override
                    public void onSuccess(FuliBindDTO dto) {
                        // The BIND_NEW_USER_FULI event is sent before the dialog appears, and the
                        // response's getNum value becomes the dialog message.
                        EventBusUtil.sendEvent(new EventMessage<>(EventBusUtil.BIND_NEW_USER_FULI));
                        view.bindResult(true, dto.getList().getNum());
                    }
                });
    }
}
