/*
 * Sends the two account-deletion requests through BaseModel and reports the results to the view.
 * The code request reports only failure, through getVerifyCodeFail. The deletion request reports
 * only success, through actionSuccess.
 */
package com.cy.luohao.ui.member.setting.unregister;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.user.InfoBaseListBean;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

public class UnRegisterPresenter implements IBasePresenter {

    private IUnRegisterView view;

    public UnRegisterPresenter(IUnRegisterView view) {
        this.view = view;
    }

    /* 获取注销验证码 */
    public void delMobileVerifyCode(String mobile, boolean showLoading, boolean showErrorTips) {
        Log.e("delMobileVerifyCode", "start");

        // The caller's flags go straight to NetworkTransformer, so the activity decides whether a
        // loading state and error tips appear.
        BaseModel.delMobileVerifyCode(mobile)
                .compose(new NetworkTransformer<InfoBaseListBean>(view, showLoading, showErrorTips))
                .subscribe(new RxCallback<InfoBaseListBean>() {

                    @Override
                    public void onSuccess(InfoBaseListBean bean) {
                        // Success needs no view update, because the activity's countdown already
                        // started when the button was tapped.
                        Log.e("delMobileVerifyCode", "onSuccess");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The base handling runs first, then the view gets the message so it can
                        // reset its countdown.
                        view.getVerifyCodeFail(e.getMessage());
                    }
                });
    }

    /* 注销账号 */
    public void memberDeleteAccount(String verifyCode, boolean showLoading, boolean showErrorTips) {
        Log.e("memberDeleteAccount", "start");

        BaseModel.memberDeleteAccount(verifyCode)
                .compose(new NetworkTransformer<Object>(view, showLoading, showErrorTips))
                .subscribe(new RxCallback<Object>() {

                    @Override
                    public void onSuccess(Object data) {
                        Log.e("memberDeleteAccount", "onSuccess");
                        view.actionSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are left to RxCallback's own handling; the view is not told, so
                        // the screen stays on the code panel.
                        super.onError(e);
                    }
                });
    }
}
