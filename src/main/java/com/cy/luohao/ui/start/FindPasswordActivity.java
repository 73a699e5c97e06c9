/*
 * Runs the password-reset screen. The user enters a phone number and requests an SMS code, then
 * submits the code with a new password through LoginPresenter, or switches to WeChat login.
 * Requesting a code starts a 60-second RxJava countdown on getCodeTv before the request is sent.
 * The presenter's getVerifyCodeFail callback cancels that countdown and re-enables the button. The
 * timer Disposable is shared by countDown, getVerifyCodeFail and onDestroy, which dispose it or
 * clear it.
 */
package com.cy.luohao.ui.start;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.utils.ToastUtil;
import com.cy.luohao.utils.WeChatHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class FindPasswordActivity extends BaseActivity<LoginPresenter> implements ILoginView {

    @BindView(R.id.phoneEdit)
    EditText phoneEdit;
    @BindView(R.id.codeEdit)
    EditText codeEdit;
    @BindView(R.id.passwordEdit)
    EditText passwordEdit;
    @BindView(R.id.getCodeTv)
    TextView getCodeTv;

    public static void start(Context context) {
        Intent intent = new Intent(context, FindPasswordActivity.class);
        context.startActivity(intent);
    }

    /**
     * All three clickable views route here. The wxTv branch sets the shared static
     * BaseApplication.WXTYPE to 1 before WeChatHelper.wechatLogin is called.
     */
    @OnClick({R.id.getCodeTv, R.id.submitTv, R.id.wxTv})
    @SingleClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.getCodeTv:
                getLoginVerifyCode();
                break;
            case R.id.submitTv:
                changePassword();
                break;
            case R.id.wxTv:
                BaseApplication.WXTYPE = 1;
                WeChatHelper.wechatLogin("wx_login");
                break;
            default:
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_password;
    }

    @Override
    protected void initialize() {
        // mPresenter is assigned only here, so the click handlers rely on initialize having run
        // before any click arrives.
        mPresenter = new LoginPresenter(this);

    }

    private void getLoginVerifyCode() {
        String account = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtil.s("请输入正确的手机号码");
            return;
        }
        // The countdown starts before the request so getCodeTv is disabled at once; if the request
        // fails, getVerifyCodeFail undoes it.
        countDown();
        mPresenter.getPasswordVerifyCode(account, false, false);
    }

    /**
     * 修改密码
     */
    private void changePassword() {
        String account = phoneEdit.getText().toString().trim();
        String code = codeEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtil.s("请输入正确的手机号码");
            return;
        }
        // Checks run in the order phone, password, code, and stop at the first failure. A
        // 5-character password such as "12345" is rejected; a 6-character one passes.
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            ToastUtil.s("请输入6位以上的密码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.s("请输入6验证码");
            return;
        }
        mPresenter.forgetPsw(account, code, password, true, true);
    }

    /**
     * take(61) lets through ticks 0 to 60. Ticks 0 to 59 show a countdown from 60s down to 1s, and
     * tick 60 restores the button, so it stays disabled for 60 seconds.
     */
    private long mCount = 60L + 1;
    private Disposable timer;

    private void countDown() {
        // With an initial delay of 0 the first tick arrives at once. Ticks are delivered on the
        // main thread because they update getCodeTv.
        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(mCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long integer) throws Exception {
                        // Returns early while timer is null, as it is after getVerifyCodeFail has
                        // cleared it.
                        if (timer == null) {
                            return;
                        }
                        if (integer < mCount - 1 && !timer.isDisposed()) {
                            getCodeTv.setText(mCount - 1 - integer + "s");
                            getCodeTv.setEnabled(false);
                        } else if (integer == mCount - 1) {
                            getCodeTv.setText("获取验证码");
                            getCodeTv.setEnabled(true);
                        }
                    }
                });
    }

    @Override
    public void getVerifyCodeFail(String message) {
        ToastUtil.s( message);
        // Stops the countdown started in getLoginVerifyCode, so the button can be used again right
        // away instead of after the full 60 seconds.
        timer.dispose();
        timer = null;
        getCodeTv.setText("获取验证码");
        getCodeTv.setEnabled(true);
    }

    @Override
    public void loginSuccess() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here keeps pending ticks from touching getCodeTv after the activity is
        // destroyed.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
    }
}
