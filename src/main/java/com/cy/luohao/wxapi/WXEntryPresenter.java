/*
 * Runs the server side of WeChat login and account binding for the entry screen. loginWithWechat
 * or bindWechat sends the auth code, and on success both chain into getUserInfo. getUserInfo
 * stores the profile, posts an event and moves the activity stack toward the main screen. Each
 * request goes through NetworkTransformer with the view and loading flags, and any failure calls
 * onBindResult(false).
 */
package com.cy.luohao.wxapi;

import android.util.Log;

import androidx.annotation.Nullable;

import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.user.UserInfoBaseBean;
import com.cy.luohao.data.user.UserInfoBean;
import com.cy.luohao.data.user.UserTokenBaseBean;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.activity.ActivityManager;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.ui.event.EventBusUtil;
import com.cy.luohao.ui.event.EventMessage;
import com.cy.luohao.ui.main.MainActivity;
import com.cy.luohao.ui.start.LoginActivity;
import com.cy.luohao.utils.DataHelper;

public class WXEntryPresenter implements IBasePresenter {

    /**
     * Receives loading state through NetworkTransformer and the failure callback.
     */
    private IWXEntryView view;

    public WXEntryPresenter(IWXEntryView view) {
        this.view = view;
    }

    /**
     * Both flags go to NetworkTransformer and are forwarded unchanged to getUserInfo, so both
     * requests use the same loading settings.
     */
    public void loginWithWechat(String wxCode, boolean showLoading, boolean hideLoadingOnSuccess) {
        Log.e("loginWithWechat", "start");
        BaseModel.loginUseWechat(wxCode)
                .compose(new NetworkTransformer<>(view, showLoading, hideLoadingOnSuccess))
                .subscribe(new RxCallback<UserTokenBaseBean>() {
                    @Override
                    public void onSuccess(UserTokenBaseBean bean) {
                        Log.e("loginWithPwd", "onSuccess");
                        // The token bean is saved before getUserInfo starts, so the profile
                        // request is issued only after the login result is stored.
                        DataHelper.saveUserInfo(bean);
                        WXEntryPresenter.this.getUserInfo(showLoading, hideLoadingOnSuccess);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base callback's error handling runs first, then the view is told the
                        // attempt failed.
                        super.onError(e);
                        WXEntryPresenter.this.view.onBindResult(false);
                    }
                });
    }

    public void bindWechat(String wxCode) {
        Log.e("bindWechat", "start");
        // Binding shows no loading, and its success payload is ignored: success only triggers a
        // profile refresh.
        BaseModel.memberBindWx(wxCode)
                .compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<Object>() {
                    @Override
                    public void onSuccess(Object bean) {
                        Log.e("bindWechat", "onSuccess");
                        WXEntryPresenter.this.getUserInfo( false, false);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        WXEntryPresenter.this.view.onBindResult(false);
                    }
                });
    }
    public void getUserInfo(boolean showLoading, boolean hideLoadingOnSuccess) {
        Log.e("getUserInfo", "start");
        BaseModel.getUserInfo()
                .compose(new NetworkTransformer<>(view, showLoading, hideLoadingOnSuccess))
                .subscribe(new RxCallback<UserInfoBaseBean>() {
                    @Override
                    public void onSuccess(@Nullable UserInfoBaseBean bean) {
                        Log.e("getUserInfo", "onSuccess");
                        // 保存用户信息
                        UserInfoBean myInfoBean = bean.getList();
                        BaseApplication.getInstance().setUserInfoBean(myInfoBean, true);

                        String mobile = bean.getList().getMobile();


                        // 发送事件通知
                        EventMessage eventMessage = new EventMessage<>(4121);
                        // Event 4121 is posted only after the profile has been stored.
                        EventBusUtil.sendEvent(eventMessage);

                        // If LoginActivity and MainActivity are both on the stack, finishLogin is
                        // enough. Otherwise, for example when only LoginActivity is open,
                        // finishLogin runs and MainActivity starts from the current activity with
                        // 0.
                        if (ActivityManager.getInstance().isContains(LoginActivity.class)
                                && ActivityManager.getInstance().isContains(MainActivity.class)) {
                            ActivityManager.getInstance().finishLogin();
                            return;
                        }

                        ActivityManager.getInstance().finishLogin();
                        MainActivity.start(ActivityManager.getInstance().getCurrent(),0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                        WXEntryPresenter.this.view.onBindResult(false);
                    }
                });
    }
}
