/*
 * Runs the two sign-in network calls and reports the results to the view. signHome fetches the
 * home data and passes it to setData. signDoSign performs the sign-in and, on success, refetches
 * the home data quietly and asks the view to show the result popup. Both wrap their request in
 * NetworkTransformer with the caller's loading and error flags.
 */
package com.cy.luohao.ui.user.signin;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.member.SignHomeDTO;
import com.cy.luohao.data.member.SignResultDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

public class SignInPresenter implements IBasePresenter {
    /**
     * Held for the presenter's whole lifetime; the callbacks use it without a null check.
     */
    private ISignInView view;

    public SignInPresenter(ISignInView view) {
        this.view = view;
    }

    /**
     * 签到首页
     */
    public void signHome(boolean showLoading, boolean showError) {
        Log.e("signHome","start");
        BaseModel.signHome()
                .compose(new NetworkTransformer<SignHomeDTO>(view, showLoading, showError))
                .subscribe(new RxCallback<SignHomeDTO>() {
                    @Override
                    public void onSuccess(SignHomeDTO result) {
                        Log.e("signHome","onSuccess");
                        // finishRefresh runs on both success and failure, so any refresh state the
                        // view shows ends either way.
                        view.finishRefresh();
                        view.setData(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.finishRefresh();
                    }
                });
    }

    /**
     * 执行签到
     */
    public void signDoSign(boolean showLoading, boolean showError) {
        Log.e("signDoSign","start");
        BaseModel.signDoSign()
                .compose(new NetworkTransformer<SignResultDTO>(view, showLoading, showError))
                .subscribe(new RxCallback<SignResultDTO>() {
                    @Override
                    public void onSuccess(SignResultDTO result) {
                        Log.e("signDoSign","onSuccess");
                        //查询签到首页
                        signHome(false,false);
                        //弹出签到成功
                        view.signFinish(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure there is no refetch and no popup.
                        super.onError(e);
                    }
                });
    }
}
