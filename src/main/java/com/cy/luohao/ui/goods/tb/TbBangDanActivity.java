/*
 * Shows a ranked goods screen whose RecyclerView has a header above a paged list: category tabs, a
 * tip line and three featured goods. initialize builds the presenter, then the header, then the
 * adapter that adds that header, so the header must exist before the adapter is made. loadData
 * picks the request by rankType. While rankType is empty, the presenter fetches the top data.
 * setData then fills the header, takes the first category's rankType and calls loadData again,
 * which now fetches a list page. Picking a tab swaps rankType and reloads, and list pages come
 * back through the view's setLoadMore.
 */
package com.cy.luohao.ui.goods.tb;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.luohao.R;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.base.UserAuth;
import com.cy.luohao.data.goods.TbBangDanTopDTO;
import com.cy.luohao.data.goods.TbMainBean;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.adapter.MainPagerAdapter;
import com.cy.luohao.ui.base.fragment.ForViewpagerNullFragment;
import com.cy.luohao.ui.goods.GoodsDetailActivity;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.RecyclerViewUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class TbBangDanActivity extends BaseActivity<TbBangDanPresenter> implements ITbBangDanView {

    /**
     * The tab strip and pager sit inside the inflated header, not the activity layout, so
     * initHeaderView looks them up there.
     */
    private SlidingTabLayout mTabLayout;
    private ViewPager viewPager;
    /**
     * Bound by ButterKnife. Its parent is also used as the inflation root for the header.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private ImageView goods1Iv, goods2Iv, goods3Iv;
    private TextView goods1NameTv, goods1PriceTv,
            goods2NameTv, goods2PriceTv,
            goods3NameTv, goods3PriceTv;
    private TitleBar toolBar;
    private View mHeaderView,statusView;
    private TextView tipTv;

    /**
     * Last top response given to setData. headerClick reads it at click time, not when the header
     * was filled.
     */
    private TbBangDanTopDTO data;

    /**
     * Empty means no category is selected yet, so loadData requests the top data instead of a list
     * page.
     */
    private String rankType;

    @UserAuth
    public static void start(Context context) {
        context.startActivity(new Intent(context, TbBangDanActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tb_bangdan;
    }

    @Override
    protected void initialize() {
        mPresenter = new TbBangDanPresenter(this);
        initHeaderView();
        initAdapter();
    }


    private void initHeaderView() {
        // Guards against a repeated call inflating and wiring a second header.
        if (mHeaderView == null) {
            // Passing the parent with attachToRoot false gives layout params for that parent's
            // type without adding the view. The adapter adds it later as a list header.
            mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.header_activity_tb_bangdan, (ViewGroup) recyclerView.getParent(), false);
            mTabLayout = mHeaderView.findViewById(R.id.mTabLayout);
            viewPager = mHeaderView.findViewById(R.id.viewPager);

            goods1Iv = mHeaderView.findViewById(R.id.goods1Iv);
            goods1NameTv = mHeaderView.findViewById(R.id.goods1NameTv);
            goods1PriceTv = mHeaderView.findViewById(R.id.goods1PriceTv);

            goods2Iv = mHeaderView.findViewById(R.id.goods2Iv);
            goods2NameTv = mHeaderView.findViewById(R.id.goods2NameTv);
            goods2PriceTv = mHeaderView.findViewById(R.id.goods2PriceTv);

            goods3Iv = mHeaderView.findViewById(R.id.goods3Iv);
            goods3NameTv = mHeaderView.findViewById(R.id.goods3NameTv);
            goods3PriceTv = mHeaderView.findViewById(R.id.goods3PriceTv);

            toolBar = mHeaderView.findViewById(R.id.toolBar);
            tipTv = mHeaderView.findViewById(R.id.tipTv);
            statusView = mHeaderView.findViewById(R.id.statusView);

            // All three featured tiles share one listener, which tells them apart by view id.
            mHeaderView.findViewById(R.id.goods1Lay).setOnClickListener(headerClick);
            mHeaderView.findViewById(R.id.goods2Lay).setOnClickListener(headerClick);
            mHeaderView.findViewById(R.id.goods3Lay).setOnClickListener(headerClick);

            // The status bar spacer view is part of the header, so it scrolls away with the list.
            ImmersionBar.with(this).
                    statusBarView(statusView).
                    keyboardEnable(false).
                    navigationBarColor(android.R.color.white).
                    autoDarkModeEnable(true, 0.2f).
                    init();

            toolBar.setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(View v) {
                    // The left title action closes this screen. The title and right actions do
                    // nothing.
                    finish();
                }

                @Override
                public void onTitleClick(View v) {

                }

                @Override
                public void onRightClick(View v) {

                }
            });
        }
    }

    private View.OnClickListener headerClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Goods are looked up on each click, so a click before setData or on an empty slot
            // does nothing. For example, with two goods, goods3 stays null and the third tile
            // opens no detail page.
            TbBangDanTopDTO.ListDTO.GoodsDTO goods1 = null, goods2 = null, goods3 = null;
            if (data != null && data.getList() != null) {
                goods1 = data.getList().getGoods().size() > 0 ? data.getList().getGoods().get(0) : null;
                goods2 = data.getList().getGoods().size() > 1 ? data.getList().getGoods().get(1) : null;
                goods3 = data.getList().getGoods().size() > 2 ? data.getList().getGoods().get(2) : null;
            }
            switch (view.getId()) {
                case R.id.goods1Lay:
                    if (goods1 != null) {
                        GoodsDetailActivity.start(getActivity(), goods1.getShoptype(), goods1.getGoodsid(),null);
                    }
                    break;
                case R.id.goods2Lay:
                    if (goods2 != null) {
                        GoodsDetailActivity.start(getActivity(), goods2.getShoptype(), goods2.getGoodsid(),null);
                    }
                    break;
                case R.id.goods3Lay:
                    if (goods3 != null) {
                        GoodsDetailActivity.start(getActivity(), goods3.getShoptype(), goods3.getGoodsid(),null);
                    }
                    break;
            }
        }
    };

    @Override
    protected void loadData() {
        // Before the first top response, rankType is null or empty, so the top request runs. After
        // setData or a tab pick it holds a category type, and the list page for mPage and
        // mPageSize is requested.
        if (!TextUtils.isEmpty(rankType)) {
            mPresenter.guideTbMain(rankType, mPage, mPageSize);
        } else {
            mPresenter.guideTbTopGoods();
        }

    }

    private void initAdapter() {
        if (adapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            RecyclerViewUtil.autoFixHeight(recyclerView, linearLayoutManager);
            adapter = new BaseRVAdapter<TbMainBean.ListDTO.DataDTO>(R.layout.item_tb_bangdan) {
                @Override
                public void onBindVH(BaseRVHolder holder, TbMainBean.ListDTO.DataDTO item, int position) {
                    if (item != null) {
                        ImageUtil.load(holder.getView(R.id.imageView), item.getGoodsimg());

                        // Picks the platform badge drawable from the item's shop-type text.
                        ImageUtil.loadSrc(holder.getView(R.id.platformIv), "淘宝".equals(item.getShopType()) ?
                                R.drawable.ic_title_taobao : ("天猫".equals(item.getShopType()) ? R.drawable.ic_title_tmall : R.drawable.ic_title_tmall));

                        holder.setText(R.id.titleTv, item.getTitle());

                        holder.setText(R.id.salesTv, item.getVolume());

                        holder.setText(R.id.priceTv, item.getFinalprice());

                        // Prefixes the on-sale price with its label and currency sign.
                        holder.setText(R.id.goodsPriceTv, "在售价￥" + item.getGoodsprice());

                        // The coupon price is parsed as a number. For example, "5" shows the badge
                        // as "5元券", and "0" hides it. Both branches set visibility because rows
                        // are recycled, and a row reused from a couponed item would otherwise keep
                        // its badge.
                        if (Double.parseDouble(item.getCouponprice()) > 0) {
                            holder.setVisible(R.id.quanTv, true);
                            holder.setText(R.id.quanTv, item.getCouponprice() + "元券");
                        } else {
                            holder.setVisible(R.id.quanTv, false);
                        }
                    }
                }
            };

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @SingleClick
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The item is fetched from the adapter by clicked position, and a null result
                    // opens nothing.
                    TbMainBean.ListDTO.DataDTO dataDTO = (TbMainBean.ListDTO.DataDTO) adapter.getItem(position);
                    if (dataDTO != null) {
                        GoodsDetailActivity.start(getActivity(), dataDTO.getShopType(), dataDTO.getGoodsid(),null);
                    }
                }
            });
            // The header is added before the adapter is attached. It depends on mHeaderView,
            // created in initHeaderView.
            adapter.addHeaderView(mHeaderView);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void setData(TbBangDanTopDTO data) {
        // Stored before the null checks, so headerClick sees whatever the latest response was.
        this.data = data;
        if (data != null && data.getList() != null) {
            final List<Fragment> mFragments = new ArrayList<>();
            // One title and one placeholder fragment per category. The pager only drives the tab
            // strip, and the goods themselves are shown in the RecyclerView.
            String[] mTitles = new String[data.getList().getCategory().size()];
            for (int i = 0; i < data.getList().getCategory().size(); i++) {
                if (i == 0) {
                    // Only while nothing is selected does the first category become current and
                    // trigger the list load. A later setData keeps the user's current rankType.
                    if (TextUtils.isEmpty(rankType)) {
                        rankType = data.getList().getCategory().get(i).getRankType();
                        loadData();
                    }
                }
                mTitles[i] = data.getList().getCategory().get(i).getNavname();

                mFragments.add(ForViewpagerNullFragment.newInstance());
            }
            // A new pager adapter is built on each setData, replacing the previous placeholder
            // pages.
            MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), mFragments);

            viewPager.setAdapter(adapter);

            mTabLayout.setViewPager(viewPager, mTitles);

            mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int i) {
                    // Index i follows the same order as mTitles, so the tab at i maps to category
                    // i of this response.
                    rankType = data.getList().getCategory().get(i).getRankType();
                    loadData();
                }

                @Override
                public void onTabReselect(int i) {

                }
            });

            tipTv.setText(data.getList().getTips().getDesc());

            // Only indices 0 to 2 fill the header tiles, so extra goods are ignored. With fewer
            // than three goods, the remaining tiles keep their earlier content.
            for (int i = 0; i < data.getList().getGoods().size(); i++) {
                TbBangDanTopDTO.ListDTO.GoodsDTO goodsDTO = data.getList().getGoods().get(i);
                switch (i) {
                    case 0:
                        ImageUtil.load(goods1Iv, goodsDTO.getGoodsimg());
                        goods1NameTv.setText(goodsDTO.getTitle());
                        goods1PriceTv.setText(goodsDTO.getFinalprice());
                        break;
                    case 1:
                        ImageUtil.load(goods2Iv, goodsDTO.getGoodsimg());
                        goods2NameTv.setText(goodsDTO.getTitle());
                        goods2PriceTv.setText(goodsDTO.getFinalprice());
                        break;
                    case 2:
                        ImageUtil.load(goods3Iv, goodsDTO.getGoodsimg());
                        goods3NameTv.setText(goodsDTO.getTitle());
                        goods3PriceTv.setText(goodsDTO.getFinalprice());
                        break;

                }
            }

        }

    }


}
