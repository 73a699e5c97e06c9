/*
 * Lists the user's favourited goods, filtered by a platform type chosen from five tabs. A tab
 * selection maps the tab index to a ptType code and reloads. loadData asks MyCollectPresenter for
 * that type and the current page, and the presenter feeds the goods into the list through
 * setLoadMore. Each row can open a detail screen or, after a confirmation popup, send a favourite
 * action. That action's success comes back as setData, which simply reloads the current type.
 */
package com.cy.luohao.ui.member.collect;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.luohao.R;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.data.goods.FavoriteActionDTO;
import com.cy.luohao.data.goods.MyFavoriteGoodsDTO;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.goods.GoodsDetailActivity;
import com.cy.luohao.ui.integralmarket.detail.IntegralGoodsDetailActivity;
import com.cy.luohao.utils.DataHelper;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.RecyclerViewUtil;
import com.cy.luohao.utils.StringUtil;
import com.cy.luohao.utils.ViewUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;

public class MyCollectActivity extends BaseActivity<MyCollectPresenter> implements IMyCollectView {
    @BindView(R.id.toolBar)
    TitleBar toolBar;
    @BindView(R.id.mTabLayout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Starts at "1", the same code tab 0 maps to, so loads before any tab selection use the first
     * tab's type.
     */
    private String ptType = "1";

    public static void start(Context context) {
        Intent starter = new Intent(context, MyCollectActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initialize() {
        initToolbar(toolBar, null);

        // The presenter is created before the tab listener is attached, since any selection calls
        // loadData.
        mPresenter = new MyCollectPresenter(this);
        ArrayList<String> tabList = new ArrayList<>();
        tabList.add("淘宝");
        tabList.add("京东");
        tabList.add("积分超市");
        tabList.add("拼多多");
        tabList.add("其它");
        mTabLayout.setStringData(tabList);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab index to type code: 0→"1", 1→"3", 2→"7", 3→"4", 4→"8"; selecting tab 2, for
                // example, sets "7", the type the row click sends to the integral detail screen.
                // An index outside 0–4 keeps the previous type but still reloads.
                switch (position) {
                    case 0:
                        ptType = "1";
                        break;
                    case 1:
                        ptType = "3";
                        break;
                    case 2:
                        ptType = "7";
                        break;
                    case 3:
                        ptType = "4";
                        break;
                    case 4:
                        ptType = "8";
                        break;
                }
                loadData();
            }

            // Tapping the tab that is already selected does not reload.
            @Override
            public void onTabReselect(int position) {

            }
        });

        initAdapter();
    }

    @Override
    protected void loadData() {
        mPresenter.myFavoriteGoodsList(ptType, mPage);
    }

