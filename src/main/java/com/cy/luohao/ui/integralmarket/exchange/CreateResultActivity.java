/*
 * Shows a fixed result screen once a point or credit order payment succeeds. Its only action, the
 * submitTv button, closes it, and it sets up only the toolbar on start.
 */
package com.cy.luohao.ui.integralmarket.exchange;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.base.UserAuth;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

public class CreateResultActivity extends BaseActivity<IBasePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_result;
    }

    @Override
    protected void initialize() {
        initToolbar(null);
    }

    @UserAuth
    public static void start(Context context) {
        // Starts the screen with no extras, so initialize has nothing to read.
        Intent intent = new Intent(context, CreateResultActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.submitTv)
    @SingleClick
    public void onClickView(View v) {
        // submitTv is the only bound view, so any other id falls through and does nothing.
        switch (v.getId()) {
            case R.id.submitTv:
                finish();
                break;
        }
    }
}
