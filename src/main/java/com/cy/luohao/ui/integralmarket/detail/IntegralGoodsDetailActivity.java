/*
 * Shows one points-market item. The id from the launch intent is sent to the presenter, and the
 * presenter calls setData with the response. setData fills the header, the banner, the detail
 * images and the recommendation grid, and keeps the item record in goodsInfo. The bottom bar and
 * the share button both read goodsInfo, so neither does anything until a response carrying item
 * data has arrived. Tapping a recommended card opens GoodsDetailActivity for that card's shop type
 * and goods id.
 */
package com.cy.luohao.ui.integralmarket.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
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
import com.cy.luohao.base.UserAuth;
import com.cy.luohao.data.goods.CarouselBaseBean;
import com.cy.luohao.data.goods.GoodsDetailBean;
import com.cy.luohao.data.integralmarket.IntegralGoodsDetailBean;
import com.cy.luohao.data.integralmarket.IntegralGoodsDetailDTO;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.goods.GoodsDetailActivity;
import com.cy.luohao.ui.goods.share.ShareGoodsActivity;
import com.cy.luohao.ui.integralmarket.exchange.IntegralGoodsExchangeActivity;
import com.cy.luohao.ui.widget.xbanner.XBanner;
import com.cy.luohao.utils.DataHelper;
import com.cy.luohao.utils.DisplayUtil;
import com.cy.luohao.utils.GridDividerDecoration;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.LogUtil;
import com.cy.luohao.utils.RecyclerViewUtil;
import com.cy.luohao.utils.StringUtil;
import com.cy.luohao.utils.ViewUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class IntegralGoodsDetailActivity extends BaseActivity<IntegralGoodsDetailPresenter> implements IIntegralGoodsDetailView {

    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.pointTv)
    TextView pointTv;
    @BindView(R.id.yueTv)
    TextView yueTv;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.salesTv)
    TextView salesTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.haowuRecyclerView)
    RecyclerView haowuRecyclerView;
    @BindView(R.id.titleBar)
    View titleBar;

    /**
     * Vertical list of detail image URLs, filled by setData from the item's detail images.
     */
    private BaseRVAdapter<String> mAdapter;
    private String goodsId;
    /**
     * Two-column grid of recommended goods, filled by setData from the recommendation goods list.
     */
    private BaseRVAdapter<GoodsDetailBean> haowuAdapter;
    /**
     * Null until setData receives an item record; onClickView and toShare check it before acting.
     */
    private IntegralGoodsDetailBean goodsInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_goods_detail;
    }

    /**
     * The extra key "goodsId" must match the key read back in initialize.
     */
    @UserAuth
    public static void start(Context context, String goodsId) {
        Intent intent = new Intent(context, IntegralGoodsDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    @Override
    protected void initialize() {
        ImmersionBar.with(this)
                .titleBar(titleBar)
                .keyboardEnable(false)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true, 0.2f)
                .init();
        // The order matters here. The presenter must exist before loadData calls it, and both
        // adapters must exist before setData writes into them.
        mPresenter = new IntegralGoodsDetailPresenter(this);
        goodsId = getIntent().getStringExtra("goodsId");
        initHaowuAdapter();
        initAdapter();
        loadData();
    }

    @Override
    protected void loadData() {
        mPresenter.integralGoodsDetail(goodsId);
    }

    /**
     * Each level of the response is checked for null. A missing item record leaves the header
     * views and goodsInfo as they were. A missing recommendation block leaves the grid as it was,
     * so earlier data stays in place.
     */
    @Override
    public void setData(IntegralGoodsDetailDTO dto) {
        if(dto!=null){
            if(dto.getList()!=null){
                if(dto.getList().getGoodsinfo()!=null){
                    goodsInfo = dto.getList().getGoodsinfo();
                    mTvTitle.setText(goodsInfo.getTitle());
                    setBanner(goodsInfo.getSmallImages());
                    mAdapter.setNewData(goodsInfo.getDetailImages());
                    pointTv.setText(goodsInfo.getNeedPoint());
                    yueTv.setText(goodsInfo.getNeedCredit());
                    moneyTv.setText(goodsInfo.getNeedMoney());
                    salesTv.setText("近30天已兑换"+goodsInfo.getVolume()+"个");
                }
                if(dto.getList().getTuiJian()!=null){
                    haowuAdapter.setNewData(dto.getList().getTuiJian().getGoodsList());
                }
            }
        }
    }

    /**
     * Wraps each URL in a CarouselBaseBean because the banner loader below casts every model to
     * that type. A null or empty list still reaches setBannerData, as an empty list.
     */
    private void setBanner(List<String> datas) {
        List<CarouselBaseBean> list = new ArrayList<>();
        if (datas!=null&&datas.size()>0) {
            for (String url : datas) {
                CarouselBaseBean bean = new CarouselBaseBean();
                bean.setUrl(url);
                list.add(bean);
            }
        }
        // Each banner page reads the URL from its bean and loads it into mIvSmall inside the
        // item_goods_detail_small_url layout.
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                CarouselBaseBean base = (CarouselBaseBean) model;
                String url = base.getUrl();
                ImageUtil.load((ImageView) view.findViewById(R.id.mIvSmall), url);
            }
        });
        xBanner.setBannerData(R.layout.item_goods_detail_small_url, list);
    }


    /**
     * Each row binds one detail image URL into mIvDetail. autoFixHeight is applied with the same
     * linear layout manager that the list uses.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        RecyclerViewUtil.autoFixHeight(mRecyclerView, layoutManager);
        mAdapter = new BaseRVAdapter<String>(R.layout.item_goods_detail_url) {
            @Override
            public void onBindVH(BaseRVHolder holder, String item, int position) {
                ImageUtil.load((ImageView) holder.getView(R.id.mIvDetail), item);
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Each grid card shows the image, a shop mark, the two prices, the coupon, the sales count and
     * an earnings line. The earnings line and the coupon label are shown or hidden per item.
     */
    private void initHaowuAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        RecyclerViewUtil.autoFixHeight(haowuRecyclerView, layoutManager);
        haowuAdapter = new BaseRVAdapter<GoodsDetailBean>(R.layout.item_main_other_tab) {
            @Override
            public void onBindVH(BaseRVHolder holder, GoodsDetailBean item, int position) {
                if (item != null) {
                    ImageUtil.loadCornersCircle((ImageView) holder.getView(R.id.mIvImg), item.getGoodsimg(), 10);
                    int mark;
                    // When the shop type equals the first literal, shopTypeSet "0" picks
                    // ic_title_taobao, while "1", any other value or null picks ic_title_tmall.
                    // The next two literals pick ic_title_jd and ic_title_pdd. Any other shop
                    // type, null included, also falls back to ic_title_tmall, because each equals
                    // call is made on the literal.
                    if("淘宝".equals(item.getShopType())){
                        if("1".equals(item.getShopTypeSet())){
                            // 天猫
                            mark = R.drawable.ic_title_tmall;
                        }else if("0".equals(item.getShopTypeSet())){
                            // 淘宝
                            mark = R.drawable.ic_title_taobao;
                        }else {
                            // 天猫
                            mark = R.drawable.ic_title_tmall;
                        }
                    }else if("京东".equals(item.getShopType())){
                        // 京东
                        mark = R.drawable.ic_title_jd;
                    }else if("拼多多".equals(item.getShopType())){
                        // 拼多多
                        mark = R.drawable.ic_title_pdd;
                    }else {
                        // 天猫
                        mark = R.drawable.ic_title_tmall;
                    }
                    ImageUtil.loadSrc((ImageView) holder.getView(R.id.mIvMark), mark);
                    String title = item.getTitle();
                    // coupon is used twice below: once shown with a suffix in mTvCoupon, and once
                    // parsed to decide whether that label is visible.
                    String coupon = StringUtil.convertNullString("0", item.getCouponprice());
                    holder.setText(R.id.mTvTitle, ("　\t" + title))
                            .setText(R.id.mTvGoodsPrice, "¥" + DataHelper.setDataDecimal2(StringUtil.convertNullString("0", item.getGoodsprice())))  // 历史价格
                            .setText(R.id.mTvCoupon, coupon + "元券")
                            .setText(R.id.mTvMarketPrice, "¥" + DataHelper.setDataDecimal2(StringUtil.convertNullString("0", item.getFinalprice())))   // 当前价格
                            .setText(R.id.mTvSales, DataHelper.convertSales(item.getVolume()) + "人已购");    // 销量
                    // Builds the earnings text from money and points, and each part appears only
                    // when it is non-empty and above zero. For example, earnMoney "1.5" with
                    // earnPoint "20" gives "1.5元+20朵", points alone give "20朵", and neither part
                    // hides shouyiLay. A non-numeric value makes parseDouble throw
                    // NumberFormatException.
                    String fruitStr = "";
                    if(!TextUtils.isEmpty(item.getEarnMoney())&&Double.parseDouble(item.getEarnMoney())>0){
                        fruitStr += item.getEarnMoney()+"元";
                    }
                    if(!TextUtils.isEmpty(item.getEarnPoint())&&Double.parseDouble(item.getEarnPoint())>0){
                        if(TextUtils.isEmpty(fruitStr)){
                            fruitStr += item.getEarnPoint()+"朵";
                        }else{
                            fruitStr += "+"+item.getEarnPoint()+"朵";
                        }
                    }
                    if(TextUtils.isEmpty(fruitStr)){
                        holder.setVisible(R.id.shouyiLay, false);
                    }else{
                        holder.setVisible(R.id.shouyiLay, true);
                        holder.setText(R.id.mTvFruit,fruitStr);
                    }
                    // mTvGoodsPrice, which holds the goodsprice value, is struck through, while
                    // mTvMarketPrice shows finalprice.
                    ViewUtil.addStrikeLine((TextView) holder.getView(R.id.mTvGoodsPrice));         // 中划线

                    // 设置券显示还是隐藏
                    if (Double.parseDouble(coupon) <= 0) {
                        // A coupon of zero or less hides mTvCoupon. Both branches set visibility
                        // explicitly, so a recycled card never keeps the state from its previous
                        // item.
                        holder.setVisible(R.id.mTvCoupon, false);                       // 优惠券
                    } else {
                        holder.setVisible(R.id.mTvCoupon, true);
                    }
                }
            }
        };
        // The clicked item is fetched by adapter position, and its shop type and goods id are
        // passed to GoodsDetailActivity, with null as the last argument.
        haowuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @SingleClick
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsDetailBean item = (GoodsDetailBean) adapter.getItem(position);
                LogUtil.e("onItemClick", "ShopType : " + item.getShopType());
                LogUtil.e("onItemClick", "Goodsid : " + item.getGoodsid());
                GoodsDetailActivity.start(getActivity(), item.getShopType(), item.getGoodsid(), null);
            }
        });
        // The divider colour has zero alpha, so the 5dp decoration only adds spacing between grid
        // cells.
        haowuRecyclerView.addItemDecoration(new GridDividerDecoration(DisplayUtil.dip2px(getActivity(),5f), Color.parseColor("#00000000")));
        haowuRecyclerView.setAdapter(haowuAdapter);
    }


    /**
     * One handler serves three views and dispatches on the view id. closeIv finishes the activity,
     * bottomLay opens the exchange screen, and shareIv goes through toShare.
     */
    @OnClick({R.id.bottomLay,R.id.closeIv,R.id.shareIv})
    @SingleClick
    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.closeIv) {
            finish();
        } else if (id == R.id.bottomLay) {
            // Before a response has supplied goodsInfo, a tap on the bottom bar does nothing.
            if(goodsInfo!=null){
                IntegralGoodsExchangeActivity.start(getActivity(),goodsInfo);
            }
        } else if (id == R.id.shareIv) {
            toShare();
        }
    }

    /**
     * Passes the fixed argument "7", the goods id and the banner image URLs to the share screen.
     * It does nothing before goodsInfo is set.
     */
    private void toShare() {
        if(goodsInfo!=null){
            ShareGoodsActivity.start(getActivity(),"7",goodsId,goodsInfo.getSmallImages());
        }
    }
}
