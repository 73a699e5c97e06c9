/*
 * Shows goods for one selected shop type in a two-column grid, under a header whose inner vertical
 * list holds tab entries from the presenter. initialize registers with EventBus, creates the
 * presenter, builds the header view, then the grid adapter that attaches it, then the header
 * adapter, and finally requests data. The shopType field and the inherited page counter are shared
 * by loadData and onReceiveEvent. Events switch the shop type, reload goods after a login change,
 * or refetch the tabs. Tapping a grid item opens the goods detail screen.
 */
package com.cy.luohao.ui.main.yx;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.luohao.R;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.base.UserAuth;
import com.cy.luohao.data.home.HomeMainBean;
import com.cy.luohao.data.home.YouXuanBottomBean;
import com.cy.luohao.ui.base.fragment.BaseFragment;
import com.cy.luohao.ui.event.EventBusUtil;
import com.cy.luohao.ui.event.EventMessage;
import com.cy.luohao.ui.goods.GoodsDetailActivity;
import com.cy.luohao.utils.DataHelper;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.LogUtil;
import com.cy.luohao.utils.RecyclerViewUtil;
import com.cy.luohao.utils.SPManager;
import com.cy.luohao.utils.StringUtil;
import com.cy.luohao.utils.ViewUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainYxTabFragment extends BaseFragment<MainYxPresenter> implements IMainYxView {

    /**
     * Shop type codes sent to getBottomGoods. onReceiveEvent treats a MAIN_BOTTOM_TYPE_CHANGE
     * payload as a tab switch only when it equals one of these four.
     */
    public static final String SHOP_TYPE_TB = "tb";
    public static final String SHOP_TYPE_JD = "jd";
    public static final String SHOP_TYPE_PDD = "pdd";
    public static final String SHOP_TYPE_WPH = "vip";

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * The header's inner list, looked up inside mHeaderView. initHeaderAdapter dereferences it, so
     * initHeaderView must run first.
     */
    private RecyclerView mRecyclerViewHead;

    /**
     * Inflated once and added as the grid adapter's header. initHeaderView must run before
     * initAdapter, or addHeaderView receives null.
     */
    private View mHeaderView;
    // 加载头部
    private HomeMainAdapter mHeadAdapter;

    // 记录页签
    private String shopType = SHOP_TYPE_TB;


    public static MainYxTabFragment newInstance() {
        MainYxTabFragment fragment = new MainYxTabFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_yx_tab;
    }

    /**
     * The isRegistered check keeps a repeated call from registering twice, which EventBus rejects
     * with an exception.
     */
    @Override
    protected void initialize() {
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        setLoadMore(true);
        // With no saved token, only the first page can be shown. onReceiveEvent turns load-more
        // back on after a login.
        if(TextUtils.isEmpty(SPManager.getToken())){
            setEnableLoadMore(false);
        }
        // The presenter must exist before loadData runs at the end of this method.
        mPresenter = new MainYxPresenter(this);
        initHeaderView();
        initAdapter();
        initHeaderAdapter();
        loadData();
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * Builds the grid adapter only while the inherited adapter field is null, so a second call
     * keeps the existing adapter and its header.
     */
    private void initAdapter(){
        if(adapter == null){
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            RecyclerViewUtil.autoFixHeight(mRecyclerView,layoutManager);
            adapter = new BaseRVAdapter<YouXuanBottomBean.ListDTO.DataListDTO>(R.layout.item_main_yx) {
                @Override
                public void onBindVH(BaseRVHolder holder, final YouXuanBottomBean.ListDTO.DataListDTO bean, final int position) {
                    if(bean != null){
                        // 设置边距

                        View leftDiv = holder.getView(R.id.leftDiv);
                        View rightDiv = holder.getView(R.id.rightDiv);
                        // Even positions get a 14dp left gap and a 3dp right gap, and odd
                        // positions get the mirror image. Between two columns this gives 14dp
                        // outer margins and a 6dp middle gap. Example: position 3 is odd, so it
                        // gets 3dp on the left and 14dp on the right.
                        if(position %2 == 0){
                            ViewGroup.LayoutParams lp = leftDiv.getLayoutParams();
                            lp.width =  (int)getResources().getDimension(R.dimen.dp_14);
                            leftDiv.setLayoutParams(lp);

                            ViewGroup.LayoutParams rp = rightDiv.getLayoutParams();
                            rp.width = (int)getResources().getDimension(R.dimen.dp_3);
                            rightDiv.setLayoutParams(rp);
                        }else{
                            ViewGroup.LayoutParams lp = leftDiv.getLayoutParams();
                            lp.width =  (int)getResources().getDimension(R.dimen.dp_3);
                            leftDiv.setLayoutParams(lp);

                            ViewGroup.LayoutParams rp = rightDiv.getLayoutParams();
                            rp.width = (int)getResources().getDimension(R.dimen.dp_14);
                            rightDiv.setLayoutParams(rp);
                        }
                        ImageUtil.loadCornersCircle(holder.getView(R.id.mIvImg), bean.getThumb(),5);
                        // Unknown or null platform codes keep the Tmall icon. Calling equals on
                        // the literal avoids a NullPointerException when the code is null.
                        int resId = R.drawable.ic_title_tmall;
                        if("1".equals(bean.getPtShopType())){ // 淘宝
                            resId = R.drawable.ic_title_taobao;
                        }else if("2".equals(bean.getPtShopType())){ // 天猫
                            resId = R.drawable.ic_title_tmall;
                        }else if("3".equals(bean.getPtShopType())){ // 京东
                            resId = R.drawable.ic_title_jd;
                        }else if("4".equals(bean.getPtShopType())){ // 拼多多
                            resId = R.drawable.ic_title_pdd;
                        }else if("5".equals(bean.getPtShopType())){ // 唯品会
                            resId = R.drawable.ic_title_vip;
                        }

                        ImageUtil.loadSrc(holder.getView(R.id.mIvMark),resId);

                        String title = bean.getNavname();
                        // couponPrice is later passed to Double.parseDouble, so a non-numeric
                        // value here throws NumberFormatException while the row is being bound.
                        String couponPrice = StringUtil.convertNullString("0",bean.getCoupons());

                        holder.setText(R.id.mTvTitle,"\u3000\t "+title)
                                .setText(R.id.mTvGoodsPrice, "\u00a5"+ DataHelper.setDataDecimal2(StringUtil.convertNullString("0",bean.getMarketprice())))
                                .setText(R.id.mTvMarketPrice,"\u00a5"+DataHelper.setDataDecimal2(StringUtil.convertNullString("0",bean.getProductprice())))
                                .setText(R.id.mTvSales,DataHelper.convertSales(bean.getSales())+"人已购");

                        // Builds the earnings label. Earn money "1.5" with points "20" gives
                        // "1.5元+20朵". Only points gives "20朵". Values that are empty or not above
                        // zero are left out, and if both are left out, shouyiLay is hidden.
                        String  money = "";
                        if(!TextUtils.isEmpty(bean.getEarnMoney()) && Double.parseDouble(bean.getEarnMoney()) > 0){
                            money =  bean.getEarnMoney() + "元";
                        }
                        if(!TextUtils.isEmpty(bean.getEarnPoint()) && Double.parseDouble(bean.getEarnPoint()) > 0){
                            if(TextUtils.isEmpty(money)){
                                money = money + bean.getEarnPoint() + "朵";
                            }else{
                                money = money +"+"+ bean.getEarnPoint() + "朵";
                            }
                        }

                        if(TextUtils.isEmpty(money)){
                            holder.setVisible(R.id.shouyiLay,false);
                        }else{
                            holder.setVisible(R.id.shouyiLay,true);
                            holder.setText(R.id.mTvFruit,money);
                        }

                        // 中划线
                        ViewUtil.addStrikeLine((TextView) holder.getView(R.id.mTvGoodsPrice));

                        // For platform 5 the coupon value is read as a fraction and scaled by ten
                        // to show a discount. For example, "0.85" becomes 8.5, formatted by
                        // setDataDecimal2 and followed by "折". Other platforms show the value as a
                        // coupon amount in "元券".
                        if("5".equals(bean.getPtShopType())){
                            double disc = Double.parseDouble(couponPrice) * 10;
                            holder.setText(R.id.mTvCoupon,DataHelper.setDataDecimal2(""+disc)+"折");
                        }else{
                            holder.setText(R.id.mTvCoupon, couponPrice+"元券");
                        }

                        // Visibility is set in both branches because holders are reused, and a
                        // hidden coupon view would otherwise stay hidden for the next item bound
                        // to it.
                        if(Double.parseDouble(couponPrice) <= 0){
                            holder.setVisible(R.id.mTvCoupon,false);
                        }else{
                            holder.setVisible(R.id.mTvCoupon,true);
                        }
                        if("5".equals(bean.getPtShopType())){
                            // 唯品会隐藏销售
                            holder.setVisible(R.id.mTvSales,false);
                        }else{
                            holder.setVisible(R.id.mTvSales,true);
                        }

                    }

                }
            };

            // The clicked item is read back from the adapter by position and cast to the row bean.
            // A null item is ignored.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @SingleClick
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    YouXuanBottomBean.ListDTO.DataListDTO data = (YouXuanBottomBean.ListDTO.DataListDTO) adapter.getItem(position);
                    if (data != null) {
                        gotoDetail(data);
                    }
                }
            });

            // The header is attached before the adapter is set on the RecyclerView, so it shows up
            // on the first layout.
            adapter.addHeaderView(mHeaderView);
            mRecyclerView.setAdapter(adapter);
        }
    }

    @UserAuth
    final void gotoDetail(YouXuanBottomBean.ListDTO.DataListDTO bean) {
        LogUtil.e("gotoDetail","id : "+bean.getItemId() +" -- type : "+bean.getShoptype());
        GoodsDetailActivity.start(getActivity(), bean.getShoptype(),bean.getItemId(), null);
    }

    @Override
    protected void loadData() {
        // Tabs are fetched only on the first page, so loading later pages requests goods alone.
        if(mPage == mPageStart){
            mPresenter.getYxTabList(); // 获取顶部页签
        }
        // Always requests goods for the currently selected shopType with the inherited page and
        // page size.
        mPresenter.getBottomGoods(shopType,mPage,mPageSize);
    }


    /**
     * Replaces the whole tab list and ends the refresh indicator, but only after initHeaderAdapter
     * has created mHeadAdapter. Otherwise the data is dropped. The loop only logs each entry.
     */
    @Override
    public void showYxTabList(List<HomeMainBean> data) {// 展示顶部 页签
        if(mHeadAdapter != null) {
            for(HomeMainBean subBean :data){
                LogUtil.e("showYxTabList",subBean.getText()+ " : "+ subBean.getType());
            }
            mHeadAdapter.replaceData(data);
            finishRefresh();
        }
    }

    // 初始化头部view
    private void initHeaderView(){
        // Inflated against the grid's parent so layout params resolve correctly, but not attached
        // there. The adapter adds it as a header instead.
        if(mHeaderView == null){
            mHeaderView =  LayoutInflater.from(getContext()).inflate(R.layout.view_recyclerview_home_header,
                    (ViewGroup) mRecyclerView.getParent(), false);

            mRecyclerViewHead = mHeaderView.findViewById(R.id.mRecyclerViewHead);
            // With nested scrolling off, the inner list does not take scroll gestures from the
            // outer grid.
            mRecyclerViewHead.setNestedScrollingEnabled(false);
        }
    }
    private void initHeaderAdapter(){
        if(mHeadAdapter == null){
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mRecyclerViewHead.setLayoutManager(layoutManager);
            // Starts empty and is filled later by showYxTabList.
            mHeadAdapter = new HomeMainAdapter(null);
            mRecyclerViewHead.setAdapter(mHeadAdapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so events are not delivered to this destroyed fragment. The check avoids
        // unregistering twice.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage msg) {
        switch (msg.getCode()) {
            // On a login change with a token present, paging restarts at page 1 for the current
            // shop type and load-more is enabled. Without a token, load-more is turned off and the
            // items already shown stay.
            case EventBusUtil.USER_INFO_CHANGED: // 登陆
                if(!TextUtils.isEmpty(SPManager.getToken())){
                    mPage = 1;
                    mPresenter.getBottomGoods(shopType,mPage,mPageSize);
                    setEnableLoadMore(true);
                }else{
                    setEnableLoadMore(false);
                }
                break;
            case EventBusUtil.MAIN_BOTTOM_TYPE_CHANGE:// 获取顶部 点击切换页签标识
                // The event data must be a String shop type such as SHOP_TYPE_JD. Switching tabs
                // always restarts paging at page 1. TAOBAO_IS_AUTH has the same code and carries
                // the Taobao authorisation result text, which is no shop type and is skipped.
                if (!SHOP_TYPE_TB.equals(msg.getData()) && !SHOP_TYPE_PDD.equals(msg.getData())
                        && !SHOP_TYPE_JD.equals(msg.getData()) && !SHOP_TYPE_WPH.equals(msg.getData())) {
                    break;
                }
                shopType = (String) msg.getData();
                mPage = 1;
                mPresenter.getBottomGoods(shopType,mPage,mPageSize);
                break;
            // Refetches only the header tabs. The goods list and page counter are left untouched.
            case EventBusUtil.BIND_NEW_USER_FULI:// 刷新顶部页签
               mPresenter.getYxTabList();
                break;
            default:
                break;
        }
    }


}
