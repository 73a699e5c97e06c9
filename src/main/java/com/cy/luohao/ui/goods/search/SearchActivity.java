/*
 * Shows a goods search screen where a keyword box, four platform tabs, four sort tabs and a coupon
 * filter drive one paged list loaded through SearchPresenter. Every control change ends in
 * refresh(), which resets the page to 1 and calls loadData(). loadData() rebuilds the whole query
 * from the current view state (edit text, coupon selection, sort, price direction and platform)
 * and then picks the presenter call for that platform. start() and onViewClick() hand their
 * arguments to static advice methods: start only opens the screen when a stored token exists and
 * otherwise opens login, and a click is dropped when XClickUtil reports a fast repeat. Rows are
 * bound from SearchGoodsDTO items, and their child clicks open details or call the presenter's
 * favourite action.
 */
package com.cy.luohao.ui.goods.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.luohao.R;
import com.cy.luohao.base.AnnotationAspectTrace;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.base.UserAuth;
import com.cy.luohao.data.goods.SearchGoodsDTO;
import com.cy.luohao.ui.base.activity.ActivityManager;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.goods.GoodsDetailActivity;
import com.cy.luohao.ui.start.LoginActivity;
import com.cy.luohao.utils.DataHelper;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.LogUtil;
import com.cy.luohao.utils.RecyclerViewUtil;
import com.cy.luohao.utils.SPManager;
import com.cy.luohao.utils.StringUtil;
import com.cy.luohao.utils.ViewUtil;
import com.cy.luohao.utils.XClickUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class SearchActivity extends BaseActivity<SearchPresenter> {

    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mSTLayout)
    CommonTabLayout mSTLayout;
    /**
     * Tab titles in index order 0–3; the same order is hard-wired in the tab listener and in the
     * initial setCurrentTab switch, so all three must change together.
     */
    private ArrayList<String> platforms = new ArrayList<>();
    /**
     * Platform name that selects the presenter call in loadData(); initialize() replaces this
     * initial value with the "platform" intent extra, and tab selection changes it later, while a
     * name outside the four matches no case and sends no request.
     */
    private String platform = "淘宝";

    /**
     * The coupon filter state lives only in couponIv's selected flag, which loadData() turns into
     * couponFlag "1" or "0".
     */
    @BindView(R.id.couponIv)
    ImageView couponIv;
    @BindView(R.id.couponTv)
    TextView couponTv;

    /**
     * Four sort tabs, each a text and divider pair; select() keeps exactly one text selected and
     * one divider visible.
     */
    @BindView(R.id.tabText1)
    TextView tabText1;
    @BindView(R.id.tabDiv1)
    View tabDiv1;

    @BindView(R.id.tabText2)
    TextView tabText2;
    @BindView(R.id.tabDiv2)
    View tabDiv2;

    @BindView(R.id.tabText3)
    TextView tabText3;
    @BindView(R.id.tabDiv3)
    View tabDiv3;

    @BindView(R.id.tabText4)
    TextView tabText4;
    @BindView(R.id.tabDiv4)
    View tabDiv4;
    /**
     * Arrow icon of the price tab, set back to the neutral icon whenever another sort tab is
     * chosen.
     */
    @BindView(R.id.mIvPrice)
    ImageView mIvPrice;

    /**
     * Static join-point parts built once in the class initializer; start() and onViewClick() build
     * per-call join points from them, so they must be set before either method runs.
     */
    private static JoinPoint.StaticPart startJoinPoint;
    private static JoinPoint.StaticPart onViewClickJoinPoint;

    private static void initJoinPoints(){
        Factory factory = new Factory("SearchActivity.java", SearchActivity.class);
        startJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start", "com.cy.luohao.ui.goods.search.SearchActivity", "android.content.Context:java.lang.String:java.lang.String", "context:platform:keyword", "", "void"), 92);
        // onViewClickAdvice resolves this signature reflectively to a Method to read @SingleClick,
        // so the name and parameter type here must match the declaration of onViewClick.
        onViewClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClick", "com.cy.luohao.ui.goods.search.SearchActivity", "android.view.View", "view", "", "void"), 165);
    }
    static {
        initJoinPoints();
    }

    /**
     * Public entry point that wraps the three arguments in a join point and routes them through
     * startAdvice, which performs the login check before launching anything.
     */
    @UserAuth
    public static void start(Context content, String platform, String keyword) {
        JoinPoint mthodStartPoint = Factory.makeJP(startJoinPoint, null, null, new Object[]{content,platform,keyword});
        startAdvice(content,platform,keyword, mthodStartPoint, AnnotationAspectTrace.aspectOf(), (ProceedingJoinPoint) mthodStartPoint);}

    private static final void startAdvice(Context content, String platform, String keyword, JoinPoint mthodStartPoint, AnnotationAspectTrace startPoint, ProceedingJoinPoint methodStartPoint) {
        LogUtil.e("aspectAuthentication", "hasToken : " + !TextUtils.isEmpty(SPManager.getToken()));
        // TextUtils.isEmpty covers both a null and an empty token. In that case LoginActivity
        // opens on the current activity rather than on the given context, and the search screen is
        // not opened, so the platform and keyword are dropped.
        if (TextUtils.isEmpty(SPManager.getToken())){
            LogUtil.e("aspectAuthentication", "111111111");
            LoginActivity.start(ActivityManager.getInstance().getCurrent());
        }else {
            LogUtil.e("aspectAuthentication", "2222222");
            startImpl(content,platform,keyword, methodStartPoint);
        }
    }

    /**
     * Click handler bound to all seven controls; it only builds a join point, and
     * onViewClickAdvice decides whether the click is processed.
     */
    @SingleClick
    @OnClick({R.id.backLay, R.id.tabLay1, R.id.tabLay2, R.id.tabLay3, R.id.tabLay4, R.id.mTvSearch,R.id.couponLay})
    public void onViewClick(View v){
        JoinPoint mthodStartPoint = Factory.makeJP(onViewClickJoinPoint, this, this, v);
        onViewClickAdvice(this,v,mthodStartPoint,AnnotationAspectTrace.aspectOf(),(ProceedingJoinPoint) mthodStartPoint);
    }

    private static final void onViewClickAdvice(SearchActivity mActivity, View v, JoinPoint mthodStartPoint, AnnotationAspectTrace aspectTrace, ProceedingJoinPoint methodStartPoint)  {
        View view = null;
        // Takes the first View among the join point's arguments, which is v; if there is none,
        // nothing can be debounced and the click is ignored.
        for (Object object : methodStartPoint.getArgs()) {
            if (object instanceof View) {
                view = (View) object;
                break;
            }
        }
        if (view == null) {
            return;
        }

        MethodSignature methodSignature = (MethodSignature) methodStartPoint.getSignature();
        Method                                method          = methodSignature.getMethod();
        // The annotation is read from onViewClick by reflection, so removing @SingleClick from
        // that method makes the advice return early and silences every click on this screen.
        boolean                               isHasAnnotation = method.isAnnotationPresent(SingleClick.class);
        if (!isHasAnnotation) {
            return;
        }
        SingleClick                          annotation = method.getAnnotation(SingleClick.class);
        int                                  value      = annotation.value();
        // Both the annotation value and the view go to XClickUtil, and only a click it does not
        // judge to be a fast repeat reaches onViewClickImpl.
        boolean                              isFastClick = XClickUtil.isFastDoubleClick(view, value);
        if (!isFastClick){
            onViewClickImpl(mActivity,v,methodStartPoint);
        }


    }

    /**
     * Static so the advice can call it, which means all state is reached through mActivity. Sort
     * tabs 1–3 set sort, reset the price arrow to neutral and reload; the coupon layout flips
     * couponIv, copies that state to couponTv and reloads.
     */
    private static final void onViewClickImpl(SearchActivity mActivity, View v, JoinPoint mthodStartPoint)  {
        switch (v.getId()) {
            case R.id.tabLay1:
                mActivity.select(mActivity.tabText1, mActivity.tabDiv1);
                mActivity.sort = mActivity.SORT_TYPE_DEFAULT;
                ImageUtil.loadSrc(mActivity.mIvPrice, R.drawable.ic_sort_price_normal);
                mActivity.refresh();
                break;

            case R.id.tabLay2:
                mActivity.select(mActivity.tabText2, mActivity.tabDiv2);
                mActivity.sort =  mActivity.SORT_TYPE_MONEY;
                ImageUtil.loadSrc(mActivity.mIvPrice, R.drawable.ic_sort_price_normal);
                mActivity.refresh();
                break;

            case R.id.tabLay3:
                mActivity.select(mActivity.tabText3, mActivity.tabDiv3);
                mActivity.sort =  mActivity.SORT_TYPE_SALES;
                ImageUtil.loadSrc(mActivity.mIvPrice, R.drawable.ic_sort_price_normal);
                mActivity.refresh();
                break;

            case R.id.tabLay4:
                mActivity.select(mActivity.tabText4, mActivity.tabDiv4);
                // The price tab cycles direction: a tap while price sort is active flips
                // isPriceDesc, and a tap from any other sort starts ascending. From default, one
                // tap gives price_asc, the next price_desc and the next price_asc again.
                if (mActivity.sort ==  mActivity.SORT_TYPE_PRICE) {
                    mActivity.isPriceDesc = !mActivity.isPriceDesc;
                } else {
                    mActivity.isPriceDesc = false;
                }
                if (mActivity.isPriceDesc) {
                    ImageUtil.loadSrc(mActivity.mIvPrice, R.drawable.ic_sort_price_down);
                } else {
                    ImageUtil.loadSrc(mActivity.mIvPrice, R.drawable.ic_sort_price_up);
                }
                // sort is assigned only after the comparison above; assigning it earlier would
                // make every tap look like a repeat and flip the direction.
                mActivity.sort =  mActivity.SORT_TYPE_PRICE;
                mActivity.refresh();
                break;
            // The search button only reloads, because loadData() reads the keyword from editText
            // itself.
            case R.id.mTvSearch:
                mActivity.refresh();
                break;
            case R.id.couponLay:
                mActivity.couponIv.setSelected(!mActivity.couponIv.isSelected());
                mActivity.couponTv.setSelected(mActivity.couponIv.isSelected());
                mActivity.refresh();
                break;

            //关闭 ， 返回
            case R.id.backLay:
                mActivity.finish();
                break;
        }

    }

    /**
     * initialize() reads back the extras keyed "platform" and "keyword".
     */
    private static final void startImpl(Context content, String platform, String keyword, JoinPoint mthodStartPoint)  {
        Intent intent = new Intent(content,SearchActivity.class);
        intent.putExtra("platform",platform);
        intent.putExtra("keyword",keyword);
        content.startActivity(intent);
    }

    /**
     * Initial keyword from the intent, used only to prefill editText; queries read the edit text
     * instead.
     */
    private String mEtSearchText;
    private final int SORT_TYPE_DEFAULT = 0;//默认
    private final int SORT_TYPE_MONEY   = 1;//佣金
    private final int SORT_TYPE_SALES   = 2;//销量
    private final int SORT_TYPE_PRICE   = 3;//价格
    /**
     * Active sort, one of the SORT_TYPE constants; it starts at SORT_TYPE_DEFAULT, which matches
     * sort tab 1 being marked selected in initialize().
     */
    private int      sort               = 0;
    /**
     * Price direction, which matters only while sort is SORT_TYPE_PRICE; false means ascending.
     */
    private boolean  isPriceDesc        = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initialize() {
        // The presenter is created here, so no method that uses mPresenter may run before
        // initialize().
        mPresenter = new SearchPresenter(this);
        // Fills platform and the initial keyword from the extras set by startImpl; platform must
        // be set before the tab switch below and before any loadData().
        platform = getIntent().getStringExtra("platform");
        mEtSearchText = getIntent().getStringExtra("keyword");
        // Runs first so that editText already holds the passed keyword when a later loadData()
        // reads it.
        initEditKeyListener();

        platforms.add("淘宝");
        platforms.add("拼多多");
        platforms.add("京东");
        platforms.add("唯品会");

        mSTLayout.setStringData(platforms);
        mSTLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps the tab index to a platform name in the order of platforms; any other index
                // leaves platform unchanged, but the reload still happens.
                switch (position){
                    case 0:
                        platform = "淘宝";
                        break;
                    case 1:
                        platform = "拼多多";
                        break;
                    case 2:
                        platform = "京东";
                        break;
                    case 3:
                        platform = "唯品会";
                        break;
                }
                refresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Moves the tab strip to the platform that was passed in; an unmatched name makes no
        // setCurrentTab call.
        switch (platform){
            case "淘宝":
                mSTLayout.setCurrentTab(0);
                break;
            case "拼多多":
                mSTLayout.setCurrentTab(1);
                break;
            case "京东":
                mSTLayout.setCurrentTab(2);
                break;
            case "唯品会":
                mSTLayout.setCurrentTab(3);
                break;
        }

        // Sort tab 1 starts selected so that the UI matches sort = SORT_TYPE_DEFAULT.
        tabText1.setSelected(true);
        tabDiv1.setVisibility(View.VISIBLE);
        setLoadMore(true);
        initAdapter();
    }


    @Override
    public void refresh() {
        // Every filter, sort or platform change comes through here, so results restart at page 1
        // under the new query.
        mPage = 1;
        loadData();
    }

    /**
     * Clears all four sort tabs before marking the given one, which keeps exactly one selected; tv
     * and div must belong to the same tab.
     */
    private void select(TextView tv, View div) {

        tabText1.setSelected(false);
        tabText2.setSelected(false);
        tabText3.setSelected(false);
        tabText4.setSelected(false);

        tabDiv1.setVisibility(View.GONE);
        tabDiv2.setVisibility(View.GONE);
        tabDiv3.setVisibility(View.GONE);
        tabDiv4.setVisibility(View.GONE);
        tv.setSelected(true);
        div.setVisibility(View.VISIBLE);
    }

    /**
     * 加载数据
     */
    @Override
    protected void loadData() {

        String couponFlag= "0";
        String keyword = editText.getText().toString().trim();

        if (couponIv.isSelected()){
            couponFlag = "1";
        }else {
            couponFlag = "0";
        }

        String sortType = null;

        // Maps sort to the sortType string passed to the presenter, using isPriceDesc for the
        // price case; sort 3 with isPriceDesc true sends "price_desc". A sort value outside 0–3
        // leaves sortType null.
        if (sort == SORT_TYPE_DEFAULT) {
            sortType = "default";
        } else if (sort == SORT_TYPE_MONEY) {
            sortType = "commission";
        } else if (sort == SORT_TYPE_SALES) {
            sortType = "sale";
        } else if (sort == SORT_TYPE_PRICE && isPriceDesc) {
            //降序
            sortType = "price_desc";
        }else if (sort == SORT_TYPE_PRICE && !isPriceDesc) {
            //升序
            sortType = "price_asc";
        }

        LogUtil.e("loadData", "keyword : "+keyword + "-- sort : "+sort+"-- sortType : "+sortType+"-- platform : "+platform);

        // Each platform name selects its own presenter method, which gets the same keyword,
        // couponFlag, sortType and page; after refresh() the page is 1.
        switch (platform){
            case "淘宝":
                mPresenter.guideTbSearchGoods(keyword,couponFlag,sortType,mPage);
                break;
            case "拼多多":
                mPresenter.guidePddSearchGoods(keyword,couponFlag,sortType,mPage);
                break;
            case "京东":
                mPresenter.guideJdSearchGoods(keyword,couponFlag,sortType,mPage);
                break;
            case "唯品会":
                mPresenter.guideWphSearchGoods(keyword,couponFlag,sortType,mPage);
                break;
        }



    }

    private void initAdapter() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        RecyclerViewUtil.autoFixHeight(recyclerView, layoutManager);

        adapter = new BaseRVAdapter<SearchGoodsDTO.ListDTO.DataDTO>(R.layout.item_search_goods) {
            @Override
            public void onBindVH(BaseRVHolder holder, SearchGoodsDTO.ListDTO.DataDTO dto, int position) {
                // A null item binds nothing, so a recycled row keeps whatever content it showed
                // before.
                if (dto != null) {
                    ImageUtil.loadCornersCircle((ImageView) holder.getView(R.id.mIvImg), dto.getGoodsimg(), 10);
                    // Picks the shop icon from ptShopType "1" to "5"; any other value, including
                    // null, keeps the Tmall icon set as the default.
                    int iconResId = R.drawable.ic_title_tmall;
                    if ("1".equals(dto.getPtShopType())){
                        iconResId = R.drawable.ic_title_taobao;
                    }else if ("2".equals(dto.getPtShopType())){
                        iconResId = R.drawable.ic_title_tmall;
                    }else if ("3".equals(dto.getPtShopType())){
                        iconResId = R.drawable.ic_title_jd;
                    }else if ("4".equals(dto.getPtShopType())){
                        iconResId = R.drawable.ic_title_pdd;
                    }else if ("5".equals(dto.getPtShopType())){
                        iconResId = R.drawable.ic_title_vip;
                    }
                    ImageUtil.loadSrc((ImageView) holder.getView(R.id.mIvMark), iconResId);

                    String title = dto.getTitle();
                    // The coupon price is converted with "0" as fallback, and this same string
                    // later decides whether mTvCoupon is visible.
                    String couponPrice = StringUtil.convertNullString("0",dto.getCouponprice());
                    // The title gets an ideographic space and a tab in front. mTvGoodsPrice shows
                    // goodsprice, struck through further down, and mTvMarketPrice shows
                    // finalprice, both formatted by setDataDecimal2 with "0" as null fallback.
                    holder
                            .setText(R.id.mTvTitle, "\u3000\t" + title)
                            .setText(R.id.mTvGoodsPrice,"¥"+ DataHelper.setDataDecimal2(StringUtil.convertNullString("0",dto.getGoodsprice())))
                            .setText(R.id.mTvCoupon, couponPrice + "元券")
                            .setText(R.id.mTvMarketPrice,"¥"+ DataHelper.setDataDecimal2( StringUtil.convertNullString("0",dto.getFinalprice())))
                            .setText(R.id.mTvSales, DataHelper.convertSales(dto.getVolume()) + "人已购");

                    // Builds the earnings label from earnMoney and earnPoint, showing each only
                    // when positive and joining them with "+". For example, "1.5" and "20" give
                    // "1.5元+20朵", only earnPoint "20" gives "20朵", and neither hides shouyiLay.
                    String finalShow = "";

                    if (!TextUtils.isEmpty(dto.getEarnMoney()) && Double.parseDouble(dto.getEarnMoney()) > 0){
                        finalShow  = dto.getEarnMoney()+"元";
                    }
                    if (!TextUtils.isEmpty(dto.getEarnPoint()) && Double.parseDouble(dto.getEarnPoint()) > 0){
                        if (TextUtils.isEmpty(finalShow)){
                            finalShow  +=  dto.getEarnPoint()+"朵";
                        }else {
                            finalShow  += "+"+  dto.getEarnPoint()+"朵";
                        }
                    }

                    if (TextUtils.isEmpty(finalShow)){
                        holder.setVisible(R.id.shouyiLay,false);
                    }else {
                        holder.setVisible(R.id.shouyiLay,true);
                        holder.setText(R.id.mTvFruit, finalShow);
                    }

                    //增加价格中间直线
                    ViewUtil.addStrikeLine((TextView) holder.getView(R.id.mTvGoodsPrice));
                    //0.00 是无效的数据 ， 需要判断优惠券的金额是否是 0.00
                    if (Double.parseDouble(couponPrice) <= 0){
                        holder.setVisible(R.id.mTvCoupon,false);
                    }else {
                        holder.setVisible(R.id.mTvCoupon,true);
                    }

                    ImageView collectIv = (ImageView) holder.getView(R.id.collectIv);
                    // hasFavorite "1" shows the collected icon, and any other value, including
                    // null, shows the search collect icon.
                    if ("1".equals(dto.getHasFavorite())){//是否收藏
                        ImageUtil.loadSrc(collectIv, R.drawable.ic_my_collect_true);
                    }else {
                        ImageUtil.loadSrc(collectIv, R.drawable.ic_search_collect);
                    }

                    // Registers the row and its collect area as child click targets; without this,
                    // the listener below receives no clicks.
                    holder.addOnClickListener(R.id.itemView,R.id.collectLay);
                }
            }
        };

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
                // Opening details passes getShopType, while the favourite action passes
                // getPtShopType, so the two calls use different shop-type fields of the same item.
                SearchGoodsDTO.ListDTO.DataDTO item = (SearchGoodsDTO.ListDTO.DataDTO) adapter.getItem(pos);
                switch (view.getId()){
                    case R.id.itemView:
                        GoodsDetailActivity.start(getActivity(),item.getShopType(),item.getGoodsid(),null);
                        break;
                    case R.id.collectLay:
                        mPresenter.myFavoriteAction(item.getPtShopType(),item.getGoodsid());
                        break;
                }
            }
        });
        setEmptyView();
        recyclerView.setAdapter(adapter);

    }

    private void initEditKeyListener() {
        try {
            // A non-blank keyword is cut to its first 20 characters, so a 25-character keyword
            // keeps characters 0–19, and the caret is placed at its end. A blank keyword leaves
            // editText untouched.
            if (!StringUtil.isTrimEmpty(mEtSearchText)) {
                if (mEtSearchText.length() > 20) {
                    mEtSearchText = mEtSearchText.substring(0, 20);
                }
                editText.setText(mEtSearchText);
                editText.setSelection(mEtSearchText.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Requests focus on editText inside rootView and brings up the soft keyboard, so the user
        // can type without tapping the field first.
        ViewUtil.autoShowRequestFocusSoftInput(SearchActivity.this,rootView,editText);

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action reloads from page 1. Returning false leaves the
                // event unconsumed, so the IME's default handling still runs afterwards.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refresh();
                }

                return false;
            }
        });

    }
}
