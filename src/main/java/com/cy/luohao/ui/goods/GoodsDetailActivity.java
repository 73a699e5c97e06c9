/*
 * Shows a product detail screen for one goods id from one of several marketplaces, picked by a
 * platform name passed in the launching Intent. initialize reads the extras, builds the
 * detail-image list and the recommended-goods grid, and shows a progress dialog; onResume then
 * calls loadData, which asks the presenter for the detail call matching the platform. setData and
 * onFavorite are the view callbacks that fill the screen. setData keeps the response in the bean
 * field, and the buy, share and favorite click handlers read it, so they do nothing until a
 * response with goods info has arrived. An EventBus subscriber, registered in initialize and
 * removed in onDestroy, reloads or closes the screen after an authorization result.
 */
package com.cy.luohao.ui.goods;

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
import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.base.UserAuth;
import com.cy.luohao.data.goods.CarouselBaseBean;
import com.cy.luohao.data.goods.FavoriteActionDTO;
import com.cy.luohao.data.goods.GoodsDetailBean;
import com.cy.luohao.data.goods.GoodsDetailDTO;
import com.cy.luohao.data.user.UserInfoBean;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.activity.NormalWebActivity;
import com.cy.luohao.ui.event.EventBusUtil;
import com.cy.luohao.ui.event.EventMessage;
import com.cy.luohao.ui.goods.pdd.PddGoodsDetailWebActivity;
import com.cy.luohao.ui.goods.share.ShareGoodsActivity;
import com.cy.luohao.ui.member.interest.MemberCenterActivity;
import com.cy.luohao.ui.widget.expandablelayout.ExpandableLayout;
import com.cy.luohao.ui.widget.xbanner.XBanner;
import com.cy.luohao.utils.ALibcHelper;
import com.cy.luohao.utils.DataHelper;
import com.cy.luohao.utils.DisplayUtil;
import com.cy.luohao.utils.GridDividerDecoration;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.JDKelperHelper;
import com.cy.luohao.utils.LogUtil;
import com.cy.luohao.utils.RecyclerViewUtil;
import com.cy.luohao.utils.StringUtil;
import com.cy.luohao.utils.ToastUtil;
import com.cy.luohao.utils.ViewUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ================================================
 * 商品详情
 * <p>
 * ================================================
 */

