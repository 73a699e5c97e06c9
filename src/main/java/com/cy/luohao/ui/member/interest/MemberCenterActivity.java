/*
 * Member center where a user picks between a VIP option and an agent option and then submits. The
 * two option views act as a radio pair through their selected state. loadData sets that state on
 * every resume from the user info held by BaseApplication. Agents are sent to the agent center.
 * VIP users get the VIP option disabled, with the agent option preselected. Everyone else starts
 * with VIP selected. Submit either opens an upgrade dialog whose confirm leads to the invite
 * screen, or starts the agent application.
 */
package com.cy.luohao.ui.member.interest;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.base.UserAuth;
import com.cy.luohao.data.user.UserInfoBean;
import com.cy.luohao.ui.base.activity.ActivityManager;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.dialog.MemberUpDialog;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.ui.member.agent.AgentCenterActivity;
import com.cy.luohao.ui.member.agent.apply.AgentApplyActivity;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.ToastUtil;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 会员中心
 */
public class MemberCenterActivity extends BaseActivity<IBasePresenter> {
    @UserAuth
    public static void start(Context context) {
        Intent starter = new Intent(context, MemberCenterActivity.class);
        context.startActivity(starter);
    }

    @SingleClick
    @OnClick({R.id.vipLay, R.id.superLay, R.id.submitTv})
    public void onViewClick(View view) {
        // Each option click selects itself and clears the other, so at most one is selected when
        // submit reads them.
        switch (view.getId()) {
            case R.id.vipLay:
                vipLay.setSelected(true);
                superLay.setSelected(false);
                break;
            case R.id.superLay:
                vipLay.setSelected(false);
                superLay.setSelected(true);
                break;
            case R.id.submitTv:
                // VIP is checked first; if neither option is selected, submit does nothing.
                if (vipLay.isSelected()) {
                    //会员升級
                    MemberUpDialog dialog = new MemberUpDialog(getActivity());
                    dialog.setOnConfirmListener(new OnConfirmListener() {
                        @Override
                        public void onConfirm(BasePopupView popupView) {
                            // Confirming the upgrade dialog opens the invite screen.
                            InviteFriendActivity.start(getActivity());
                        }
                    });
                    // The popup is built on the activity reported current by ActivityManager
                    // rather than on getActivity().
                    new XPopup.Builder(ActivityManager.getInstance().getCurrent())
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .isDestroyOnDismiss(true)
                            .autoDismiss(false)
                            .asCustom(dialog)
                            .show();
                } else if (superLay.isSelected()) {
                    //申请代理
                    AgentApplyActivity.start(getActivity());
                }
                break;
        }
    }

    @BindView(R.id.toolBar)
    TitleBar toolBar;
    @BindView(R.id.avatarIv)
    ImageView avatarIv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.vipLay)
    View vipLay;
    @BindView(R.id.superLay)
    View superLay;
    @BindView(R.id.vipIv)
    ImageView vipIv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_center;
    }

    @Override
    protected void initialize() {
        initToolbar(toolBar, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume shows any change to the stored user info made while this screen
        // was hidden.
        loadData();
    }

    @Override
    protected boolean isAutoFresh() {
        // Returns false; loading is driven from onResume instead.
        return false;
    }

    @Override
    protected void loadData() {
        // Requires user info and its agent levels to be present; a null here throws.
        UserInfoBean userInfo = BaseApplication.getInstance().getUserInfoBean();
        ImageUtil.load(avatarIv, userInfo.getAvatar());
        nameTv.setText(userInfo.getNickname());
        // Agents do not stay on this screen: they see a toast, the agent center starts and this
        // activity finishes.
        if (userInfo.getAgentLevels().getIsSuper()) {
            //已是代理，跳转代理中心
            ToastUtil.s("你已经是代理了！");
            AgentCenterActivity.start(getActivity());
            finish();
        } else if (userInfo.getAgentLevels().getIsVip()) {
            // VIP users cannot choose VIP again: it is unselected, disabled and shown with the
            // gray icon, so only the agent option remains.
            vipLay.setSelected(false);
            vipLay.setEnabled(false);
            vipIv.setImageResource(R.drawable.ic_ic_member_center_vip_tip_gray);
            superLay.setSelected(true);
        } else {
            // The VIP option is set selected and re-enabled on every pass, since loadData runs on
            // each resume and an earlier pass may have disabled it.
            vipLay.setSelected(true);
            vipLay.setEnabled(true);
            vipIv.setImageResource(R.drawable.ic_member_center_vip_tip);
            superLay.setSelected(false);
        }
        // Ends any refresh in progress once the views reflect the user info.
        finishRefresh();
    }

}
