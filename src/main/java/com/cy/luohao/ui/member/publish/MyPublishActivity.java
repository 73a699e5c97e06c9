/*
 * Lists the user's own published second-hand goods in three tabs (listed, delisted and replacement
 * orders) and lets the user delete, edit or relist goods, or manage an order. Selecting a tab sets
 * status and tabPosition, resets mPage to 1 and calls loadData, which picks the order request or
 * the goods request on MyPublishPresenter; onResume reloads the same way. One adapter serves all
 * tabs, and onBindVH reads tabPosition to decide which buttons each row shows, so rows follow the
 * tab chosen last. Confirm dialogs pass the chosen action back to the presenter, whose success
 * callbacks refresh the list.
 */
package com.cy.luohao.ui.member.publish;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.luohao.R;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.data.secondhand.SecondHandGoodsDetailBean;
import com.cy.luohao.ui.base.activity.ActivityManager;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.dialog.NormalSubmitDialog;
import com.cy.luohao.ui.member.publish.detail.PublishOrderDetailActivity;
import com.cy.luohao.ui.member.publish.detail.SendSubmitActivity;
import com.cy.luohao.ui.secondhand.publish.PublishActivity;
import com.cy.luohao.utils.DisplayUtil;
import com.cy.luohao.utils.GridDividerDecoration;
import com.cy.luohao.utils.ImageUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;

public class MyPublishActivity extends BaseActivity<MyPublishPresenter> {

    @BindView(R.id.toolBar)
    TitleBar toolBar;
    @BindView(R.id.mTabLayout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Status filter sent with the goods list request: "1" for listed and "0" for delisted, as set
     * by the tab listener. The default matches tab 0.
     */
    private String status = "1";
    /**
     * Selected tab index, read by both loadData and row binding. 2 means the order list; any other
     * value means the goods list.
     */
    private int tabPosition = 0;
    /**
     * Target status for a pending listing toggle. showUpDialog writes it, and its confirm listener
     * reads it.
     */
    private String change;

    public static void start(Context context) {
        Intent starter = new Intent(context, MyPublishActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_publish;
    }

    @Override
    protected void initialize() {
        initToolbar(toolBar, null);
        ArrayList<String> list = new ArrayList<>();
        list.add("已上架");
        list.add("已下架");
        list.add("置换订单");
        mTabLayout.setStringData(list);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 2 leaves status unchanged because the order request does not take it. A
                // position outside 0 to 2 keeps the previous state but still reloads.
                switch (position) {
                    case 0:
                        status = "1";
                        tabPosition = 0;
                        break;
                    case 1:
                        status = "0";
                        tabPosition = 1;
                        break;
                    case 2:
                        tabPosition = 2;
                        break;
                }
                // Switching tabs starts again from the first page.
                mPage = 1;
                loadData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        initAdapter();
        // loadData dereferences mPresenter, so mPresenter must be assigned before any load,
        // including the reload in onResume.
        mPresenter = new MyPublishPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the current tab and page each time the activity resumes, including after
        // returning from the edit, detail or shipping screens it opens.
        loadData();
    }


    @Override
    protected void loadData() {
        // The order tab requests replacement orders with no status. The other tabs request goods
        // filtered by status. Both requests use page mPage with the loading dialog and error
        // display switched on.
        if (tabPosition == 2) {
            mPresenter.replacementManagerOrderList(mPage, true, true);
        } else {
            mPresenter.replacementManagerGoodsList(status, mPage, true, true);
        }
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        autoFixHeight(recyclerView, manager);

        adapter = new BaseRVAdapter<SecondHandGoodsDetailBean>(R.layout.item_my_publish) {
            @Override
            public void onBindVH(BaseRVHolder holder, SecondHandGoodsDetailBean bean, int position) {
                ImageUtil.load((ImageView) holder.getView(R.id.imageView), bean.getThumb());
                holder.setText(R.id.titleTv, bean.getTitle());
                // Click handlers are registered for both sets of buttons. The visibility set below
                // decides which of them the user can reach.
                holder.addOnClickListener(R.id.delTv, R.id.editTv, R.id.changeStatusTv, R.id.orderDetailTv, R.id.cancelOrderTv, R.id.sendSubmitTv);

                // The button label follows the item's own status. Listed ("1") offers delisting,
                // and any other value offers listing.
                if ("1".equals(bean.getStatus())) {
                    holder.setText(R.id.changeStatusTv, "下架");
                } else {
                    holder.setText(R.id.changeStatusTv, "上架");
                }
                // Each branch sets every toggled view to either visible or hidden, because row
                // views are recycled. Skipping one side would leave the other tab's buttons
                // showing on reused rows. On the order tab, the price field shows the order type
                // description instead of a price.
                if (tabPosition == 2) {
                    holder.setVisible(R.id.delTv, false);
                    holder.setVisible(R.id.editTv, false);
                    holder.setVisible(R.id.changeStatusTv, false);
                    holder.setVisible(R.id.wantTv, false);

                    holder.setVisible(R.id.orderDetailTv, true);
                    holder.setVisible(R.id.cancelOrderTv, true);
                    holder.setVisible(R.id.sendSubmitTv, true);

                    holder.setText(R.id.priceTv, bean.getOrderTypeDesc());
                } else {
                    holder.setVisible(R.id.delTv, true);
                    holder.setVisible(R.id.editTv, true);
                    holder.setVisible(R.id.changeStatusTv, true);
                    holder.setVisible(R.id.wantTv, true);

                    holder.setVisible(R.id.orderDetailTv, false);
                    holder.setVisible(R.id.cancelOrderTv, false);
                    holder.setVisible(R.id.sendSubmitTv, false);

                    holder.setText(R.id.priceTv, "￥" + bean.getPrice());
                    // Shows the show, view and want counts, for example counts 12, 30 and 4 give
                    // "曝光12· 浏览30 · 想要4".
                    holder.setText(R.id.wantTv, "曝光" + bean.getCountShow() + "· 浏览" + bean.getCountView() + " · 想要" + bean.getCountWant());
                }
            }
        };


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to the goods bean for every button. Goods buttons use its id,
                // and order buttons use its order number.
                SecondHandGoodsDetailBean bean = (SecondHandGoodsDetailBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.delTv:
                        showDelDialog(bean.getId());
                        break;
                    case R.id.editTv:
                        PublishActivity.start(getActivity(), bean.getId());
                        break;
                    case R.id.changeStatusTv:
                        showUpDialog(bean.getId(), bean.getStatus());
                        break;
                    case R.id.orderDetailTv:
                        PublishOrderDetailActivity.start(getActivity(), bean.getOrderSn());
                        break;

                    // Force cancel asks for confirmation first. The presenter refreshes the list
                    // once cancellation succeeds.
                    case R.id.cancelOrderTv:
                        NormalSubmitDialog dialog = new NormalSubmitDialog(getActivity());
                        dialog.setOnConfirmListener(new OnConfirmListener() {
                            @Override
                            public void onConfirm(BasePopupView popupView) {
                                mPresenter.replacementManagerOrderForceCancel(bean.getOrderSn());
                            }
                        });
                        new XPopup.Builder(ActivityManager.getInstance().getCurrent())
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .isDestroyOnDismiss(true)
                                .autoDismiss(false)
                                .asCustom(dialog)
                                .show();
                        break;
                    case R.id.sendSubmitTv:
                        SendSubmitActivity.start(getActivity(), bean.getOrderSn());
                        break;
                }
            }
        });


