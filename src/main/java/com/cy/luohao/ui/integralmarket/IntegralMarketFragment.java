/*
 * Shows a points market: a header with the user's point balances, two short promoted lists and
 * three category tabs, above a two-column paged grid of goods. initialize() builds the header
 * first, then the grid adapter that embeds it, then creates the presenter and requests data.
 * setTopData() fills the header from the top response. goodsType and mPage are shared state: tab
 * taps and login-change events reset mPage to 1 and request again, and only a page-1 loadData()
 * also refetches the header data. The fragment registers on the default EventBus when initialized
 * and unregisters in onDestroy().
 */
package com.cy.luohao.ui.integralmarket;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.luohao.R;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.data.integralmarket.IntegralMarketGoodsDTO;
import com.cy.luohao.data.integralmarket.IntegralMarketTopDTO;
import com.cy.luohao.ui.base.activity.ActivityManager;
import com.cy.luohao.ui.base.fragment.BaseFragment;
import com.cy.luohao.ui.event.EventBusUtil;
import com.cy.luohao.ui.event.EventMessage;
import com.cy.luohao.ui.goods.search.SearchEditActivity;
import com.cy.luohao.ui.integralmarket.detail.IntegralGoodsDetailActivity;
import com.cy.luohao.ui.start.LoginActivity;
import com.cy.luohao.ui.system.course.CourseKtActivity;
import com.cy.luohao.ui.user.signin.SignInActivity;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.RecyclerViewUtil;
import com.cy.luohao.utils.SPManager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IIntegralMarketView so the presenter, which is constructed with this fragment, can
 * hand results back through methods such as setTopData().
 */
public class IntegralMarketFragment extends BaseFragment<IntegralMarketPresenter> implements IIntegralMarketView {

    private CommonTabLayout mTabLayout;
    private RecyclerView leftHeadRecyclerView;
    private RecyclerView rightHeadRecyclerView;
    private View mHeaderView;
    @BindView(R.id.shengqianLay)
    ImageView shengqianLay;
    private TextView canUsePointTv;
    private TextView comingPointTv;

    /**
     * Each adapter holds the DataDTO list of one log group. leftAdapter gets logs[0] and
     * rightAdapter gets logs[1] in setTopData().
     */
    protected BaseRVAdapter<IntegralMarketTopDTO.ListDTO.LogsDTO.DataDTO> leftAdapter, rightAdapter;
    @BindView(R.id.mRecyclerView)
    RecyclerView recyclerView;
    /**
     * Goods-type codes sent to integralMarketGoods(). Tab positions 0, 1 and 2 map to "1", "2" and
     * "3".
     */
    private static final String GOODS_TYPE_HAOWU = "1";
    private static final String GOODS_TYPE_QUANYI = "2";
    private static final String GOODS_TYPE_YUE = "3";
    /**
     * Starts on the first tab's type. It is kept between pages, so load-more requests stay in the
     * selected category.
     */
    private String goodsType = GOODS_TYPE_HAOWU;
    @BindView(R.id.statusView)
    View statusView;
    /**
     * Exactly one of these two header panels is visible. The choice depends on whether the stored
     * token is empty.
     */
    private View notLoginLay, loginLay;

    public static IntegralMarketFragment newInstance() {
        return new IntegralMarketFragment();
    }

