/*
 * SMS-code login screen. Tapping get-code checks the phone field, starts a countdown on that
 * button and asks LoginPresenter for a code. Submit requires agreement, a phone number and a
 * non-empty code before calling loginWithVerifyCode. The countdown subscription is held in timer,
 * which ticks, getVerifyCodeFail and onDestroy all read. WeChat login and the switch to
 * PassWordLoginActivity also start here. Success uses the same delayed MainActivity handoff as the
 * password screen.
 */
package com.cy.luohao.ui.start;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.ui.base.activity.ActivityManager;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.dialog.DialogDelegate;
import com.cy.luohao.ui.main.MainActivity;
import com.cy.luohao.ui.user.ProtocolActivity;
import com.cy.luohao.ui.widget.SmoothCheckBox.SmoothCheckBox;
import com.cy.luohao.utils.ToastUtil;
import com.cy.luohao.utils.WeChatHelper;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/*
 *Description:手机快捷登录界面
 */
public class PhoneLoginActivity extends BaseActivity<LoginPresenter> implements ILoginView{
    @BindView(R.id.codeEdit)
    EditText codeEdit;
    @BindView(R.id.phoneEdit)
    EditText phoneEdit;
    @BindView(R.id.mCbAgreement)
    SmoothCheckBox mCbAgreement;
    @BindView(R.id.getCodeTv)
    TextView getCodeTv;
    //验证码倒计时
    private Disposable timer;
    /**
     * This is the number of ticks the countdown takes. Because interval starts at 0, the ticks run
     * 0 to 60: the button shows 60s down to 1s and is re-enabled on tick 60.
     */
    private long mCount = 61L;

    /**
     *  login page
     * @param context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected void initialize() {
        mPresenter = new LoginPresenter(this);
    }

    @Override
    public void loginSuccess() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideProgressDialog();
                if (!ActivityManager.getInstance().isContains(MainActivity.class)) {
                    MainActivity.start(getActivity(), 0);
                }
                ActivityManager.getInstance().finishLogin();
            }
        }, 500);
    }

    @OnClick({R.id.userAgreementTv, R.id.privacyPolicyTv, R.id.getCodeTv, R.id.wxTv, R.id.passwordTv, R.id.submitTv})
    @SingleClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.userAgreementTv:
                ProtocolActivity.start(getActivity(),"用户协议","用户使用协议");
                break;
            case R.id.privacyPolicyTv:
                ProtocolActivity.start(getActivity(),"隐私政策","隐私政策");
                break;
            case R.id.getCodeTv://发送验证码
                getLoginVerifyCode();
                break;
            case R.id.wxTv:
                // WeChat login is also gated on agreement, and the static WXTYPE is set before
                // wechatLogin is called.
                if (isAgreed()) {
                    BaseApplication.WXTYPE = 1;
                    WeChatHelper.wechatLogin("wx_login");
                }
                break;
            case R.id.passwordTv://密码登录
                PassWordLoginActivity.start(getActivity());
                break;
            case R.id.submitTv://登录
               login();
                break;
        }
    }

    /**
     * 登录
     */

    private void login(){
       if (isAgreed()){
           String mobile = phoneEdit.getText().toString().trim();
           String code = codeEdit.getText().toString().trim();
           if (TextUtils.isEmpty(mobile)){
               ToastUtil.s("请输入正确的手机号码");
               return;
           }
           // Only emptiness is checked here; the code's length or format is not tested before it
           // is sent to the presenter.
           if (TextUtils.isEmpty(code)){
               ToastUtil.s("请输入验证码");
               return;
           }
           mPresenter.loginWithVerifyCode(mobile, code,true,true);
       }
    }

    /**
     * 获取登录验证码
     */
    private void getLoginVerifyCode() {
        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.s("请输入正确的手机号码");
            return;
        }
        // The countdown starts before the request, so the button is disabled at once. If the
        // request fails, getVerifyCodeFail stops the countdown and re-enables the button.
        countDown();
        mPresenter.getLoginVerifyCode(phone,false,false);
    }

    private void countDown() {
        // Ticks are produced on Schedulers.io() but observed on the main thread, so the TextView
        // updates below run on the UI thread.
        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(mCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long num) throws Exception {
                        // Once getVerifyCodeFail has set timer to null, any remaining tick returns
                        // here without touching the button.
                        if (timer == null) return;
                        // Take tick 5 as an example: 5 < 60 shows "55s" with the button disabled.
                        // Tick 60 is the last one take() lets through, and it restores the label.
                        if (num < mCount-1 && !timer.isDisposed()) {
                            getCodeTv.setText((mCount-1 - num) + "s");
                            getCodeTv.setEnabled(false);
                        } else if (num == mCount-1) {
                            //重置状态
                            getCodeTv.setText("获取验证码");
                            getCodeTv.setEnabled(true);
                        }
                    }
                });
    }

    @Override
    public void getVerifyCodeFail(String symbol) {
        ToastUtil.s(symbol);
        // Disposing stops later ticks, so the reset below is not overwritten by another countdown
        // value.
        timer.dispose();
        timer = null;
        //重置状态
        getCodeTv.setText("获取验证码");
        getCodeTv.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This stops the countdown from updating getCodeTv after the activity has been destroyed.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
    }

    /**
     * 是否已同意以上协议
     *
     * @return 是否已同意以上协议
     */
    private boolean isAgreed() {
        // The dialog is shown without blocking, so this call still returns false. Confirming later
        // only ticks the box, and the user must repeat the action.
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
