/*
 * Loads the user's info and the home screen's tab list for an IMainView. User info comes from
 * BaseModel, is handed to BaseApplication with the caller's isShowErrorTip flag, and is then
 * announced with an EventBus message of code 4121. The tab list is shown twice: first from the
 * copy cached in MMKV, synchronously, and again from the network reply, which also goes to the
 * cache. setHomeTab turns a list bean into parallel title and type arrays for the view.
 */
package com.cy.luohao.ui.main;

import android.util.Log;

import androidx.annotation.Nullable;

import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.home.HomeTabBaseListBean;
import com.cy.luohao.data.user.UserInfoBaseBean;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.ui.event.EventBusUtil;
import com.cy.luohao.ui.event.EventMessage;
import com.cy.luohao.utils.MmkvUtils;

public class MainPresenter implements IBasePresenter {
    /**
     * Kept for the presenter's lifetime and used both by the network transformers and by
     * setHomeTab.
     */
    private IMainView view;

    public MainPresenter(IMainView view) {
        this.view = view;
    }

    public void getUserInfo(boolean isShowErrorTip) {
        Log.e("getUserInfo", "start");
        // Passes false, false to NetworkTransformer, while getHomeTabList uses its one-argument
        // form.
        BaseModel.getUserInfo()
                .compose(new NetworkTransformer<UserInfoBaseBean>(view,false,false))
                .subscribe(new RxCallback<UserInfoBaseBean>() {
                    @Override
                    public void onSuccess(@Nullable UserInfoBaseBean baseBean) {
                        Log.e("getUserInfo", "onSuccess");
                        // A null body ends the call without touching BaseApplication or posting
                        // the event.
                        if (baseBean == null) {
                            return;
                        }
                        BaseApplication.getInstance().setUserInfoBean(baseBean.getList(),isShowErrorTip);
                        // Sent after setUserInfoBean, so any receiver of event 4121 runs once the
                        // new info has been handed over.
                        EventBusUtil.sendEvent(new EventMessage<>(4121));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                    }
                });
    }

    public void getHomeTabList() {
        Log.e("getHomeTabList", "start");
        HomeTabBaseListBean localBean = MmkvUtils.getHomeTabInfo();
        // Cached tabs show before the request returns. If the cache holds nothing usable,
        // setHomeTab leaves the view alone.
        setHomeTab(localBean);
        BaseModel.getHomeTabList()
                .compose(new NetworkTransformer<>(view))
                .subscribe(new RxCallback<HomeTabBaseListBean>() {
                    @Override
                    public void onSuccess(@Nullable HomeTabBaseListBean baseBean) {
                        Log.e("getHomeTabList", "onSuccess");
                        // The reply reaches saveHomeTabInfo before any null or empty check, which
                        // only setHomeTab performs.
                        MmkvUtils.saveHomeTabInfo(baseBean);
                        setHomeTab(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                    }
                });
    }

    private void setHomeTab(HomeTabBaseListBean baseBean){
        // A null bean, a null list or an empty list leaves the currently shown tabs unchanged.
        if (baseBean == null || baseBean.getList() == null || baseBean.getList().size() <= 0) {
            return;
        }
        // Index i in both arrays describes the same tab. For example, three entries yield tabs and
        // tabTypes of length 3 each, in list order.
        String[] tabs = new String[baseBean.getList().size()];
        String[] tabTypes = new String[baseBean.getList().size()];
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = baseBean.getList().get(i).getTitle();
            tabTypes[i] = baseBean.getList().get(i).getType();
        }
        view.setHomeTab(tabs,tabTypes);
    }
}
