/*
 * Issues three network requests through BaseModel and hands the results to an ISecondHandView: one
 * page of goods for a category, the province/city/area tree, and the category list. Each request
 * is composed with a NetworkTransformer that receives the view and two flags, then subscribed with
 * an RxCallback whose onSuccess forwards the data. The order of requests is driven by the view. A
 * goods request needs the category id that arrives through the category request.
 */
package com.cy.luohao.ui.secondhand;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.address.ProvinceBaseBean;
import com.cy.luohao.data.secondhand.SecondHandCategoryDTO;
import com.cy.luohao.data.secondhand.SecondHandGoodsDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

public class SecondHandPresenter implements IBasePresenter {

    /**
     * The target of every success and error callback below.
     */
    private ISecondHandView view;

    public SecondHandPresenter(ISecondHandView view) {
        this.view = view;
    }

    public void replacementIndexGoodsList(String cateId, int page, String keywords, String proId, String cityId, String areaId,
                                          String orderBy, boolean showDialog, boolean cancelable) {
        Log.e("IndexGoodsList", "start");
        // Arguments are forwarded to BaseModel in the same order. Only showDialog and cancelable
        // stay here, and they go to the transformer.
        BaseModel.replacementIndexGoodsList(cateId, page, keywords, proId, cityId, areaId, orderBy)
                .compose(new NetworkTransformer<SecondHandGoodsDTO>(view, showDialog, cancelable))
                .subscribe(new RxCallback<SecondHandGoodsDTO>() {
                    @Override
                    public void onSuccess(SecondHandGoodsDTO bean) {
                        // Starts empty and is filled only when the response, its list and its
                        // goods are all non-null. For example, a null goods field hands
                        // setLoadMore an empty list.
                        List list = new ArrayList<>();
                        if (bean != null && bean.getList() != null && bean.getList().getGoods() != null) {
                            list.addAll(bean.getList().getGoods());
                        }
                        view.setLoadMore(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, the view's refresh is finished before the base callback
                        // handles the error.
                        view.finishRefresh();
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取省市区地址
     */
    public void getAllAddress() {
        BaseModel.getAllAddress()
                .compose(new NetworkTransformer<ProvinceBaseBean>(view, false, false))
                .subscribe(new RxCallback<ProvinceBaseBean>() {
                    @Override
                    public void onSuccess(ProvinceBaseBean bean) {
                        Log.e("getAllAddress", "onSuccess");
                        // The ProvinceBaseBean overload is chosen by the static type, which fills
                        // the city picker in the fragment.
                        view.setData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 分类列表
     */
    public void replacementIndexCategory() {
        BaseModel.replacementIndexCategory()
                .compose(new NetworkTransformer<SecondHandCategoryDTO>(view, false, false))
                .subscribe(new RxCallback<SecondHandCategoryDTO>() {
                    @Override
                    public void onSuccess(SecondHandCategoryDTO bean) {
                        Log.e("IndexCategory", "onSuccess");
                        // The category overload builds the tabs and starts the first goods load.
                        view.setData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


}
