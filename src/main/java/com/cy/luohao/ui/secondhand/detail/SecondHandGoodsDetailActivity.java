/*
 * Shows one second-hand listing: a banner of small images, a list of detail images, seller info
 * with follow state, labels, description, favorite state and a message list. Opening goes through
 * start, whose advice sends users without a stored token to login instead. initialize reads the
 * listing id, builds both adapters and the presenter, then loadData requests the goods detail and
 * the message list. Those results come back through the two setData overloads, which fill the
 * views and cache goodsInfo. Clicks pass through onViewClick's advice, which drops fast repeat
 * taps, before onViewClickImpl dispatches by view id; follow and favorite actions report back
 * through onFollowChange and onFavorite.
 */
package com.cy.luohao.ui.secondhand.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.AnnotationAspectTrace;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.base.UserAuth;
import com.cy.luohao.data.goods.CarouselBaseBean;
import com.cy.luohao.data.goods.FavoriteActionDTO;
import com.cy.luohao.data.secondhand.GoodsMessagesDTO;
import com.cy.luohao.data.secondhand.SecondHandGoodsDetailDTO;
import com.cy.luohao.ui.base.activity.ActivityManager;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.dialog.SecondHandParamsDialog;
import com.cy.luohao.ui.base.dialog.SecondHandSendMessageDialog;
import com.cy.luohao.ui.goods.share.ShareGoodsActivity;
import com.cy.luohao.ui.secondhand.exchange.SecondHandCreateOrderActivity;
import com.cy.luohao.ui.start.LoginActivity;
import com.cy.luohao.ui.widget.LabelsView;
import com.cy.luohao.ui.widget.expandablelayout.ExpandableLayout;
import com.cy.luohao.ui.widget.xbanner.XBanner;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.LogUtil;
import com.cy.luohao.utils.RecyclerViewUtil;
import com.cy.luohao.utils.SPManager;
import com.cy.luohao.utils.XClickUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class SecondHandGoodsDetailActivity extends BaseActivity<SecondHandGoodsDetailPresenter> implements ISecondHandGoodsDetailView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.haowuRecyclerView)
    RecyclerView haowuRecyclerView;
    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvMarketPrice)
    TextView mTvMarketPrice;
    @BindView(R.id.titleBar)
    View titleBar;
    @BindView(R.id.expandLay)
    ExpandableLayout expandLay;
    @BindView(R.id.shopIv)
    ImageView shopIv;
    @BindView(R.id.shopNameTv)
    TextView shopNameTv;
    @BindView(R.id.publishAddressTv)
    TextView publishAddressTv;
    @BindView(R.id.followTv)
    View followTv;
    @BindView(R.id.followedTv)
    View followedTv;
    @BindView(R.id.expandTv)
    TextView expandTv;
    @BindView(R.id.expandIv)
    ImageView expandIv;
    @BindView(R.id.categoryLabels)
    LabelsView categoryLabels;
    @BindView(R.id.descTv)
    TextView descTv;
    @BindView(R.id.msgNumTv)
    TextView msgNumTv;
    @BindView(R.id.collectIv)
    ImageView collectIv;


    private BaseRVAdapter<String> mAdapter;

    /**
     * Starts true to match expandLay.setExpanded(true) in initialize, so the label, arrow and
     * layout agree on the first toggle.
     */
    private boolean isExpand = true;//商品详情是否展开

    private BaseRVAdapter<GoodsMessagesDTO.ListDTO.MsgListDTO> haowuAdapter;

    /**
     * Listing id read from the launch intent; used for both loads, for posting messages and for
     * the favorite action.
     */
    private String id;

    /**
     * Null until setData receives a detail with goods; share, buy, follow, favorite and params
     * clicks do nothing while it is null.
     */
    private SecondHandGoodsDetailDTO.ListDTO.GoodsDTO goodsInfo;

    /**
     * Entry point for opening the screen; builds a join point from the arguments and hands it to
     * startAspectAdvice, which decides between login and startImpl.
     */
    @UserAuth
    public static void start(Context context, String id) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, context, id);
        startAspectAdvice(context, id, joinPoint, AnnotationAspectTrace.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void startImpl(Context context, String id, JoinPoint joinPoint) {
        Intent intent = new Intent(context, SecondHandGoodsDetailActivity.class);
        // Stored under the "id" key, the same key initialize reads back.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_hand_goods_detail;
    }

    @Override
    protected void initialize() {
        // Read first because loadData below sends it with both requests.
        id = getIntent().getStringExtra("id");
        ImmersionBar.with(this)
                .titleBar(titleBar)
                .keyboardEnable(false)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true, 0.2f)
                .init();
        expandLay.setExpanded(true);
        // Adapters and the presenter must exist before loadData, since loadData uses mPresenter
        // and the data callbacks call setNewData on the adapters.
        initHaowuAdapter();
        initAdapter();
        showProgressDialog();
        mPresenter = new SecondHandGoodsDetailPresenter(this);
        loadData();
    }


    /**
     * Issues two separate requests, the detail and the messages with the inherited mPage value;
     * onFollowChange calls it again to refresh both.
     */
    @Override
    protected void loadData() {
        mPresenter.replacementIndexGoodsDetail(id);
        mPresenter.replacementIndexMsgList(id, mPage);
    }

    /**
     * 轮播图片
     */
    private void setBanner(List<String> urlList) {
        // Wraps each URL in a CarouselBaseBean; a null list leaves smallList empty, so the banner
        // is still given an empty data set.
        List<CarouselBaseBean> smallList = new ArrayList<>();
        if (urlList != null) {
            for (String url : urlList) {
                CarouselBaseBean bannerBean = new CarouselBaseBean();
                bannerBean.setUrl(url);
                smallList.add(bannerBean);
            }
        }
        // The loader casts each model to CarouselBaseBean, which holds because smallList contains
        // only those, and loads the URL into the item layout's mIvSmall view.
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                String url = ((CarouselBaseBean) model).getUrl();
                ImageUtil.load((ImageView) view.findViewById(R.id.mIvSmall), url);
            }
        });
        xBanner.setBannerData(R.layout.item_goods_detail_small_url, smallList);
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        RecyclerViewUtil.autoFixHeight(mRecyclerView, manager);

        // Each detail image URL becomes one row whose mIvDetail view loads that URL.
        mAdapter = new BaseRVAdapter<String>(R.layout.item_goods_detail_url) {
            @Override
            public void onBindVH(BaseRVHolder holder, String item, int pos) {
                ImageUtil.load((ImageView) holder.getView(R.id.mIvDetail), item);
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initHaowuAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        RecyclerViewUtil.autoFixHeight(haowuRecyclerView, manager);
        haowuAdapter = new BaseRVAdapter<GoodsMessagesDTO.ListDTO.MsgListDTO>(R.layout.item_goods_message) {
            @Override
            public void onBindVH(BaseRVHolder holder, GoodsMessagesDTO.ListDTO.MsgListDTO item, int pos) {
                // Null rows are skipped, leaving whatever the recycled holder showed before.
                if (item != null) {
                    ImageUtil.load((ImageView) holder.getView(R.id.avatarIv), item.getUser().getAvatar());
                    holder.setText(R.id.nameTv, item.getUser().getNickname());
                    holder.setText(R.id.timeTv, item.getTimeDesc());
                    holder.setText(R.id.contentTv, item.getContent());

                    // Hides the divider only on the last row: with 3 messages, positions 0 and 1
                    // show bottomDiv and position 2 hides it. Both branches set it because holders
                    // are reused.
                    if (pos == haowuAdapter.getItemCount() - 1) {
                        holder.setVisible(R.id.bottomDiv, false);
                    } else {
                        holder.setVisible(R.id.bottomDiv, true);
                    }
                }
            }
        };
        haowuRecyclerView.setAdapter(haowuAdapter);
    }

    @Override
    public void setData(SecondHandGoodsDetailDTO bean) {
        // Any null along bean, list or goods skips the whole update, leaving goodsInfo and all
        // views as they were.
        if (bean != null && bean.getList() != null && bean.getList().getGoods() != null) {
            // Cached for the click handlers and for passing to the share and order screens.
            goodsInfo = bean.getList().getGoods();
            setBanner(goodsInfo.getSmallImages());
            mAdapter.setNewData(goodsInfo.getDetailImages());
            mTvTitle.setText(goodsInfo.getTitle());
            mTvMarketPrice.setText(goodsInfo.getPrice());
            shopNameTv.setText(goodsInfo.getUser().getNickname());
            ImageUtil.load(shopIv, goodsInfo.getUser().getAvatar());
            publishAddressTv.setText("发布于" + goodsInfo.getFullAddress());
            // Exactly one of the two follow views is shown; both lead to the same follow call in
            // onViewClickImpl.
            if (goodsInfo.getUser().getFollowed()) {
                followedTv.setVisibility(View.VISIBLE);
                followTv.setVisibility(View.GONE);
            } else {
                followedTv.setVisibility(View.GONE);
                followTv.setVisibility(View.VISIBLE);
            }
            categoryLabels.setLabels(goodsInfo.getLabels());
            // A null or empty description hides descTv instead of leaving a blank line.
            if (TextUtils.isEmpty(goodsInfo.getDesc())) {
                descTv.setVisibility(View.GONE);
            } else {
                descTv.setVisibility(View.VISIBLE);
                descTv.setText(goodsInfo.getDesc());
            }
            // Only the string "1" counts as favorited; null or any other value shows the
            // unselected icon, and the constant-first equals needs no null check.
            if ("1".equals(goodsInfo.getHasFavorite())) {
                collectIv.setImageResource(R.drawable.ic_good_detail_select_yes);
            } else {
                collectIv.setImageResource(R.drawable.ic_good_detail_select_no);
            }
        }

    }

    @SingleClick
    @OnClick({R.id.closeIv, R.id.shareIv, R.id.expandClickView, R.id.buyLay, R.id.wantLay, R.id.messageLay, R.id.followTv, R.id.followedTv, R.id.collectLay, R.id.paramsLay})
    public void onViewClick(View view) {
        // Passes this as both this and target, with the view as the only argument, so the advice
        // finds the view in getArgs.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, view);
        onViewClickAspectAdvice(this, view, joinPoint, AnnotationAspectTrace.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Static, so it reaches fields and helpers through the activity parameter.
     */
    private static final void onViewClickImpl(SecondHandGoodsDetailActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.closeIv:
                activity.finish();
                break;
            case R.id.shareIv:
                activity.toShare();
                break;
            case R.id.expandClickView:
                // Flips isExpand first, then sets label, arrow and layout to the new state; from
                // the initial true, the first tap collapses and shows the down arrow.
                activity.isExpand = !activity.isExpand;
                if (activity.isExpand) {
                    activity.expandTv.setText("收起");
                    ImageUtil.loadSrc(activity.expandIv, R.drawable.ic_goods_detail_up);
                    activity.expandLay.expand();
                } else {
                    activity.expandTv.setText("展开");
                    ImageUtil.loadSrc(activity.expandIv, R.drawable.ic_goods_detail_down);
                    activity.expandLay.collapse();
                }
                break;
            case R.id.buyLay:
                activity.toBuy();
                break;
            // messageLay falls through to wantLay, so both open the same dialog.
            case R.id.messageLay:
            case R.id.wantLay:
                //发送消息
                activity.toSendMessage();
                break;
            case R.id.followTv:
            case R.id.followedTv:
                // Both follow views send the seller's openid to the same presenter call; the
                // result comes back through onFollowChange.
                if (activity.goodsInfo != null) {
                    activity.mPresenter.replacementIndexFollow(activity.goodsInfo.getUser().getOpenid());
                }
                break;
            case R.id.collectLay:
                // Sends the listing's ptShopType with the intent id, not goodsInfo's goodsid; the
                // outcome arrives in onFavorite.
                if (activity.goodsInfo != null) {
                    activity.mPresenter.myFavoriteAction(activity.goodsInfo.getPtShopType(),
                            activity.id);
                }
                break;
            case R.id.paramsLay:
                if (activity.goodsInfo != null) {
                    // Shows the listing's params in a popup that closes on back or outside touch
                    // and is destroyed on dismiss.
                    SecondHandParamsDialog paramsDialog = new SecondHandParamsDialog(activity.getActivity(), activity.goodsInfo.getParams());
                    new XPopup.Builder(activity.getActivity())
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .isDestroyOnDismiss(true)
                            .autoDismiss(false)
                            .asCustom(paramsDialog)
                            .show();
                }
                break;
        }
    }

    private void toSendMessage() {
        // Each send posts the typed text against the listing id; the popup opens the soft keyboard
        // automatically and closes on back or outside touch.
        SecondHandSendMessageDialog dialog = new SecondHandSendMessageDialog(getActivity());
        dialog.setOnSendListener(new SecondHandSendMessageDialog.OnSendListener() {
            @Override
            public void onSend(String text) {
                mPresenter.replacementIndexMsgAdd(id, text);
            }
        });
        new XPopup.Builder(getActivity())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asCustom(dialog)
                .show();
    }

    /**
     * 分享
     */
    private void toShare() {
        if (goodsInfo != null) {
            // Passes the goods id and small images along with the fixed "6" argument.
            ShareGoodsActivity.start(getActivity(), "6", goodsInfo.getGoodsid(), goodsInfo.getSmallImages());
        }
    }

    /**
     * 购买
     */
    private void toBuy() {
        if (goodsInfo != null) {
            // Hands the whole cached goods object to the order screen.
            SecondHandCreateOrderActivity.start(getActivity(), goodsInfo);
        }

    }

    @Override
    public void setData(GoodsMessagesDTO bean) {
        // The count comes from getTotal, not from the list size: a total of 12 shows 全部留言(12). A
        // null message list updates the count but keeps the existing rows.
        if (bean != null && bean.getList() != null) {
            msgNumTv.setText("全部留言(" + bean.getList().getTotal() + ")");
            if (bean.getList().getMsgList() != null) {

                haowuAdapter.setNewData(bean.getList().getMsgList());
            }
        }
    }

    /**
     * Refreshes the detail and the messages, so the follow views switch according to the reloaded
     * followed flag rather than any local state.
     */
    @Override
    public void onFollowChange() {
        //关注变化后刷新一下详情页
        loadData();
    }

    @Override
    public void onFavorite(FavoriteActionDTO favoriteActionDTO) {
        // Status 1 shows the selected icon and any other status the unselected one; a null DTO or
        // list leaves the icon unchanged.
        if (favoriteActionDTO != null) {
            if (favoriteActionDTO.getList() != null) {
                if (favoriteActionDTO.getList().getStatus() == 1) {
                    collectIv.setImageResource(R.drawable.ic_good_detail_select_yes);
                } else {
                    collectIv.setImageResource(R.drawable.ic_good_detail_select_no);
                }
            }
        }
    }

    /**
     * Static descriptions of the start and onViewClick executions, filled once by the static block
     * before either method can build a join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        // Runs when the class is initialised, so both static parts are set before start or
        // onViewClick first runs.
        ajc$tjp_all();
    }

    // AspectJ join point descriptions for start and onViewClick
    private static void ajc$tjp_all() {
        Factory factory = new Factory("SecondHandGoodsDetailActivity.java", SecondHandGoodsDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start", "com.cy.luohao.ui.secondhand.detail.SecondHandGoodsDetailActivity", "android.content.Context:java.lang.String", "context:id", "", "void"), 94);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClick", "com.cy.luohao.ui.secondhand.detail.SecondHandGoodsDetailActivity", "android.view.View", "view", "", "void"), 224);
    }

    // 未登录时跳转登录页，否则打开详情页
    private static final void startAspectAdvice(Context context, String id, JoinPoint joinPoint, AnnotationAspectTrace aspectOf, ProceedingJoinPoint durationJoinPoint) {
        // TextUtils.isEmpty treats a null token and an empty token alike. In either case, login
        // opens from the current activity given by ActivityManager rather than from context, and
        // the detail screen is not opened.
        if (TextUtils.isEmpty(SPManager.getToken())) {
            LogUtil.e("aspectAuthentication", "111111111");
            LoginActivity.start(ActivityManager.getInstance().getCurrent());
        } else {
            LogUtil.e("aspectAuthentication", "2222222");
            // With a token present, the screen opens through startImpl.
            startImpl(context, id, durationJoinPoint);
        }
    }

    private static final void onViewClickAspectAdvice(SecondHandGoodsDetailActivity _this, View view, JoinPoint joinPoint, AnnotationAspectTrace aspectOf, ProceedingJoinPoint durationJoinPoint) {
        // Takes the first View among the join point's arguments; for onViewClick this is the
        // clicked view.
        View targetView = null;
        for (Object o : durationJoinPoint.getArgs()) {
            if (o instanceof View) {
                targetView = (View) o;
                break;
            }
        }
        if (targetView == null) {
            // 方法上没有带 View 参数，不需要做快速点击判断
            return;
        }

        //拿到方法上的注解
        Method method = ((MethodSignature) durationJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }

        // 判断是否快速点击
        if (!XClickUtil.isFastDoubleClick(targetView, method.getAnnotation(SingleClick.class).value())) {
            // Only a click that XClickUtil does not flag as a fast repeat reaches onViewClickImpl;
            // flagged clicks are dropped without feedback.
            onViewClickImpl(_this, view, durationJoinPoint);
        }
    }
}
