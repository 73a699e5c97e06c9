/*
 * Requests invite share data from BaseModel.shareShare, passes it through a NetworkTransformer
 * tied to the view, and hands a successful result to the view's setData.
 */
package com.cy.luohao.ui.member.interest;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.member.invitecode.InviteShareDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

public class InviteFriendPresenter implements IBasePresenter {

    private IInviteFriendView view;

    public InviteFriendPresenter(IInviteFriendView view) {
        this.view = view;
    }

    public void shareShare() {
        BaseModel.shareShare().compose(new NetworkTransformer<>(view, false, false)).subscribe(new RxCallback<InviteShareDTO>() {
            @Override
            public void onSuccess(InviteShareDTO inviteShareDTO) {
                Log.e("shareShare", "onSuccess");
                // The result is forwarded even if null; the activity's setData ignores null.
                view.setData(inviteShareDTO);

            }

            @Override
            public void onError(Throwable e) {
                // On failure only RxCallback's own error handling runs, and setData is not called.
                super.onError(e);
            }
        });
    }
}