    private void initAdapter() {
        // The null check means the adapter, its listener and the empty view are set up only once,
        // however often this runs.
        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            RecyclerViewUtil.autoFixHeight(recyclerView, layoutManager);
            adapter = new BaseRVAdapter<MyFavoriteGoodsDTO.ListDTO.GoodsListDTO>(R.layout.item_my_collect) {
                @Override
                public void onBindVH(BaseRVHolder holder, MyFavoriteGoodsDTO.ListDTO.GoodsListDTO item, int position) {
                    // A null item leaves the recycled row's views showing whatever they held
                    // before.
                    if (item != null) {
                        ImageUtil.loadCornersCircle((ImageView) holder.getView(R.id.imageView), item.getGoodsimg(), 10);
                        // Mall badge by shop type; Tmall is the fallback
                        int markIcon = R.drawable.ic_title_tmall;
                        // For example, "3" selects ic_title_jd, while "2" and any unmatched code
                        // such as "8" keep ic_title_tmall.
                        if ("1".equals(item.getPtShopType())) {
                            markIcon = R.drawable.ic_title_taobao;
                        } else if (!"2".equals(item.getPtShopType())) {
                            if ("3".equals(item.getPtShopType())) {
                                markIcon = R.drawable.ic_title_jd;
                            } else if ("4".equals(item.getPtShopType())) {
                                markIcon = R.drawable.ic_title_pdd;
                            } else if ("5".equals(item.getPtShopType())) {
                                markIcon = R.drawable.ic_title_vip;
                            }
                        }
                        ImageUtil.loadSrc((ImageView) holder.getView(R.id.mIvMark), markIcon);
                        String couponPrice = StringUtil.convertNullString("0", item.getCouponprice());
                        holder.setText(R.id.mTvTitle, "　\t" + item.getTitle());
                        // goodsprice goes into mTvGoodsPrice, which gets a strike line below,
                        // while finalprice fills mTvMarketPrice; both are formatted by
                        // setDataDecimal2.
                        holder.setText(R.id.mTvGoodsPrice, "¥" + DataHelper.setDataDecimal2(StringUtil.convertNullString("0", item.getGoodsprice())));
                        holder.setText(R.id.mTvMarketPrice, "¥" + DataHelper.setDataDecimal2(StringUtil.convertNullString("0", item.getFinalprice())));
                        holder.setText(R.id.mTvSales, DataHelper.convertSales(item.getVolume()) + "人已购");
                        holder.setText(R.id.mTvCoupon, couponPrice + "元券");
                        holder.setText(R.id.shopNameTv, item.getShopname());
                        // Both the whole row and the collect area are routed to the adapter's
                        // child-click listener, which tells them apart by view id.
                        holder.addOnClickListener(R.id.itemView, R.id.collectLay);
                        ViewUtil.addStrikeLine((TextView) holder.getView(R.id.mTvGoodsPrice));

                        // The coupon label is shown only for a positive amount: "5" shows "5元券",
                        // and "0" hides it.
                        if (Double.parseDouble(couponPrice) <= 0) {
                            holder.setVisible(R.id.mTvCoupon, false);
                        } else {
                            holder.setVisible(R.id.mTvCoupon, true);
                        }
                    }
                }
            };
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    MyFavoriteGoodsDTO.ListDTO.GoodsListDTO goodsListDTO = (MyFavoriteGoodsDTO.ListDTO.GoodsListDTO) adapter.getItem(position);
                    switch (view.getId()) {
                        case R.id.itemView:
                            // "7" items open the integral goods detail by goodsid. Others go to
                            // the generic detail with shoptype, which is a different field from
                            // the ptShopType tested here.
                            if ("7".equals(goodsListDTO.getPtShopType())) {
                                IntegralGoodsDetailActivity.start(getActivity(), goodsListDTO.getGoodsid());
                            } else {
                                GoodsDetailActivity.start(getActivity(), goodsListDTO.getShoptype(), goodsListDTO.getGoodsid(), null);
                            }
                            break;
                        case R.id.collectLay:
                            // The favourite action uses the item's own ptShopType and goodsid, not
                            // the current tab's ptType.
                            OnConfirmListener confirmListener = new OnConfirmListener() {
                                @Override
                                public void onConfirm(BasePopupView popupView) {
                                    mPresenter.myFavoriteAction(goodsListDTO.getPtShopType(), goodsListDTO.getGoodsid());
                                    // autoDismiss(false) below keeps the popup open after confirm,
                                    // so it is dismissed here.
                                    popupView.dismiss();
                                }
                            };
                            new XPopup.Builder(getActivity())
                                    .dismissOnBackPressed(true)
                                    .dismissOnTouchOutside(true)
                                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                    .autoDismiss(false)
                                    .asConfirm("提示", "确定要取消收藏？", "取消", "确定",confirmListener, null, false, 0, getResources().getColor(R.color.color_999999), getResources().getColor(R.color.color_6299ec))
                                    .show();
                            break;
                    }
                }
            });
            setEmptyView();
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * The response is not read; any successful favourite action just reloads the list for the
     * current ptType and page.
     */
    @Override
    public void setData(FavoriteActionDTO dto) {
        loadData();
    }
}
