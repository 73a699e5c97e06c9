/*
 * Presenter for binding a phone number, driven by BindPhoneActivity through IBindPhoneView. A code
 * request reports failure back so the activity can stop its countdown. A successful bind tells the
 * view first and then fetches the user profile without a loading indicator. The fresh profile is
 * stored in BaseApplication and an EventBus message is posted. Loading and cancel behaviour come
 * from the flags each caller passes to NetworkTransformer.
 */
package com.cy.luohao.ui.member.setting.bindphone;

import android.util.Log;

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

public class BindPhonePresenter implements IBasePresenter {
    private IBindPhoneView view;

    public BindPhonePresenter(IBindPhoneView view) {
        this.view = view;
    }

    /**
     *  绑定用户手机验证码
     */
    public void bindMobileVerifyCode(String phone, boolean showLoading, boolean cancelable) {
        Log.e("bindMobileVerifyCode", "start");
        BaseModel.bindMobileVerifyCode(phone)
                .compose(new NetworkTransformer<InfoBaseListBean>(view, showLoading, cancelable))
                .subscribe(new RxCallback<InfoBaseListBean>() {
                    @Override
                    public void onSuccess(InfoBaseListBean infoBaseListBean) {
                        Log.e("bindMobileVerifyCode", "onSuccess");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The default error handling runs first, then the message is handed to the
                        // view so it can cancel the countdown and re-enable the button.
                        super.onError(e);
                        view.getVerifyCodeFail(e.getMessage());
                    }
                });
    }

    public void memberBindMobile(String phone, String code, boolean showLoading, boolean cancelable) {
        // Failures fall through to RxCallback's default handling only; the view gets no
        // bindResult(false).
        BaseModel.memberBindMobile(phone, code)
                .compose(new NetworkTransformer<Object>(view, showLoading, cancelable))
                .subscribe(new RxCallback<Object>() {
                    @Override
                    public void onSuccess(Object infoBaseListBean) {
                        // The success dialog is shown before the profile reload, which runs
                        // silently with both flags false.
                        view.bindResult(true);
                        getUserInfo(false, false);
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(boolean showLoading, boolean cancelable){
        Log.e("getUserInfo", "start");

        BaseModel.getUserInfo().compose(new NetworkTransformer<UserInfoBaseBean>(view, showLoading, cancelable))
                .subscribe(new RxCallback<UserInfoBaseBean>() {
                    @Override
                    public void onSuccess(@Nullable UserInfoBaseBean bean) {
                        Log.e("getUserInfo", "onSuccess");

                        // A null body or list leaves the stored user and listeners unchanged.
                        if (bean != null && bean.getList() != null) {

                            UserInfoBean userInfoBean = bean.getList();
                            BaseApplication.getInstance().setUserInfoBean(userInfoBean, true);

                            // Posts an EventMessage with code 4121 through EventBusUtil, only
                            // after the new user has been stored.
                            EventBusUtil.sendEvent(new EventMessage<>(4121));
                            
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                    }
                });
    }
}
