/*
 * Drives account deletion across two panels. The first shows the bound phone number and a confirm
 * button that switches to the second, where the user requests a verification code and submits it.
 * Requesting a code starts a 60-second countdown on the code button and asks the presenter to send
 * the code; a failed send stops the countdown early through getVerifyCodeFail. A successful
 * deletion shows a dialog whose confirm clears the stored token and cached user info, opens the
 * main screen and closes this one.
 */
package com.cy.luohao.ui.member.setting.unregister;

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
import com.cy.luohao.data.user.UserInfoBean;
import com.cy.luohao.ui.base.activity.ActivityManager;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.dialog.NormalSuccessDialog;
import com.cy.luohao.ui.main.MainActivity;
import com.cy.luohao.utils.SPManager;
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

public class UnRegisterActivity extends BaseActivity<UnRegisterPresenter> implements IUnRegisterView {

    @BindView(R.id.step1Lay)
    View step1Lay;
    @BindView(R.id.step2Lay)
    View step2Lay;
    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.getCodeTv)
    TextView getCodeTv;
    @BindView(R.id.editText)
    EditText editText;
    /**
     * This is the number of interval ticks taken. Ticks 0 to 59 show 60s down to 1s, and tick 60
     * restores the button, so the countdown lasts 60 seconds.
     */
    private long mCount = 61;
    private Disposable timer;

    @Override
    protected void initialize() {
        UserInfoBean userInfoBean = BaseApplication.getInstance().getUserInfoBean();
        initToolbar(null);

        // An empty mobile shows a not-bound label instead of a number.
        if (!TextUtils.isEmpty(userInfoBean.getMobile())) {
            phoneTv.setText("手机号码：" + userInfoBean.getMobile());
        } else {
            phoneTv.setText("手机号码：未绑定");
        }

        mPresenter = new UnRegisterPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unregister;
    }

    @SingleClick
    @OnClick({R.id.submitTv, R.id.cancelTv, R.id.unRegisterTv, R.id.getCodeTv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.getCodeTv:
                getLoginVerifyCode();
                break;
            case R.id.cancelTv:
                finish();
                break;
            case R.id.submitTv:
                // Confirming only swaps the panels; no request is made until a code is submitted.
                step1Lay.setVisibility(View.GONE);
                step2Lay.setVisibility(View.VISIBLE);
                break;
            case R.id.unRegisterTv:
                String code = editText.getText().toString().trim();

                // Only an empty code is rejected here; any other check is left to the
                // memberDeleteAccount request.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.s("请输入验证码");
                    return;
                }

                // Both flags are true, the showLoading and showErrorTips positions in the
                // presenter.
                mPresenter.memberDeleteAccount(code, true, true);
                break;
        }
    }

    private void getLoginVerifyCode() {
        final UserInfoBean userInfoBean = BaseApplication.getInstance().getUserInfoBean();
        // Without a bound number, no countdown starts and no request is sent.
        if (TextUtils.isEmpty(userInfoBean.getMobile())) {
            ToastUtil.s("该账号尚未绑定手机号");
            return;
        }
        // The countdown starts before the request, so the button is disabled at once; if the
        // request fails, getVerifyCodeFail cancels it.
        countDown();
        // Error tips are off here, so the user sees a failure only through the toast in
        // getVerifyCodeFail.
        mPresenter.delMobileVerifyCode(userInfoBean.getMobile(), false, false);
    }

    private void countDown() {
        // The first tick comes at once (delay 0), then one each second on the io scheduler. Each
        // tick is handled on the main thread because it changes the button.
        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(mCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Skips ticks that arrive after getVerifyCodeFail or onDestroy has cleared
                        // the field.
                        if (timer == null){
                            return;
                        }
                        // For example, tick 0 shows "60s" and tick 59 shows "1s"; the button stays
                        // disabled the whole time.
                        if (aLong < mCount - 1 && !timer.isDisposed()) {
                            getCodeTv.setText((mCount - 1 - aLong) + "s");
                            getCodeTv.setEnabled(false);
                        } else if (aLong == mCount - 1) {
                            getCodeTv.setText("获取验证码");
                            getCodeTv.setEnabled(true);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the interval, so no tick touches the button after the activity is
        // destroyed.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
    }

    @Override
    public void actionSuccess() {
        NormalSuccessDialog dialog = new NormalSuccessDialog(getActivity(),"注销成功","去首页逛逛");
        dialog.setOnConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm(BasePopupView popupView) {
                // autoDismiss(false) is set below, so the dialog must be dismissed here by hand.
                dialog.dismiss();
                // 清空用户info缓存
                SPManager.setToken("");
                // Replaces the cached user with an empty UserInfoBean, passing true as the second
                // argument.
                BaseApplication.getInstance().setUserInfoBean(new UserInfoBean(), true);
                // The main screen is started from whatever activity ActivityManager reports as
                // current, with 0 as its second argument, before this screen closes.
                MainActivity.start(ActivityManager.getInstance().getCurrent(),0);
                closeView();
            }
        });

        // A back press or outside touch also closes the popup; in that case the confirm listener
        // never runs and the session is not cleared.
        new XPopup.Builder(getActivity())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asCustom(dialog)
                .show();
    }

    @Override
    public void getVerifyCodeFail(String msg) {
        // Shows the presenter's message and resets the countdown, so the button can be used again
        // at once.
        ToastUtil.s(msg);
        timer.dispose();
        timer = null;
        getCodeTv.setText("获取验证码");
        getCodeTv.setEnabled(true);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, UnRegisterActivity.class));
    }
}
