/*
 * Shows an agent dashboard made of a profile header, summary counts and a ranked member list, and
 * both sets of data follow the period chosen in a four-tab bar. initialize sets up the status bar,
 * the list adapter and the tabs, then creates the presenter and calls loadData. Each tab tap
 * updates timeSet and calls loadData again, which sends both presenter requests with the same
 * period. The presenter answers through the two setData overloads. The header overload stores the
 * DTO in data and the type in agentType, and the click handler later reads both to copy the
 * yaoqingma value and to choose which dialog to open.
 */
package com.cy.luohao.ui.member.agent;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.data.member.agent.AgentCenterDTO;
import com.cy.luohao.data.member.agent.AgentSortListDTO;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.dialog.AgentQYDialog;
import com.cy.luohao.ui.base.dialog.Set3SuperCodeDialog;
import com.cy.luohao.ui.base.dialog.SetSuperCodeDialog;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.ToastUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;

/**
 * The presenter is created in initialize rather than by the base class, and loadData casts
 * mPresenter to AgentCenterPresenter.
 */
public class AgentCenterActivity extends BaseActivity<AgentCenterPresenter> implements IAgentCenterView{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.statusView)
    View statusView;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.avatarIv)
    ImageView avatarIv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.codeTv)
    TextView codeTv;
    @BindView(R.id.agentTypeNameTv)
    TextView agentTypeNameTv;
    @BindView(R.id.agentAddressTv)
    TextView agentAddressTv;
    @BindView(R.id.upAgentTv)
    TextView upAgentTv;
    @BindView(R.id.orderNumTv)
    TextView orderNumTv;
    @BindView(R.id.pointTv)
    TextView pointTv;
    @BindView(R.id.yongjinTv)
    TextView yongjinTv;
    @BindView(R.id.comingPointTv)
    TextView comingPointTv;
    @BindView(R.id.noSuperCodeLay)
    View noSuperCodeLay;
    @BindView(R.id.longhuLay)
    View longhuLay;
    /**
     * Copied from getAagenttype in the last usable header response. It stays 0 until then, and
     * onViewClick uses that 0 to skip the quanyi popup.
     */
    private int agentType;

    private ArrayList<String> tabs = new ArrayList<>();
    /**
     * Kept so the copy button can read the yaoqingma value after the header has been drawn. It is
     * null until the first usable response arrives.
     */
    private AgentCenterDTO data;
    /**
     * These four strings are the only values timeSet takes. They are sent unchanged to both
     * presenter requests.
     */
    private final String TIME_SET_TODAY = "today";
    private final String TIME_SET_YESTERDAY = "yesterday";
    private final String TIME_SET_THISMONTH = "thisMonth";
    private final String TIME_SET_LASTMONTH = "lastMonth";
    /**
     * Starts at today, so the first load in initialize asks for today's figures before any tab is
     * tapped.
     */
    private String timeSet = TIME_SET_TODAY;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_center;
    }

    @Override
    protected boolean isCreateClipManager() {
        return true;
    }

    /**
     * Starts this screen from any Context. No extras are passed, and all data is fetched after the
     * screen opens.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AgentCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initialize() {
        // Uses statusView to reserve the status bar area. The navigation bar is set to white, and
        // the library may switch the bar icons between dark and light depending on the 0.2
        // threshold.
        ImmersionBar.with(this)
                .statusBarView(statusView)
                .keyboardEnable(false)
                .navigationBarColor(android.R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .init();
        // The adapter must exist before any list response arrives, because
        // setData(AgentSortListDTO) writes straight into it.
        initAdapter();
        // Clearing first means the list holds exactly four labels even if initialize runs again.
        tabs.clear();
        tabs.add("今日");
        tabs.add("昨日");
        tabs.add("本月");
        tabs.add("上月");
        tabLayout.setStringData(tabs);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab positions map to periods in label order. For example, tapping the third tab
                // (position 2) sets thisMonth, and loadData then re-requests both header and list
                // for this month.
                switch (position) {
                    case 0:
                        timeSet = TIME_SET_TODAY;
                        break;
                    case 1:
                        timeSet = TIME_SET_YESTERDAY;
                        break;
                    case 2:
                        timeSet = TIME_SET_THISMONTH;
                        break;
                    case 3:
                        timeSet = TIME_SET_LASTMONTH;
                        break;
                    // Any other position leaves timeSet unchanged but still reloads with the
                    // current period.
                    default:
                        break;
                }
                loadData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Created after the tab listener is set but before the first loadData, which needs the
        // presenter to exist.
        mPresenter = new AgentCenterPresenter(this);
        loadData();

    }

    /**
     * Sends both requests with the same timeSet so the header counts and the ranking always
     * describe the same period. mPage is passed unchanged.
     */
    @Override
    protected void loadData() {
        ((AgentCenterPresenter) mPresenter).agentCenter(timeSet);
        ((AgentCenterPresenter) mPresenter).agentSortList(mPage, timeSet);
    }

    private void initAdapter() {
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        autoFixHeight(recyclerView, manager);
        // Each row shows avatar, nickname, address, mobile, the order count with the suffix 单, and
        // the point total with the suffix 朵.
        adapter = new BaseRVAdapter<AgentSortListDTO.ListDTO.DataListDTO>(R.layout.item_agent_center) {
            @Override
            public void onBindVH(BaseRVHolder helper, AgentSortListDTO.ListDTO.DataListDTO item, int position) {
                ImageUtil.load((ImageView) helper.getView(R.id.avatarIv), item.getAvatar());
                helper.setText(R.id.nameTv, item.getNickname());
                helper.setText(R.id.addressTv, item.getAddress());
                helper.setText(R.id.phoneTv, item.getMobile());
                helper.setText(R.id.orderNumTv, item.getOrderCount() + "单");
                helper.setText(R.id.yejiTv, item.getPoint() + "朵");
                ImageView levelIv = (ImageView) helper.getView(R.id.levelIv);
                TextView nameTv = (TextView) helper.getView(R.id.nameTv);
                // Only the first three positions get a rank icon and a coloured name background.
                // The default branch clears both because RecyclerView reuses holders, so a row
                // scrolled into position 5 would otherwise keep the badge from position 0.
                switch (position) {
                    case 0:
                        ImageUtil.loadSrc(levelIv, R.drawable.ic_agent_center_rank1);
                        nameTv.setBackgroundResource(R.drawable.shape_ffc63f_corner_9);
                        break;
                    case 1:
                        ImageUtil.loadSrc(levelIv, R.drawable.ic_agent_center_rank_2);
                        nameTv.setBackgroundResource(R.drawable.shape_a4b6c4_corner_9);
                        break;
                    case 2:
                        ImageUtil.loadSrc(levelIv, R.drawable.ic_agent_center_rank3);
                        nameTv.setBackgroundResource(R.drawable.shape_f56c49_corner_9);
                        break;
                    default:
                        levelIv.setImageDrawable(null);
                        nameTv.setBackgroundResource(0);
                        break;
                }

            }
        };
        // The empty view is set up before the adapter is attached to the RecyclerView.
        setEmptyView();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setData(AgentCenterDTO data) {
        // A null response or null list is ignored. The previous header and the stored data both
        // stay as they were.
        if (data != null && data.getList() != null) {
            this.data = data;
            AgentCenterDTO.ListDTO.InfoDTO.AgentinfoDTO agentinfo = data.getList().getInfo().getAgentinfo();
            ImageUtil.load(avatarIv, agentinfo.getAvatar());
            nameTv.setText(agentinfo.getNickname());
            codeTv.setText(agentinfo.getYaoqingma());
            //是否有代理权益（1:省级代理商，2:市级代理商，3:县级代理商，4:镇级代理商）
            agentType = agentinfo.getAagenttype();
            // For example, type 4 hides longhuLay and shows 镇, while types 1 to 3 show longhuLay
            // with 省, 市 or 县. Any other value leaves both the visibility and the label as they
            // were before.
            switch (agentinfo.getAagenttype()) {
                case 4:
                    //镇级
                    longhuLay.setVisibility(View.GONE);
                    agentTypeNameTv.setText("镇");
                    break;
                case 3:
                    //区县级
                    longhuLay.setVisibility(View.VISIBLE);
                    agentTypeNameTv.setText("县");
                    break;
                case 2:
                    //市级代理
                    longhuLay.setVisibility(View.VISIBLE);
                    agentTypeNameTv.setText("市");
                    break;
                case 1:
                    //省级代理
                    longhuLay.setVisibility(View.VISIBLE);
                    agentTypeNameTv.setText("省");
                    break;
                default:
                    break;
            }
            agentAddressTv.setText(agentinfo.getAddress());
            // Calling equals on the literal means a null flag counts as no code, so noSuperCodeLay
            // is shown for null and for every value other than "1".
            if ("1".equals(agentinfo.getHasSuperCode())) {
                noSuperCodeLay.setVisibility(View.GONE);
            } else {
                noSuperCodeLay.setVisibility(View.VISIBLE);
            }
            // Shown as the parent agent's nickname and mobile, separated by one space.
            upAgentTv.setText(data.getList().getInfo().getParentAgent().getNickname() + " " + data.getList().getInfo().getParentAgent().getMobile());
            AgentCenterDTO.ListDTO.DataCountDTO dataCount = data.getList().getDataCount();
            // The counts are set as strings exactly as the server sent them, with no formatting.
            orderNumTv.setText(dataCount.getCountOrder());
            pointTv.setText(dataCount.getCountPoint());
            yongjinTv.setText(dataCount.getCountMoney());
            comingPointTv.setText(dataCount.getCountLockedPoint());
        }
    }

    @Override
    public void setData(AgentSortListDTO data) {
        // Replaces the whole list with the returned page. A null response or null list leaves the
        // current rows on screen.
        if (data != null && data.getList() != null) {
            adapter.setNewData(data.getList().getDataList());
        }
    }

    @OnClick({R.id.backView, R.id.quanyiLay, R.id.setSuperCodeLay, R.id.copyTv})
    @SingleClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.copyTv:
                // Every level is checked because the user can tap copy before the header has
                // loaded, when data is still null.
                if (data != null && data.getList() != null && data.getList().getInfo()!=null && data.getList().getInfo().getAgentinfo()!=null) {
                    setClipboard(data.getList().getInfo().getAgentinfo().getYaoqingma());
                    ToastUtil.s("已为您复制邀请码");
                }

                break;
            case R.id.quanyiLay:
                //是否有代理权益（1:省级代理商，2:市级代理商，3:县级代理商，4:镇级代理商）
                if (agentType == 0) {
                    return;
                }
                // The popup closes on back press or an outside tap and is destroyed once
                // dismissed. autoDismiss(false) leaves closing to the dialog itself.
                BasePopupView quanyiPopupView = new XPopup.Builder(getActivity())
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .isDestroyOnDismiss(true)
                        .autoDismiss(false).asCustom(new AgentQYDialog(getActivity(), agentType));
                quanyiPopupView.show();
                break;
            case R.id.setSuperCodeLay:
                // Type 1 gets Set3SuperCodeDialog. Every other type, including 0, gets
                // SetSuperCodeDialog. Both dialogs pass the entered code to the same presenter
                // call.
                if (agentType == 1) {
                    Set3SuperCodeDialog superCodeDialog = new Set3SuperCodeDialog(getActivity());
                    superCodeDialog.setOnConfirmListener(new Set3SuperCodeDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(BasePopupView pop, String code) {
                                mPresenter.agentSuperCode(code);
                            }
                    });
                    BasePopupView codePopupView = new XPopup.Builder(getActivity())
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .isDestroyOnDismiss(true)
                            .autoDismiss(false).asCustom(superCodeDialog);
                    codePopupView.show();
                } else {
                    SetSuperCodeDialog superCodeDialog = new SetSuperCodeDialog(getActivity());
                    superCodeDialog.setOnConfirmListener(new SetSuperCodeDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(BasePopupView pop, String code) {
                                mPresenter.agentSuperCode(code);
                            }
                    });
                    BasePopupView codePopupView = new XPopup.Builder(getActivity())
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .isDestroyOnDismiss(true)
                            .autoDismiss(false).asCustom(superCodeDialog);
                    codePopupView.show();
                }

                break;
            default:
                break;
        }
    }
}
