/*
 * Sends member profile edits to the server through BaseModel.memberEditInfo and reports success
 * back to its IBindAlipayView. The request goes through a NetworkTransformer, which receives the
 * view and two true flags, and its results arrive in an RxCallback.
 */
package com.cy.luohao.ui.member.earn;

import android.util.Log;

import androidx.annotation.Nullable;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

public class BindAlipayPresenter implements IBasePresenter {

    private IBindAlipayView view;

    public BindAlipayPresenter(IBindAlipayView view) {
        this.view = view;
    }

    public void memberEditInfo(String alipay,String name,String nopass,String password,String phone,String addr,String sex,String email,
                               String birthday,String extra){
        Log.e( "memberEditInfo", "start");
        BaseModel.memberEditInfo(alipay,name,nopass,password,phone,addr,sex,email,birthday,extra).
                compose(new NetworkTransformer<>(view, true, true))
                .subscribe(new RxCallback<Object>() {

                    @Override
                    public void onSuccess(@Nullable Object data) {
                        Log.e( "memberEditInfo", "onSuccess");
                        // Success always reports true to the view. On error, the stack trace is
                        // printed and RxCallback's own onError is called, so onBindResult is not
                        // called.
                        view.onBindResult(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                    }
                });
    }


}
