/*
 * Screen for changing the member's bound phone number: the user enters the old and new numbers,
 * requests an SMS code for each, and submits all four values. Clicks go through onViewClick to the
 * presenter, which calls back getVerifyCodeFail or onResetResult. Each code button runs its own
 * one-second countdown held in a Disposable field. A failed request cancels that countdown early,
 * and onDestroy disposes any that is still running. On success a popup is shown whose confirm
 * button closes the screen.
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

public class ResetPhoneActivity extends BaseActivity<ResetPhonePresenter> implements IResetPhoneView {

    @BindView(R.id.oldPhoneEdit)
    EditText oldPhoneEdit;
    @BindView(R.id.oldCodeEdit)
    EditText oldCodeEdit;
    @BindView(R.id.getOldCodeTv)
    TextView getOldCodeTv;
    @BindView(R.id.newPhoneEdit)
    EditText newPhoneEdit;
    @BindView(R.id.newCodeEdit)
    EditText newCodeEdit;
    @BindView(R.id.getNewCodeTv)
    TextView getNewCodeTv;

    /**
     * Launches this screen from any Context; no extras are passed.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ResetPhoneActivity.class));
    }

    @Override
    protected void initialize() {
        initToolbar(null);
        // The presenter is created here, so mPresenter is usable only after initialize has run.
        mPresenter = new ResetPhonePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_phone;
    }

    /**
     * One handler serves the three clickable views; the generated binding attaches a debouncing
     * listener to each of them.
     */
    @OnClick({R.id.submitTv, R.id.getOldCodeTv, R.id.getNewCodeTv})
    @SingleClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.getOldCodeTv:
                //获取旧手机验证码
                getOldVerifyCode();
                break;
            case R.id.getNewCodeTv:
                //获取新手机验证码
                getNewVerifyCode();
                break;
            case R.id.submitTv:
                //点击确认更改
                mPresenter.memberEditMobile(oldPhoneEdit.getText().toString().trim(), newPhoneEdit.getText().toString().trim(),
                        oldCodeEdit.getText().toString().trim(), newCodeEdit.getText().toString().trim());
                break;
            default:
                break;
        }
    }


    /**
     * 获取旧手机验证码
     */
    private void getOldVerifyCode() {
        String oldPhone = oldPhoneEdit.getText().toString().trim();
        // Only a number that is empty after trimming is rejected; its format is not checked, and
        // on rejection no timer starts and no request is sent.
        if (TextUtils.isEmpty(oldPhone)) {
            ToastUtil.s("请输入正确的手机号码");
            return;
        }
        // The countdown starts before the request so the button is disabled at once; if the
        // request fails, getVerifyCodeFail undoes it using the "old" tag passed next.
        oldCountDown();
        mPresenter.editMobileVerifyCode(oldPhone, "old", false, false);

    }


    /**
     * 获取新手机验证码
     */
    private void getNewVerifyCode() {
        String newPhone = newPhoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(newPhone)) {
            ToastUtil.s("请输入正确的手机号码");
            return;
        }
        newCountDown();
        mPresenter.editMobileVerifyCode(newPhone, "new", false, false);
    }

    /**
     * 倒计时
     */
    private long mCount = 60 + 1;
    /**
     * Current countdown subscriptions; each is null before its first start or after a failure or
     * onDestroy has cancelled it.
     */
    private Disposable oldTimer, newTimer;

    private void oldCountDown() {
        // interval emits at once and then every second, take(mCount) ends the stream after tick
        // 60, and emissions arrive on the main thread so the views can be changed.
        oldTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(mCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())// UI线程接收
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long count) throws Exception {
                        // Ignores a tick that arrives after the field was cleared by a failure or
                        // by onDestroy.
                        if (oldTimer == null) {
                            return;
                        }
                        // Worked example: count 0 shows "60s" and count 59 shows "1s", both
                        // keeping the button disabled; the isDisposed check skips a tick that
                        // arrives after cancellation.
                        if (count < mCount - 1 && !oldTimer.isDisposed()) {
                            getOldCodeTv.setText((mCount - 1 - count) + "s");
                            getOldCodeTv.setEnabled(false);
                        } else if (count == (mCount - 1)) {
                            getOldCodeTv.setText("获取验证码");
                            getOldCodeTv.setEnabled(true);
                        }
                    }
                });
    }

    private void newCountDown() {
        // Same countdown as oldCountDown, but for the new-number button and newTimer.
        newTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(mCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())// UI线程接收
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long count) throws Exception {
                        if (newTimer == null) {
                            return;
                        }
                        if (count < mCount - 1 && !newTimer.isDisposed()) {
                            getNewCodeTv.setText((mCount - 1 - count) + "s");
                            getNewCodeTv.setEnabled(false);
                        } else if (count == (mCount - 1)) {
                            getNewCodeTv.setText("获取验证码");
                            getNewCodeTv.setEnabled(true);
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops ticks that would otherwise keep updating the views of a destroyed
        // activity.
        if (oldTimer != null && !oldTimer.isDisposed()) {
            oldTimer.dispose();
            oldTimer = null;
        }
        if (newTimer != null && !newTimer.isDisposed()) {
            newTimer.dispose();
            newTimer = null;
        }
    }

    @Override
    public void getVerifyCodeFail(String error, String type) {
        ToastUtil.s(error);
        if ("old".equals(type)) {
            oldTimer.dispose();
            oldTimer = null;
            getOldCodeTv.setText("获取验证码");
            getOldCodeTv.setEnabled(true);
        } else if ("new".equals(type)) {
            newTimer.dispose();
            newTimer = null;
            getNewCodeTv.setText("获取验证码");
            getNewCodeTv.setEnabled(true);
        }
    }

    @Override
    public void onResetResult(boolean isSuccess) {
        NormalSuccessDialog successDialog = new NormalSuccessDialog(getActivity(), "更改成功", "去首页逛逛");
        successDialog.setOnConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm(BasePopupView popupView) {
                // Confirming closes this screen.
                finish();
            }
        });
        // A back press or an outside touch dismisses and destroys the popup; only the confirm
        // callback finishes the activity.
        new XPopup.Builder(getActivity())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asCustom(successDialog)
                .show();
    }
}
