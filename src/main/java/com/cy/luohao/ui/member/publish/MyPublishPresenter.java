/*
 * Connects the publish screen to BaseModel's replacement requests. Each method takes the model's
 * request, composes it with a NetworkTransformer built from the view and the dialog and error
 * flags, and subscribes an RxCallback. The two list methods flatten the response into a
 * List<Object> for view.setLoadMore and end the refresh on error. The delete, status and
 * force-cancel methods call view.refresh on success, so the list is fetched again.
 */
package com.cy.luohao.ui.member.publish;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.secondhand.SecondHandGoodsDTO;
import com.cy.luohao.data.secondhand.SecondHandOrderDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.ui.base.view.IBaseView;

import java.util.ArrayList;
import java.util.List;

public class MyPublishPresenter implements IBasePresenter {

    /**
     * The screen that receives results and loading state. It is set once, in the constructor.
     */
    private IBaseView view;

    public MyPublishPresenter(IBaseView view) {
        this.view = view;
    }

    public void replacementManagerGoodsList(String status, int page, boolean showDialog, boolean showError) {
        BaseModel.replacementManagerGoodsList(status, page)
                .compose(new NetworkTransformer<SecondHandGoodsDTO>(view,showDialog, showError))
                .subscribe(new RxCallback<SecondHandGoodsDTO>(){
                    @Override
                    public void onSuccess(SecondHandGoodsDTO data) {
                        // A null response, list wrapper or goods list yields an empty list, which
                        // is still passed to setLoadMore rather than skipping the call.
                        List<Object> list = new ArrayList<>();
                        if (data != null && data.getList() != null && data.getList().getGoods() != null) {
                            list.addAll(data.getList().getGoods());
                        }
                        view.setLoadMore(list);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Ends the refresh state on failure, then passes the error to the base
                        // handler.
                        view.finishRefresh();
                        super.onError(throwable);
                    }
                });
    }

    public void replacementManagerOrderList(int page, boolean showDialog, boolean showError) {
        BaseModel.replacementManagerOrderList(page)
                .compose(new NetworkTransformer<SecondHandOrderDTO>(view,showDialog, showError))
                .subscribe(new RxCallback<SecondHandOrderDTO>(){
                    @Override
                    public void onSuccess(SecondHandOrderDTO data) {
                        List<Object> list = new ArrayList<>();
                        // Handles nulls the same way as the goods list, but reads the orders list
                        // instead.
                        if (data != null && data.getList() != null && data.getList().getOrdersList() != null) {
                            list.addAll(data.getList().getOrdersList());
                        }
                        view.setLoadMore(list);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.finishRefresh();
                        super.onError(throwable);
                    }
                });
    }

    /**
     * The loading dialog and error display are fixed on here, unlike the other methods, which take
     * these flags from the caller.
     */
    public void replacementManagerOrderForceCancel(String orderSn) {
        BaseModel.replacementManagerOrderForceCancel(orderSn)
                .compose(new NetworkTransformer<Object>(view,true, true))
                .subscribe(new RxCallback<Object>(){
                    @Override
                    public void onSuccess(Object data) {
                        // The response body is ignored. refresh reloads the current list so the
                        // cancelled order's new state appears.
                        view.refresh();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    public void replacementManagerDel(String id,boolean showDialog, boolean showError) {
        BaseModel.replacementManagerDel(id)
                .compose(new NetworkTransformer<Object>(view,showDialog, showError))
                .subscribe(new RxCallback<Object>(){
                    @Override
                    public void onSuccess(Object data) {
                        // Reloads the list so the deleted goods disappear from it.
                        view.refresh();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * status is the target state to set. The activity passes "0" to delist and "1" to list.
     */
    public void replacementManagerStatus(String id, String status, boolean showDialog, boolean showError) {
        BaseModel.replacementManagerStatus(id, status)
                .compose(new NetworkTransformer<Object>(view,showDialog, showError))
                .subscribe(new RxCallback<Object>(){
                    @Override
                    public void onSuccess(Object data) {
                        // Reloads so the item moves to the tab matching its new status.
                        view.refresh();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }
}
