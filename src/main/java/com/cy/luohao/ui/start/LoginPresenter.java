/*
 * Drives the login, verification-code and password-reset requests for an ILoginView. Each method
 * takes an Observable from BaseModel and applies a NetworkTransformer built from the view and the
 * two loading flags. It then subscribes an RxCallback whose overrides report back to the view.
 * Both login methods save the returned token through DataHelper and then call getUserInfo.
 * getUserInfo stores the user info in BaseApplication, posts an event and finally calls
 * view.loginSuccess. Verify-code failures are passed to view.getVerifyCodeFail, and a successful
 * password reset closes the view.
 */
package com.cy.luohao.ui.start;

import android.util.Log;

import androidx.annotation.Nullable;

import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.user.InfoBaseListBean;
import com.cy.luohao.data.user.UserInfoBaseBean;
import com.cy.luohao.data.user.UserInfoBean;
import com.cy.luohao.data.user.UserTokenBaseBean;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.ui.event.EventBusUtil;
import com.cy.luohao.ui.event.EventMessage;
import com.cy.luohao.utils.DataHelper;

/**
 * 功    能：登录presenter
 */
public class LoginPresenter implements IBasePresenter {

    /**
     * Set once in the constructor and used by every callback, so it must not be null.
     */
    private ILoginView view;

    public LoginPresenter(ILoginView view) {
        this.view = view;
    }

    /**
     *  手机号码+密码登录
     * @param account
     * @param password
     * @param showLoading
     * @param hideLoadingOnSuccess
     */
    public void loginWithPwd(final String account, String password, final boolean showLoading, final boolean hideLoadingOnSuccess) {
        Log.e("loginWithPwd", "start");
        BaseModel.loginWithPwd(account,password)
                .compose(new NetworkTransformer<UserTokenBaseBean>(view, showLoading,  hideLoadingOnSuccess))
                .subscribe(new RxCallback<UserTokenBaseBean>() {

                    @Override
                    public void onSuccess(UserTokenBaseBean bean) {
                        Log.e("loginWithPwd", "onSuccess");
                        // The token is saved before getUserInfo starts. The same loading flags are
                        // passed on, so the user-info request runs with the settings the caller
                        // chose for the login.
                        DataHelper.saveUserInfo(bean);
                        getUserInfo(showLoading,  hideLoadingOnSuccess);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After RxCallback's default error handling, the progress dialog is hidden
                        // here, because a failed login starts no user-info request.
                        view.hideProgressDialog();
                    }
                });
    }

    /**
     * 手机号码 + 验证码 登录
     * @param phone
     * @param code
     * @param showLoading
     * @param hideLoadingOnSuccess
     */
    public void loginWithVerifyCode(final String phone, final String code, final boolean showLoading, final boolean hideLoadingOnSuccess) {
        Log.e("loginWithVerifyCode", "start");
        BaseModel.loginWithVerifyCode(phone,code)
                .compose(new NetworkTransformer<UserTokenBaseBean>(view, showLoading,  hideLoadingOnSuccess))
                .subscribe(new RxCallback<UserTokenBaseBean>() {

                    @Override
                    public void onSuccess(UserTokenBaseBean bean) {
                        Log.e("loginWithPwd", "onSuccess");
                        // Same flow as loginWithPwd after a successful response: save the token,
                        // then load the user info.
                        DataHelper.saveUserInfo(bean);
                        getUserInfo(showLoading,  hideLoadingOnSuccess);
                    }

                });
    }

    /**
     * 短信验证码
     * @param phone
     * @param showLoading
     * @param hideLoadingOnSuccess
     */
    public void getLoginVerifyCode(String phone, final boolean showLoading, final boolean hideLoadingOnSuccess){
        Log.e("getLoginVerifyCode", "start");
        BaseModel.getLoginVerifyCode(phone)
                .compose(new NetworkTransformer<InfoBaseListBean>(view, showLoading,  hideLoadingOnSuccess))
                .subscribe(new RxCallback<InfoBaseListBean>() {
                    @Override
                    public void onSuccess(InfoBaseListBean bean ) {
                        Log.e("getLoginVerifyCode", "onSuccess");

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error message goes to the view; in FindPasswordActivity this stops
                        // the countdown and re-enables the code button.
                        view.getVerifyCodeFail(e.getMessage());
                    }
                });

    }

    /**
     * 短信验证码
     * @param phone
     * @param showLoading
     * @param hideLoadingOnSuccess
     */
    public void getPasswordVerifyCode(String phone, final boolean showLoading, final boolean hideLoadingOnSuccess){
        Log.e("getLoginVerifyCode", "start");
        BaseModel.getPasswordVerifyCode(phone)
                .compose(new NetworkTransformer<InfoBaseListBean>(view, showLoading,  hideLoadingOnSuccess))
                .subscribe(new RxCallback<InfoBaseListBean>() {
                    @Override
                    public void onSuccess(InfoBaseListBean bean ) {
                        // A successful send changes nothing in the view; in FindPasswordActivity
                        // the countdown it started keeps running.
                        Log.e("getLoginVerifyCode", "onSuccess");

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.getVerifyCodeFail(e.getMessage());
                    }
                });

    }

    /**
     * 找回密码
     * @param phone
     * @param code
     * @param password
     * @param showLoading
     * @param hideLoadingOnSuccess
     */
    public void forgetPsw(String phone, String code, String password,  final boolean showLoading, final boolean hideLoadingOnSuccess){
        Log.e("getLoginVerifyCode", "start");
        BaseModel.forgetPsw(phone, code, password)
                .compose(new NetworkTransformer<InfoBaseListBean>(view, showLoading,  hideLoadingOnSuccess))
                .subscribe(new RxCallback<InfoBaseListBean>() {
                    @Override
                    public void onSuccess(InfoBaseListBean bean ) {
                        Log.e("getLoginVerifyCode", "onSuccess");
                        // closeView is part of IBaseView and is called only on success; on error
                        // only RxCallback's default handling runs.
                        view.closeView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });

    }

    public void getUserInfo(final boolean showLoading, final boolean hideLoadingOnSuccess){
        Log.e("getUserInfo", "start");
        BaseModel.getUserInfo()
                .compose(new NetworkTransformer<UserInfoBaseBean>(view, showLoading,  hideLoadingOnSuccess))
                .subscribe(new RxCallback<UserInfoBaseBean>() {
                    @Override
                    public void onSuccess(@Nullable UserInfoBaseBean o) {
                        Log.e("getUserInfo", "onSuccess");
                        // The user info is stored before the event is posted and loginSuccess is
                        // called, so both happen after BaseApplication holds the new user.
                        UserInfoBean userInfoBean = o.getList();
                        BaseApplication.getInstance().setUserInfoBean(userInfoBean,true);
                        // event code broadcast once the login has completed
                        EventBusUtil.sendEvent(new EventMessage<>(4121));
                        view.loginSuccess();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Prints the stack trace, runs the default handling, then hides the
                        // progress dialog, since loginSuccess will not be called.
                        e.printStackTrace();
                        super.onError(e);
                        view.hideProgressDialog();
                    }
                });

    }
}
