/*
 * Account-management screen that sends the user to phone binding or rebinding, account
 * deregistration or password change, and shows the stored mobile number. Taps reach onViewClick
 * through the generated binding class, which wires four rows to it. Both the click handler and
 * onResume read the application-wide user info, so whether a mobile number is stored decides both
 * the label and which phone screen opens. Because onResume reads it again each time the screen
 * returns, a number bound on a child screen shows up when the user comes back.
 */
package com.cy.luohao.ui.member.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.data.user.UserInfoBean;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.member.setting.bindphone.BindPhoneActivity;
import com.cy.luohao.ui.member.setting.bindphone.ResetPhoneActivity;
import com.cy.luohao.ui.member.setting.changepassword.ChangePasswordActivity;
import com.cy.luohao.ui.member.setting.unregister.UnRegisterActivity;

// 账户管理
public class AccountSafeActivity extends BaseActivity<SettingPresenter> {

    /**
     * Set by the generated binding; it keeps its layout text until onResume finds a non-empty
     * mobile number.
     */
    @BindView(R.id.phoneTv)
    TextView phoneTv;

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountSafeActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected void initialize() {
        initToolbar(null);
    }

    @SingleClick
    @OnClick({R.id.phoneLay, R.id.unRegisterLay, R.id.messagePushLay, R.id.changePasswordLay})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.phoneLay://手机号
                UserInfoBean userInfoBean = BaseApplication.getInstance().getUserInfoBean();
                // TextUtils.isEmpty treats null and "" alike, so a missing number opens the
                // binding screen and any stored number opens the reset screen.
                if (TextUtils.isEmpty(userInfoBean.getMobile())) {
                    BindPhoneActivity.start(getActivity());
                } else {
                    ResetPhoneActivity.start(getActivity());
                }
                break;
            case R.id.unRegisterLay://注销账户
                UnRegisterActivity.start(getActivity());
                break;
            case R.id.messagePushLay://消息推送
                break;
            case R.id.changePasswordLay://修改密码
                ChangePasswordActivity.start(getActivity());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserInfoBean userInfoBean = BaseApplication.getInstance().getUserInfoBean();
        // The label is only overwritten when a number exists, so an empty value leaves whatever
        // text it already had.
        if (!TextUtils.isEmpty(userInfoBean.getMobile())) {
            phoneTv.setText(userInfoBean.getMobile());
        }
    }
}
