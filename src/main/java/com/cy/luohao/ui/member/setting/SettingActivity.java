/*
 * Settings screen that shows image cache size, app version and a push-notification switch, with
 * rows that open account, policy, notice and feedback screens, clear the cache or log out.
 * initialize fills the static labels and hooks the switch to the presenter. loadData asks the
 * presenter for version and push settings, and it runs on every onResume. Results come back
 * through the ISettingView methods: toggleUpdateTip swaps the update labels, setPushInfo sets the
 * switch, and cancelTaobaoAuth writes to the shared user info.
 */
package com.cy.luohao.ui.member.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.data.system.PushSettingDTO;
import com.cy.luohao.data.user.UserInfoBean;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.dialog.LoginOutDialog;
import com.cy.luohao.ui.member.setting.feedback.FeedbackActivity;
import com.cy.luohao.ui.system.notice.NoticeActivity;
import com.cy.luohao.ui.user.ProtocolActivity;
import com.cy.luohao.utils.AppUtil;
import com.cy.luohao.utils.DataHelper;
import com.cy.luohao.utils.GlideUtil;
import com.cy.luohao.utils.ToastUtil;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.suke.widget.SwitchButton;

// 设置
public class SettingActivity extends BaseActivity<SettingPresenter> implements ISettingView {

    @BindView(R.id.toolBar)
    TitleBar toolBar;//标题
    @BindView(R.id.cacheSizeTv)
    TextView cacheSizeTv;
    @BindView(R.id.versionTv)
    TextView versionTv;
    @BindView(R.id.updateTv)
    TextView updateTv;
    @BindView(R.id.newVersionTipTv)
    TextView newVersionTipTv;

    @BindView(R.id.pushSwitch)
    SwitchButton pushSwitch;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initialize() {
        initToolbar(toolBar, null);
        String cacheSize = GlideUtil.getCacheSize();
        cacheSizeTv.setText(cacheSize);
        versionTv.setText(AppUtil.getVersionName(this));
        // Checked maps to 1 and unchecked to 0, e.g. turning the switch on calls
        // myMessageUpdMessageSet(1, 0). mPresenter is read only when the switch toggles, so it is
        // already assigned below by the time a tap arrives.
        pushSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                //state: 0	否 1	是
                mPresenter.myMessageUpdMessageSet(isChecked ? 1 : 0, 0);
            }
        });
        // This presenter is used by the switch listener, loadData and the logout dialog.
        mPresenter = new SettingPresenter(this);
    }

    @Override
    protected void loadData() {
        mPresenter.getAppVersion();
        mPresenter.myMessageGetMessageSet();
        finishRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running loadData on each resume refreshes the update tip and push switch after the user
        // returns from a child screen.
        loadData();
    }

    @SingleClick
    @OnClick({R.id.clearTv, R.id.quitTv, R.id.accountSafeLay, R.id.yinsiLay, R.id.userAgreementLay, R.id.ruleLay, R.id.noticeLay, R.id.zhengjianLay, R.id.feedbackLay, R.id.tousuLay})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.accountSafeLay://账户安全
                AccountSafeActivity.start(getActivity());
                break;
            case R.id.noticeLay://公告
                NoticeActivity.start(getActivity());
                break;
            case R.id.yinsiLay://隐私
                ProtocolActivity.start(getActivity(), "隐私政策", "隐私政策");
                break;
            case R.id.userAgreementLay://用户协议
                ProtocolActivity.start(getActivity(), "用户协议", "用户使用协议");
                break;
            case R.id.ruleLay://规则
                ProtocolActivity.start(getActivity(), "平台规则", "平台规则");
                break;
            case R.id.clearTv://清除缓存
                // The size is read before clearing so the toast can report what was freed, e.g. a
                // 12.50MB cache gives "清除缓存12.50MB".
                String cacheSize = GlideUtil.getCacheSize();
                DataHelper.clearAllCache(this).subscribe(new RxCallback<Boolean>() {
                    @Override
                    public void onSuccess(@Nullable Boolean res) {
                        ToastUtil.s("清除缓存" + cacheSize);
                        // The label is set to a fixed zero value instead of measuring the cache
                        // again.
                        cacheSizeTv.setText("0.00MB");
                    }
                });
                break;
            case R.id.quitTv://退出登录
                showLoginOutDialog();
                break;
            case R.id.zhengjianLay://证照信息
                ProtocolActivity.start(getActivity(), "证照信息", "证照信息");
                break;
            case R.id.feedbackLay://意见反馈
                FeedbackActivity.start(getActivity(), "feedback");
                break;
            case R.id.tousuLay://投诉建议
                FeedbackActivity.start(getActivity(), "complaint");
                break;
        }
    }

    @Override
    public void toggleUpdateTip(boolean show) {
        // Exactly one of the two labels is visible: true shows the new-version tip and hides
        // updateTv, false does the reverse.
        if (show) {
            newVersionTipTv.setVisibility(View.VISIBLE);
            updateTv.setVisibility(View.GONE);
        } else {
            newVersionTipTv.setVisibility(View.GONE);
            updateTv.setVisibility(View.VISIBLE);
        }
    }

    private void showLoginOutDialog() {
        // A fresh popup is built on each tap and released when dismissed; autoDismiss(false) stops
        // XPopup from closing it by itself after a button action.
        BasePopupView popupView = new XPopup.Builder(getActivity())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asCustom(new LoginOutDialog(getActivity()));
        // The cast holds because asCustom returns the very LoginOutDialog instance passed to it.
        LoginOutDialog dialog = (LoginOutDialog) popupView;
        dialog.setOnConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm(BasePopupView pv) {
                mPresenter.loginOut();
            }
        });
        popupView.show();
    }

    @Override
    public void cancelTaobaoAuth() {
        UserInfoBean userInfoBean = BaseApplication.getInstance().getUserInfoBean();
        // The changed flag is saved back into the application so other screens that read
        // getUserInfoBean see it.
        userInfoBean.setAuthorized(1);
        BaseApplication.getInstance().setUserInfoBean(userInfoBean, true);
        ToastUtil.s("您已解除淘宝授权");
    }

    @Override
    public void setPushInfo(PushSettingDTO pushSettingDTO) {
        //list	PushSetting	推送设置
        //enable	number	1开启，0未开
        if (pushSettingDTO.getList().getEnable() == 1) {
            pushSwitch.setChecked(true);
        } else {
            pushSwitch.setChecked(false);
        }
    }
}
