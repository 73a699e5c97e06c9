/*
 * Intro screen for the new-user reward. The claim button opens BindNewUserFuliActivity, and the
 * close area finishes this screen. It has no presenter of its own, and it can also be finished
 * from the bind screen's confirm dialog through ActivityManager.
 */
package com.cy.luohao.ui.member.newuserfuli;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.base.UserAuth;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

public class NewUserFuliActivity extends BaseActivity<IBasePresenter> {


    /**
     * start carries the UserAuth annotation; the bind screen's start does not.
     */
    @UserAuth
    public static void start(Context context) {
        Intent starter = new Intent(context, NewUserFuliActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_user_fuli;
    }

    @Override
    protected void initialize() {
        initToolbar(null);

    }

    @OnClick({R.id.pickTv, R.id.closeLay})
    @SingleClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.pickTv:
                BindNewUserFuliActivity.start(getActivity());
                break;
            case R.id.closeLay:
                finish();
        }
    }

}
