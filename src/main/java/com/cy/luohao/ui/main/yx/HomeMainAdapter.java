/*
 * Multi-type RecyclerView adapter for the home list. Each HomeMainBean's type string picks a
 * view-type constant, and the provider registered with that viewType value draws the row. The
 * string mapping here must agree with each provider's viewType. MainYxPresenter passes only
 * sections whose types this mapping handles, plus the bottom_type row it appends.
 */
package com.cy.luohao.ui.main.yx;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.cy.luohao.data.home.HomeMainBean;

import java.util.List;

public class HomeMainAdapter extends MultipleItemRvAdapter<HomeMainBean, BaseViewHolder> {
    public static final int BANNER = 210; // 横向广告
    public static final int TYPE_FULI = 102; // 福利版块
    public static final int NAVS = 110; // 九宫格导航
    public static final int BOTTOM_TYPE = 4000; // 底部商城切换
    public static final int BAOKUAN_NOTICE = 3000;//爆款公告


    public static final int ACT_BLOCK = 3100;//活动
    public static final int PDD_ACT = 3200;//活动

    //第三版活动:
    public static final int TYPE_XWSX = 1900;//新品尚限
    public static final int TYPE_RECOMMENDED2 = 1800;//第二版推荐
    public static final int TYPE_THIRD_H = 2100;//第三版活动

    public HomeMainAdapter(@Nullable List<HomeMainBean> data) {
        super(data);
        // finishInitialize runs after super(data) and calls registerItemProvider, so the providers
        // are in place before any row is bound.
        finishInitialize();
    }

    @Override
    protected int getViewType(HomeMainBean entity) {
        // Matching is exact and case-sensitive: "fuLi" maps to TYPE_FULI but "fuli" does not. A
        // null type also falls through, because equals is called on the literal.
        String type = entity.getType();
        if ("banner".equals(type)) {// 横向广告
            return BANNER;
        } else if ("navs".equals(type)) {// 九宫格导航
            return NAVS;
        } else if ("baokuan_notice".equals(type)) {// 顶部公告
            return BAOKUAN_NOTICE;
        } else if ("fuLi".equals(type)) {// 福利
            return TYPE_FULI;
        } else if ("act_block".equals(type)) {
            return ACT_BLOCK;//活动
        } else if ("bottom_type".equals(type)) {// 底部商城切换
            return BOTTOM_TYPE;
        } else if ("act_v2".equals(type)) {
            return TYPE_THIRD_H;
        }
        else {
            // 0 stands for any type string this mapping does not know.
            return 0;
        }
    }

    @Override
    public void registerItemProvider() {
        // Registration order does not decide which provider draws a row; the viewType value each
        // provider returns does.
        mProviderDelegate.registerProvider(new BannerProvider());
        mProviderDelegate.registerProvider(new NavsProvider());
        mProviderDelegate.registerProvider(new NoticeProvider());
        mProviderDelegate.registerProvider(new FuliProvider());
        mProviderDelegate.registerProvider(new NormalActProvider());
        mProviderDelegate.registerProvider(new BottomTypeProvider());
        mProviderDelegate.registerProvider(new RecommandItemProvider2());
        mProviderDelegate.registerProvider(new XwsxItemProvider());

        mProviderDelegate.registerProvider(new ThirdHProvider());//第三版首页活动布局

        mProviderDelegate.registerProvider(new PddActProvider());//拼多多活动
    }
}
