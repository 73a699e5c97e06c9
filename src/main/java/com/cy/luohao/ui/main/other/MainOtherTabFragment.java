/*
 * Shows one home tab's goods in a two-column grid, paged through MainOtherPresenter. newInstance
 * stores the tab type in the arguments. initialize reads it back, creates the presenter, enables
 * load-more and builds the adapter. Each load, including the lazy first one, requests page mPage
 * of size mPageSize with an empty key. The presenter returns the results through setLoadMore, and
 * tapping an item opens GoodsDetailActivity.
 */
package com.cy.luohao.ui.main.other;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.luohao.R;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.data.home.HomeTabOtherBaseListBean;
import com.cy.luohao.ui.base.fragment.BaseFragment;
import com.cy.luohao.ui.goods.GoodsDetailActivity;
import com.cy.luohao.utils.DataHelper;
import com.cy.luohao.utils.DisplayUtil;
import com.cy.luohao.utils.GridDividerDecoration;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.LogUtil;
import com.cy.luohao.utils.RecyclerViewUtil;
import com.cy.luohao.utils.StringUtil;
import com.cy.luohao.utils.ViewUtil;

public class MainOtherTabFragment extends BaseFragment<MainOtherPresenter> {
    @BindView(R.id.mRecyclerView)
    RecyclerView recyclerView;
    /**
     * Tab type read from the arguments and sent as the type of every list request.
     */
    private String tab;

    public static MainOtherTabFragment newInstance(String tab) {
        Bundle bundle = new Bundle();
        bundle.putString("tab", tab);
        MainOtherTabFragment f = new MainOtherTabFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_other_tab;
    }

    @Override
    protected void initialize() {
        // Must run before loadData, which sends tab. If the fragment was created without
        // newInstance, getArguments returns null here.
        tab = getArguments().getString("tab");
        mPresenter = new MainOtherPresenter(this);
        // Passing true turns on paging in the base fragment. Each page later arrives through the
        // presenter's call to the list form of setLoadMore.
        setLoadMore(true);
        initAdapter();
    }

    private void initAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        RecyclerViewUtil.autoFixHeight(recyclerView, layoutManager);
        adapter = new BaseRVAdapter<HomeTabOtherBaseListBean.ListDTO>(R.layout.item_main_other_tab) {
            @Override
            public void onBindVH(BaseRVHolder holder, HomeTabOtherBaseListBean.ListDTO t, int position) {
                if (t != null) {
                    // 显示图片
                    ImageUtil.loadCornersCircle((ImageView) holder.getView(R.id.mIvImg), t.getThumb(), 5);
                    // Tmall's mark is the default, so type "2" keeps it through the empty branch,
                    // and an unknown or null type shows it too.
                    int mImgMark = R.drawable.ic_title_tmall;
                    // 淘宝1，天猫2，京东3，拼多多4，唯品会5
                    if ("1".equals(t.getPtShopType())) {
                        mImgMark = R.drawable.ic_title_taobao;
                    } else if ("2".equals(t.getPtShopType())) {
                    } else if ("3".equals(t.getPtShopType())) {
                        mImgMark = R.drawable.ic_title_jd;
                    } else if ("4".equals(t.getPtShopType())) {
                        mImgMark = R.drawable.ic_title_pdd;
                    } else if ("5".equals(t.getPtShopType())) {
                        mImgMark = R.drawable.ic_title_vip;
                    }
                    ImageUtil.loadSrc((ImageView) holder.getView(R.id.mIvMark), mImgMark);

                    String mTitle = t.getNavname();
                    // 显示价格 并设置已购数量文案
                    String price = StringUtil.convertNullString("0", t.getMarketprice());
                    String fanxian = StringUtil.convertNullString("0", t.getCoupons());//优惠券
                    // mTvGoodsPrice shows marketprice and mTvMarketPrice shows productprice. The
                    // former is struck through further down.
                    holder.setText(R.id.mTvTitle, "　\t" + mTitle)
                            .setText(R.id.mTvGoodsPrice, "¥" + DataHelper.setDataDecimal2(price))
                            .setText(R.id.mTvCoupon, fanxian + "元券")
                            .setText(R.id.mTvMarketPrice, "¥" + DataHelper.setDataDecimal2(StringUtil.convertNullString("0", t.getProductprice())))
                            .setText(R.id.mTvSales, DataHelper.convertSales(t.getSales()) + "人已购");

                    /**
                     * 显示利润
                     * 如果收益金额和积分都为空或者都为0，则不显示
                     * 如果收益金额非0且不为空，则显示格式：XX元
                     * 如果积分非0且不为空，则显示格式：XX朵
                     * 如果两种数值都非0且不为空并列，格式为 XX元+XX朵
                     */
                    String fruitText = "";
                    // A non-empty earnMoney or earnPoint must be numeric, or parseDouble throws.
                    // For example, earnMoney "1.5" with earnPoint "20" gives "1.5元+20朵", and
                    // earnMoney "0" with earnPoint "20" gives "20朵".
                    if (!TextUtils.isEmpty(t.getEarnMoney()) && Double.parseDouble(t.getEarnMoney()) > 0) {
                        fruitText = t.getEarnMoney() + "元";
                    }

                    if (!TextUtils.isEmpty(t.getEarnPoint()) && Double.parseDouble(t.getEarnPoint()) > 0) {
                        if (TextUtils.isEmpty(fruitText)) {
                            fruitText += t.getEarnPoint() + "朵";
                        } else {
                            fruitText += "+" + t.getEarnPoint() + "朵";
                        }
                    }
                    // If neither value is a positive number, fruitText stays empty and the profit
                    // row is hidden.
                    if (TextUtils.isEmpty(fruitText)) {
                        holder.setVisible(R.id.shouyiLay, false);
                    } else {
                        holder.setVisible(R.id.shouyiLay, true);
                        holder.setText(R.id.mTvFruit, fruitText);
                    }
                    // The strike line goes on the view filled from marketprice, not on the one
                    // filled from productprice.
                    ViewUtil.addStrikeLine((TextView) holder.getView(R.id.mTvGoodsPrice));
                    // A coupon of 0 or less, including the "0" fallback, hides the coupon label. A
                    // value of "5" stays visible as "5元券".
                    if (Double.parseDouble(fanxian) <= 0) {
                        holder.setVisible(R.id.mTvCoupon, false);
                    } else {
                        holder.setVisible(R.id.mTvCoupon, true);
                    }
                }
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items that come back null are ignored.
                HomeTabOtherBaseListBean.ListDTO t = (HomeTabOtherBaseListBean.ListDTO) adapter.getItem(position);
                if (t != null) {
                    // The detail page gets shoptype and itemId. That field differs from the
                    // ptShopType used above to pick the mark.
                    GoodsDetailActivity.start(getActivity(), t.getShoptype(), t.getItemId(),null);
                }
            }
        });

        // Gaps of 5dp with a fully transparent divider colour, so the items are only spaced apart.
        recyclerView.addItemDecoration(new GridDividerDecoration(DisplayUtil.dip2px(getActivity(), 5.0F), Color.parseColor("#00000000")));
        setEmptyView();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // The key is empty, so the request is narrowed only by tab. mPage and mPageSize come from
        // the base fragment's paging state.
        mPresenter.getOtherTabList(tab,"",mPage,mPageSize);
    }

    @Override
    protected void lazyLoad() {
        // Runs the same request as loadData, using whatever mPage currently holds.
        LogUtil.e("MainOtherTabFragment","lazyLoad");
        loadData();
    }
}
