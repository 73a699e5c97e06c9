/*
 * Presenter for the settings screen that runs five server calls through BaseModel and reports
 * results to ISettingView. Each call goes through a NetworkTransformer built with the view and two
 * true flags, which are the same two flags BindPhonePresenter passes as showLoading and
 * cancelable. Each call is then consumed by an RxCallback. In every error handler the stack trace
 * is printed before RxCallback's own onError runs. The presenter keeps no state other than the
 * view it was built with.
 */
package com.cy.luohao.ui.member.setting;

import androidx.annotation.Nullable;

import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.member.VersionBaseBean;
import com.cy.luohao.data.system.PushSettingDTO;
import com.cy.luohao.data.user.InfoBaseListBean;
import com.cy.luohao.data.user.UserInfoBean;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.activity.ActivityManager;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.ui.main.MainActivity;
import com.cy.luohao.utils.AppUtil;
import com.cy.luohao.utils.DataHelper;
import com.cy.luohao.utils.LogUtil;

/**
 * 设置Presenter
 */
public class SettingPresenter implements IBasePresenter {

    /**
     * Set once in the constructor and used by every callback; each request also hands it to
     * NetworkTransformer.
     */
    private ISettingView view;

    public SettingPresenter(ISettingView view){
        this.view = view;
    }

    /**
     * App获取版本信息接口
     */
    public void getAppVersion(){

        // Compares the installed versionCode with the server's version string. For example, local
        // 12 and server "15" give toggleUpdateTip(true), while local 15 and server "15" give
        // false.
        BaseModel.getAppVersion().compose(new NetworkTransformer<VersionBaseBean>(view, true, true))
                .subscribe(new RxCallback<VersionBaseBean>() {
                    @Override
                    public void onSuccess(@Nullable VersionBaseBean beans) {
                        // The tip is left as it is when the response or its list is null.
                        if (beans != null && beans.getList() != null){
                            int localCode = AppUtil.getPackageInfo(BaseApplication.getInstance()).versionCode;
                            String serverCodeStr = beans.getList().getVersioncode();
                            LogUtil.e("getAppVersion", "local : " + localCode + "  --  server : " + serverCodeStr);
                            // The server value is parsed as a decimal int, so the comparison is
                            // numeric rather than by string order: "9" is lower than "10".
                            view.toggleUpdateTip(localCode < Integer.parseInt(serverCodeStr));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                    }
                });
    }
        
    /**
     * 登出
     */
    public void loginOut(){
        BaseModel.logOut().compose(new NetworkTransformer<InfoBaseListBean>(view, true, true))
                .subscribe(new RxCallback<InfoBaseListBean>() {
                    @Override
                    public void onSuccess(@Nullable InfoBaseListBean bean) {
                        // Stored user data is cleared and the in-app user is replaced by an empty
                        // UserInfoBean before navigating. MainActivity is then started from the
                        // activity on top of the ActivityManager stack, and only after that is
                        // this screen closed.
                        DataHelper.clearUserInfo();
                        BaseApplication.getInstance().setUserInfoBean(new UserInfoBean(), true);
                        MainActivity.start(ActivityManager.getInstance().getCurrent(), 0);
                        view.closeView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                    }
                });
    }


    /**
     * 取消淘宝授权
     */
    public void cancelTbAuth(){
        // On success the view is told to drop its Taobao authorisation state whatever the response
        // body holds, even when it is null.
        BaseModel.cancelTbAuth().compose(new NetworkTransformer<InfoBaseListBean>(view, true, true))
                .subscribe(new RxCallback<InfoBaseListBean>() {
                    @Override
                    public void onSuccess(@Nullable InfoBaseListBean bean) {
                        view.cancelTaobaoAuth();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取消息推送设置
     */
    public void myMessageGetMessageSet(){
        BaseModel.myMessageGetMessageSet().compose(new NetworkTransformer<PushSettingDTO>(view, true, true))
                .subscribe(new RxCallback<PushSettingDTO>() {
                    @Override
                    public void onSuccess(@Nullable PushSettingDTO dto) {
                        // setPushInfo is called only when both the DTO and its list are present,
                        // so a null body leaves the current switches untouched.
                        if (dto != null && dto.getList() != null) view.setPushInfo(dto);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                    }
                });
    }

    /**
     * 修改消息推送设置
     */
    public void myMessageUpdMessageSet(int type, int enable){
        // The success body is not used; the only feedback on failure is RxCallback's default error
        // handling after the stack trace is printed.
        BaseModel.myMessageUpdMessageSet(type, 0).compose(new NetworkTransformer<Object>(view, true, true))
                .subscribe(new RxCallback<Object>() {
                    @Override
                    public void onSuccess(@Nullable Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                    }
                });
    }
}
