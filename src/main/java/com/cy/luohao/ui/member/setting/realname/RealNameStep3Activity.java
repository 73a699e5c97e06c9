/*
 * Shows the last real-name screen with a toolbar and closes it when the submit view is tapped.
 */
package com.cy.luohao.ui.member.setting.realname;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

public class RealNameStep3Activity extends BaseActivity<IBasePresenter> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_step3;
    }

    /**
     * Only submitTv is routed here, so the switch has a single case.
     */
    @SingleClick
    @OnClick({R.id.submitTv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submitTv:
                finish();
                break;
        }
    }

    /**
     * Launches this screen from any context the caller supplies.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RealNameStep3Activity.class));
    }

    @Override
    protected void initialize() {
        initToolbar(null);
    }
}
