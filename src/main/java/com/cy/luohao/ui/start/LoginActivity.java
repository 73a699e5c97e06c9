/*
 * Shows the login entry screen, with phone login, WeChat login, guest browsing, the user agreement
 * and privacy policy pages, and a close button. Phone and WeChat login are gated by isAgreed.
 * isAgreed reads the agreement check box and asks for consent when it is unchecked.
 */
package com.cy.luohao.ui.start;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.dialog.DialogDelegate;
import com.cy.luohao.ui.main.MainActivity;
import com.cy.luohao.ui.user.ProtocolActivity;
import com.cy.luohao.ui.widget.SmoothCheckBox.SmoothCheckBox;
import com.cy.luohao.utils.ToastUtil;
import com.cy.luohao.utils.WeChatHelper;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class LoginActivity extends BaseActivity<LoginPresenter> {

    @BindView(R.id.mCbAgreement)
    SmoothCheckBox mCbAgreement;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.userAgreementTv, R.id.phoneTv, R.id.wxTv, R.id.privacyPolicyTv, R.id.visitorLay, R.id.closeIv})
    @SingleClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.userAgreementTv:
                ProtocolActivity.start(getActivity(), "用户协议", "用户使用协议");
                break;
            case R.id.privacyPolicyTv:
                ProtocolActivity.start(getActivity(), "隐私政策", "隐私政策");
                break;
            // Guest access opens MainActivity with 0 and finishes this screen so it is not left on
            // the back stack.
            case R.id.visitorLay:
                MainActivity.start(getActivity(), 0);
                finish();
                break;
            case R.id.phoneTv:
                if (!isAgreed()) {
                    return;
                }
                PhoneLoginActivity.start(getActivity());
                break;
            case R.id.wxTv:
                if (!isAgreed()) {
                    return;
                }
                BaseApplication.WXTYPE = 1;
                WeChatHelper.wechatLogin("wx_login");
                break;
            case R.id.closeIv:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initialize() {

    }

    /**
     * Returns the check box state as read right after the prompt is shown. The dialog's confirm
     * callback runs only when the user taps it, so the current click still returns false. The user
     * must tap the login option again after agreeing.
     */
    private boolean isAgreed() {
        if (!mCbAgreement.isChecked()) {
            DialogDelegate.showAgreement(getActivity(), new OnConfirmListener() {
                @Override
                public void onConfirm(BasePopupView popupView) {
                    mCbAgreement.setChecked(true);
                    popupView.dismiss();
                }
            }, null);
            ToastUtil.s("请阅读并同意《用户协议》与《隐私政策》");
        }
        return mCbAgreement.isChecked();
    }
}
