/*
 * Mostly static screen: start opens it from any context, and initialize only sets up the toolbar
 * over activity_point_guide.
 */
package com.cy.luohao.ui.integralmarket;

import android.content.Context;
import android.content.Intent;

import com.cy.luohao.R;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

/**
 * 积分指南
 */
public class PointGuideActivity extends BaseActivity<IBasePresenter> {

    public static void start(Context context) {
        Intent intent = new Intent(context, PointGuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initialize() {
        initToolbar(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_guide;
    }
}
