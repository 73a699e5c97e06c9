/*
 * Presenter for the member tab. It runs two independent requests through BaseModel, each wrapped
 * by NetworkTransformer together with the view, and hands successful results to the view's setData
 * overloads. getUserInfo also stores the returned user in BaseApplication before showing it. The
 * two calls can overlap, and nothing orders their responses.
 */
package com.cy.luohao.ui.member;

import androidx.annotation.Nullable;

import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.message.MessageNumDTO;
import com.cy.luohao.data.user.UserInfoBaseBean;
import com.cy.luohao.data.user.UserInfoBean;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

/**
 * 我的Presenter
 */
public class MainMemberPresenter implements IBasePresenter {

    /**
     * Both callbacks call straight into this view as soon as their response arrives.
     */
    private IMainMemberView view;

    public MainMemberPresenter(IMainMemberView view) {
        this.view = view;
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(boolean showLoading, boolean hideOnSuccess) {
        // The two flags pass through unchanged to NetworkTransformer together with the view.
        BaseModel.getUserInfo().compose(new NetworkTransformer<UserInfoBaseBean>(view, showLoading, hideOnSuccess))
                .subscribe(new RxCallback<UserInfoBaseBean>() {
                    @Override
                    public void onSuccess(@Nullable UserInfoBaseBean bean) {
                        // The cached user is replaced only when a user is returned. It is stored
                        // without the 256 event, because this tab is shown the data directly.
                        if (bean != null && bean.getList() != null) {
                            UserInfoBean userInfoBean = bean.getList();
                            BaseApplication.getInstance().setUserInfoBean(userInfoBean, false);
                            view.setData(userInfoBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Prints the trace, then leaves the rest to RxCallback's default handling;
                        // on failure the view gets no setData call.
                        e.printStackTrace();
                        super.onError(e);
                    }
                });
    }

    /**
     * 未读消息数
     */
    public void myMessageDataCount() {
        // No loading dialog of its own: it runs beside getUserInfo.
        BaseModel.myMessageDataCount().compose(new NetworkTransformer<MessageNumDTO>(view, false, false))
                .subscribe(new RxCallback<MessageNumDTO>() {
                    @Override
                    public void onSuccess(@Nullable MessageNumDTO dto) {
                        // Unlike the user info, dto is passed on without a null check, so
                        // setData(MessageNumDTO) has to accept null.
                        view.setData(dto);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                    }
                });
    }
}