        setEmptyView();
        recyclerView.setAdapter(adapter);
        // Adds a 5dp divider whose colour has zero alpha, so rows are spaced apart without a
        // visible line.
        recyclerView.addItemDecoration(
                new GridDividerDecoration(DisplayUtil.dip2px(this, 5), Color.parseColor("#00ffffff")));
    }


    /**
     * Asks before deleting the goods with this id. On confirm, the presenter deletes it and
     * refreshes the list. The listener dismisses the popup itself because autoDismiss is off.
     */
    private void showDelDialog(String id) {
        OnConfirmListener onConfirmListener = new OnConfirmListener() {
            @Override
            public void onConfirm(BasePopupView popupView) {
                mPresenter.replacementManagerDel(id, true, true);
                popupView.dismiss();
            }
        };

        new XPopup.Builder(getActivity())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asConfirm("", "是否要删除该商品？",
                        "取消", "确定",
                        onConfirmListener,
                        null, false, 0, getResources().getColor(R.color.color_999999), getResources().getColor(R.color.color_6299ec))
                .show();
    }

    /**
     * Derives the opposite status and its prompt. Status "1" gives change "0" with the delist
     * prompt; any other value, including null, gives change "1" with the list prompt.
     */
    private void showUpDialog(String id, String status) {
        change = "";
        String tip = "";
        if ("1".equals(status)) {
            //上架中
            change = "0";
            tip = "是否要下架该商品？";
        } else {
            change = "1";
            tip = "是否要上架该商品？";
        }

        // The listener reads the change field when the user confirms, not when the listener is
        // created. It therefore uses whatever the most recent showUpDialog call stored.
        OnConfirmListener onConfirmListener = new OnConfirmListener() {
            @Override
            public void onConfirm(BasePopupView popupView) {
                mPresenter.replacementManagerStatus(id, change, true, true);
                popupView.dismiss();
            }
        };

        new XPopup.Builder(getActivity())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asConfirm("", tip,
                        "取消", "确定",
                        onConfirmListener,
                        null, false, 0, getResources().getColor(R.color.color_999999), getResources().getColor(R.color.color_6299ec))
                .show();
    }

}
