/*
 * Shows the signed-in member's profile, earnings summary and unread-message badge, and sends taps
 * on its menu entries to other screens or popups. Each onResume calls loadData, which, when a
 * token is stored, asks MainMemberPresenter for the user info and the message count; the presenter
 * answers through the two setData overloads. A profile can also arrive as an EventBus
 * USER_INFO_CHANGED event, which takes the same setData path on the main thread. The subscription
 * is registered in initialize and removed in onDestroy. The last profile passed to setData is kept
 * in userInfoBean for copying the invite code.
 */
package com.cy.luohao.ui.member;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.data.message.MessageNumDTO;
import com.cy.luohao.data.user.UserInfoBean;
import com.cy.luohao.ui.base.dialog.WithDrawChooseDialog;
import com.cy.luohao.ui.base.dialog.YueTipsDialog;
import com.cy.luohao.ui.base.fragment.BaseFragment;
import com.cy.luohao.ui.event.EventBusUtil;
import com.cy.luohao.ui.event.EventMessage;
import com.cy.luohao.ui.member.agent.AgentCenterActivity;
import com.cy.luohao.ui.member.attention.MyAttentionActivity;
import com.cy.luohao.ui.member.collect.MyCollectActivity;
import com.cy.luohao.ui.member.contactus.ContactUsKtActivity;
import com.cy.luohao.ui.member.earn.BindAlipayActivity;
import com.cy.luohao.ui.member.earn.MyEarnActivity;
import com.cy.luohao.ui.member.earn.WithDrawActivity;
import com.cy.luohao.ui.member.fans.MyFansActivity;
import com.cy.luohao.ui.member.interest.InviteFriendActivity;
import com.cy.luohao.ui.member.interest.MemberCenterActivity;
import com.cy.luohao.ui.member.invitecode.InviteCodeActivity;
import com.cy.luohao.ui.member.message.MessageActivity;
import com.cy.luohao.ui.member.order.MyOrderActivity;
import com.cy.luohao.ui.member.order.query.OrderQueryActivity;
import com.cy.luohao.ui.member.publish.MyPublishActivity;
import com.cy.luohao.ui.member.setting.SettingActivity;
import com.cy.luohao.ui.system.course.CourseKtActivity;
import com.cy.luohao.ui.system.link.LinkActivity;
import com.cy.luohao.ui.user.ProtocolActivity;
import com.cy.luohao.utils.ClipboardHelper;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.SPManager;
import com.cy.luohao.utils.StringUtil;
import com.cy.luohao.utils.ToastUtil;
import com.cy.luohao.utils.WeChatHelper;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainMemberFragment extends BaseFragment<MainMemberPresenter> implements IMainMemberView {

    @BindView(R.id.avatarIv)
    ImageView avatarIv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.levelIv)
    ImageView levelIv;
    @BindView(R.id.vipLay)
    View vipLay;
    @BindView(R.id.inviteCodeTv)
    TextView inviteCodeTv;
    @BindView(R.id.todayMoneyTv)
    TextView todayMoneyTv;
    @BindView(R.id.todayPointTv)
    TextView todayPointTv;
    @BindView(R.id.yesterdayMoneyTv)
    TextView yesterdayMoneyTv;
    @BindView(R.id.yesterdayPointTv)
    TextView yesterdayPointTv;
    @BindView(R.id.thisMonthMoneyTv)
    TextView thisMonthMoneyTv;
    @BindView(R.id.thisMonthPointTv)
    TextView thisMonthPointTv;
    @BindView(R.id.lastMonthMoneyTv)
    TextView lastMonthMoneyTv;
    @BindView(R.id.lastMonthPointTv)
    TextView lastMonthPointTv;
    @BindView(R.id.bindWxTv)
    View bindWxTv;
    @BindView(R.id.bindWxIv)
    View bindWxIv;
    @BindView(R.id.messageNumTv)
    TextView messageNumTv;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.statusView)
    View statusView;


    /**
     * Set only by setData(UserInfoBean) and read only by the copy action; it stays null until the
     * first profile arrives, and until then tapping copy does nothing.
     */
    private UserInfoBean userInfoBean;

    public static MainMemberFragment newInstance() {
        MainMemberFragment fragment = new MainMemberFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_member;
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initialize() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initialize call from failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the profile and badge after the user returns from
        // any of the screens opened below.
        loadData();
    }

    @Override
    protected void loadData() {
        // The presenter is built here if it is still null, so loadData works even when nothing
        // else has created one yet.
        if (mPresenter == null)
            mPresenter = new MainMemberPresenter(this);
        // With no stored token no request is made, and the views keep what they last showed.
        if (!TextUtils.isEmpty(SPManager.getToken())) {
            mPresenter.getUserInfo(true, true);//每次都刷新
            mPresenter.myMessageDataCount();
        }
    }

    @SingleClick
    @OnClick({R.id.tixianLay, R.id.copyIv,
            R.id.memberCenterLay, R.id.myPublishLay, R.id.myInviteLay,
            R.id.createInviteCodeLay, R.id.myFansLay, R.id.orderQueryLay,
            R.id.contactUsLay, R.id.popularizeRuleLay, R.id.questionLay,
            R.id.myOrderLay, R.id.myEarnLay, R.id.linkLay,
            R.id.myCollectLay, R.id.myAttentionLay, R.id.settingLay,
            R.id.courseLay, R.id.vipLay, R.id.bindWxTv,
            R.id.messageLay, R.id.yueLay
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tixianLay: {
                // This local shadows the field: both dialog callbacks read the application-wide
                // profile fetched when tixianLay is tapped, not the one last passed to setData.
                UserInfoBean userInfoBean = BaseApplication.getInstance().getUserInfoBean();
                WithDrawChooseDialog withDrawChooseDialog = new WithDrawChooseDialog(getActivity());
                withDrawChooseDialog.setChooseListener(new WithDrawChooseDialog.ChooseListener() {
                    @Override
                    public void onAliSelected() {
                        if (TextUtils.isEmpty(userInfoBean.getAlipay())) {
                            // 跳转绑定支付宝
                            BindAlipayActivity.start(getActivity());
                        } else {
                            // Reached only when an Alipay account is already on the profile; the
                            // withdraw screen opens with the "alipay" channel.
                            WithDrawActivity.start(getActivity(), "alipay");
                        }
                    }

                    @Override
                    public void onWxSelected() {
                        // With no WeChat openid the user authorizes first, and WXTYPE is set to 2
                        // before wechatLogin starts; the bindWxTv entry repeats the same two
                        // steps.
                        if (TextUtils.isEmpty(userInfoBean.getOpenidWx())) {
                            // 跳转绑定微信
                            BaseApplication.WXTYPE = 2; //绑定微信标识
                            WeChatHelper.wechatLogin("wx_auth");
                        } else {
                            WithDrawActivity.start(getActivity(), "weixin");
                        }
                    }
                });
                // Back press and outside touch both close the popup, and isDestroyOnDismiss
                // releases it on close, so each tap builds a fresh WithDrawChooseDialog.
                new XPopup.Builder(getActivity())
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .isDestroyOnDismiss(true)
                        .autoDismiss(false)
                        .asCustom(withDrawChooseDialog)
                        .show();


                break;
            }

            // Copies from the field, not from the application-wide profile that the other entries
            // read.
            case R.id.copyIv:
                if (userInfoBean != null)
                    setClipboard(userInfoBean.getYaoqingma());
                break;
            case R.id.memberCenterLay:
                // "1".equals routes a null flag, like any value other than "1", to
                // MemberCenterActivity; only "1" opens AgentCenterActivity.
                if ("1".equals(getUserInfo().getIsaagent())) {
                    AgentCenterActivity.start(getActivity());
                } else {
                    MemberCenterActivity.start(getActivity());
                }
                break;
            case R.id.myPublishLay:
                MyPublishActivity.start(getActivity());
                break;
            case R.id.myInviteLay:
                InviteFriendActivity.start(getActivity());
                break;
            case R.id.messageLay:
                MessageActivity.start(getActivity());
                break;
            case R.id.createInviteCodeLay:
                InviteCodeActivity.start(getActivity());
                break;
            case R.id.myFansLay:
                MyFansActivity.start(getActivity());
                break;
            case R.id.orderQueryLay:
                OrderQueryActivity.start(getActivity());
                break;
            case R.id.contactUsLay:
                ContactUsKtActivity.Companion.start(getActivity());
                break;
            case R.id.popularizeRuleLay:
                ProtocolActivity.start(getActivity(), "推广规范", "推广规则");
                break;
            case R.id.questionLay:
                ProtocolActivity.start(getActivity(), "常见问题", "常见问题");
                break;
            case R.id.myOrderLay:
                MyOrderActivity.start(getActivity());
                break;
            case R.id.myEarnLay:
                MyEarnActivity.start(getActivity());
                break;
            case R.id.linkLay:
                LinkActivity.start(getActivity());
                break;
            case R.id.myCollectLay:
                MyCollectActivity.start(getActivity());
                break;
            case R.id.myAttentionLay:
                MyAttentionActivity.start(getActivity());
                break;
            case R.id.settingLay:
                SettingActivity.start(getActivity());
                break;
            case R.id.courseLay:
                CourseKtActivity.Companion.start(getActivity());
                break;
            // The VIP banner opens MemberCenterActivity directly, without the agent check that
            // memberCenterLay applies.
            case R.id.vipLay:
                MemberCenterActivity.start(getActivity());
                break;
            case R.id.bindWxTv:
                BaseApplication.WXTYPE = 2; //绑定微信标识
                WeChatHelper.wechatLogin("wx_auth");
                break;
            case R.id.yueLay:
                YueTipsDialog yueTipsDialog = new YueTipsDialog(getActivity());
                new XPopup.Builder(getActivity())
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .isDestroyOnDismiss(true)
                        .autoDismiss(false)
                        .asCustom(yueTipsDialog)
                        .show();

                break;
        }
    }


    private void setClipboard(String content) {
        // A blank code shows a toast and nothing is copied; otherwise the code goes to the
        // clipboard and a confirmation toast follows.
        if (StringUtil.isTrimEmpty(content)) {
            ToastUtil.s("邀请码为空");
            return;
        }
        ClipboardHelper.getInstance().setCopyClipContent(content);
        ToastUtil.s("已为您复制邀请码");
    }


    private UserInfoBean getUserInfo() {
        return BaseApplication.getInstance().getUserInfoBean();
    }

    @Override
    public void setData(UserInfoBean data) {
        // The field is updated before any check, so the copy action uses this profile even when
        // the placeholder branch below runs.
        userInfoBean = data;
        // An empty openid selects the placeholder branch at the end; only a non-empty one fills
        // the profile views.
        if (!TextUtils.isEmpty(data.getOpenid())) {
            ImageUtil.load(avatarIv, data.getAvatar());
            nameTv.setText(data.getNickname());
            inviteCodeTv.setText("邀请码：" + data.getYaoqingma());
            // Each entry fills the pair of views named by its dayType, and unknown types are
            // skipped; a period missing from the list keeps its previous text, so a list holding
            // only "today" leaves the yesterday and month figures unchanged.
            for (UserInfoBean.DataListDTO dataListDTO : data.getDataList()) {
                switch (dataListDTO.getDayType()) {
                    case "today":
                        todayMoneyTv.setText(dataListDTO.getMoney());
                        todayPointTv.setText(dataListDTO.getPoint());
                        break;
                    case "yesterday":
                        yesterdayMoneyTv.setText(dataListDTO.getMoney());
                        yesterdayPointTv.setText(dataListDTO.getPoint());
                        break;
                    case "toMonth":
                        thisMonthMoneyTv.setText(dataListDTO.getMoney());
                        thisMonthPointTv.setText(dataListDTO.getPoint());
                        break;
                    case "lastMonth":
                        lastMonthMoneyTv.setText(dataListDTO.getMoney());
                        lastMonthPointTv.setText(dataListDTO.getPoint());
                        break;
                }
            }

            // The bind-WeChat prompt shows only while no WeChat openid is linked.
            if (TextUtils.isEmpty(data.getOpenidWx())) {
                bindWxIv.setVisibility(View.VISIBLE);
                bindWxTv.setVisibility(View.VISIBLE);
            } else {
                bindWxIv.setVisibility(View.GONE);
                bindWxTv.setVisibility(View.GONE);
            }

            // The upgrade banner is hidden for VIP or super members and shown to everyone else.
            if (data.getAgentLevels().getIsVip() || data.getAgentLevels().getIsSuper()) {
                vipLay.setVisibility(View.GONE);
            } else {
                vipLay.setVisibility(View.VISIBLE);
            }

            // Only chainMy values "1" to "3" set a badge; any other value leaves levelIv with
            // whatever image it had.
            if ("1".equals(data.getChainMy())) {
                ImageUtil.loadSrc(levelIv, R.drawable.ic_member_level_1);
            } else if ("2".equals(data.getChainMy())) {
                ImageUtil.loadSrc(levelIv, R.drawable.ic_member_level_2);
            } else if ("3".equals(data.getChainMy())) {
                ImageUtil.loadSrc(levelIv, R.drawable.ic_member_level_3);
            }
        } else {
            // This branch resets only the texts and the avatar; levelIv, vipLay and the
            // bind-WeChat views keep their earlier state.
            nameTv.setText("--");
            inviteCodeTv.setText("邀请码：--");
            todayMoneyTv.setText("--");
            todayPointTv.setText("--");
            yesterdayMoneyTv.setText("--");
            yesterdayPointTv.setText("--");
            thisMonthMoneyTv.setText("--");
            thisMonthPointTv.setText("--");
            lastMonthMoneyTv.setText("--");
            lastMonthPointTv.setText("--");
            ImageUtil.loadSrc(avatarIv, R.drawable.ic_cy_placeholder);

        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so setData can touch views even when
     * the event was posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
        switch (eventMessage.getCode()) {
            case EventBusUtil.USER_INFO_CHANGED:
                // The payload is cast without a check, so a USER_INFO_CHANGED event must carry a
                // UserInfoBean; events with other codes are ignored.
                UserInfoBean data = (UserInfoBean) eventMessage.getData();
                setData(data);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initialize; the check skips unregister when this fragment
        // was never registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }


    @Override
    public void setData(MessageNumDTO data) {
        if (data != null) {
            // Nothing changes when the list or the badge view is null.
            if (data.getList() != null && messageNumTv != null) {
                if (data.getList().getDataCount().intValue() > 0) {
                    messageNumTv.setVisibility(View.VISIBLE);
                    // Counts above 99 are capped in the text: 150 shows "99+", 7 shows "7", and a
                    // count of 0 or less hides the badge.
                    if (data.getList().getDataCount().intValue() > 99) {
                        messageNumTv.setText("99+");
                    } else {
                        messageNumTv.setText(data.getList().getDataCount() + "");
                    }

                } else {
                    messageNumTv.setVisibility(View.GONE);
                }
            }
        }
    }

}