    private void initHeaderView() {
        // The header is inflated once. The parent is passed only for layout params; attachToRoot
        // is false because the grid adapter adds the view as its header.
        if (mHeaderView == null) {
            mHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.header_integral_market, (ViewGroup) recyclerView.getParent(), false);
            mTabLayout = mHeaderView.findViewById(R.id.mTabLayout);
            leftHeadRecyclerView = mHeaderView.findViewById(R.id.leftRecyclerView);
            rightHeadRecyclerView = mHeaderView.findViewById(R.id.rightRecyclerView);
            canUsePointTv = mHeaderView.findViewById(R.id.canUsePointTv);
            comingPointTv = mHeaderView.findViewById(R.id.comingPointTv);
            notLoginLay = mHeaderView.findViewById(R.id.notLoginLay);
            loginLay = mHeaderView.findViewById(R.id.loginLay);
            mHeaderView.findViewById(R.id.loginTv).setOnClickListener(headerClick);
            mHeaderView.findViewById(R.id.pointGuideTv).setOnClickListener(headerClick);
            mHeaderView.findViewById(R.id.pointLogsTv).setOnClickListener(headerClick);
            // A null or empty token shows the logged-out panel. onReceiveEvent() repeats the same
            // mapping.
            if (TextUtils.isEmpty(SPManager.getToken())) {
                notLoginLay.setVisibility(View.VISIBLE);
                loginLay.setVisibility(View.GONE);
            } else {
                notLoginLay.setVisibility(View.GONE);
                loginLay.setVisibility(View.VISIBLE);
            }
            ArrayList<String > titles = new ArrayList<>();
            titles.add("好物");
            titles.add("权益");
            titles.add("余额");
            mTabLayout.setStringData(titles);
            mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // A position outside 0–2 leaves goodsType unchanged, but the goods list is
                    // still reloaded.
                    switch (position) {
                        case 0:
                            goodsType = GOODS_TYPE_HAOWU;
                            break;
                        case 1:
                            goodsType = GOODS_TYPE_QUANYI;
                            break;
                        case 2:
                            goodsType = GOODS_TYPE_YUE;
                            break;
                    }
                    // Paging restarts at 1, but only goods are requested. The balances and
                    // promoted lists are not refreshed on a tab switch.
                    mPage = 1;
                    mPresenter.integralMarketGoods(goodsType, mPage, mPageSize);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
            // The top adapters are created here, so they exist before any setTopData() call
            // dereferences them.
            initTopAdapter();
        }
    }

    @Override
    protected void initialize() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ImageUtil.loadAsGifLocal(shengqianLay, R.drawable.gif_shengqian);
        initHeaderView();
        initAdapter();
        setLoadMore(true);
        mPresenter = new IntegralMarketPresenter(this);
        loadData();
    }


    @Override
    protected void lazyLoad() {

    }

    /**
     * Example: with mPage = 3 and goodsType "2", the only request sent is integralMarketGoods("2",
     * 3, mPageSize). With mPage = 1 the top request is sent as well.
     */
    @Override
    protected void loadData() {
        if (mPage == 1) {//只在请求第一页的时候才加载 top
            mPresenter.integralMarketTop();
        }
        mPresenter.integralMarketGoods(goodsType, mPage, mPageSize);
    }

    @SingleClick
    @OnClick({R.id.shengqianLay, R.id.searchLay, R.id.signInIv})
    public void onViewClick(View view) {
        // Dispatches on the clicked view id. Search opens with a fixed platform string and a null
        // extra argument.
        switch (view.getId()) {
            case R.id.searchLay:
                SearchEditActivity.start(getActivity(), "淘宝", null);
                break;
            case R.id.shengqianLay:
                CourseKtActivity.Companion.start(getActivity());
                break;
            case R.id.signInIv:
                SignInActivity.start(getActivity());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integral_market;
    }


    private void initAdapter() {
        // The guard builds the grid adapter only once, so the header view is never added twice.
        if (adapter == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            RecyclerViewUtil.autoFixHeight(this.recyclerView, layoutManager);
            adapter = new BaseRVAdapter<IntegralMarketGoodsDTO.ListDTO.GoodsDTO>(R.layout.item_integral_market_goods) {

                @Override
                public void onBindVH(BaseRVHolder baseRVHolder, IntegralMarketGoodsDTO.ListDTO.GoodsDTO entity, int position) {
                    if (entity != null) {
                        View leftDiv = baseRVHolder.getView(R.id.leftDiv);
                        View rightDiv = baseRVHolder.getView(R.id.rightDiv);
                        // The two divider widths swap between columns. Even positions get a 14dp
                        // left and 3dp right divider, and odd positions get 3dp left and 14dp
                        // right. For example, position 1 gets leftDiv 3dp and rightDiv 14dp.
                        if (position % 2 == 0) {
                            ViewGroup.LayoutParams layoutParams = leftDiv.getLayoutParams();
                            layoutParams.width = (int) getResources().getDimension(R.dimen.dp_14);
                            leftDiv.setLayoutParams(layoutParams);
                            ViewGroup.LayoutParams layoutParams1 = rightDiv.getLayoutParams();
                            layoutParams1.width = (int) getResources().getDimension(R.dimen.dp_3);
                            rightDiv.setLayoutParams(layoutParams1);
                        } else {
                            ViewGroup.LayoutParams layoutParams = leftDiv.getLayoutParams();
                            layoutParams.width = (int) getResources().getDimension(R.dimen.dp_3);
                            leftDiv.setLayoutParams(layoutParams);
                            ViewGroup.LayoutParams layoutParams1 = rightDiv.getLayoutParams();
                            layoutParams1.width = (int) getResources().getDimension(R.dimen.dp_14);
                            rightDiv.setLayoutParams(layoutParams1);
                        }
                        // The thumbnail is loaded with rounded corners, using radius argument 5.
                        ImageUtil.loadCornersCircle(((ImageView) baseRVHolder.getView(R.id.mIvImg)),
                                entity.getThumb(), 5);
                        // The price is concatenated with a fixed unit suffix. A price of 100 shows
                        // as "100" followed by that suffix.
                        baseRVHolder.setText(R.id.mTvMarketPrice, entity.getPrice()+"朵");
                        baseRVHolder.setText(R.id.mTvTitle, entity.getTitle());
                        baseRVHolder.setText(R.id.mTvSales, entity.getSalesTip());
                    }
                }

            };
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                @SingleClick
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // getItem() yields null for a position with no item, and the null check then
                    // skips navigation.
                    IntegralMarketGoodsDTO.ListDTO.GoodsDTO goodsDTO = (IntegralMarketGoodsDTO.ListDTO.GoodsDTO) adapter.getItem(position);
                    if (goodsDTO != null) {
                        IntegralGoodsDetailActivity.start(getActivity(), goodsDTO.getGoodsid());
                    }
                }
            });
            // The header is added before the adapter is attached, so the header row is present
            // from the first layout.
            adapter.addHeaderView(mHeaderView);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Builds two vertical lists with the same item layout and binding. A tap in either list opens
     * the goods detail screen for that item's goodsid.
     */
    private void initTopAdapter() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        RecyclerViewUtil.autoFixHeight(this.leftHeadRecyclerView, layoutManager1);
        leftAdapter = new BaseRVAdapter<IntegralMarketTopDTO.ListDTO.LogsDTO.DataDTO>(R.layout.item_integral_market_top) {

            @Override
            public void onBindVH(BaseRVHolder baseRVHolder, IntegralMarketTopDTO.ListDTO.LogsDTO.DataDTO entity, int position) {
                baseRVHolder.setText(R.id.textView, entity.getTitle());
                ImageUtil.load((ImageView) baseRVHolder.getView(R.id.imageView), entity.getThumb());
            }

        };
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @SingleClick
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntegralMarketTopDTO.ListDTO.LogsDTO.DataDTO goodsDTO = (IntegralMarketTopDTO.ListDTO.LogsDTO.DataDTO) adapter.getItem(position);
                if (goodsDTO != null) {
                    IntegralGoodsDetailActivity.start(getActivity(), goodsDTO.getGoodsid());
                }
            }
        });
        leftHeadRecyclerView.setAdapter(leftAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        RecyclerViewUtil.autoFixHeight(this.rightHeadRecyclerView, layoutManager2);
        rightAdapter = new BaseRVAdapter<IntegralMarketTopDTO.ListDTO.LogsDTO.DataDTO>(R.layout.item_integral_market_top) {

            @Override
            public void onBindVH(BaseRVHolder baseRVHolder, IntegralMarketTopDTO.ListDTO.LogsDTO.DataDTO entity, int position) {
                baseRVHolder.setText(R.id.textView, entity.getTitle());
                ImageUtil.load((ImageView) baseRVHolder.getView(R.id.imageView), entity.getThumb());
            }

        };
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @SingleClick
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntegralMarketTopDTO.ListDTO.LogsDTO.DataDTO goodsDTO = (IntegralMarketTopDTO.ListDTO.LogsDTO.DataDTO) adapter.getItem(position);
                if (goodsDTO != null) {
                    IntegralGoodsDetailActivity.start(getActivity(), goodsDTO.getGoodsid());
                }
            }
        });
        rightHeadRecyclerView.setAdapter(rightAdapter);
    }

    @Override
    public void setTopData(IntegralMarketTopDTO dto) {
        // A null dto or null list leaves the whole header unchanged. A null data block leaves only
        // the balance texts unchanged.
        if (dto != null && dto.getList() != null) {
            if (dto.getList().getData() != null) {
                canUsePointTv.setText(dto.getList().getData().getPoint());
                comingPointTv.setText(dto.getList().getData().getComingPoint());
            }
            // At least two log groups are required. Groups beyond the second are ignored, and with
            // fewer than two both lists keep their previous contents.
            if (dto.getList().getLogs() != null && dto.getList().getLogs().size() >= 2) {
                leftAdapter.setNewData(dto.getList().getLogs().get(0).getData());
                rightAdapter.setNewData(dto.getList().getLogs().get(1).getData());
            }

        }
    }

    /**
     * As an instance field initializer, this listener is created when the fragment is constructed,
     * before initHeaderView() attaches it to the three header buttons.
     */
    private View.OnClickListener headerClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.loginTv://登录
                    // Login is started from the activity ActivityManager reports as current, not
                    // from getActivity().
                    LoginActivity.start(ActivityManager.getInstance().getCurrent());
                    break;
                case R.id.pointGuideTv://赚取积分
                    PointGuideActivity.start(getActivity());
                    break;
                case R.id.pointLogsTv:
                    PointLogsActivity.start(getActivity());
                    break;
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
        // Event codes other than USER_INFO_CHANGED are ignored.
        switch (message.getCode()) {
            // Code 256 re-reads the token to switch between the logged-out and logged-in header,
            // then reloads from page 1. The header mapping matches the one in
            // initHeaderView().
            case EventBusUtil.USER_INFO_CHANGED:
                if (TextUtils.isEmpty(SPManager.getToken())) {
                    notLoginLay.setVisibility(View.VISIBLE);
                    loginLay.setVisibility(View.GONE);
                } else {
                    notLoginLay.setVisibility(View.GONE);
                    loginLay.setVisibility(View.VISIBLE);
                }
                mPage = 1;
                // Unlike a tab switch, this goes through loadData(), so at page 1 the balances and
                // promoted lists are refetched together with the goods.
                loadData();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered guard mirrors the one in initialize(), so unregister is only called
        // after a successful register.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
