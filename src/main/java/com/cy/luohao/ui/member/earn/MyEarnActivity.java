/*
 * Shows the member's earnings report, filtered by one of four time ranges and by a two-tab
 * earnings type, and opens the withdrawal, history and exchange screens. The chosen range
 * (timeSet) and tab (gainType) are kept in fields. Every range click or tab change updates them
 * and calls loadData, which passes both to MyEarnPresenter.earnReport. The result comes back
 * through setData, which fills the text views and the order list. Data also reloads on every
 * onResume, so returning from a withdrawal refreshes the totals.
 */
package com.cy.luohao.ui.member.earn;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.data.member.earn.EarnReportDTO;
import com.cy.luohao.data.user.UserInfoBean;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.dialog.WithDrawChooseDialog;
import com.cy.luohao.ui.integralmarket.PointLogsActivity;
import com.cy.luohao.ui.main.MainActivity;
import com.cy.luohao.ui.member.earn.log.WithDrawLogActivity;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.WeChatHelper;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

public class MyEarnActivity extends BaseActivity<MyEarnPresenter> implements IMyEarnView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.todayTv)
    TextView todayTv;
    @BindView(R.id.yesterdayTv)
    TextView yesterdayTv;
    @BindView(R.id.thisMonthTv)
    TextView thisMonthTv;
    @BindView(R.id.lastMonthTv)
    TextView lastMonthTv;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.pointTv)
    TextView pointTv;
    @BindView(R.id.orderNumTv)
    TextView orderNumTv;
    @BindView(R.id.earnPointTv)
    TextView earnPointTv;
    @BindView(R.id.sunOrderNumTv)
    TextView sunOrderNumTv;
    @BindView(R.id.sumPointTv)
    TextView sumPointTv;
    @BindView(R.id.mTabLayout)
    CommonTabLayout mTabLayout;

    @SingleClick
    @OnClick({R.id.withDrawTv,R.id.withDrawLogTv,R.id.exchangeLogTv,R.id.exchangeTv,
            R.id.todayTv,R.id.yesterdayTv,R.id.thisMonthTv,R.id.lastMonthTv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // The cached user info decides the route. With no Alipay account stored, the bind
            // screen opens first; with no WeChat openid, a WeChat authorisation starts instead of
            // the withdrawal screen.
            case R.id.withDrawTv:
                UserInfoBean userInfoBean = BaseApplication.getInstance().getUserInfoBean();
                WithDrawChooseDialog chooseDialog = new WithDrawChooseDialog(getActivity());
                chooseDialog.setChooseListener(new WithDrawChooseDialog.ChooseListener() {
                    @Override
                    public void onAliSelected() {
                        if (TextUtils.isEmpty(userInfoBean.getAlipay()))
                        BindAlipayActivity.start(getActivity());
                        else
                            WithDrawActivity.start(getActivity(), "alipay");
                    }

                    @Override
                    public void onWxSelected() {
                        if (TextUtils.isEmpty(userInfoBean.getOpenidWx())) {
                            BaseApplication.WXTYPE = 2;
                            WeChatHelper.wechatLogin("wx_auth");
                        } else {
                            WithDrawActivity.start(getActivity(), "weixin");
                        }
                    }
                });
                // The popup closes on back press or an outside touch, but not by itself after a
                // choice (autoDismiss is false), and it is destroyed once dismissed.
                new XPopup.Builder(getActivity())
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .isDestroyOnDismiss(true)
                        .autoDismiss(false)
                        .asCustom(chooseDialog)
                        .show();
                break;
            case R.id.withDrawLogTv:
                WithDrawLogActivity.start(getActivity());
                break;
            case R.id.exchangeLogTv:
                PointLogsActivity.start(getActivity());
                break;
            case R.id.exchangeTv:
                MainActivity.start(getActivity(), 2);
                break;
            // Each range case sets the key sent to the server, moves the highlight with setSelect,
            // then reloads. The order matters, since loadData reads timeSet.
            case R.id.todayTv:
                timeSet = "today";
                setSelect(todayTv);
                loadData();
                break;
            case R.id.yesterdayTv:
                timeSet = "yesterday";
                setSelect(yesterdayTv);
                loadData();
                break;
            case R.id.thisMonthTv:
                timeSet = "thisMonth";
                setSelect(thisMonthTv);
                loadData();
                break;
            case R.id.lastMonthTv:
                timeSet = "lastMonth";
                setSelect(lastMonthTv);
                loadData();
                break;
            default:
                break;
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyEarnActivity.class) );
    }

    /**
     * These defaults match the starting UI: today is highlighted in initialize, and position 0 of
     * the tabs maps to type 1.
     */
    private String timeSet = "today";
    private String gainType = "1";

    @Override
    protected void initialize() {
        // today is highlighted here directly, because setSelect is only called on clicks.
        todayTv.setSelected(true);
        initToolbar(null);
        ArrayList<String> list = new ArrayList<>();
        list.add("自购收益");
        list.add("团队贡献");
        mTabLayout.setStringData(list);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 maps to type 1 and position 1 to type 2. Any other position leaves
                // gainType unchanged but still reloads.
                switch (position){
                    case 0:
                        gainType = "1";
                        break;
                    case 1:
                        gainType = "2";
                        break;
                }
                loadData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The presenter must exist before loadData runs, and loadData is also called from
        // onResume.
        mPresenter = new MyEarnPresenter(this);
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the foreground, so initialize makes no
        // separate first load.
        loadData();
    }

    @Override
    protected void loadData() {
        // Sends the current range and type. For example, after clicking yesterday on the second
        // tab, the call is earnReport("yesterday", "2", true, true).
        mPresenter.earnReport(timeSet,gainType,true,true);
    }


    @Override
    public void setData(EarnReportDTO data) {
        // A null report or null list returns early and leaves the values and rows already shown in
        // place.
        if (data==null || data.getList()==null)return;
            EarnReportDTO.ListDTO list = data.getList();
            moneyTv.setText(list.getBalance().getMoney());
            pointTv.setText(list.getBalance().getPoint());
            // The order count and tips values each feed two text views: orderNumTv and
            // sunOrderNumTv show the same order figure, and earnPointTv and sumPointTv show the
            // same tips figure.
            orderNumTv.setText(list.getPanel().getNum().getOrder());
            earnPointTv.setText(list.getPanel().getNum().getTips());
            sunOrderNumTv.setText(list.getPanel().getNum().getOrder());
            sumPointTv.setText(list.getPanel().getNum().getTips());

            adapter.setNewData(list.getPanel().getOrders());
    }

    private void initAdapter(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(MyEarnActivity.this);
        autoFixHeight(recyclerView, layoutManager);
        adapter = new BaseRVAdapter<EarnReportDTO.ListDTO.PanelDTO.OrdersDTO>(R.layout.item_my_earn) {

            @Override
            public void onBindVH(BaseRVHolder holder, EarnReportDTO.ListDTO.PanelDTO.OrdersDTO bean, int position) {
                ImageUtil.load((ImageView) holder.getView(R.id.imageView), bean.getIcon());
                holder.setText(R.id.nameTv, bean.getPtName());
                holder.setText(R.id.orderNumTv, bean.getOrderCount());
                holder.setText(R.id.pointTv, bean.getTips());
                // The last row hides its bottom divider and all other rows show it. Holders are
                // reused, so both branches are needed to reset the divider's visibility.
                if (position == adapter.getItemCount() - 1) {
                    holder.setVisible(R.id.bottomDiv, false);
                } else {
                    holder.setVisible(R.id.bottomDiv, true);
                }
            }
        };

        setEmptyView();
        recyclerView.setAdapter(adapter);

    }

    /**
     * Clears all four range views, then selects the given one, so exactly one range is highlighted
     * when the argument is one of those four.
     */
    private void setSelect(TextView textView){
        todayTv.setSelected(false);
        yesterdayTv.setSelected(false);
        thisMonthTv.setSelected(false);
        lastMonthTv.setSelected(false);
        textView.setSelected(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_earn;
    }
}
