/*
 * Screen where the user enters an Alipay account; submitting sends it through BindAlipayPresenter,
 * and once the presenter reports back, the screen opens the withdrawal screen in alipay mode.
 * initialize must run before any click, because it creates the presenter that the submit handler
 * calls.
 */
package com.cy.luohao.ui.member.earn;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.utils.ToastUtil;

public class BindAlipayActivity extends BaseActivity<BindAlipayPresenter> implements IBindAlipayView {

    @BindView(R.id.nameEdit)
    EditText nameEdit;
    @BindView(R.id.aliEdit)
    EditText aliEdit;

    @SingleClick
    @OnClick({R.id.submitTv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submitTv:
                // The input is trimmed first, so text made only of spaces counts as empty and
                // shows a toast instead of sending a request.
                if (TextUtils.isEmpty(aliEdit.getText().toString().trim())){
                    ToastUtil.s("请输入支付宝账号！");
                    return;
                }
                // Only the first argument, the account, is filled; the other nine profile fields
                // are passed as null.
                mPresenter.memberEditInfo(aliEdit.getText().toString().trim(),null,null,null,null,null,null,
                        null,null,null);
                break;
            default:
                break;
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, BindAlipayActivity.class) );
    }

    @Override
    protected void initialize() {
        initToolbar(null);
        mPresenter = new BindAlipayPresenter(this);
    }

    @Override
    public void onBindResult(boolean success) {
        WithDrawActivity.start(getActivity(),"alipay");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_alipay;
    }
}
