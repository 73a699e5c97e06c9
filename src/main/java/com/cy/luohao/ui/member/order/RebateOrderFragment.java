/*
 * Shows the rebate orders for one data type, own or team, which comes from the fragment arguments.
 * One tab row picks the platform, the other picks the settlement status, and the search box
 * supplies a keyword. Each change writes a filter field and calls refresh, which resets mPage to 1
 * and reloads. loadData reads every filter field at call time and sends them to the presenter. The
 * presenter reports back through the IMyOrderView callbacks.
 */
package com.cy.luohao.ui.member.order;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.luohao.R;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.data.order.MyOrderDTO;
import com.cy.luohao.ui.base.fragment.BaseFragment;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.ViewUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class RebateOrderFragment extends BaseFragment<MyOrderPresenter> implements IMyOrderView {

    @BindView(R.id.platformTabLayout)
    CommonTabLayout platformTabLayout;
    @BindView(R.id.statusTabLayout)
    CommonTabLayout statusTabLayout;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rootView)
    View rootView;

    /*<!--0全部 1已结算 2已失效 3付款-->*/
    private final String REBATE_STATUS_ALL = "0";
    private final String REBATE_STATUS_PAYED = "3";
    private final String REBATE_STATUS_SETTLE = "1";
    private final String REBATE_STATUS_INVALID = "2";

   /*平台类型:
    * 0全部,2拼多多,3淘宝,4京东,5唯品会, 6其他平台*/
    private final String PLATFORM_TYPE_ALL = "0";
    /**
     * Platform codes sent as ptType. Code 1 is not used, and the tab labels are in a different
     * order from the codes, so the platform switch maps each position to its code.
     */
    private final String PLATFORM_TYPE_PDD = "2";
    private final String PLATFORM_TYPE_TB = "3";
    private final String PLATFORM_TYPE_JD = "4";
    private final String PLATFORM_TYPE_WPH = "5";
    private final String PLATFORM_TYPE_OTHER = "6";

    private ArrayList<String> platforms = new ArrayList<>();
    private ArrayList<String> statusList = new ArrayList<>();

    /**
     * dataType is filled from the arguments in initialize. orderType stays fixed to rebate.
     * integralStatus and displaceStatus are never assigned here, so they are sent as null.
     */
    private String dataType = null;
    private String orderType = MyOrderActivity.ORDER_TYPE_REBATE;
    private String ptType = PLATFORM_TYPE_ALL;
    private String rebateStatus = REBATE_STATUS_ALL;
    private String integralStatus;
    private String displaceStatus;


    /**
     * dataType travels in the arguments Bundle, which Android keeps when it recreates the
     * fragment.
     */
    public static RebateOrderFragment newInstance(String dataType) {
        RebateOrderFragment fragment = new RebateOrderFragment();

        Bundle bundle = new Bundle();
        bundle.putString("dataType", dataType);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rebate_order;
    }

    @Override
    protected void initialize() {
        // The presenter must exist before any loadData call. getArguments is null unless the
        // fragment was built through newInstance, and then this line throws.
        mPresenter = new MyOrderPresenter(this);
        dataType = getArguments().getString("dataType");

        platforms.add("全部");
        platforms.add("淘宝");
        platforms.add("京东");
        platforms.add("拼多多");
        platforms.add("唯品会");
        platforms.add("其他");
        platformTabLayout.setStringData(platforms);
        platformTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The position is the index into platforms. For example, tab 1 sends "3" and tab 3
                // sends "2".
                switch (position) {
                    case 0:
                        ptType = PLATFORM_TYPE_ALL;
                        break;
                    case 1:
                        ptType = PLATFORM_TYPE_TB;
                        break;
                    case 2:
                        ptType = PLATFORM_TYPE_JD;
                        break;
                    case 3:
                        ptType = PLATFORM_TYPE_PDD;
                        break;
                    case 4:
                        ptType = PLATFORM_TYPE_WPH;
                        break;
                    case 5:
                        ptType = PLATFORM_TYPE_OTHER;
                        break;
                }

                // Reloads with the new platform plus the current status and keyword.
                refresh();

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        statusList.add("全部");
        statusList.add("已付款");
        statusList.add("已结算");
        statusList.add("已失效");
        statusTabLayout.setStringData(statusList);
        statusTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The position is the index into statusList. For example, tab 1 (paid) sends "3"
                // and tab 2 (settled) sends "1".
                switch (position) {
                    case 0:
                        rebateStatus = REBATE_STATUS_ALL;
                        break;
                    case 1:
                        rebateStatus = REBATE_STATUS_PAYED;
                        break;
                    case 2:
                        rebateStatus = REBATE_STATUS_SETTLE;
                        break;
                    case 3:
                        rebateStatus = REBATE_STATUS_INVALID;
                        break;
                }

                refresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


        initAdapter();

        initEditKeyListener();

    }

    @Override
    protected void lazyLoad() {
        // The first load uses the starting filters: all platforms, all statuses, and whatever the
        // search box holds.
        loadData();
    }

    @Override
    protected void loadData() {
        // The keyword is trimmed, so an empty or blank box is sent as an empty string.
        mPresenter.orderGetList(dataType, orderType, ptType, rebateStatus, integralStatus, displaceStatus, editText.getText().toString().trim());
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        autoFixHeight(recyclerView, manager);

        adapter = new BaseRVAdapter<MyOrderDTO.ListDTO.OrdersDTO>(R.layout.item_order_rebate) {
            @Override
            public void onBindVH(BaseRVHolder holder, MyOrderDTO.ListDTO.OrdersDTO model, int position) {
                // The price and earned money get a currency sign in front, and the earned points
                // get a unit suffix.
                if (model != null) {
                    ImageUtil.load((ImageView) holder.getView(R.id.rebateAvatarIv), model.getUser().getAvatar());

                    ImageUtil.load((ImageView) holder.getView(R.id.rebateGoodsIv), model.getItemThumb());

                    ImageUtil.load((ImageView) holder.getView(R.id.rebatePlatformIv), model.getPtIcon());

                    holder.setText(R.id.rebateNameTv, model.getUser().getNickname());

                    holder.setText(R.id.rebateTimeTv, model.getCreatetime());

                    holder.setText(R.id.rebateStatusTv, model.getStatusDesc());

                    holder.setText(R.id.rebateGoodsTitleTv, model.getItemTitle());

                    holder.setText(R.id.rebateGoodsPriceTv, "￥" + model.getPrice());

                    holder.setText(R.id.rebateRetTv, "￥" + model.getEarnMoney());

                    holder.setText(R.id.rebatePointTv, model.getEarnPoint() + "朵");

                    holder.setText(R.id.rebateOrderIdTv, "订单编号：" + model.getOrdersn());

                }

            }
        };

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @SingleClick
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });


        setEmptyView();

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void refresh() {
        // mPage is the base class's page counter. Setting it to 1 restarts paging whenever a
        // filter or keyword changes.
        mPage = 1;
        loadData();
    }


    private void initEditKeyListener() {

        ViewUtil.autoShowRequestFocusSoftInput(getActivity(), rootView, editText);

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“搜索”按键

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refresh();

                }
                return false;
            }
        });

    }

}
