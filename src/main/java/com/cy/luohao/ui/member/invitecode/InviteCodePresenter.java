/*
 * Fetches the member's own invite code and hands it to the view. The caller builds the presenter
 * with its IInviteCodeView, then calls memberMyCode; the request result goes only to view.setData.
 */
package com.cy.luohao.ui.member.invitecode;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.member.invitecode.MyInviteCodeDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

public class InviteCodePresenter implements IBasePresenter {
   private IInviteCodeView view;

   public InviteCodePresenter(IInviteCodeView view) {
      this.view = view;
   }


   public void memberMyCode() {
      // The transformer gets the view with loading and error display both on. Only the success
      // path is handled here; failures fall through to RxCallback's default handling.
      BaseModel.memberMyCode()
              .compose(new NetworkTransformer<>(view, true, true))
              .subscribe(new RxCallback<MyInviteCodeDTO>() {
                 @Override
                 public void onSuccess(MyInviteCodeDTO data) {
                     Log.e("IntegralSupermarketList", "onSuccess");
                    view.setData(data);
                 }
              });
   }


}
