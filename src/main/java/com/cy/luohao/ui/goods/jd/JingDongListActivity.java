/*
 * Defines a screen whose static start launches it with a plain explicit intent and no extras; it
 * reports 0 as its layout id and leaves initialize empty.
 */
package com.cy.luohao.ui.goods.jd;

import android.content.Context;
import android.content.Intent;

import com.cy.luohao.base.UserAuth;
import com.cy.luohao.ui.base.activity.BaseActivity;

public class JingDongListActivity extends BaseActivity {

    @UserAuth
    public static void start(Context context) {
        context.startActivity(new Intent(context, JingDongListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initialize() {

    }
}