public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter> implements IGoodsDetailView {
    @BindView(R.id.titleBar)
    View titleBar;
    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.shopIv)
    ImageView shopIv;
    @BindView(R.id.shopNameTv)
    TextView shopNameTv;
    @BindView(R.id.collectIv)
    ImageView collectIv;
    @BindView(R.id.mIvMark)
    ImageView mIvMark;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvMarketPrice)
    TextView mTvMarketPrice;
    @BindView(R.id.mTvGoodsPrice)
    TextView mTvGoodsPrice;
    @BindView(R.id.couponLay)
    View couponLay;
    @BindView(R.id.couponNumTv)
    TextView couponNumTv;
    @BindView(R.id.couponTimeTv)
    TextView couponTimeTv;
    @BindView(R.id.shareLay)
    View shareLay;
    @BindView(R.id.buyLay)
    View buyLay;
    @BindView(R.id.buyEarnTv)
    TextView buyEarnTv;
    @BindView(R.id.shareEarnTv)
    TextView shareEarnTv;
    @BindView(R.id.vipTipLay)
    View vipTipLay;
    @BindView(R.id.vipTipTv)
    TextView vipTipTv;
    @BindView(R.id.shouyiLay)
    View shouyiLay;
    @BindView(R.id.mTvFruit)
    TextView mTvFruit;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.haowuRecyclerView)
    RecyclerView haowuRecyclerView;
    @BindView(R.id.expandTv)
    TextView expandTv;
    @BindView(R.id.expandIv)
    ImageView expandIv;
    @BindView(R.id.expandLay)
    ExpandableLayout expandLay;
    /**
     * Holds the detail image URLs, bound one image per row into the vertical list.
     */
    private BaseRVAdapter<String> mAdapter;
    /**
     * Holds the recommended goods in a two-column grid; tapping an item opens a new instance of
     * this same screen for that item.
     */
    private BaseRVAdapter<GoodsDetailBean> haowuAdapter;
    private String goodsId;
    /**
     * Chooses the request branch in loadData and the buy and share branches, so it must hold one
     * of the marketplace names those switches compare against.
     */
    private String platform;
    /**
     * Only forwarded to the web detail screen in the fourth purchase branch; it may be null when
     * opened from the recommended grid.
     */
    private String searchId;
    /**
     * Last accepted response; stays null until setData receives one with a non-null list, and the
     * click handlers return early while it is null.
     */
    private GoodsDetailDTO bean;
    /**
     * Starts true to match expandLay.setExpanded(true) in initialize; each tap on the expand
     * control flips it before the layout is expanded or collapsed.
     */
    private boolean isExpand = true;


    /**
     * Packs the three values as extras under the keys that initialize reads back; searchId may be
     * null.
     */
    @UserAuth
    public static void start(Context context, String platform, String goodsId, String searchId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("platform", platform);
        intent.putExtra("searchId", searchId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initialize() {
        // The isRegistered check avoids registering this activity twice with EventBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        goodsId = getIntent().getStringExtra("goodsId");
        platform = getIntent().getStringExtra("platform");
        searchId = getIntent().getStringExtra("searchId");
        // The presenter must exist before onResume calls loadData, which always runs after
        // initialize here.
        mPresenter = new GoodsDetailPresenter(this);
        expandLay.setExpanded(true);
        initHaowuAdapter();
        initAdapter();
        showProgressDialog();
        ImmersionBar.with(this)
                .titleBar(titleBar)
                .keyboardEnable(false)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true, 0.2f)
                .init();
        // The VIP upgrade tip is hidden for users whose agent levels mark them as VIP or super,
        // and shown to everyone else.
        UserInfoBean userInfoBean = BaseApplication.getInstance().getUserInfoBean();
        if (userInfoBean.getAgentLevels().getIsVip() || userInfoBean.getAgentLevels().getIsSuper()) {
            vipTipLay.setVisibility(View.GONE);
        } else {
            vipTipLay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloads on every resume, so prices and favorite state are fetched again each time the screen
     * comes back to the foreground, including after returning from screens opened here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    protected void loadData() {
        // The first two marketplace names share one request; a platform value matching no case
        // sends no request.
        switch (platform) {
            case "淘宝":
            case "天猫":
                mPresenter.guideTbGoodsInfo(goodsId);
                break;
            case "京东":
                mPresenter.guideJdGoodsInfo(goodsId);
                break;
            case "拼多多":
                mPresenter.guidePddGoodsDetail(goodsId);
                break;
            case "唯品会":
                mPresenter.guideVipGoodsInfo(goodsId);
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(GoodsDetailDTO bean) {
        // A null response or one without a list is ignored, so the previous bean and the views
        // already filled stay as they were.
        if (bean == null || bean.getList() == null) {
            return;
        }
        this.bean = bean;
        GoodsDetailDTO.ListDTO list = bean.getList();
        if (list.getGoodsinfo() != null) {
            GoodsDetailBean beanData = list.getGoodsinfo();
            // The default equals the type "2" icon, so a missing or unrecognised ptShopType shows
            // that icon.
            int iconId = R.drawable.ic_title_tmall;//天猫
            if ("1".equals(beanData.getPtShopType())) {//淘宝
                iconId = R.drawable.ic_title_taobao;
            } else if ("2".equals(beanData.getPtShopType())) {//天猫
                iconId = R.drawable.ic_title_tmall;
            } else if ("3".equals(beanData.getPtShopType())) {//京东
                iconId = R.drawable.ic_title_jd;
            } else if ("4".equals(beanData.getPtShopType())) {//拼多多
                iconId = R.drawable.ic_title_pdd;
            } else if ("5".equals(beanData.getPtShopType())) {//唯品会
                iconId = R.drawable.ic_title_vip;
            }
            ImageUtil.loadSrc(mIvMark, iconId);
            mTvTitle.setText("　\t\t" + beanData.getTitle());
            // Null prices become "0" before setDataDecimal2 formats them; the market-price view
            // shows finalprice while the struck-through view shows goodsprice.
            mTvMarketPrice.setText(DataHelper.setDataDecimal2(StringUtil.convertNullString("0", beanData.getFinalprice())));
            mTvGoodsPrice.setText("¥" + DataHelper.setDataDecimal2(StringUtil.convertNullString("0", beanData.getGoodsprice())));
            ViewUtil.addStrikeLine(mTvGoodsPrice);
            // Both the buy and share labels show the same earnMoney value, with different
            // prefixes.
            buyEarnTv.setText("赚￥" + beanData.getEarnMoney());
            shareEarnTv.setText("省￥" + beanData.getEarnMoney());
            // Builds the reward text from money and points, each included only when non-empty and
            // above zero: earnMoney "1.5" and earnPoint "20" give "1.5元+20朵", only earnPoint "20"
            // gives "20朵", and neither gives an empty string that hides the row.
            String fruit = "";
            if (!TextUtils.isEmpty(beanData.getEarnMoney()) && Double.parseDouble(beanData.getEarnMoney()) > 0) {
                fruit = beanData.getEarnMoney() + "元";
            }
            if (!TextUtils.isEmpty(beanData.getEarnPoint()) && Double.parseDouble(beanData.getEarnPoint()) > 0) {
                if (TextUtils.isEmpty(fruit)) {
                    fruit += beanData.getEarnPoint() + "朵";
                } else {
                    fruit += "+" + beanData.getEarnPoint() + "朵";
                }
            }
            if (TextUtils.isEmpty(fruit)) {
                shouyiLay.setVisibility(View.GONE);
            } else {
                shouyiLay.setVisibility(View.VISIBLE);
                mTvFruit.setText(fruit);
            }
            // The coupon row appears only for a positive couponprice and never for the fifth
            // marketplace name; tapping it goes through the same purchase path as the buy button.
            if (beanData.getCouponprice() != null && Double.parseDouble(beanData.getCouponprice()) > 0
                    && !"唯品会".equals(platform)) {
                couponLay.setVisibility(View.VISIBLE);
                couponNumTv.setText(beanData.getCouponprice());
                // Shows start and end joined by a dash exactly as the server sends them.
                couponTimeTv.setText(beanData.getCouponStartTime() + "-" + beanData.getCouponEndTime());
            } else {
                couponLay.setVisibility(View.GONE);
            }
            shopNameTv.setText(beanData.getShopname());
            ImageUtil.loadNoHolder(shopIv, beanData.getShopThumb());
            // Only the exact string "1" counts as already favorited; anything else, including
            // null, shows the outline icon.
            if ("1".equals(beanData.getHasFavorite())) {
                collectIv.setImageResource(R.drawable.ic_good_detail_select_yes);
            } else {
                collectIv.setImageResource(R.drawable.ic_good_detail_select_no);
            }
            setBanner(beanData.getSmallImages());
            // setNewData replaces the whole detail image list rather than appending.
            mAdapter.setNewData(beanData.getDetailImages());
            // The tip text is overwritten only when the server sends some, otherwise the text
            // already in the layout stays.
            if (!TextUtils.isEmpty(beanData.getUpTips())) {
                vipTipTv.setText(beanData.getUpTips());
            }
        }
        // Recommendations are replaced only when present, so a response without them leaves the
        // earlier grid in place.
        if (list.getTuiJian() != null
                && list.getTuiJian().getGoodsList() != null) {
            haowuAdapter.setNewData(list.getTuiJian().getGoodsList());
        }
    }

    /**
     * Wraps each image URL in a CarouselBaseBean for the banner; a null list yields empty banner
     * data.
     */
    private void setBanner(List<String> mImageUrls) {
        List<CarouselBaseBean> mDatas = new ArrayList<>();
        if (mImageUrls != null) {
            for (String mImageUrl : mImageUrls) {
                CarouselBaseBean bean = new CarouselBaseBean();
                bean.setUrl(mImageUrl);
                mDatas.add(bean);
            }
        }
        // The loader is set before setBannerData; each page finds the mIvSmall view inside the
        // item layout and loads that page's URL into it.
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                String url = ((CarouselBaseBean) model).getUrl();
                ImageView imageView = view.findViewById(R.id.mIvSmall);
                ImageUtil.load(imageView, url);
            }
        });
        xBanner.setBannerData(R.layout.item_goods_detail_small_url, mDatas);
    }


    private void initAdapter() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // autoFixHeight is given the list together with its layout manager, as with the grid
        // below.
        RecyclerViewUtil.autoFixHeight(mRecyclerView, layoutManager);
        mAdapter = new BaseRVAdapter<String>(R.layout.item_goods_detail_url) {

            @Override
            public void onBindVH(BaseRVHolder holder, String s, int position) {
                ImageUtil.load((ImageView) holder.getView(R.id.mIvDetail), s);
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initHaowuAdapter() {
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        RecyclerViewUtil.autoFixHeight(haowuRecyclerView, layoutManager);
        haowuAdapter = new BaseRVAdapter<GoodsDetailBean>(R.layout.item_main_other_tab) {

            @Override
            public void onBindVH(BaseRVHolder holder, GoodsDetailBean bean, int position) {
                // Null entries are skipped, leaving that cell's views as the recycled holder last
                // had them.
                if (bean != null) {
                    ImageUtil.loadCornersCircle(holder.getView(R.id.mIvImg),
                            bean.getGoodsimg(), 10);
                    int iconId = R.drawable.ic_title_tmall;//天猫
                    if ("1".equals(bean.getPtShopType())) {//淘宝
                        iconId = R.drawable.ic_title_taobao;
                    } else if ("2".equals(bean.getPtShopType())) {//天猫
                        iconId = R.drawable.ic_title_tmall;
                    } else if ("3".equals(bean.getPtShopType())) {//京东
                        iconId = R.drawable.ic_title_jd;
                    } else if ("4".equals(bean.getPtShopType())) {//拼多多
                        iconId = R.drawable.ic_title_pdd;
                    } else if ("5".equals(bean.getPtShopType())) {//唯品会
                        iconId = R.drawable.ic_title_vip;
                    }
                    ImageUtil.loadSrc(holder.getView(R.id.mIvMark), iconId);
                    String title = bean.getTitle();
                    // Defaulting to "0" keeps the later parse in the coupon check numeric when
                    // couponprice is null.
                    String couponPrice = StringUtil.convertNullString("0", bean.getCouponprice());
                    // The coupon label reads like "5元券" for a couponprice of "5"; sales go through
                    // convertSales before the suffix.
                    holder.setText(R.id.mTvTitle, "　\t" + title)
                            .setText(R.id.mTvGoodsPrice, "¥" + DataHelper.setDataDecimal2(
                                    StringUtil.convertNullString("0", bean.getGoodsprice())))
                            .setText(R.id.mTvCoupon, couponPrice + "元券")
                            .setText(R.id.mTvMarketPrice, "¥" + DataHelper.setDataDecimal2(
                                    StringUtil.convertNullString("0", bean.getFinalprice())))
                            .setText(R.id.mTvSales, DataHelper.convertSales(bean.getVolume()) + "人已购");
                    // Same reward rule as in setData: money and points joined with "+", and an
                    // empty result hides the reward row for this cell.
                    String fruit = "";
                    if (!TextUtils.isEmpty(bean.getEarnMoney()) && Double.parseDouble(bean.getEarnMoney()) > 0) {
                        fruit = bean.getEarnMoney() + "元";
                    }
                    if (!TextUtils.isEmpty(bean.getEarnPoint()) && Double.parseDouble(bean.getEarnPoint()) > 0) {
                        if (TextUtils.isEmpty(fruit)) {
                            fruit += bean.getEarnPoint() + "朵";
                        } else {
                            fruit += "+" + bean.getEarnPoint() + "朵";
                        }
                    }
                    if (TextUtils.isEmpty(fruit)) {
                        holder.setVisible(R.id.shouyiLay, false);
                    } else {
                        holder.setVisible(R.id.shouyiLay, true);
                        holder.setText(R.id.mTvFruit, fruit);
                    }

                    ViewUtil.addStrikeLine((TextView) holder.getView(R.id.mTvGoodsPrice));
                    // A zero or negative coupon amount hides the coupon label, so "0" from a null
                    // couponprice hides it too.
                    if (Double.parseDouble(couponPrice) <= 0) {
                        holder.setVisible(R.id.mTvCoupon, false);
                    } else {
                        holder.setVisible(R.id.mTvCoupon, true);
                    }
                }

            }
        };
        // Passes the item's shopType as the platform, not ptShopType, so that field must carry a
        // marketplace name loadData understands; searchId is passed as null.
        haowuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsDetailBean bean = (GoodsDetailBean) adapter.getItem(position);
                GoodsDetailActivity.start(getActivity(), bean.getShopType(), bean.getGoodsid(), null);
            }
        });
        // Spaces grid cells by 5dp converted to pixels, with a fully transparent divider colour.
        haowuRecyclerView.addItemDecoration(new GridDividerDecoration(
                DisplayUtil.dip2px(getActivity(), 5), Color.parseColor("#00000000")));
        haowuRecyclerView.setAdapter(haowuAdapter);
    }

    /**
     * One handler for all clickable controls, dispatched on view id; buy and coupon share a path,
     * as do both share controls.
     */
    @SingleClick
    @OnClick({R.id.shareLay, R.id.buyLay, R.id.shareIv, R.id.collectLay, R.id.closeIv, R.id.expandClickView,
            R.id.couponLay, R.id.vipTipLay})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.closeIv:
                finish();
                break;
            case R.id.collectLay:
                // Favoriting needs the loaded goods info for its ptShopType; the result comes back
                // through onFavorite, which updates the icon.
                if (bean == null || bean.getList().getGoodsinfo() == null) {
                    return;
                }
                GoodsDetailBean beanData = bean.getList().getGoodsinfo();
                mPresenter.myFavoriteAction(beanData.getPtShopType(), goodsId);
                break;
            case R.id.buyLay:
            case R.id.couponLay:
                toBuy();
                break;
            case R.id.shareLay:
            case R.id.shareIv:
                toShare();
                break;
            case R.id.expandClickView:
                // Flip first, then apply: from the initial expanded state the first tap sets
                // isExpand false, shows the down arrow and collapses the section.
                isExpand = !isExpand;
                if (isExpand) {
                    expandTv.setText("收起");
                    ImageUtil.loadSrc(expandIv, R.drawable.ic_goods_detail_up);
                    expandLay.expand();
                } else {
                    expandTv.setText("展开");
                    ImageUtil.loadSrc(expandIv, R.drawable.ic_goods_detail_down);
                    expandLay.collapse();
                }
                break;
            case R.id.vipTipLay:
                MemberCenterActivity.start(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Every branch opens the goods' shortUrl in a different way; a platform matching no branch
     * does nothing.
     */
    private void toBuy() {
        if (bean == null || bean.getList().getGoodsinfo() == null) {
            return;
        }
        GoodsDetailBean goodsInfo = bean.getList().getGoodsinfo();
        // For the first two marketplace names, authorization is checked first with the response's
        // authorized value, and the link opens only inside the success callback and only when
        // shortUrl is not blank.
        if ("天猫".equals(platform) || "淘宝".equals(platform)) {
            //淘宝下单处理
            ALibcHelper.isAuth(getActivity(), bean.getList().getAuthorized(), true,
                    new ALibcHelper.AuthCallBack() {
                        @Override
                        public void hadAuthSuccess() {
                            if (!StringUtil.isTrimEmpty(goodsInfo.getShortUrl())) {
                                ALibcHelper.openUrlByAlibc(getActivity(),
                                        StringUtil.convertNullString("", goodsInfo.getChannelPid()),
                                        "taobao", goodsInfo.getShortUrl(), null,
                                        null, null, true);
                            }
                        }
                    });
        } else if ("京东".equals(platform)) {
            //京东下单购买
            JDKelperHelper.getInstance(getActivity())
                    .openJDByUrl(StringUtil.convertNullString("", bean.getList().getGoodsinfo().getShortUrl()));
        } else if ("拼多多".equals(platform)) {
            //拼多多下单
            PddGoodsDetailWebActivity.start(getActivity(), goodsInfo.getShortUrl(), "",
                    goodsId, searchId);
        } else if ("唯品会".equals(platform)) {
            //唯品会下单处理
            NormalWebActivity.start(getActivity(), goodsInfo.getShortUrl(), 1, false);
        }
    }

    /**
     * The first two marketplace names must pass the same authorization check before the share
     * screen opens; other platforms open it directly with ptShopType, goodsId and the small
     * images.
     */
    private void toShare() {
        if (bean != null && bean.getList().getGoodsinfo() != null) {
            if ("天猫".equals(platform) || "淘宝".equals(platform)) {
                //淘宝天猫需先授权
                ALibcHelper.isAuth(getActivity(), bean.getList().getAuthorized(), true, new ALibcHelper.AuthCallBack() {
                    @Override
                    public void hadAuthSuccess() {
                        ShareGoodsActivity.start(getActivity(), bean.getList().getGoodsinfo().getPtShopType(),
                                goodsId, bean.getList().getGoodsinfo().getSmallImages());
                    }
                });
            } else {
                //其他平台直接分享
                ShareGoodsActivity.start(getActivity(), bean.getList().getGoodsinfo().getPtShopType(),
                        goodsId, bean.getList().getGoodsinfo().getSmallImages());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initialize so EventBus no longer delivers events to this
        // finished activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread so it can touch views and finish the activity; only the
     * TAOBAO_IS_AUTH code is handled and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
        if (message.getCode() == EventBusUtil.TAOBAO_IS_AUTH) {
            LogUtil.e("onReceiveEvent", "TAOBAO_IS_AUTH");
            ToastUtil.s(message.getData().toString());
            // The message text is always shown as a toast; only the exact success text reloads the
            // data, and any other text closes this screen.
            if ("淘宝授权成功".equals(message.getData().toString())) {
                loadData();
            } else {
                finish();
            }
        }
    }


    /**
     * Status 1 shows the filled favorite icon and any other status the outline; the bean's
     * hasFavorite is not changed here, and the next reload on resume fetches it again.
     */
    @Override
    public void onFavorite(FavoriteActionDTO dto) {
        if (dto == null || dto.getList() == null) {
            return;
        }
        if (dto.getList().getStatus() == 1) {
            collectIv.setImageResource(R.drawable.ic_good_detail_select_yes);
        } else {
            collectIv.setImageResource(R.drawable.ic_good_detail_select_no);
        }
    }
}
