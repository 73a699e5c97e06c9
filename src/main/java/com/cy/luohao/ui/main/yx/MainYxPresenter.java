/*
 * Loads the home tab sections and the paged bottom goods feed through BaseModel and passes the
 * results to an IMainYxView. Sections are filtered to visible ones of known types and keep server
 * order. A local bottom_type section is always appended, so the mall switch row comes last. Both
 * requests go through NetworkTransformer with the view, and errors are printed before RxCallback's
 * own onError runs.
 */
package com.cy.luohao.ui.main.yx;

import android.util.Log;

import androidx.annotation.Nullable;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.home.HomeMainBaseBean;
import com.cy.luohao.data.home.HomeMainBean;
import com.cy.luohao.data.home.YouXuanBottomBean;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.utils.SPManager;

import java.util.ArrayList;
import java.util.List;

/***
 *获取优选tab及推荐内容
 */
public class MainYxPresenter implements IBasePresenter {

    private IMainYxView view;

    public MainYxPresenter(IMainYxView view) {
        this.view = view;
    }

    /**
     * 获取最新优选tab数据
     */
    public void getYxTabList() {
        // The request is keyed by the openId stored in SPManager. Both transformer flags are true
        // here, while getBottomGoods passes false for both.
        BaseModel.getYouXuanTabList(SPManager.getOpenId())
                .compose(new NetworkTransformer<HomeMainBaseBean>(view, true, true))
                .subscribe(new RxCallback<HomeMainBaseBean>() {
                               @Override
                               public void onSuccess(@Nullable HomeMainBaseBean model) {
                                   Log.e("getYxTabList", "onSuccess");
                                   List<HomeMainBean> result = MainYxPresenter.this.convert(model);
                                   MainYxPresenter.this.view.showYxTabList(result);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   e.printStackTrace();
                                   super.onError(e);
                               }
                           }
                );
    }

    public List<HomeMainBean> convert(HomeMainBaseBean bean) {
        // Starting from an empty list means a null, list-less or empty response still yields a
        // list that holds only the bottom row.
        List<HomeMainBean> list = new ArrayList<>();
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            list = fillter(bean.getList());
        }
        // The bottom row is appended even when the server sent sections, so [banner, navs] becomes
        // [banner, navs, bottom_type]. visible is set to 1 because the providers skip any other
        // value.
        HomeMainBean bottomBean = new HomeMainBean();
        bottomBean.setVisible(1);
        bottomBean.setType("bottom_type");
        list.add(bottomBean);
        return list;
    }

    private List<HomeMainBean> fillter(List<HomeMainBean> list) {
        List<String> allList = getHomeAllList();
        List<HomeMainBean> result = new ArrayList<>();
        for (HomeMainBean bean : list) {
            // For example, the input banner(visible 1), navs(visible 0), null, video(visible 1)
            // keeps only banner. Kept items stay in input order.
            if (null != bean && 1 == bean.getVisible() && allList.contains(bean.getType())) {
                result.add(bean);
            }
        }
        return result;
    }

    /**
     * These strings must match the ones HomeMainAdapter.getViewType handles, or a kept section
     * would map to view type 0.
     */
    private List<String> getHomeAllList() {
        List<String> list = new ArrayList<>();
        list.add("banner");// 横向广告
        list.add("navs");// 九宫格导航
        list.add("baokuan_notice");// 公告
        list.add("fuLi");// 福利
        list.add("act_block");//活动
        list.add("bottom_type");//底部tab切换
        list.add("act_v2");// 第三版活动
        return list;
    }

    /**
     * start and pageSize pass straight through to BaseModel.shopBottom.
     */
    public void getBottomGoods(String openId, int start, int pageSize) {
        BaseModel.shopBottom(openId, start, pageSize)
                .compose(new NetworkTransformer<YouXuanBottomBean>(view, false, false))
                .subscribe(new RxCallback<YouXuanBottomBean>() {
                    @Override
                    public void onSuccess(@Nullable YouXuanBottomBean bean) {
                        Log.e("getBottomGoods", "onSuccess");
                        // A null response, inner list or data list gives an empty list, and
                        // setLoadMore is still called with it.
                        List list = new ArrayList<>();
                        if ((null != bean) && (null != bean.getList()) && (null != bean.getList().getDataList())) {
                            list.addAll(bean.getList().getDataList());
                        }

                        MainYxPresenter.this.view.setLoadMore(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                        // finishRefresh is called on failure so the view learns the load ended,
                        // even though setLoadMore was never called.
                        MainYxPresenter.this.view.finishRefresh();
                    }
                });
    }
}
