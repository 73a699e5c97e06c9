/*
 * Password login screen. Tapping submit runs login(), which requires the agreement checkbox, a
 * non-empty phone number and a password of at least six characters before passing both to
 * LoginPresenter.loginWithPwd. The presenter created in initialize() reports back through the
 * ILoginView callbacks. On success the screen waits half a second, opens MainActivity only if it
 * is not already in the activity stack, and then calls finishLogin(). The other taps open the user
 * agreement, the privacy policy or the password recovery screen.
 */
package com.cy.luohao.ui.start;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.ui.base.activity.ActivityManager;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.dialog.DialogDelegate;
import com.cy.luohao.ui.main.MainActivity;
import com.cy.luohao.ui.user.ProtocolActivity;
import com.cy.luohao.ui.widget.SmoothCheckBox.SmoothCheckBox;
import com.cy.luohao.utils.ToastUtil;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/*
 *Description:密码登录界面
 */
public class PassWordLoginActivity extends BaseActivity<LoginPresenter> implements ILoginView{
    @BindView(R.id.passwordEdit)
    EditText passwordEdit;
    @BindView(R.id.phoneEdit)
    EditText phoneEdit;
    @BindView(R.id.mCbAgreement)
    SmoothCheckBox mCbAgreement;

    /**
     *  login page
     * @param context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PassWordLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_login;
    }

    private void initView() {
    }

    @Override
    protected void initialize() {
        initView();
        // login() calls mPresenter, so initialize() must have run before the submit button can be
        // tapped.
        mPresenter = new LoginPresenter(this);
    }

    @Override
    public void getVerifyCodeFail(String symbol) {


    }

    @Override
    public void loginSuccess() {
        // The runnable is posted to a Handler on the calling thread's looper and fires after 500
        // ms, so the progress dialog stays up until then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideProgressDialog();
                // Checking isContains first keeps a second MainActivity from being started when
                // one is already in the stack.
                if (!ActivityManager.getInstance().isContains(MainActivity.class)) {
                    MainActivity.start(getActivity(), 0);
                }
                ActivityManager.getInstance().finishLogin();
            }
        }, 500);
    }

    @OnClick({R.id.userAgreementTv, R.id.privacyPolicyTv, R.id.findPasswordTv, R.id.submitTv})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.userAgreementTv:
                ProtocolActivity.start(getActivity(),"用户协议","用户使用协议");
                break;
            case R.id.privacyPolicyTv:
                ProtocolActivity.start(getActivity(),"隐私政策","隐私政策");
                break;
            case R.id.findPasswordTv:
                FindPasswordActivity.start(getActivity());
                break;
            case R.id.submitTv:
               login();
                break;
        }
    }

    /**
     * 登录
     */

    private void login(){
        // isAgreed() returns false right away when the box is unticked. After confirming the
        // dialog the user must tap submit again, because nothing resumes this call.
        if (isAgreed()){
            String mobile = phoneEdit.getText().toString().trim();
            String code = passwordEdit.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)){
                ToastUtil.s("请输入正确的手机号码");
                return;
            }
            // The length check runs on the trimmed text, so surrounding spaces do not count. For
            // example, "12345" is rejected and "123456" passes.
            if (TextUtils.isEmpty(code)||code.length()<6){
                ToastUtil.s("请输入6位以上的密码");
                return;
            }
            mPresenter.loginWithPwd(mobile, code,true,false);
        }
    }

    /**
     * 是否已同意以上协议
     *
     * @return 是否已同意以上协议
     */
    private boolean isAgreed() {
        // The dialog is shown without blocking. The isChecked() below still reads false, and
        // confirming later only ticks the box.
        if (!mCbAgreement.isChecked()) {
            //弹出隐私协议窗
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
