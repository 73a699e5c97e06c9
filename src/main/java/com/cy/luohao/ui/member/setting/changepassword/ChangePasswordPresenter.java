/*
 * Sends the password change request and tells the view when it succeeds. The request goes through
 * NetworkTransformer, which receives the view and the two flags for the loading dialog and error
 * toast. On success the view's onChange(true) is called. Errors are left to RxCallback's default
 * handling.
 */
package com.cy.luohao.ui.member.setting.changepassword;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.user.InfoBaseListBean;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

public class ChangePasswordPresenter implements IBasePresenter {

    private IChangePasswordView view;

    public ChangePasswordPresenter(IChangePasswordView view) {
        this.view = view;
    }

    /**
     * Both strings are passed unchanged to BaseModel.memberEditPwd. The response body is not read;
     * only reaching onSuccess matters.
     */
    public void memberEditPwd(String pw1, String pw2, boolean isShowLoadingDialog, boolean isShowErrorToast) {
        Log.e("getLoginVerifyCode", "start");
        BaseModel.memberEditPwd(pw1, pw2)
                .compose(new NetworkTransformer<>(view, isShowLoadingDialog, isShowErrorToast))
                .subscribe(new RxCallback<InfoBaseListBean>() {
                    @Override
                    public void onSuccess(InfoBaseListBean result) {
                        Log.e("getLoginVerifyCode", "onSuccess");
                        view.onChange(true);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Only delegates to the base handling, so onChange is not called on
                        // failure and no success dialog appears.
                        super.onError(e);
                    }
                });

    }

}
