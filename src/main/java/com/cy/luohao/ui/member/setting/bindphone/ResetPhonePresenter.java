/*
 * Sends the phone-change requests built by BaseModel and reports the results to IResetPhoneView.
 * Each call composes its request with a NetworkTransformer, whose two flags control loading and
 * error display, and subscribes with an RxCallback. A successful change triggers getUserInfo,
 * which stores the refreshed user in BaseApplication and posts event code 4121 through
 * EventBusUtil.
 */
package com.cy.luohao.ui.member.setting.bindphone;

import androidx.annotation.Nullable;

import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.user.InfoBaseListBean;
import com.cy.luohao.data.user.UserInfoBaseBean;
import com.cy.luohao.data.user.UserInfoBean;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.ui.event.EventBusUtil;
import com.cy.luohao.ui.event.EventMessage;

public class ResetPhonePresenter implements IBasePresenter {

    /**
     * Held for the presenter's lifetime; it receives every callback.
     */
    private IResetPhoneView view;

    public ResetPhonePresenter(IResetPhoneView view) {
        this.view = view;
    }

    /**
     * 获取更改手机新旧验证码
     * mobile 输入手机号
     * type	old旧手机  new新手机
     */
    public void editMobileVerifyCode(final String mobile,final String type, boolean isShowLoading, boolean isShowError) {
        // type is not sent to the server; it is only carried into the failure callback so the view
        // knows which countdown to reset.
        BaseModel.editMobileVerifyCode(mobile).compose(new NetworkTransformer<InfoBaseListBean>(view, isShowLoading, isShowError))
                .subscribe(new RxCallback<InfoBaseListBean>() {
                    @Override
                    public void onSuccess(@Nullable InfoBaseListBean data) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The throwable's message becomes the toast text in the view.
                        view.getVerifyCodeFail(t.getMessage(),type);
                    }
                });
    }

    /**
     * 会员更改手机号
     */
    public void memberEditMobile(String oldMobile,String newMobile,String oldCode,String newCode) {
        // Loading and error display are both turned on for the submit request.
        BaseModel.memberEditMobile(oldMobile,newMobile,oldCode,newCode).compose(new NetworkTransformer<InfoBaseListBean>(view, true, true))
                .subscribe(new RxCallback<InfoBaseListBean>() {
                    @Override
                    public void onSuccess(@Nullable InfoBaseListBean data) {
                        // The view shows the success dialog first, then user info is refetched
                        // quietly with both flags off.
                        view.onResetResult(true);
                        getUserInfo(false, false);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(boolean isShowLoading, boolean isShowError) {
        BaseModel.getUserInfo().compose(new NetworkTransformer<UserInfoBaseBean>(view, isShowLoading, isShowError))
                .subscribe(new RxCallback<UserInfoBaseBean>() {
                    @Override
                    public void onSuccess(@Nullable UserInfoBaseBean data) {
                        // Skips storing when the response or its user is missing, so no event is
                        // sent in that case.
                        if (data != null && data.getList() != null) {
                            UserInfoBean bean = data.getList();
                            // Replaces the cached user before the event is posted.
                            BaseApplication.getInstance().setUserInfoBean(bean, true);
                            EventBusUtil.sendEvent(new EventMessage<>(4121));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        super.onError(t);
                    }
                });
    }



}
