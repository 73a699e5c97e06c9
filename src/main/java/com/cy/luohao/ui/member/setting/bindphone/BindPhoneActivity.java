/*
 * Screen where the user enters a phone number and a verification code to bind that phone to the
 * account. Tapping get-code starts a 60-second countdown on the button and asks BindPhonePresenter
 * to send a code. Tapping submit sends the phone and code for binding. The presenter calls back
 * through IBindPhoneView: a failed code request stops the countdown and resets the button, and a
 * successful bind opens a dialog whose confirm button finishes the activity. The countdown
 * Disposable is the state shared between the click handler, the timer callback, the failure
 * callback and onDestroy.
 */
package com.cy.luohao.ui.member.setting.bindphone;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.base.UserAuth;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.dialog.NormalSuccessDialog;
import com.cy.luohao.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements IBindPhoneView {

    @BindView(R.id.phoneEdit)
    EditText phoneEdit;
    @BindView(R.id.codeEdit)
    EditText codeEdit;
    @BindView(R.id.getCodeTv)
    TextView getCodeTv;
    /**
     * Holds the running countdown. It is set to null when the countdown is cancelled by a failed
     * code request or in onDestroy, and the timer callback checks for that null.
     */
    private Disposable timer;
    /**
     * Number of ticks, not seconds shown: 61 emissions (0 to 60) give the labels "60s" down to
     * "1s" and then the reset on the last tick.
     */
    private long mCount = 61;

    @UserAuth
    public static void start(Context context){
        Intent intent = new Intent(context, BindPhoneActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initialize() {
        initToolbar(null);
        // The presenter is created here, so both click paths depend on initialize having run
        // first.
        mPresenter = new BindPhonePresenter(this);
    }

    @OnClick({R.id.getCodeTv, R.id.submitTv})
    @SingleClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.getCodeTv:
                getBindCode();
                break;
            case R.id.submitTv:
                bind();
                break;
            default:
                break;
        }
    }

    /**
     * 绑定
     */
    private void bind() {
        String phone = phoneEdit.getText().toString().trim();
        String code = codeEdit.getText().toString().trim();
        // Only emptiness is checked here; the format of the phone number is not validated.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.s("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.s("请输入验证码");
            return;
        }
        // The bind request shows a cancelable loading indicator, unlike the code request, which
        // runs silently.
        mPresenter.memberBindMobile(phone, code, true, true);
    }

    /**
     * 获取绑定验证码
     */
    private void getBindCode() {
        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.s("请输入正确的手机号码");
            return;
        }
        // The countdown starts before the request is sent, so the button is disabled right away.
        // If the request fails, getVerifyCodeFail undoes this.
        countDown();
        mPresenter.bindMobileVerifyCode(phone, false, false);
    }

    private void countDown() {
        // The interval runs on an IO thread but ticks are delivered on the main thread. Because
        // countDown itself runs on the main thread, the first tick can only arrive after timer has
        // been assigned.
        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(mCount)//计时次数
                .subscribeOn(Schedulers.io())//在子线程运行
                .observeOn(AndroidSchedulers.mainThread())//回调到主线程
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long o) throws Exception {
                        if (timer == null) {
                            //计时器已被释放（页面销毁或获取失败），忽略延迟到达的回调
                            return;
                        }
                        // Worked example with mCount 61: tick 0 shows "60s", tick 59 shows "1s",
                        // and tick 60 matches the else branch, restores the label and re-enables
                        // the button.
                        if (o < mCount - 1 && !timer.isDisposed()) {
                            getCodeTv.setText((mCount - 1 - o) + "s");//倒计时
                            getCodeTv.setEnabled(false);
                        } else if (o == mCount - 1) {
                            // 倒计时完毕后回调
                            getCodeTv.setText("获取验证码");
                            getCodeTv.setEnabled(true);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops ticks that would otherwise reach getCodeTv after the activity is gone.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
    }

    @Override
    public void getVerifyCodeFail(String msg) {
        ToastUtil.s(msg);
        // Cancels the countdown started in getBindCode and clears the reference, so any tick
        // already queued is ignored by the null check.
        timer.dispose();
        timer = null;
        getCodeTv.setText("获取验证码");
        getCodeTv.setEnabled(true);
    }

    @Override
    public void bindResult(boolean result) {
        // A false result changes nothing on screen.
        if (result) {
            NormalSuccessDialog dialog = new NormalSuccessDialog(getActivity(), "绑定成功", "去首页逛逛");
            dialog.setOnConfirmListener(new OnConfirmListener() {
                @Override
                public void onConfirm(BasePopupView popupView) {
                    finish();
                }
            });
            // Back press or an outside touch dismisses the dialog without finishing the activity;
            // only the confirm listener calls finish().
            new XPopup.Builder(getActivity())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .isDestroyOnDismiss(true)
                    .autoDismiss(false)
                    .asCustom(dialog)
                    .show();
        }
    }
}
